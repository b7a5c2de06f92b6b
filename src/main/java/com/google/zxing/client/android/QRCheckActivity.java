package com.google.zxing.client.android;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.TicketRecordActivity;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.mine.QRCodeActivity;
import com.syletro.huobao.activity.setting.ChannelSettingsActivity;
import com.syletro.huobao.activity.ticket.SearchActivityNew;
import com.syletro.huobao.inter.ActivityContentListener;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.inter.LocalNetEventListListener;
import com.syletro.huobao.inter.NetSyncMapListener;
import com.syletro.huobao.inter.SuccessErrorListener;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.LoaclNetEventBean;
import com.syletro.huobao.model.ProfileInfo;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.RestartScan;
import com.syletro.huobao.service.ServiceValidUtil;
import com.syletro.huobao.ui.dialog.CheckResultDialog;
import com.syletro.huobao.ui.dialog.CheckResultDlg;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.AccupassSyncUtils;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.DialogUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LocalNetTimer;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.TicketVerificationChannelSettingUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Trace;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.util.RxTimerUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.dialog.CustomMsgDialog;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;
import com.google.zxing.client.android.camera.FinishListener;
import com.google.zxing.client.android.camera.InactivityTimer;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class QRCheckActivity extends BaseActivity implements OnClickListener {

    /**
     * Used as the tag for the Trace debug output written while preparing a print job.
     */
    public static final String TAG = "QRCheckActivity";
    /**
     * Created in initScanView. Every activity lifecycle callback is forwarded to it, and
     * pauseContinuouslyScan/resumeContinuouslyScan decide when decode results reach handleDecode.
     */
    private RemoteView remoteView;
    private FrameLayout frameLayout;

    private boolean hasSurface;
    /**
     * Created in onCreate, paused and resumed together with the activity, and shut down in
     * onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Side of the square scan box in density-independent units. initScanView multiplies it by the
     * display density, so 240 at density 3.0 becomes a 720-pixel square.
     */
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Screen size in pixels, filled in initScanView and used there to centre the scan box.
     */
    int mScreenWidth;
    int mScreenHeight;
    /**
     * 重启扫码
     */
    public static final int restartScan = 1;
    /**
     * Set by handleDecode for every scan that is neither an event link nor a LAN address;
     * validTicketLocal reads it both when sending and inside its success callback.
     */
    String ticketID;
    /**
     * Copied from ticketID only when a validation result equals 10. The print button refuses to
     * print while this is still null.
     */
    String validatedTicketId;

    private EditText event_check_search_et;
    private CheckBox printerTicket;
    private CheckBox mCk_binding_bracelet;
    private CheckBox mEvent_check_print;
    private ImageView flashImageButton;
    /**
     * Set true only when the printer setup screen returns RESULT_OK, and set false when auto print
     * is unchecked.
     */
    private boolean printerIscheck = false;
    /**
     * Mirrors the auto-print checkbox. It is true when a saved value exists at start or when the
     * box is checked, and false after unchecking.
     */
    private boolean autoPrint = false;
    /**
     * When true, the next back press only clears this flag and does not leave or ask.
     */
    private boolean isResultDialogShow = false;
    /**
     * Prevents overlapping validations. It is set before validTicketLocal starts and cleared in
     * each of that method's three callbacks; while it is true, further ticket scans only show a
     * toast.
     */
    private boolean validLoading = false;
    private LinearLayout llRecord;
    private Button mBt_share_cancel;
    private LinearLayout mId_pop_layout;
    /**
     * Built lazily by showLocalCheckDialog and reused on later calls. The close button inside it
     * cancels it through onClick.
     */
    private Dialog localDialog;
    private LinearLayout ll_set_on;
    private TextView mTv_warrant;
    private Button printPrever;
    private LinearLayout mTv_channel_set;
    private TextView mTv_channel_name;
    private LinearLayout mTv_priority_online_set;
    private TextView mTv_priority_online_name;
    private LinearLayout mLl_online;
    private LinearLayout mLl_offline;
    private ImageView mIv_online;
    private ImageView mIv_offline;
    private View localView;
    private TextView ck_local_network;
    private LinearLayout ll_network;
    private LinearLayout llCheckSearch;
    private TextView tv_hint;
    private TextView tv_channel_name;
    private AppCompatTextView tv_check_num;

    /**
     * The printer objects are built in onCreate. myPrint is built over mHandle and mDialog and is
     * handed to the result dialog after each successful validation.
     */
    protected MsgDialog mDialog;
    protected MsgHandle mHandle;
    protected BasePrint myPrint;

    /**
     * Reused buffer of print rows. printPreverTicket clears it before PrinterUitl.setAllText fills
     * it again.
     */
    ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventID = EventUtils.getEventId();
        /* 沉浸式状态栏 */
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.main_index).init();
        // The layout must be set before initScanView and initWidget, because both look up views by
        // id.
        setContentView(R.layout.activity_eventcheck);
        // Pairs with the unregister call in onDestroy. Events such as RestartScan and ChangeType
        // reach this activity only while it is registered.
        EventBus.getDefault().register(this);
        // Creates remoteView, which the lifecycle callbacks, the flash button and the scan result
        // handling all use afterwards.
        initScanView(savedInstanceState);
        initWidget();
        setSwipeBackEnable(false);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        /**
         * 添加打印机相关配置
         */
        mDialog = new CustomMsgDialog(this);
        // myPrint is given the same handler and dialog that this activity holds.
        mHandle = new MsgHandle(this, mDialog);
        myPrint = new TemplatePrint(this, mHandle, mDialog);
        // 开启数据同步的定时任务
        handlerSysn.postDelayed(runnable, TIME);
        // 开启同步上传数据的定时任务
        handlerSysn.postDelayed(runnableSync, TIMESYNC);
        // Shows the stored count of successful verifications at start. The runnables posted just
        // above reschedule themselves, so they keep running until onDestroy removes them.
        loadCheckNum();
    }

    /**
     * Shows the lit or unlit flash icon. The flash button passes remoteView.getLightStatus() after
     * toggling, so the icon follows the light's actual state instead of guessing it.
     */
    public void switchFlashImg(boolean enable) {
        boolean flashLightOpen = enable;
        if (flashLightOpen) {
            flashImageButton.setImageResource(R.mipmap.ic_flash_select);
        } else {
            flashImageButton.setImageResource(R.mipmap.ic_flash_normal);
        }
    }

    /**
     * 扫码结果处理
     */
    public void handleDecode(String resultString) {
        // Scanning is paused first, so no further result arrives while this one is being handled.
        // Later dialog buttons and failure callbacks resume it.
        remoteView.pauseContinuouslyScan();
        if (resultString.contains("/" + EventUtils.getEventId())) {
            showSureLocal("在线验票开启成功......\n请保持网络畅通", false);
            // Forced online and LAN checking exclude each other here: turning online on stops the
            // LAN sync timer and clears LAN_CHECK.
            AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", true);
            ck_local_network.setVisibility(View.VISIBLE);
            ck_local_network.setText(R.string.str_online_check);
            ck_local_network.setTextColor(Color.WHITE);
            LocalNetTimer.getInstance().stopTimer();
            //关闭局域网验票同步
            AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
        } else if (resultString.contains("http://") && resultString.contains("/lvsapi/")) {
            checkLocalIp(resultString);
        } else {
            // Any other decoded text is treated as a ticket ID.
            this.ticketID = resultString;
            // While a validation is still running, the new scan is dropped with a toast instead of
            // starting a second request.
            if (!validLoading) {
                validLoading = true;
                validTicketLocal();
            } else {
                ToastUtils.showShort("正在验票中，请稍后");
            }
        }
    }

    /**
     * 验证局域网接口
     *
     * @param ips
     */
    private void checkLocalIp(final String ips) {
        // Connecting takes two steps. checkLocalIp resolves an API url, then checkLocalVevent is
        // asked about the same scanned text. LAN mode turns on only when both steps succeed. A
        // failure in the first step turns LAN_CHECK off and resumes scanning; a failure in the
        // second step shows its message and leaves the flags as they were.
        showProgress("局域网连接中... 请稍等");
        LoadDataNetUtil.getInstance().checkLocalIp(ips, new SuccessErrorStringListener() {
            @Override
            public void success(final String apiUrl) {
                LoadDataNetUtil.getInstance().checkLocalVevent(ips, new LocalNetEventListListener() {
                    @Override
                    public void Success(String msg) {
                        // On success, online checking is turned off and LAN_CHECK is turned on.
                        // The url returned by the first step, not the scanned text, is stored
                        // under LOCAL_IP.
                        dismissProgress();
                        //关闭在线验票
                        AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", false);
                        //开启局域网验票
                        AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", true);
                        //展示开启的局域网接口
                        AccupassApplication.sharedUtils.writeString("LOCAL_IP", apiUrl);
                        ToastUtils.showShort("局域网连接成功");
                        //修改验票状态为正常验票中
                        AccupassApplication.sharedUtils.writeString("本地验票", "本地验票正常");
                        //开启局域网验票循环同步
                        LocalNetTimer.getInstance().stopTimer();
                        // The timer is stopped before it is started, so each start follows a stop
                        // even when a LAN sync was already running.
                        LocalNetTimer.getInstance().startTimer();
                        // This event also reaches this activity's own onEventMainThread, which
                        // shows the normal LAN label, as well as any other subscriber.
                        EventBus.getDefault().post(new ChangeType("本地验票正常"));
                        Log.e("checkLocalVevent", "checkLocalVevent");
                        // The confirmation dialog's button resumes scanning.
                        showSureLocal(msg, true);
                    }

                    @Override
                    public void Error(String msg) {
                        dismissProgress();
                        // The second step's message is shown and scanning resumes when the user
                        // confirms. The LAN flags are not touched on this path.
                        showSureLocal(msg, false);
                    }
                });
            }

            @Override
            public void error(String msg) {
                dismissProgress();
                // This path shows no dialog, so scanning is resumed directly; otherwise the
                // scanner would stay paused.
                AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
                remoteView.resumeContinuouslyScan();
            }
        });
    }

    /**
     * 验证局域网接口提示
     *
     * @param msg
     * @param bool
     */
    private void showSureLocal(String msg, boolean bool) {
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // resumes continuous scanning. Callers rely on this to restart the scanner after
        // handleDecode paused it. The boolean only chooses the title.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setTitle(bool ? "连接成功 提示:" : "提示");
        mBuilder.setMessage(msg);
        mBuilder.setCancelable(false);
        mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                remoteView.resumeContinuouslyScan();
            }
        });
        mBuilder.show();
    }

    /**
     * Created on the first successful validation and reused afterwards. Each show receives the
     * result bean and myPrint.
     */
    private CheckResultDialog resultDialog;

    private CheckResultDlg validDlg;

    /**
     * 本地打印字段
     *
     * @return
     */
    public ArrayList<String> getPrinterParaNet() {
        // Field list stored in PrintSharePreference. It is passed together with the ticket ID to
        // PrinterUitl.getPrinterData.
        return PrintSharePreference.getPrintFields();
    }

    /**
     * 本地打印机模式
     *
     * @return
     */
    public int getPrinteModule() {
        // Template number parsed from the stored print mode. Integer.parseInt throws
        // NumberFormatException when that value is null or not a number, and the print button's
        // try/catch absorbs it.
        return Integer.parseInt(PrintSharePreference.getPrintMode());
    }

    /**
     * 頭部返回鍵
     *
     * @param view
     */
    public void onReturnClick(View view) {
        // Sends the header back button through onBackPressed, so it gets the same confirmation
        // when a forced mode is on.
        onBackPressed();
    }

    /**
     * 打印机打印
     *
     * @param scanResult
     */
    private void printPreverTicket(String scanResult) {
        //检查打印机连接状况
        if (PrintSharePreference.getPrintIP() == null || (PrintSharePreference.getPrintIP()).equals("")) {
            // Both checks return before listItems is touched, so a refused print leaves the
            // previous rows in place.
            ToastUtils.showShort("打印机没有连接，请先连接打印机");
            return;
        }
        //检查wifi连接状况
        boolean isWifi = NetworkUtils.isWifiConnect(QRCheckActivity.this);
        // Only a Wi-Fi connection lets printing continue. A device that has only mobile data also
        // stops here.
        if (!isWifi) {
            ToastUtils.showShort("wifi未连接，请检查网络");
            return;
        }
        listItems.clear();
        // Builds the row values from the ticket ID and the stored field list. setAllText then lays
        // them into listItems for the chosen template.
        ArrayList<String> list = PrinterUitl.getPrinterData(scanResult, getPrinterParaNet());
        Trace.d(TAG, "传入给打印机的参数：" + list.toString());
        int printeModule = getPrinteModule();
        Trace.d(TAG, "要打印的模版：" + printeModule);
        PrinterUitl.setAllText(listItems, list, printeModule);
        ((TemplatePrint) myPrint).setEncoding("CHN");
        ((TemplatePrint) myPrint).setPrintData(listItems);
        // The cast to TemplatePrint above matches the object that onCreate assigns to myPrint.
        // Encoding and data are set before print() so this job uses them.
        myPrint.print();
    }

    /**
     * Wires up the main screen. It caches event info if none is stored, loads the auto-print state
     * into the checkbox, picks the mode label, and finally calls loadNetEventInfo. The views must
     * already be inflated by setContentView.
     */
    private void initWidget() {
        // Failures while fetching or loading event info are swallowed so the view setup below
        // still runs. activityContentBean then keeps its previous value, which is null at first.
        try {

            // Fetches only when nothing is cached for this event. The reply is stored as JSON
            // under "ActivityContentBean" plus the event id, the same key loadNetEventInfo reads.
            if (DataUtils.isNullString(AccupassApplication.sharedUtils.readString("ActivityContentBean" + EventUtils.getEventId()))) {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("activityId", EventUtils.getEventId()));
                LoadDataNetUtil.getInstance().loadActivityInfo(params, new ActivityContentListener() {
                    @Override
                    public void success(ActivityContentBean bean) {
                        AccupassApplication.sharedUtils.writeString("ActivityContentBean" + EventUtils.getEventId(), JsonUtil.objectToString(bean));
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
            }
            // Local database copy, read immediately. The network request above finishes later and
            // only writes the cache; it does not change this field.
            activityContentBean = DbHelper.loadEventById(EventUtils.getEventId());
        } catch (Exception e) {

        }
        // Must be looked up here, because onCreate calls loadCheckNum right after initWidget.
        tv_check_num = findViewById(R.id.tv_check_num);

        flashImageButton = (ImageView) findViewById(R.id.lamp);
        llCheckSearch = (LinearLayout) findViewById(R.id.ll_check_search_et);
        tv_channel_name = (TextView) findViewById(R.id.tv_channel_name);
        tv_channel_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ChannelSettingsActivity.class);
            }
        });
        // Both the search row and the search field open SearchActivityNew. The row goes through
        // onClick(View).
        llCheckSearch.setOnClickListener(this);

        // Tapping the title lists the LAN events in onClick, but only while LAN mode is on.
        findViewById(R.id.title_text).setOnClickListener(this);

        flashImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                remoteView.switchLight();
                switchFlashImg(remoteView.getLightStatus());
            }
        });

        event_check_search_et = (EditText) findViewById(R.id.event_check_search_et);
        event_check_search_et.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastClickTime and FAST_CLICK_DELAY_TIME are shared by every guarded click
                // handler, so a tap on one guarded view also blocks a quick tap on another.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent keywordsIntent = new Intent().setClass(getBaseContext(), SearchActivityNew.class);
                startActivity(keywordsIntent);
            }
        });

        llRecord = (LinearLayout) findViewById(R.id.ll_record);
        ll_network = (LinearLayout) findViewById(R.id.ll_network);
        llRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent recordIntent = new Intent().setClass(QRCheckActivity.this, TicketRecordActivity.class);
                startActivity(recordIntent);
            }
        });
        printPrever = (Button) findViewById(R.id.print_prever);
        printPrever.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Only a ticket whose validation returned 10 is printed. Exceptions thrown while
                // printing, such as a bad stored print mode, are caught and logged.
                if (validatedTicketId != null) {
                    try {
                        printPreverTicket(validatedTicketId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("请先扫描有效票券，才能打印上一次扫描的票券");
                }

            }
        });
        findViewById(R.id.event_check_search).setOnClickListener(this);
        printerTicket = (CheckBox) findViewById(R.id.event_check_print);
        ck_local_network = (TextView) findViewById(R.id.ck_local_network);
        tv_hint = findViewById(R.id.tv_hint);
        ck_local_network.setOnClickListener(this);
        // A non-empty saved value means auto print was turned on earlier. The box is checked here
        // before its listener is attached at the end of this method, so the printer screen does
        // not open again.
        if (!TextUtils.isEmpty(PrintSharePreference.getSave())) {
            printerTicket.setChecked(true);
            PrinterActivity.testType = 1;
            autoPrint = true;
        } else {
            autoPrint = false;
            printerTicket.setChecked(false);
        }
        ck_local_network.setTextColor(Color.WHITE);
        ck_local_network.setVisibility(View.VISIBLE);
        // The forced online label applies when the event's check mode is 2 or the user is an
        // assistant, even if ONLINE_TICKET_INSPECTION is off.
        boolean checkmode = false;
        if (GeneralUtils.isNotNull(activityContentBean)) {
            if (activityContentBean.getCheckmode() == 2) {
                checkmode = true;
            }
        }
        if (LoginUtil.isAssisten()) {
            KLog.INSTANCE.e("isAssisten", "isAssisten");
            checkmode = true;
        }
        // Label priority: LAN mode first, then forced online, then the online/offline preference,
        // which defaults to online. The LAN state string also defaults to the normal text, so the
        // red error label appears only when a different value is stored.
        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            if (AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常") == null ||
                    AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常").equals("本地验票正常")) {
                ck_local_network.setText("局域网连接正常 ");
                ck_local_network.setTextColor(Color.WHITE);
            } else {
                ck_local_network.setText("局域网连接异常 ");
                ck_local_network.setTextColor(Color.RED);
            }
        } else if (AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION") || checkmode) {
            ck_local_network.setText(R.string.str_online_check);
        } else {
            if (AccupassApplication.sharedUtils.readBoolean("PRIORITY_ONLINE", true)) {
                ck_local_network.setText("优先在线验票模式");
            } else {
                ck_local_network.setText("优先离线验票模式");
            }
        }

        // Checking the box saves the preference and opens the printer screen with request 10014,
        // which onActivityResult confirms. Unchecking clears the saved value, so the next start
        // leaves the box off.
        printerTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    printerTicket.setChecked(true);
                    PrinterActivity.testType = 1;
                    autoPrint = true;
                    PrintSharePreference.setsave("true");
                    Intent intent = new Intent(QRCheckActivity.this, PrinterActivity.class);
                    startActivityForResult(intent, 10014);
                } else {
                    /* 取消自动打印功能 */
                    autoPrint = false;
                    printerIscheck = false;
                    PrintSharePreference.setsave("");
                }
            }
        });
        // Runs last, so ll_network and tv_hint, which it may change, have already been looked up.
        loadNetEventInfo();
    }

    /**
     * Builds a square scan box of SCAN_FRAME_SIZE dp centred on the screen. For example, on a
     * 1080×2340 screen at density 3.0 the side is 720 px, which gives left 180, right 900, top 810
     * and bottom 1530.
     */
    private void initScanView(Bundle savedInstanceState) {
        frameLayout = (FrameLayout) findViewById(R.id.rim);
        //缩放系数
        float mScale = getResources().getDisplayMetrics().density;
        //获取屏幕宽度
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        //获取屏幕高度
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        //设置扫描区域(ui设置为居中正方形区域)
        Rect rect = new Rect();
        // The scaled side is cast to int and then halved with integer division, so an odd pixel
        // count loses half a pixel on each side.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * mScale) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * mScale) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * mScale) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * mScale) / 2;
        // 8191：识别全部码制
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();


        // Only the first non-empty value from a callback is handled. Any other codes in the same
        // result array are ignored.
        remoteView.setOnResultCallback((HmsScan[] result) -> {
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                handleDecode(result[0].getOriginalValue());
            }
        });

        // Passes the saved state to the scanner. The later onStart, onResume, onPause, onStop and
        // onDestroy calls are forwarded in the same way.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The view fills the frame; the bounding box set above marks the scan area inside it.
        frameLayout.addView(remoteView, params);

    }

    /**
     * Event info used for the check-mode label and for the start-time check. loadNetEventInfo
     * replaces it with the cached JSON or the network reply.
     */
    private ActivityContentBean activityContentBean;
    String eventID;
    String channelName;

    //加载网络数据
    private void loadNetEventInfo() {
        // Two sources start the network check. The cached JSON is parsed right away, and the
        // network reply, when it arrives, replaces the bean and starts the check again.
        // startNetWorkCheck cancels its timer by name first, so the second start does not add a
        // second poll.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", EventUtils.getEventId()));
        LoadDataNetUtil.getInstance().loadActivityInfo(params, new ActivityContentListener() {
            @Override
            public void success(ActivityContentBean bean) {
                activityContentBean = bean;
                startNetWorkCheck(bean);
            }

            @Override
            public void error(String msg) {
            }
        });
        // A cached bean is used synchronously, without waiting for the request above.
        if (GeneralUtils.isNotNullOrZeroLenght(AccupassApplication.sharedUtils.readString("ActivityContentBean" + EventUtils.getEventId()))) {
            ActivityContentBean bean = JSON.parseObject(AccupassApplication.sharedUtils.readString("ActivityContentBean" + EventUtils.getEventId()), ActivityContentBean.class);
            activityContentBean = bean;
            if (activityContentBean != null) {
                startNetWorkCheck(activityContentBean);
            }
        }
    }

    private void startNetWorkCheck(ActivityContentBean bean) {
        // Milliseconds until the event starts. A start time already in the past gives a negative
        // value, which also passes the test below. For example, an event 3 hours away gives
        // 10,800,000, which is below the 14,400,000 limit, so polling starts; an event 5 hours
        // away shows tv_hint instead.
        long diff = TimeUtil.toStart(bean.getStart()).getTime() - new Date().getTime();
        if (diff < 4 * 60 * 60 * 1000) {
            //检测网络
            RxTimerUtil.cancel(QRCheckActivity.class.getName());
            // Every 5000 ms, the network banner is shown when the system network is unusable and
            // hidden otherwise.
            RxTimerUtil.interval(QRCheckActivity.class.getName(), 5000, number -> {
                if (NetworkUtils.isNetSystemUsable(mContext)) {
                    ll_network.setVisibility(View.GONE);
                } else {
                    ll_network.setVisibility(View.VISIBLE);
                }
            });
        } else {
            tv_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets other components restart scanning once a result has been dealt with; they post
     * RestartScan on EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestartScan typeName) {
        remoteView.resumeContinuouslyScan();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ChangeType typeName) {
        // Empty names are ignored, and so are names not listed below.
        String name = typeName.getName();
        if (DataUtils.isEmpty(name)) {
            return;
        }
        switch (name) {
            // This label shows passage and device, while onResume builds it from the post passage
            // and post device.
            case "channelName":
                String passage = TicketVerificationChannelSettingUtils.INSTANCE.getPassage();
                String device = TicketVerificationChannelSettingUtils.INSTANCE.getDevice();
                tv_channel_name.setText("通道名：" + passage + "/" + device);
                break;
            case "本地验票取消":
                ck_local_network.setVisibility(View.GONE);
                break;
            case "本地验票正常":
                // The label is made visible only when LAN mode is on, but its text and colour are
                // updated in every case.
                if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                    ck_local_network.setVisibility(View.VISIBLE);
                }
                ck_local_network.setText("局域网连接正常 ");
                ck_local_network.setTextColor(Color.WHITE);
                break;
            case "本地验票异常":
                if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                    ck_local_network.setVisibility(View.VISIBLE);
                }
                ck_local_network.setText("局域网连接异常 ");
                ck_local_network.setTextColor(Color.RED);
                break;
            case "优先在线验票模式":
                ck_local_network.setTextColor(Color.WHITE);
                ck_local_network.setVisibility(View.VISIBLE);
                ck_local_network.setText("优先在线验票模式");
                break;
            case "优先离线验票模式":
                ck_local_network.setTextColor(Color.WHITE);
                ck_local_network.setVisibility(View.VISIBLE);
                ck_local_network.setText("优先离线验票模式");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics is resumed before the channel label is rebuilt.
        MobclickAgent.onResume(this);

        // With no passage set, the label prompts the user to open settings. Otherwise it shows the
        // post passage and post device.
        if (GeneralUtils.isNullOrZeroLenght(TicketVerificationChannelSettingUtils.INSTANCE.getPassage())) {
            tv_channel_name.setText("通道：请前往设置 >>");
        } else {
            String post_passage = TicketVerificationChannelSettingUtils.INSTANCE.getPostPassage();
            String post_device = TicketVerificationChannelSettingUtils.INSTANCE.getPostDevice();
            tv_channel_name.setText("通道：" + post_passage + " 设备：" + post_device);
        }
        // The inactivity timer resumes before the scanner.
        inactivityTimer.onResume();
        //remoteView  恢复
        remoteView.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10014 is the request code used by both the auto-print checkbox and the
        // event_check_search button. Only RESULT_OK marks the printer as ready; any other result
        // leaves the box as it is.
        if (10014 == requestCode) {
            if (resultCode == RESULT_OK) {
                /* 确认启动自动打印功能 */
                printerTicket.setChecked(true);
                printerIscheck = true;
                ToastUtils.showShort("现在可以开始打印了");
            }
        }
    }

    @Override
    protected void onPause() {
        // Analytics and the inactivity timer pause before super.onPause, and the scanner pauses
        // after it.
        MobclickAgent.onPause(this);
        inactivityTimer.onPause();
        super.onPause();
        //Remote View 暂停
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops everything that onCreate started: the inactivity timer, the network poll, the
        // EventBus registration and both sync loops. clearCheck also turns off forced online and
        // LAN modes, so destroying this screen ends them.
        inactivityTimer.shutdown();
        RxTimerUtil.cancel(QRCheckActivity.class.getName());
        EventBus.getDefault().unregister(this);
        handlerSysn.removeCallbacks(runnable);
        handlerSysn.removeCallbacks(runnableSync);
        clearCheck();
        remoteView.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows a camera error message. Both the OK button and cancelling finish the activity through
     * FinishListener.
     */
    private void displayFrameworkBugMessageAndExit() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("扫一扫");
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // While the result flag is set, a back press only clears the flag.
        if (isResultDialogShow) {
            isResultDialogShow = false;
        } else {
            // Leaves at once when neither forced mode is on. Otherwise it asks first, because
            // onDestroy clears both modes and they would have to be set up again.
            if (!AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false) && !AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION")) {
                finish();
            } else {
                android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(mContext);
                mBuilder.setTitle("提示");
                mBuilder.setMessage("是否退出扫码验票界面，退出之后如需「强制在线」/「局域网」验票需重新设置");
                mBuilder.setCancelable(false);
                mBuilder.setNegativeButton("取消", null);
                mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                mBuilder.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Shared debounce: a tap that comes sooner than FAST_CLICK_DELAY_TIME after the last
        // accepted tap is dropped.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            // Close button inside the mode dialog. Errors while cancelling are ignored.
            case R.id.bt_share_cancel://关闭
                try {
                    if (localDialog != null) {
                        localDialog.cancel();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.tv_channel_set://通道设置
                startActivity(new Intent(this, ChannelSettingsActivity.class));
                break;
            case R.id.tv_warrant://生成二维码
                // Profile JSON is cached per account under the account name plus "MineFragment".
                // When it is missing or cannot be parsed, the name, logo and phone fields keep
                // their earlier values, which are null at first.
                String _userInfo = ACache.get(QRCheckActivity.this).getAsString(LoginUtil.getAccount() + "MineFragment");
                if (_userInfo != null) {
                    try {
                        ProfileInfo profileInfo = parserProfileInfo(_userInfo);
                        name = profileInfo.getNick();
                        LogoURL = profileInfo.getLogoLarge();
                        phone = profileInfo.getPhone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Assistant users are refused the QR code screen.
                if (!LoginUtil.isAssisten()) {
                    Intent it2 = new Intent(this, QRCodeActivity.class);
                    it2.putExtra(QRCodeActivity_HEAD, LogoURL);
                    it2.putExtra(QRCodeActivity_NAME, name);
                    it2.putExtra(QRCodeActivity_PHONE, phone);
                    startActivity(it2);
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.ll_check_search_et:
                Intent keywordsIntent = new Intent().setClass(getBaseContext(), SearchActivityNew.class);
                startActivity(keywordsIntent);
                break;
            case R.id.event_check_search:
                Intent intent = new Intent(this, PrinterActivity.class);
                PrinterActivity.testType = 1;
                startActivityForResult(intent, 10014);
                break;
            case R.id.ll_offline:
                // Choosing offline or online first clears forced online and LAN modes. It then
                // toggles the options panel, saves the preference and updates both labels.
                clearCheck();
                // The panel is shown when isPrioritySet was false and hidden when it was true, and
                // then the flag flips. The three option handlers toggle both together, so the flag
                // tracks whether the panel is open.
                ll_set_on.setVisibility(isPrioritySet ? View.GONE : View.VISIBLE);
                if (!isPrioritySet) {
                    isPrioritySet = true;
                } else {
                    isPrioritySet = false;
                }
                AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
                mTv_priority_online_name.setText("优先离线验票");
                ck_local_network.setTextColor(Color.WHITE);
                ck_local_network.setVisibility(View.VISIBLE);
                ck_local_network.setText("优先离线验票模式");
                break;
            case R.id.ll_online:
                // Mirrors the offline case, but stores PRIORITY_ONLINE as true.
                clearCheck();
                ll_set_on.setVisibility(isPrioritySet ? View.GONE : View.VISIBLE);
                if (!isPrioritySet) {
                    isPrioritySet = true;
                } else {
                    isPrioritySet = false;
                }
                mTv_priority_online_name.setText("优先在线验票");
                AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", true);
                ck_local_network.setTextColor(Color.WHITE);
                ck_local_network.setVisibility(View.VISIBLE);
                ck_local_network.setText("优先在线验票模式");
                break;
            case R.id.tv_priority_online_set:
                // Only toggles the options panel; no mode changes here.
                ll_set_on.setVisibility(isPrioritySet ? View.GONE : View.VISIBLE);
                if (!isPrioritySet) {
                    isPrioritySet = true;
                } else {
                    isPrioritySet = false;
                }
                break;
            case R.id.ck_local_network:
                // The label text decides which mode is offered for switching off: the forced
                // online string first, otherwise LAN when LAN_CHECK is set. In any other state the
                // tap does nothing.
                if (ck_local_network.getText().toString().equals(getString(R.string.str_online_check))) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                    mBuilder.setTitle("提示");
                    mBuilder.setMessage("是否关闭在线验票...");
                    mBuilder.setCancelable(false);
                    mBuilder.setNegativeButton("取消", null);
                    mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the online flag and the label change; the priority preference
                            // is kept.
                            AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", false);
                            ck_local_network.setVisibility(View.GONE);
                            ck_local_network.setText("");
                        }
                    });
                    mBuilder.show();
                } else if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK")) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                    mBuilder.setTitle("提示");
                    mBuilder.setMessage("是否关闭局域网验票...");
                    mBuilder.setCancelable(false);
                    mBuilder.setNegativeButton("取消", null);
                    mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Turning LAN mode off also stops its sync timer.
                            AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
                            LocalNetTimer.getInstance().stopTimer();
                            ck_local_network.setVisibility(View.GONE);
                            ck_local_network.setText("");
                        }
                    });
                    mBuilder.show();
                }
                break;
            case R.id.title_text:
                try {
                    // Lists the titles of the events stored as JSON under LocalEvent. Any parse
                    // error, including a missing value, is swallowed and no dialog appears.
                    if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                        List<LoaclNetEventBean> loaclNetEventBeanList = JSONArray.parseArray(AccupassApplication.sharedUtils.readString("LocalEvent"), LoaclNetEventBean.class);
                        StringBuilder msg = new StringBuilder("正在验票的活动：\n");
                        for (LoaclNetEventBean bean : loaclNetEventBeanList) {
                            msg.append(bean.getTitle()).append("\n");
                        }
                        showSureLocal(msg.toString(), false);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    private void clearCheck() {
        // Always turns off forced online. LAN mode is turned off, and its timer stopped, only when
        // it was on.
        AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", false);
        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK")) {
            AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
            LocalNetTimer.getInstance().stopTimer();
        }
    }

    /**
     * 验票模式设置弹窗
     */
    private void showLocalCheckDialog() {
        // Views are looked up once on the first call and the dialog is reused. The mode label
        // below is recomputed on every show.
        if (localDialog == null) {
            localView = UIUtils.inflate(mContext, R.layout.layout_local_set_popwind);
            localDialog = new Dialog(mContext, R.style.DefaultDialog);
            localDialog.setContentView(localView);
            localDialog.setCancelable(true);
            localDialog.setCanceledOnTouchOutside(true);
            mId_pop_layout = (LinearLayout) localView.findViewById(R.id.id_pop_layout);
            ll_set_on = (LinearLayout) localView.findViewById(R.id.ll_set_on);
            mTv_warrant = (TextView) localView.findViewById(R.id.tv_warrant);
            mTv_channel_set = (LinearLayout) localView.findViewById(R.id.tv_channel_set);
            mTv_channel_name = (TextView) localView.findViewById(R.id.tv_channel_name);
            mTv_priority_online_set = (LinearLayout) localView.findViewById(R.id.tv_priority_online_set);
            mTv_priority_online_name = (TextView) localView.findViewById(R.id.tv_priority_online_name);
            mLl_online = (LinearLayout) localView.findViewById(R.id.ll_online);
            mIv_online = (ImageView) localView.findViewById(R.id.iv_online);
            mLl_offline = (LinearLayout) localView.findViewById(R.id.ll_offline);
            mIv_offline = (ImageView) localView.findViewById(R.id.iv_offline);
            mEvent_check_print = (CheckBox) localView.findViewById(R.id.event_check_print);
            mCk_binding_bracelet = (CheckBox) localView.findViewById(R.id.ck_binding_bracelet);
            localView.findViewById(R.id.bt_share_cancel).setOnClickListener(this);
            mTv_warrant.setOnClickListener(this);
            mTv_warrant.setOnClickListener(this);
            mTv_channel_set.setOnClickListener(this);
            mTv_priority_online_set.setOnClickListener(this);
            mLl_offline.setOnClickListener(this);
            mLl_online.setOnClickListener(this);
            DialogUtil.dialogSet(localDialog, mContext, 80, 1.0, 1.0, true, false, true);
        }
        // Here forced online is checked before LAN, then the online/offline preference, which
        // defaults to online.
        if (AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION")) {
            mTv_priority_online_name.setText(R.string.str_online_check);
        } else if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            if (AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常") == null ||
                    AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常").equals("本地验票正常")) {
                mTv_priority_online_name.setText("局域网验票");
            } else {
                mTv_priority_online_name.setText("局域网连接异常 ");
            }
        } else if (AccupassApplication.sharedUtils.readBoolean("PRIORITY_ONLINE", true)) {
            mTv_priority_online_name.setText("优先在线验票模式");
        } else {
            mTv_priority_online_name.setText("优先离线验票模式");
        }
        // The dialog is shown after the label update, so it opens with the current mode.
        localDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The scanner starts after the activity's own onStart.
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The scanner stops after the activity's own onStop.
        remoteView.onStop();
    }

    /**
     * Filled from the cached profile when the QR code option is tapped, and passed as extras under
     * the keys below.
     */
    private String name;
    private String LogoURL;
    private String phone;
    private final static String QRCodeActivity_NAME = "QRCodeActivity_NAME";
    private final static String QRCodeActivity_HEAD = "QRCodeActivity_HEAD";
    private final static String QRCodeActivity_PHONE = "QRCodeActivity_PHONE";
    /**
     * Starts false, so the first tap on any of the three panel options shows ll_set_on.
     */
    private boolean isPrioritySet;

    /**
     * Maps the cached profile JSON onto ProfileInfo. The caller catches Exception, which covers
     * parse failures.
     */
    public static ProfileInfo parserProfileInfo(String profileInfo) throws JSONException {
        return JSON.parseObject(profileInfo, ProfileInfo.class);
    }

    /**
     * Pull interval is 2*99*500 = 99000 ms (99 s); upload interval is 30000 ms (30 s).
     */
    private int TIME = 2 * 99 * 500, TIMESYNC = 30000;

    /**
     * Reschedules itself before doing any work, so an exception in the sync call cannot end the
     * loop. onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            try {
                handlerSysn.postDelayed(this, TIME);
                Log.e("print", "更新数据");
                // The argument 1 is passed through unchanged. Success and failure are only logged.
                AccupassSyncUtils.syncDataFromDashBoard(1, new SuccessErrorListener() {
                    @Override
                    public void success() {
                        Log.e("AccupassSyncUtils", " 已同步最新数据");
                    }

                    @Override
                    public void error(int i) {
                        Log.e("AccupassSyncUtils", "ERROR");
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Every 30 s, uploads verifications only when the database reports tickets to sync for the
     * current event. The reply is ignored, so anything still pending is left for a later run.
     */
    Runnable runnableSync = new Runnable() {
        public void run() {
            try {
                handlerSysn.postDelayed(this, TIMESYNC);
                Log.e("printA", "更新数据");
                if (DbHelper.checkSyncTickes(EventUtils.getEventId())) {
                    LoadDataNetUtil.getInstance().validateSyncUp(EventUtils.getEventId(), new NetSyncMapListener() {
                        @Override
                        public void success(HashMap<String, String> stringIntegerHashMap) {
                        }

                        @Override
                        public void error() {
                        }
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Created during field initialisation, so it is bound to the activity's main thread. It serves
     * only as a timer for the two runnables; its message handling adds nothing.
     */
    private Handler handlerSysn = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 验票
     */
    private void validTicketLocal() {
        // Validates ticketID for the current event with source "Scan". Each callback clears
        // validLoading, so the next scan can validate.
        showProgress();
        ServiceValidUtil.VaildLocalTicket(EventUtils.getEventId(), ticketID, "Scan", new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean bean) {
                dismissProgress();
                // Only result 10 makes the ticket printable from the print button. Every result,
                // including other values, is still shown in the dialog.
                if (bean.getResult() == 10) {
                    validatedTicketId = ticketID;
                }
                // The result dialog is created once and reused. Nothing in this success path
                // resumes scanning.
                if (QRCheckActivity.this.resultDialog == null) {
                    QRCheckActivity.this.resultDialog = new CheckResultDialog(QRCheckActivity.this);
                }
                resultDialog.show(bean, myPrint);
                validLoading = false;
            }

            @Override
            public void error() {
                // On failure or network error no dialog is shown, so scanning resumes directly.
                dismissProgress();
                validLoading = false;
                remoteView.resumeContinuouslyScan();
            }

            @Override
            public void errorNet() {
                dismissProgress();
                validLoading = false;
                remoteView.resumeContinuouslyScan();
            }
        });
    }

    /**
     * Each verification record posted on EventBus refreshes the counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TicketVerificationHistoryEntity entity) {
        loadCheckNum();
    }

    /**
     * 加载当前设备已验的票券数
     */
    private void loadCheckNum() {
        // The count is read from the local database for the current event on every call.
        tv_check_num.setText("本设备已验票 " + DbHelper.getTicketVerificationSuccessNumByAid(EventUtils.getEventId()));
    }

}
