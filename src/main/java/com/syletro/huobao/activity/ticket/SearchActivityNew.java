/*
 * Searches the current event's tickets in the local database and lets each result be printed as a
 * name badge or checked in through a swipe menu. search runs the query on a new thread and posts
 * the rows as a ChangeType event. onEventMainThread receives that event on the main thread,
 * refills list and toggles the not-found hint. Printing goes to a network endpoint when the
 * LAN_CHECK preference is on; otherwise it goes to a label printer over Wi-Fi, or to
 * PrinterActivity when no printer IP is stored. Verification runs through ServiceValidUtil, with
 * validLoading blocking overlap, and a row that becomes checked is moved to the end of the list.
 */
package com.syletro.huobao.activity.ticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.adapter.HdxTicketListAdapter;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TicketInfo;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.service.ServiceValidUtil;
import com.syletro.huobao.ui.dialog.CheckResultDialog;
import com.syletro.huobao.ui.widget.EditTextWithDel;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Trace;
import com.syletro.huobao.util.UIUtils;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivityNew extends BaseActivity implements View.OnClickListener,HdxTicketListAdapterOnClickListener {

    /**
     * Dialog, message handler and print job are built together in initPrinter; myPrint is always a
     * TemplatePrint, which printe and printeTest cast it to.
     */
    protected MsgDialog mDialog;
    protected MsgHandle mHandle;
    protected BasePrint myPrint = null;
    private EditTextWithDel etSearch;
    private SwipeMenuListView mListView;
    /**
     * Reused print buffer: it is cleared before each print and filled by PrinterUitl.setAllText.
     */
    private ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
    private HdxTicketListAdapter adapter;
    private List<HdxTicketsInfoBean> list;
    private Button btCancel;
    /**
     * validTicketID and printTicketID are both set from the same swiped row before either menu
     * action runs.
     */
    private String validTicketID;
    private String printTicketID;
    private TicketInfo validTicketInfo;
    private CheckResultDialog resultDialog;
    private boolean validLoading = false;
    /**
     * Index of the row being verified, kept because the result arrives later in a callback that
     * must know which row to update.
     */
    private int validPosition;
    RelativeLayout notFoundHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWhiteBar();
        setContentView(R.layout.activity_search);
        // Registered before any search can post its ChangeType result, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initPrinter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the rows posted by search. The query ran on a worker thread, but this handler runs
     * on the main thread, so list and the adapter are changed only there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeType toList) {
        switch (toList.getName()) {
            // Only the event name set in search is handled; any other ChangeType name falls
            // through and changes nothing.
            case "搜索_刷新":
                // list is cleared and refilled in place rather than replaced, so the menu and
                // click listeners that index into it see the new rows.
                list.clear();
                list.addAll(toList.getTikets());
                adapter.updateItems(list);
                // An empty result shows notFoundHint in place of the list.
                if (list.size() == 0) {
                    notFoundHint.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                } else {
                    notFoundHint.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    /**
     * Must run before any print or verification result is shown; onCreate calls it after initView.
     */
    private void initPrinter() {
        mDialog = new MsgDialog(this);
        mHandle = new MsgHandle(this, mDialog);
        myPrint = new TemplatePrint(this, mHandle, mDialog);
    }

    /**
     * @return 打印所需的字段列表
     */
    public ArrayList<String> getPrinterParaNet() {

        return PrintSharePreference.getPrintHdxFields();
    }

    /**
     * 获取设置的打印模版类型
     *
     * @return
     */
    public int getPrinteModule() {

        // The mode is stored as text, so a stored value that is not a number makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(PrintSharePreference.getPrintMode());
    }


    /**
     * Prints a badge for printTicketID, taking one of three paths: no stored printer IP, Wi-Fi
     * connected, or neither.
     */
    private void printe() {
        Trace.d("TickListFragment", "printe()");
        // An empty stored IP sends the user to PrinterActivity, with testType 2 and the ticket id
        // set as static fields, under request code 10014; onActivityResult then toasts on
        // RESULT_OK.
        if (PrintSharePreference.getPrintIP().equals("")) {
            PrinterActivity.testType = 2;
            PrinterActivity.ticketID = printTicketID;
            Intent toPrinter = new Intent(this, PrinterActivity.class);
            startActivityForResult(toPrinter, 10014);
        } else if (NetworkUtils.isWifiConnect(this)) {
            listItems.clear();
            ArrayList<String> str;
            str = getPrinterParaNet();
            // Builds the configured field values for the ticket; setAllText then lays them into
            // listItems according to the template mode before the job prints.
            ArrayList<String> params = PrinterUitl.getPrinterHdxData(printTicketID, str);
            int printeModule = getPrinteModule();

            PrinterUitl.setAllText(listItems, params, printeModule);
            ((TemplatePrint) myPrint).setEncoding("CHN");
            ((TemplatePrint) myPrint).setPrintData(listItems);
            myPrint.print();
        } else {
            ToastUtils.showShort("wifi未连接，请检查网络");
        }
    }

    private void initView() {
        etSearch = (EditTextWithDel) findViewById(R.id.search_content);
        notFoundHint = (RelativeLayout) findViewById(R.id.tick_search_notfound);
        mListView = (SwipeMenuListView) findViewById(R.id.search_listview);
        btCancel = (Button) findViewById(R.id.bt_cancel);

        SpannableString ss = new SpannableString("手机号码/姓名/邮箱");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etSearch.setHint(new SpannedString(ss));


        list = new ArrayList<>();
        adapter = new HdxTicketListAdapter(this, list);
        mListView.setAdapter(adapter);





        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // A plain row tap opens the detail screen for that row's tid, passed as a String.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentdetail = new Intent(SearchActivityNew.this, HdxTicketDetailActivity.class);
                intentdetail.putExtra("TicketDetailActivity_TICKID", String.valueOf(list.get(position).getTid()));
                startActivity(intentdetail);
            }
        });
        // Every row gets the print item at index 0. Only rows whose view type is 0 also get the
        // verify item at index 1, so for other rows the click listener sees index 0 only.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem printItem = new SwipeMenuItem(SearchActivityNew.this);
                printItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0xB4, 0x48)));
                printItem.setWidth(UIUtils.dip2px(100));
                printItem.setTitle("打印名牌");
                printItem.setTitleColor(Color.WHITE);
                printItem.setTitleSize(15);
                menu.addMenuItem(printItem);

                if(menu.getViewType() == 0) {
                    SwipeMenuItem validItem = new SwipeMenuItem(SearchActivityNew.this);
                    validItem.setBackground(new ColorDrawable(Color.rgb(0x21, 0xBC, 0x22)));
                    validItem.setWidth(UIUtils.dip2px(100));
                    validItem.setTitle("验票");
                    validItem.setTitleColor(Color.WHITE);
                    validItem.setTitleSize(15);
                    menu.addMenuItem(validItem);

                }
            }
        };
        // set creator
        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The tid is stored as a String for both actions because printe and
                // validTicketLocal read these fields rather than taking parameters.
                validTicketID = String.valueOf(list.get(position).getTid());
                printTicketID = String.valueOf(list.get(position).getTid());
                switch (index) {
                    case 0:
                        // With LAN_CHECK on, the print request goes to the network with the row's
                        // tid and eid; otherwise printe drives the local printer.
                        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                            showProgress();
                            LoadDataNetUtil.getInstance().toPrintNet(list.get(position).getTid(), "" +list.get(position).getEid(), new NetRequestReturnListener() {
                                @Override
                                public void Success(String str) {
                                    dismissProgress();
                                    ToastUtils.showShort(str);
                                }

                                @Override
                                public void Error(String str) {
                                    dismissProgress();
                                    ToastUtils.showShort(str);
                                }
                            });
                        } else {
                            printe();
                        }
                        break;
                    case 1:
                        // validLoading blocks a second verification while one is running. It is
                        // cleared in Success, error() and errorNet().
                        if (!validLoading) {
                            validLoading = true;
                            // Stored so the asynchronous Success callback can find the row to mark
                            // after the check.
                            validPosition = position;
                            validTicketLocal();
                        } else {
                            ToastUtils.showShort("正在验票中，请稍后");
                        }
                        break;
                }
                return false;
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The text is trimmed, so whitespace
                // alone gives the toast instead of a query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    String search = etSearch.getText().toString().trim();
                    if (search.length() > 0) {
                        search(search);
                    } else {
                        ToastUtils.showShort("搜索的字数不得少于1个");
                    }
                }
                return false;
            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            // 绑定监听器
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Empty text clears the results through initData. Any other text starts a new search
            // on every change, untrimmed, so typing "abc" runs three queries.
            public void afterTextChanged(Editable s) {

                String search = s.toString();
                if (search.length() == 0) {
                    notFoundHint.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    initData();
                }
                if (search.length() > 0) {

                    search(search);
                }
            }
        });

        // The search icon checks the untrimmed text, so unlike the keyboard action a string of
        // spaces is searched.
        findViewById(R.id.search_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                String search = etSearch.getText().toString();
                if (search.length() > 0) {
                    search(search);
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the not-found hint and
                // empties the list.
                etSearch.setText("");
            }

        });

        setSwipeBackEnable(false);
    }

    /**
     * Checks validTicketID for the current event with the source tag "search". All three callbacks
     * clear validLoading, so another verification can start once any of them has run.
     */
    private void validTicketLocal() {
        ServiceValidUtil.VaildLocalTicket(EventUtils.getEventId(), validTicketID, "search", new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean resultBean) {
                // The result dialog is created on first use and reused afterwards; it gets myPrint
                // so it can print from the result.
                if (resultDialog == null) {
                    resultDialog = new CheckResultDialog(SearchActivityNew.this);
                }
                resultDialog.show(resultBean, myPrint);
                validLoading = false;

                // Only a result code of 10 marks the row at validPosition as checked; other codes
                // just show the dialog.
                if (resultBean.getResult() == 10) {
                    changeVaild(validPosition);
                }
            }



            @Override
            public void error() {
                validLoading = false;
            }

            @Override
            public void errorNet() {
                validLoading = false;
            }
        });
    }

    /**
     * Marks the row checked with the current time and moves it to the end: for rows [A, B, C] and
     * position 0 the list becomes [B, C, A].
     */
    private void changeVaild(int position) {
        HdxTicketsInfoBean bean = list.get(position);
        bean.setIsCheck(true);
        bean.setCheckTimeLong(new Date().getTime());
        list.remove(position);
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call starts its own thread; the rows come back through the ChangeType event rather than
     * a return value.
     */
    private void search(final String search) {
        new Thread() {
            public void run() {
                List<HdxTicketsInfoBean> stickets = DbHelper.getQueryTicketList(EventUtils.getEventId(), search);
                ChangeType llf = new ChangeType();
                llf.setName("搜索_刷新");
                llf.setTikets(stickets);
                EventBus.getDefault().post(llf);

            }
        }.start();
    }

    /**
     * Empties the shared list in place and refreshes the adapter without querying the database.
     */
    private void initData() {
        list.clear();
        adapter.updateItems(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public void onReturnClick(View v) {
        finish();

    }


    /**
     * Records "search" under TICKET_SOURCE before opening the detail screen under request code
     * 10014, the same code the printer screen uses.
     */
    @Override
    public void hdxTicketListOnClickListener(HdxTicketsInfoBean tickets) {

        AccupassApplication.sharedUtils.writeString("TICKET_SOURCE", "search");
        Intent intent = new Intent(this, HdxTicketDetailActivity.class);
        intent.putExtra("TicketDetailActivity_TICKID", String.valueOf(tickets.getTid()));
        startActivityForResult(intent, 10014);
    }

    /**
     * Request code 10014 is shared by the printer and detail screens. RESULT_OK shows the
     * ready-to-print toast, and result 10086 reads the "id" extra and moves each matching row,
     * marked checked, to the end of the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10014 == requestCode) {
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort("现在可以开始打印了");
            }
            if (resultCode == 10086) {
                String voticketid = data.getStringExtra("id");
                for (int i = 0; i < list.size(); i++) {
                    if (String.valueOf(list.get(i).getTid()).equals(voticketid)) {
                        HdxTicketsInfoBean bean1 = list.get(i);
                        list.remove(i);
                        bean1.setIsCheck(true);
                        list.add(bean1);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Follows the same three paths as printe for the given ticket id, but builds its fields with
     * getPrinterData and logs the fields, values and template mode.
     */
    protected void printeTest(String ticketID) {

        if (PrintSharePreference.getPrintIP().equals("")) {
            PrinterActivity.testType = 2;
            PrinterActivity.ticketID = ticketID;
            Intent toPrinter = new Intent(this, PrinterActivity.class);
            startActivityForResult(toPrinter, 10014);
        } else if (NetworkUtils.isWifiConnect(this)) {
            listItems.clear();
            ArrayList<String> str;
            str = getPrinterParaNet();
            ArrayList<String> params = PrinterUitl.getPrinterData(ticketID, str);
            Log.e("传入给打印机的参数：", str.toString());
            Log.e("传入给打印机的参数2：", params.toString());
            int printeModule = getPrinteModule();
            Log.e("要打印的模版：", "" + printeModule);

            PrinterUitl.setAllText(listItems, params, printeModule);
            ((TemplatePrint) myPrint).setEncoding("CHN");
            ((TemplatePrint) myPrint).setPrintData(listItems);
            myPrint.print();
        } else {
            ToastUtils.showShort("wifi未连接，请检查网络");
        }
    }
}
