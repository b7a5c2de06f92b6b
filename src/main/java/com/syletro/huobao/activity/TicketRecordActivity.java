/*
 * Shows the current event's locally stored ticket verification records as a paged list read from
 * DbHelper. Pull-to-refresh reloads page one, and load-more appends the next page; both share the
 * pageIndex and pageSize fields. Tapping a row opens the ticket detail screen. Tapping the title
 * more than five times offers an export: the event's verification history is written to a
 * spreadsheet, uploaded through OssService and offered in a share chooser. printe sends a ticket
 * to a label printer over Wi-Fi, or opens printer setup when no printer IP is stored.
 */
package com.syletro.huobao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.ticket.HdxTicketDetailActivity;
import com.syletro.huobao.adapter.HdxTicketListAdapter;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.HdxVaildateTargetBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.OssService;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.util.ExcelExporter;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 门票核销历史记录列表
 */
public class TicketRecordActivity extends BaseActivity implements
        HdxTicketListAdapterOnClickListener {
    private final static String TAG = "TickListFragment";

    private ImageButton ibBack;
    protected MsgHandle mHandle;
    protected MsgDialog mDialog;
    protected BasePrint myPrint = null;
    private RelativeLayout activity_notfound;
    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;
    private List<HdxTicketsInfoBean> list;
    private HdxTicketListAdapter adapter;
    private XListView mListView;
    private String ticketID, printTicketID;
    // 分页
    private int pageIndex = 1;
    /**
     * Rows per page, used by both initData and onLoadMore; pageIndex is 1-based and initData
     * resets it to 1.
     */
    private int pageSize = 20;
    private boolean haveMore = false;
    /**
     * Counts taps on the title. The tap that makes it 6 opens the export dialog and sets it back
     * to 1, so each later dialog needs five more taps.
     */
    private int onClickNum = 0;

    /**
     * Reused print buffer: PrinterUitl.setAllText fills it and the template printer reads it. It
     * is cleared at the start of each Wi-Fi print.
     */
    private ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_record);
        // initView must run before initData, because initData uses the adapter, the empty-state
        // view and the progress image that initView sets up.
        initView();
        initPrinter();
        initData();
    }

    private void initPrinter() {
        // The message handler and the print job are built on this one dialog, so print status goes
        // through a single dialog.
        mDialog = new MsgDialog(this);
        mHandle = new MsgHandle(this, mDialog);
        myPrint = new TemplatePrint(this, mHandle, mDialog);
    }

    /**
     * Reloads from page 1 and replaces the adapter's contents rather than appending, so it also
     * serves as the refresh action.
     */
    public void initData() {
        startProgress();
        pageIndex = 1;
        list = DbHelper.getPageSizeTicketList(EventUtils.getEventId(), 0,
                true, pageIndex, pageSize, false);

        // The not-found view is shown when the query returns null or an empty list, and hidden
        // otherwise.
        if (GeneralUtils.isNullOrZeroSize(list)) {
            activity_notfound.setVisibility(View.VISIBLE);
        } else {
            activity_notfound.setVisibility(View.GONE);
        }

        adapter.updateItems(list);
        stopProgress();
    }

    private void initView() {
        initProgress();
        ibBack = (ImageButton) findViewById(R.id.ib_back);
        mListView = (XListView) findViewById(R.id.verifylistview);
        activity_notfound = (RelativeLayout) findViewById(R.id.activity_notfound);

        // 连续点击标题超过5次时提示导出本地核销记录
        findViewById(R.id.title_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNum++;
                // With the counter at 1 after a reset, taps two through six bring it to 6, and the
                // sixth opens the dialog.
                if (onClickNum > 5) {
                    onClickNum = 1;
                    new AlertDialog.Builder(mContext).setTitle("温馨提示")
                            .setMessage("是否导出本地记录？")
                            .setCancelable(false)
                            .setNegativeButton("取消", (dialog, which) -> onClickNum = 1)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    exportTicket();
                                }
                            })
                            .show();
                }
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Starts with an empty list so the adapter can be attached before any data is loaded;
        // initData later swaps in the real rows.
        list = new ArrayList<HdxTicketsInfoBean>();
        adapter = new HdxTicketListAdapter(TicketRecordActivity.this, list, this);
        mListView.setAdapter(adapter);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        mListView.setAutoLoadMore(false);
        mListView.setFocusable(false);
        //设置下拉刷新和上拉刷新监听
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                TicketRecordActivity.this.initData();
                // Both indicators are stopped so whichever one is showing is dismissed.
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onLoadMore() {
                // The index is raised before the query, so the first load-more fetches page 2. An
                // empty page still leaves the index advanced.
                pageIndex++;
                Log.e("pageIndex", pageIndex + "");
                List<HdxTicketsInfoBean> nextPageList = DbHelper.getPageSizeTicketList(EventUtils.getEventId(), 0,
                        true, pageIndex, pageSize, false);
                adapter.addItems(nextPageList);
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });

        setSwipeBackEnable(false);
    }

    /**
     * The whole export runs inside one try block; any exception is logged and ends in a failure
     * toast.
     */
    private void exportTicket(){
        try {


        List<TicketVerificationHistoryEntity> pageSizeTicketList = DbHelper.getTicketVerificationHistory(EventUtils.getEventId());
        // Keyed by aid, so rows come out sorted by aid, and a later record with the same aid
        // replaces the earlier row.
        Map<String, List<String>> map = new TreeMap<>();
        for (TicketVerificationHistoryEntity ticket : pageSizeTicketList) {
            List<String> values = new ArrayList<>();
            values.add(ticket.getAid());
            values.add(ticket.getEid());
            values.add(ticket.getCreatedate());
            // Types 1 and 2 have their own labels; any other value, 0 included, gets the third
            // label.
            if (ticket.getType() == 1) {
                values.add("离线验票");
            } else if (ticket.getType() == 2) {
                values.add("局域网验票");
            } else {
                values.add("在线验票");
            }
            values.add(ticket.getPassage());
            values.add(ticket.getDevice());
            int code = ticket.getStatus();
            // Known status codes map to fixed labels, and any other code gets the generic label.
            // Each row therefore has seven base columns.
            switch (code) {
                case 24:
                    values.add("系统错误");
                    break;
                case 10:
                    values.add("有效票");
                    break;
                case 11:
                    values.add("票券尚未生效");
                    break;
                case 12:
                    values.add("票券已过期");
                    break;
                case 13:
                    values.add("票券已使用");
                    break;
                case 14:
                    values.add("无效票券");
                    break;
                case 15:
                    values.add("未绑定授权码");
                    break;
                case 404:
                    values.add("网络错误,请检查网络");
                    break;
                default:
                    values.add("其它错误");
                    break;
            }
            // The raw JSON becomes column 8. When it parses and has a target with a non-empty tid,
            // tid, title and phone are added, giving 11 columns. A parse failure is swallowed, so
            // the row keeps only 8 columns.
            if(GeneralUtils.isNotNullOrZeroLenght(ticket.getTJson())){
                try {

                    values.add(ticket.getTJson());
                    HdxVaildateTargetBean targetBean = JSON.parseObject(ticket.getTJson(),ResultBean.class).getTarget();
                    if(targetBean!=null && !DataUtils.isEmpty(targetBean.getTid())) {
                        values.add(String.valueOf(targetBean.getTid()));
                        values.add(targetBean.getTitle());
                        values.add(targetBean.getPhone());
                    }
                }catch (Exception ignored){}
            }
            map.put(ticket.getAid(), values);
        }
        // Written to the app cache directory and named after the event ID; createNewFile leaves an
        // existing file in place.
        File file = new File(mContext.getCacheDir().getPath(), EventUtils.getEventId() + "_records.xlsx");
        file.createNewFile();
            ExcelExporter.exportToExcel(map, file.getPath());

            // The upload is asynchronous and its outcome is only logged; the share chooser opens
            // without waiting for it.
            OssService.asyncExcelFile(mContext, file.getPath(), new NetRequestReturnListener() {
                @Override
                public void Success(String Event) {
                    KLog.INSTANCE.e(Event);
                }

                @Override
                public void Error(String Event) {
                    KLog.INSTANCE.e(Event);
                }
            });

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

        // 使用 ContentProvider 获取 URI
        Uri fileUri = FileProvider.getUriForFile(this, "com.syletro.huobao.fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享文本文件");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "查看我分享的文本文件");

        // 添加分享标志
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "分享文件"));
        }catch (Exception e){
            KLog.INSTANCE.e(e.getMessage());
            ToastUtils.showShort("导出失败");
        }
    }

    public void printe(String tickID) {
        // With no stored printer IP, the ticket ID and test type go into PrinterActivity's static
        // fields, and setup opens for a result. The stored IP must not be null here, since equals
        // is called on it.
        if (PrintSharePreference.getPrintIP().equals("")) {
            PrinterActivity.testType = 2;
            PrinterActivity.ticketID = tickID;
            Intent i = new Intent(TicketRecordActivity.this, PrinterActivity.class);
            startActivityForResult(i, 10014);
        } else {
            if (NetworkUtils.isWifiConnect(this)) {
                // Cleared so that fields from a previously printed ticket are not carried over.
                listItems.clear();

                    ArrayList<String> datas = PrinterUitl.getPrinterData(tickID, getPrinterParaNet());
                    Log.e("传入给打印机的参数：", datas.toString());
                    int module = getPrinteModule();
                    Log.e("要打印的模版：", module + "");
                    // Lays out the ticket data chosen by the selected print fields according to
                    // the stored template number.
                    PrinterUitl.setAllText(listItems, datas, module);
                    ((TemplatePrint) myPrint).setEncoding("CHN");
                    ((TemplatePrint) myPrint).setPrintData(listItems);
                    myPrint.print();
            } else {
                ToastUtils.showShort("wifi未连接，请检查网络");
            }
        }
    }

    /**
     * 获取当前打印机选中的打印字段
     */
    public ArrayList<String> getPrinterParaNet() {
        return PrintSharePreference.getPrintFields();
    }

    /**
     * 获取当前打印机的模版
     */
    public int getPrinteModule() {
        // The stored mode must be a numeric string, or parseInt throws NumberFormatException.
        return Integer.parseInt(PrintSharePreference.getPrintMode());
    }

    // 初始化进度条的方法
    private void initProgress() {
        activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
        activity_header_progressbar
                .setBackgroundResource(R.drawable.loading);
    }

    /**
     * 开始执行进度条
     */
    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar
                .getBackground();
        // Starting the animation is posted to the view's queue so it runs after the view is
        // attached.
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * 关闭进度条
     */
    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        // Uses the drawable that startProgress stored, so startProgress must have run first.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void hdxTicketListOnClickListener(HdxTicketsInfoBean result) {
        ticketID = String.valueOf(result.getTid());
        // Records in shared preferences that the detail screen was opened by a tap.
        AccupassApplication.sharedUtils.writeString("TICKET_SOURCE", "click");
        Intent i = new Intent(TicketRecordActivity.this, HdxTicketDetailActivity.class);
        i.putExtra("TicketDetailActivity_TICKID", ticketID);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
