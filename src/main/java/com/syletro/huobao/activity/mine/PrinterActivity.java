/*
 * Runs the screen that sets up ticket printing and ticket checking. It searches the local network
 * for label printers on a background thread, shows them in a popup list and stores the chosen
 * printer's IP. It downloads and unpacks print template files and uploads one template to the
 * printer on request. It also switches the ticket-check mode between online-first, offline-first
 * and LAN checking; LAN checking starts from a QR scan that is checked by two chained network
 * calls. A bracelet switch starts a Bluetooth setup whose outcome comes back as EventBus
 * ChangeType events on the main thread. Persisted preference keys (LAN_CHECK, moban, mobantitle,
 * print) carry state between screens, while the flags searching, syncLoading and loadTempleFile
 * stop each background job from starting twice.
 */
package com.syletro.huobao.activity.mine;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.PrinterBaseActivity;
import com.syletro.huobao.activity.setting.ChannelSettingsActivity;
import com.syletro.huobao.adapter.PrinterDialogAdapter;
import com.syletro.huobao.inter.LocalNetEventListListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.LoaclNetEventBean;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.model.ProfileInfo;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.ui.dialog.DialogSure;
import com.syletro.huobao.ui.widget.overscroll.OverScrollView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.DialogUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LocalNetTimer;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ShareConfig;
import com.syletro.huobao.util.TicketVerificationChannelSettingUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Trace;
import com.syletro.huobao.util.UIUtils;
import com.syletro.huobao.util.Utils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obvovan.lable.sdk.printer.Activity_PrintImage;
import com.obvovan.lable.sdk.printer.MobanBean;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.CustomTemplateTransfer;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.dialog.PrintSendDialog;
import com.obvovan.ptouch.sdk.NetPrinter;
import com.obvovan.ptouch.sdk.Printer;
import com.google.zxing.client.android.CodeLoginActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The activity is its own click listener for most views and for the buttons of the check-type
 * dialog; onClick tells them apart by view id, so a new clickable view needs its own case there.
 */
public class PrinterActivity extends PrinterBaseActivity implements OnClickListener {
    public static final String TAG = "PrinterActivity";
    public static final int MSG_PRINT_NEXT = 1;
    /**
     * SearchThread sends this message when a search ends; the handler then shows either the found
     * list or the not-found hint.
     */
    public static final int MSG_PRINT_FOUND = 2;
    /**
     * Static ticket id that the title button prints when testType is 2.
     */
    public static String ticketID;
    /**
     * Display labels of the printers found, in the same order as mNetPrinter, so a popup row
     * position indexes straight into mNetPrinter. netPrinterList clears and refills it on the
     * search thread.
     */
    private ArrayList<String> printerItems = new ArrayList<String>();
    /**
     * Printers returned by the last discovery attempt; setSpecPrinter reads the IP and MAC address
     * from here by list position.
     */
    public NetPrinter[] mNetPrinter;
    private ImageButton ivBack;
    private PopupWindow popupWindow;
    private View mPopupWindowView;
    private TextView printerSpinnerTV, printerModuleNum, printerHint, printerRefresh;
    /**
     * Zero-based template index. It comes from the stored "moban" value minus one, so a stored "3"
     * gives index 2.
     */
    public int mode = 0;

    /**
     * Set on the main thread before a SearchThread starts and cleared by the thread when it ends,
     * so at most one search runs at a time.
     */
    private boolean searching = false;
    private RelativeLayout printer_spinner_layout;
    private ArrayList<MobanBean> printerInfos2 = new ArrayList<MobanBean>();
    public String modelName;
    private ImageView printerImg;
    private ImageView activity_header_progressbar;
    private AnimationDrawable animationDrawable;
    private TextView tvChangeModule, title_text, tvPriorityOnlineName, tv_channel_name;
    private TextView tvSend, tvGuanli, tvWarrant;
    public String mac;


    private LinearLayout mLl_online, mLl_offline;
    private CheckBox ckLocalNetwork;
    private CheckBox printerTicket, ck_binding_bracelet;
    public ArrayList<String> title = new ArrayList<>();
    private Button testPrint;
    private CustomTemplateTransfer myPrint = null;
    /**
     * Replaced in sendTemple whenever an upload run starts, together with the MsgHandle and
     * transfer object that use it.
     */
    private PrintSendDialog msgDialog = new PrintSendDialog(PrinterActivity.this);
    private MsgHandle mHandle;
    DialogSure dialogSure;

    private String channelName;
    private LinearLayout tvChannelSet;

    private LinearLayout llPriorityOnlineSet;
    private TextView tvContract;
    private String ipAdress;

    List<File> fileList;
    /**
     * Number of upload calls made in the current template upload run. Zero tells sendTemple to
     * rebuild the file list and transfer objects. onResume and setSpecPrinter set it back to zero.
     */
    private int filePosition = 0;

    /**
     * True only between onResume and onPause; SearchThread reports its result only while this is
     * true, so no popup opens on a paused screen.
     */
    private boolean resumed = false;
    /**
     * Value 2 makes the title button print ticketID with the label for printing; any other value
     * makes it a test print of a random ticket of the current event.
     */
    public static int testType = 1;
    /**
     * Mirrors the bracelet checkbox; connBle reads it to decide between starting and ending the
     * Bluetooth setup.
     */
    private boolean isBind = false;
    /**
     * Built while the activity is being constructed on the main thread, so messages sent from
     * SearchThread are handled on the UI thread. It is also handed to the template transfer object
     * in sendTemple.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A non-empty printerItems list opens the list (case 3); an empty one shows the
                // not-found hint (case 2).
                case MSG_PRINT_FOUND:
                    if (printerItems != null && printerItems.size() > 0) {
                        Trace.e(TAG, "打印机数量" + printerItems.size());
                        showResult(3);
                    } else {
                        showResult(2);
                    }
            }
        }

        ;
    };
    private ProgressDialog progressDialog;

    /**
     * Maps a search state to the header views: 1 means searching, 2 means nothing found and 3
     * means printers found. Case 3 also shows the first printer's label and opens the selection
     * popup. Other values change nothing.
     */
    private void showResult(int searchResult) {
        switch (searchResult) {
            case 1:
                printerHint.setVisibility(View.VISIBLE);
                printerHint.setText("查找打印机中...");
                printerRefresh.setText("查找中");
                printerSpinnerTV.setVisibility(View.GONE);
                break;
            case 2:
                printerHint.setVisibility(View.VISIBLE);
                printerHint.setText("未找到打印机，请联系客服");
                printerRefresh.setText("刷新");
                printerSpinnerTV.setVisibility(View.GONE);
                break;
            case 3:
                printerHint.setVisibility(View.GONE);
                printerRefresh.setText("刷新");
                // Case 3 needs printerItems to hold at least one entry; the handler checks this
                // before calling.
                printerSpinnerTV.setText(printerItems.get(0));
                printerSpinnerTV.setVisibility(View.VISIBLE);
                // A new popup is built each time, so its list adapter wraps the printerItems
                // filled by the latest search.
                initPopupWindow();
                popupWindow.showAtLocation(printer_spinner_layout, Gravity.BOTTOM, 0,
                        printer_spinner_layout.getHeight());
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered before any EventBus events can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initWhiteBar();
        Bundle mExtras = getIntent().getExtras();
        if (null != mExtras) {
            // Filters network discovery in netPrinterList. If extras exist but have no "modelName"
            // key, the value is null rather than the default.
            modelName = mExtras.getString("modelName");

        } else {
            modelName = "QL-720NW";
        }
        setContentView(R.layout.activity_printer);
        initView();
        initData();


    }


    /**
     * Sets the first display state. It starts a printer search, refreshes the template list and
     * fills the check-mode and channel labels from stored preferences.
     */
    private void initData() {
        setSwipeBackEnable(false);

        // Printer search only happens while LAN checking is off. When an IP is already saved, the
        // stored printer label under "print" is shown and no search runs.
        if (!AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            if (!PrintSharePreference.getPrintIP().equals("")) {
                Log.e("ip", "" + PrintSharePreference.getPrintIP());
                printerSpinnerTV.setText(AccupassApplication.sharedUtils.readString("print"));
            } else {
                if (!searching) {
                    searching = true;
                    showResult(1);
                    new SearchThread().start();
                }
            }
        }
        // syncLoading must be set before refresh; both refresh callbacks clear it, and the
        // pull-down handler checks the same flag.
        if (!syncLoading) {
            syncLoading = true;
            refresh();
        }


        // Label priority: online inspection first, then LAN checking, then the online-first or
        // offline-first preference, which defaults to online-first.
        if (AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION")) {
            tvPriorityOnlineName.setText(R.string.str_online_check);
        } else if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            // Any stored LAN status other than the normal-status text shows the LAN error label; a
            // missing status falls back to the normal text and shows the LAN label.
            if (AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常") != null
                    && !AccupassApplication.sharedUtils.readStringV("本地验票", "本地验票正常").equals("本地验票正常")) {
                tvPriorityOnlineName.setText("局域网连接异常 ");
            } else {
                tvPriorityOnlineName.setText("局域网验票");
            }
        } else {
            if (AccupassApplication.sharedUtils.readBoolean("PRIORITY_ONLINE", true)) {
                tvPriorityOnlineName.setText("优先在线验票模式");
            } else {
                tvPriorityOnlineName.setText("优先离线验票模式");
            }
        }


/**
 * 渠道设置
 */
        if (GeneralUtils.isNullOrZeroLenght(TicketVerificationChannelSettingUtils.INSTANCE.getPassage())) {
            // With no passage configured the label shows the unset text; otherwise it shows
            // passage and device joined by a slash. The channelName event refreshes the same label
            // later.
            tv_channel_name.setText("未设置");
        } else {
            tv_channel_name.setText(TicketVerificationChannelSettingUtils.INSTANCE.getPostPassage() + "/" + TicketVerificationChannelSettingUtils.INSTANCE.getPostDevice());
        }

    }

    /**
     * True while a template download thread runs. The thread clears it in its finally block, so a
     * failed download does not stop later refreshes.
     */
    private boolean loadTempleFile = false;
    private boolean syncLoading = false;

    /**
     * Starts the header animation and asks for the print template list. A non-null reply is used
     * as the URL of a template archive and downloaded unless a download is already running, and
     * then the template preview is redrawn. Both callbacks stop the animation and clear
     * syncLoading, and the caller sets that flag first.
     */
    private void refresh() {
        startProgress();
        LoadDataNetUtil.getInstance().loadPrintTimeList(new NetRequestReturnListener() {
            @Override
            public void Success(String data) {
                Log.e("AA", data);
                if (data != null) {
                    if (!loadTempleFile) {
                        loadTempleFile = true;
                        // The returned string itself is passed on as the archive URL.
                        requestPrintFile(data);
                    }
                }
                initHdxImageView();
                stopProgress();
                syncLoading = false;
            }

            @Override
            public void Error(String error) {
                stopProgress();
                ToastUtils.showShort(error);
                syncLoading = false;
            }
        });

    }

    /**
     * On a new thread, fetches the URL with GET and a 5 second connect timeout. It copies the body
     * in 1 KB chunks into the template zip path, empties the template directory, unpacks the zip
     * there and stores the URL as the template file name preference. Any exception is only
     * printed. The finally block closes what was opened and clears loadTempleFile.
     */
    private void requestPrintFile(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    URL srcUrl = new URL(url);
                    conn = (HttpURLConnection) srcUrl.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    in = new BufferedInputStream(conn.getInputStream());
                    // The archive path comes from the template helper for this context, so each
                    // download overwrites the previous archive.
                    String zipFileName = PrinterUitl.getTempleZipFilePath(PrinterActivity.this);
                    out = new FileOutputStream(zipFileName);

                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                    out.close();
                    in.close();
                    conn.disconnect();
                    String templeFileDirtory = PrinterUitl.getTempleFileDirtory(PrinterActivity.this);
                    File templeFile = new File(templeFileDirtory);
                    // Old templates are removed before unpacking so files missing from the new
                    // archive do not stay behind; File.delete removes only files and empty
                    // directories.
                    if (templeFile.isDirectory()) {
                        File files[] = templeFile.listFiles();
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    PrinterUitl.DecompressTempleFile(zipFileName, templeFileDirtory);
                    // Stored only after unpacking finished without an exception, so a failed
                    // download leaves the previous name in place.
                    PrintSharePreference.setTempleFileName_pref(url);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    // Cleared whether the download worked or not, so the next refresh may start a
                    // new download.
                    loadTempleFile = false;
                }
            }
        }).start();
    }

    /**
     * Picks the template index from "moban" minus one and shows that template's logo from the
     * database list. The title comes from "mobantitle" or, failing that, the first template's
     * title. A stored "1" gives index 0. A non-numeric value, an empty list or an index past the
     * end throws, and the catch shows the generic label and an empty image.
     */
    private void initHdxImageView() {
        try {
            String modle = AccupassApplication.sharedUtils.readString("moban");
            if (!TextUtils.isEmpty(modle)) {
                mode = Integer.valueOf(modle) - 1;
            } else {
                mode = 0;
            }
            List<PrintTempListBean> list = DbHelper.loadAllPrintModel();
            Utils.showImageView(list.get(mode).getLogo(), printerImg);
            if (!TextUtils.isEmpty(AccupassApplication.sharedUtils.readString("mobantitle"))) {
                printerModuleNum.setText(AccupassApplication.sharedUtils.readString("mobantitle"));
            } else {
                printerModuleNum.setText(list.get(0).getTitle());
            }
        } catch (Exception e) {
            printerModuleNum.setText("模版");
            Utils.showImageView("", printerImg);
        }
    }

    /**
     * Looks up the views and wires their listeners; it must run after setContentView and before
     * initData, which writes into these views.
     */
    private void initView() {
        testPrint = findViewById(R.id.tv_title_testprint);
        testPrint.setVisibility(View.VISIBLE);
        testPrint.setOnClickListener(this);
        tvGuanli = findViewById(R.id.tv_guanlimoban);
        tvSend = findViewById(R.id.tv_sendmoban);

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(this);
        tvGuanli.setOnClickListener(this);
        // testType is read once here, so a change made after creation does not relabel the button
        // until the screen is created again.
        if (testType == 2) {
            testPrint.setText("打印");
        } else {
            testPrint.setText("测试打印");
        }
        llPriorityOnlineSet = (LinearLayout) findViewById(R.id.ll_priority_online_set);
        tvPriorityOnlineName = (TextView) findViewById(R.id.tv_priority_online_name);
        llPriorityOnlineSet.setOnClickListener(this);
        initProgress();
        printerImg = findViewById(R.id.printer_img);
        printerModuleNum = findViewById(R.id.printer_module_num);
        tvChangeModule = findViewById(R.id.tv_change_module);
        title_text = findViewById(R.id.title_text);
        tv_channel_name = findViewById(R.id.tv_channel_name);
        tvChannelSet = findViewById(R.id.tv_channel_set);

        tvChangeModule.setOnClickListener(this);
        tvChannelSet.setOnClickListener(this);
        title_text.setOnClickListener(this);
        tvContract = findViewById(R.id.printer_contract);
        tvContract.setOnClickListener(this);

        printerRefresh = findViewById(R.id.printer_refresh);
        printerRefresh.setOnClickListener(this);
        printerHint = findViewById(R.id.printer_hint);
        printerSpinnerTV = findViewById(R.id.printer_spinner);
        printerSpinnerTV.setOnClickListener(this);
        printer_spinner_layout = (RelativeLayout) findViewById(R.id.printer_spinner_layout);
        OverScrollView activityprinter_overscroll = findViewById(R.id.activityprinter_overscroll);
        // A pull-down on the scroll view starts the same guarded template refresh as onCreate, or
        // shows a wait message while one is running.
        activityprinter_overscroll.setOverScrollListener(new OverScrollView.OverScrollListener() {
            @Override
            public void headerScroll() {
                if (!syncLoading) {
                    syncLoading = true;
                    refresh();
                } else {
                    ToastUtils.showShort("刷新中，请稍等");
                }
            }

            @Override
            public void footerScroll() {

            }
        });
        tvWarrant = findViewById(R.id.tv_warrant);
        tvWarrant.setOnClickListener(this);

        printerTicket = findViewById(R.id.event_check_print);
        // The print-after-check box reflects whether the stored save value is non-empty; its
        // listener below writes "true" or an empty string.
        if (!TextUtils.isEmpty(PrintSharePreference.getSave())) {
            printerTicket.setChecked(true);
        } else {
            printerTicket.setChecked(false);
        }
        /*绑定手环*/
        ck_binding_bracelet = findViewById(R.id.ck_binding_bracelet);
        /*获取缓存*/
        ck_binding_bracelet.setChecked(AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE", false));
        /*状态监听*/
        ck_binding_bracelet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /*记录状态*/
                PrinterActivity.this.isBind = isChecked;
                // When checked, checks that a Bluetooth adapter exists and is turned on, then asks
                // for the bracelet device name. Unchecking skips straight to the flag write at the
                // end.
                if (PrinterActivity.this.isBind) {
                    //第1步：检查设备是否支持 蓝牙功能
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // A null default adapter means the device has no Bluetooth; the listener stops
                    // after showing the error dialog.
                    if (adapter == null) {
                        new AlertDialog.Builder(PrinterActivity.this).setTitle("错误").setMessage("您的设备不具备蓝牙功能!").create().show();
                        return;
                    }
                    //第2步：检查蓝牙功能 是否 打开
                    if (!adapter.isEnabled()) {
                        // Asks the system to turn Bluetooth on with request code 0x62;
                        // onActivityResult then calls connBle on RESULT_OK or unchecks the box
                        // otherwise.
                        new AlertDialog.Builder(PrinterActivity.this).setTitle("提示").setMessage("蓝牙设备未打开,请开启此功能后重试!").setPositiveButton("确认", (dialog, which12) -> {
                            //android系统设置蓝牙的值（请求打开蓝牙，是否允许该请求）
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            //注意这个要用startActivityForResult，有返回值，成功则返回一个request
                            startActivityForResult(intent, 0x62);

                        }).create().show();

                        return;
                    }
                    /*请输入你的设备名称*/
                    String shouhuanname = ShareConfig.getInstance().getPreferencesVal("shouhuanname", null);
                    LinearLayout linearLayout = new LinearLayout(PrinterActivity.this.mContext);
                    linearLayout.setPadding(20, 20, 20, 20);

                    /*输入设备名称*/
                    EditText editText = new EditText(PrinterActivity.this.mContext);
                    linearLayout.addView(editText);
                    editText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    editText.setHint("请输入你的设备名称");
                    editText.setLines(1);
                    editText.setSingleLine();

                    if (GeneralUtils.isNotNullOrZeroLenght(shouhuanname)) {
                        editText.setText(shouhuanname);
                    }

                    // Confirming with a non-empty name saves it and calls connBle; an empty name
                    // only shows a toast. Cancel unchecks the box, which runs this listener again
                    // with false.
                    new AlertDialog.Builder(PrinterActivity.this.mContext)
                            .setIcon(android.R.drawable.sym_def_app_icon)
                            .setView(linearLayout)
                            .setPositiveButton("确定", (dialog, which) -> {
                                String deviceName = editText.getText().toString();
                                if (GeneralUtils.isNotNullOrZeroLenght(deviceName)) {
                                    ShareConfig.getInstance().putPreferencesVal("shouhuanname", deviceName);
                                    PrinterActivity.this.connBle();
                                } else {
                                    ToastUtils.showShort("请输入你的设备名称");
                                }
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                PrinterActivity.this.ck_binding_bracelet.setChecked(false);
                            }).show();
                }
                // Runs on every change of the box; only the BLE_NFC_SET_SUCCESS event sets this
                // flag to true.
                AccupassApplication.sharedUtils.writeBoolean("BLE_NFC_SET_TYPE", false);
            }
        });
        // The checked state is stored as the text "true", and unchecked as an empty string, which
        // initView reads back as unchecked.
        printerTicket.setOnCheckedChangeListener((c, b) -> {
            if (b) {
                printerTicket.setChecked(true);
                PrintSharePreference.setsave("true");
            } else {
                PrintSharePreference.setsave("");
            }
        });
        ckLocalNetwork = findViewById(R.id.ck_local_network);
        ckLocalNetwork.setChecked(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
        // LAN switch. On Wi-Fi, checking opens the QR scanner with request code 66, whose result
        // goes to localNet. Unchecking clears LAN_CHECK and LOCAL_IP, posts the cancel event and
        // stops the LAN timer.
        ckLocalNetwork.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (NetworkUtils.isWifiConnect(PrinterActivity.this)) {
                if (isChecked) {
                    Intent intent = new Intent(PrinterActivity.this, CodeLoginActivity.class);
                    intent.putExtra("CodeLoginActivity", 66);
                    PrinterActivity.this.startActivityForResult(intent, 66);
                } else {
                    AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);//关闭连接
                    AccupassApplication.sharedUtils.writeString("LOCAL_IP", "");
                    EventBus.getDefault().post(new ChangeType("本地验票取消"));
                    LocalNetTimer.getInstance().stopTimer();//结束定时器
                }
            } else {
                // Without Wi-Fi the box is set back to the stored state. That setChecked runs this
                // listener again, but isChecked then equals lanCheck, so nothing more happens.
                boolean lanCheck = AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false);
                if (isChecked != lanCheck) {
                    ToastUtils.showShort("请连接WIFI");
                    buttonView.setChecked(lanCheck);
                }
            }
        });
    }

    /**
     * With result data, code 0x62 continues the Bluetooth setup and code 66 passes the scanned
     * text to localNet. Without data only code 0x62 is handled, because the LAN flow needs the
     * scanned extra. Exceptions here are swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (!DataUtils.isEmpty(data)) {
                switch (requestCode) {
                    case 0x62:
                        if (resultCode == RESULT_OK) {
                            connBle();
                        } else {
                            ck_binding_bracelet.setChecked(false);
                        }
                        break;
                    case 66:
                        // The scanner returns the scanned text under the "password" extra.
                        localNet(data.getStringExtra("password"));
                        break;
                }
            } else {
                switch (requestCode) {
                    case 0x62:
                        if (resultCode == RESULT_OK) {
                            connBle();
                        } else {
                            ck_binding_bracelet.setChecked(false);
                        }
                        break;
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * ble_nfc开启一个正在设置的loading
     */
    private void connBle() {
        // When binding, shows a non-cancelable progress dialog (created once, then reused) and
        // posts the service-init event. onEventMainThread dismisses the dialog on success, device
        // not found or disconnect. When not binding, it posts the end event.
        if (this.isBind) {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("蓝牙设备连接中.....");
                this.progressDialog.setCancelable(false);
            }
            this.progressDialog.show();
            EventBus.getDefault().post(new ChangeType("ble_nfc服务初始化"));
        } else {
            EventBus.getDefault().post(new ChangeType("ble_nfc服务初始化END"));
        }

    }

    /**
     * Handles ChangeType events on the main thread. Success stores the bind flag as true. Not
     * found and disconnect store it as false and uncheck the box, which runs the box listener.
     * Each of these dismisses the progress dialog only if it was created. channelName refreshes
     * the channel label. Other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeType type) {
        String name = type.getName();
        if (DataUtils.isEmpty(name)) {
            return;
        }
        switch (name) {
            case "BLE_NFC_SET_SUCCESS":
                AccupassApplication.sharedUtils.writeBoolean("BLE_NFC_SET_TYPE", true);
                if (DataUtils.isEmpty(this.progressDialog)) {
                    return;
                }
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                break;
            case "BLE_NFC_SET_NO_FIND":
                ToastUtils.showShort("未找到设备");
                AccupassApplication.sharedUtils.writeBoolean("BLE_NFC_SET_TYPE", false);
                this.ck_binding_bracelet.setChecked(false);
                if (DataUtils.isEmpty(this.progressDialog)) {
                    return;
                }
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                break;
            case "ble_nfc_Disconnect":
                ToastUtils.showShort("设备断开连接");
                AccupassApplication.sharedUtils.writeBoolean("BLE_NFC_SET_TYPE", false);
                this.ck_binding_bracelet.setChecked(false);
                if (DataUtils.isEmpty(this.progressDialog)) {
                    return;
                }
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                break;
            case "channelName":
                tv_channel_name.setText(TicketVerificationChannelSettingUtils.INSTANCE.getPostPassage() + "/" + TicketVerificationChannelSettingUtils.INSTANCE.getPostDevice());
                break;
        }
    }


    /**
     * 局域网连接
     *
     * @param data
     */
    private void localNet(String data) {
        if (DataUtils.isEmpty(data) || !data.contains("http://")) {
            ToastUtils.showShort("请扫描正确的授权二维码");
            return;
        }
        checkLocalIp(data);
    }


    /**
     * 第一步检查局域网链接是否可用
     *
     * @param localIp
     */
    private void checkLocalIp(String localIp) {
        // Two chained calls: the first checks the scanned address and the second fetches the LAN
        // event list. Only when both succeed is LAN checking turned on. A failure in the first
        // call shows the same-network advice dialog and clears LAN_CHECK. A failure in the second
        // call unchecks the box and shows the returned error.
        showProgress("网络连接中... 请稍等");
        LoadDataNetUtil.getInstance().checkLocalIp(localIp, new SuccessErrorStringListener() {
            @Override
            public void success(String result) {
                /*第二步请求局域网活动列表*/
                LoadDataNetUtil.getInstance().checkLocalVevent(localIp, new LocalNetEventListListener() {
                    @Override
                    public void Success(String data) {
                        /*连接成功  关闭智能连接*/
                        dismissProgress();
                        // LAN checking and online inspection exclude each other, so online
                        // inspection is turned off before LAN is stored as on.
                        AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", false);
                        /*开启局域网连接*/
                        ckLocalNetwork.setChecked(true);//开启连接
                        AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", true);//开启连接
                        AccupassApplication.sharedUtils.writeString("LOCAL_IP", result);
                        ToastUtils.showShort("局域网连接成功");
                        AccupassApplication.sharedUtils.writeString("本地验票", "本地验票正常");
                        LocalNetTimer.getInstance().stopTimer();
                        LocalNetTimer.getInstance().startTimer();
                        EventBus.getDefault().post(new ChangeType("本地验票正常"));
                        Log.e("checkLocalVevent", "checkLocalVevent");
                        showSureLocal(data, true);
                    }

                    /*连接失败*/
                    @Override
                    public void Error(String error) {
                        dismissProgress();
                        // Unchecking runs the switch listener; on Wi-Fi that clears LAN_CHECK and
                        // LOCAL_IP and stops the LAN timer.
                        ckLocalNetwork.setChecked(false);
                        showSureLocal(error, false);
                    }
                });
            }

            @Override
            public void error(String error) {
                // The first call failed, so the second call is never made.
                dismissProgress();
                showErrorNet();
                ckLocalNetwork.setChecked(false);
                AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
            }
        });
    }

    /**
     * One-button message dialog; the title shows whether it reports a successful LAN connection.
     */
    private void showSureLocal(String data, boolean isSuccess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(isSuccess ? "连接成功 提示:" : "提示");
        builder.setMessage(data);
        builder.setNegativeButton("确定",null);
        builder.show();
    }

    /**
     * Any dialog still showing is dismissed before a new one is built, so these dialogs never
     * stack. The dialog cannot be cancelled and closes only through its confirm button.
     */
    private void showErrorNet() {
        if (dialogSure != null && dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
        dialogSure = new DialogSure(this, R.style.LodingDialog);
        dialogSure.setContent("验票客户端必须和手机同处一个局域网下面\n（同个局域网、同个WIFI）\n如仍不可用请检查电脑IP和手机IP是否同处一个网段下...");
        dialogSure.setCancelable(false);
        dialogSure.getTvSure().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSure.dismiss();
            }
        });
        dialogSure.show();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from template selection changes "moban" and "mobantitle", so the preview is
        // redrawn. filePosition goes back to zero so the next upload starts a new run.
        resumed = true;
        initHdxImageView();
        filePosition = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onClick(View v) {
        // lastClickTime and FAST_CLICK_DELAY_TIME come from the base class. Taps that come too
        // soon after the previous one are ignored, including taps on the check-type dialog
        // buttons.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.printer_refresh:
                // Starts a new search only when none is running, with the same guard as initData.
                if (!searching) {
                    searching = true;
                    showResult(1);
                    new SearchThread().start();
                } else {
                    ToastUtils.showShort("正在查找中，请稍等");
                }
                break;
            case R.id.printer_spinner:
                initPopupWindow();
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(printer_spinner_layout, Gravity.BOTTOM, 0,
                            printer_spinner_layout.getHeight());
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.printer_contract:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "000-00000000");
                intent2.setData(data);
                startActivity(intent2);
                break;
            case R.id.tv_change_module:
                // Passes the current title list to the template selection screen.
                Intent intent2222 = new Intent(this, ModuleSelectActivity.class);

                intent2222.putStringArrayListExtra("title", title);
                startActivity(intent2222);
                break;
            case R.id.tv_channel_set:
                Intent intent3 = new Intent(this, ChannelSettingsActivity.class);
                startActivity(intent3);
                break;

            case R.id.title_text:
                try {
                    // Only while LAN checking is on, lists the titles of the events stored as JSON
                    // under "LocalEvent". A missing or malformed value throws inside the try and
                    // nothing is shown.
                    if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
                        List<LoaclNetEventBean> eventList = JSONArray.parseArray(AccupassApplication.sharedUtils.readString("LocalEvent"), LoaclNetEventBean.class);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("正在验票的活动：\n");
                        for (LoaclNetEventBean bean : eventList) {
                            stringBuilder.append(bean.getTitle() + "\n");
                        }
                        showSureLocal(stringBuilder.toString(),false);
                    }
                } catch (Exception e) {

                }
                break;

            case R.id.tv_guanlimoban:
                startActivity(new Intent(this, Activity_PrintImage.class));
                break;
            case R.id.tv_sendmoban:
                try {
                    // Assistant accounts may not upload templates. For other accounts each tap
                    // uploads one template file through sendNext.
                    if (!LoginUtil.isAssisten()) {
                        sendNext();
                    } else {
                        ToastUtils.showShort("授权用户不能上传模板");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("模板上传失败");
                }
                break;
            case R.id.tv_warrant:
                // The profile is cached per account. When the cache is missing or fails to parse,
                // the name, logo and phone passed on are the values from an earlier tap, or null.
                String data1 = ACache.get(this).getAsString(LoginUtil.getAccount() + "MineFragment");
                if (data1 != null) {
                    try {
                        ProfileInfo profileInfo = parserProfileInfo(data1);
                        name = profileInfo.getNick();
                        LogoURL = profileInfo.getLogoLarge();
                        phone = profileInfo.getPhone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!LoginUtil.isAssisten()) {
                    Intent intent = new Intent(this, QRCodeActivity.class);
                    intent.putExtra("QRCodeActivity_HEAD", LogoURL);
                    intent.putExtra("QRCodeActivity_NAME", name);
                    intent.putExtra("QRCodeActivity_PHONE", phone);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.tv_title_testprint:
                String eventId = EventUtils.getEventId();
                // testType 2 prints ticketID. Otherwise a random ticket of the current event is
                // read from the local database, with toasts when no event is chosen or the event
                // has no tickets.
                if (testType == 2) {
                    printTicket(eventId, ticketID);
                } else {
                    if (!eventId.equals("")) {
                        String ticketNumber = DbHelper.getRandomTicketId(eventId);
                        if (ticketNumber != null) {
                            printTicket(eventId, ticketNumber);
                        } else {
                            ToastUtils.showShort("没有可测试打印的票，请检查票券是否为空");
                        }
                    } else {
                        ToastUtils.showShort("请选择一个活动");
                    }
                }
                break;

            case R.id.bt_share_cancel:
                cancelSetDialog();
                break;
            // Online and offline rows come from the check-type dialog. clearCheck first turns off
            // online inspection and LAN checking, so the stored priority alone decides the mode.
            case R.id.ll_online:
                clearCheck();
                tvPriorityOnlineName.setText("优先在线验票");
                AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", true);
                EventBus.getDefault().post(new ChangeType("优先在线验票模式"));
                cancelSetDialog();
                break;
            case R.id.ll_offline:
                clearCheck();
                AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
                tvPriorityOnlineName.setText("优先离线验票");
                EventBus.getDefault().post(new ChangeType("优先离线验票模式"));
                cancelSetDialog();
                break;
            case R.id.ll_priority_online_set:
                showSetTicketCheckType();
                break;
        }
    }

    /**
     * The dialog is kept in setTypeDialog and reused, so it is cancelled here rather than rebuilt.
     */
    private void cancelSetDialog() {
        try {
            if (setTypeDialog != null) {
                setTypeDialog.cancel();
            }
        } catch (Exception e) {
            //
        }
    }

    /**
     * The LAN timer is stopped only when LAN checking was on; online inspection is always cleared.
     */
    private void clearCheck() {
        AccupassApplication.sharedUtils.writeBoolean("ONLINE_TICKET_INSPECTION", false);
        //局域网连接
        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK")) {
            AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
            LocalNetTimer.getInstance().stopTimer();//结束定时器
        }
    }


    private Dialog setTypeDialog;

    /**
     * Builds the bottom dialog once and reuses it. Its row and cancel clicks go to this activity's
     * onClick.
     */
    private void showSetTicketCheckType() {
        if (setTypeDialog == null) {
            setTypeDialog = new Dialog(mContext, R.style.DefaultDialog);
            setTypeDialog.setContentView(UIUtils.inflate(mContext, R.layout.layout_check_type));
            setTypeDialog.setCancelable(true);
            setTypeDialog.setCanceledOnTouchOutside(true);
            View ll_online = setTypeDialog.findViewById(R.id.ll_online);
            ll_online.setOnClickListener(this);
            View ll_offline = setTypeDialog.findViewById(R.id.ll_offline);
            ll_offline.setOnClickListener(this);
            View bt_share_cancel = setTypeDialog.findViewById(R.id.bt_share_cancel);
            bt_share_cancel.setOnClickListener(this);
            DialogUtil.dialogSet(setTypeDialog, mContext, Gravity.BOTTOM, 1, 1, true, false, true);
        }
        setTypeDialog.show();
    }


    /**
     * With LAN checking on, the LAN server is asked to print; otherwise the base class prints
     * locally. Long.parseLong throws when ticketNumber is null or not a whole number.
     */
    private void printTicket(String eventId, String ticketNumber) {
        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            showProgress();
            LoadDataNetUtil.getInstance().toPrintNet(Long.parseLong(ticketNumber), eventId + "",new NetRequestReturnListener() {
                @Override
                public void Success(String data) {
                    dismissProgress();
                    ToastUtils.showShort(data);
                }

                @Override
                public void Error(String error) {
                    dismissProgress();
                    ToastUtils.showShort(error);
                }
            });
        } else {
            printeTest(ticketNumber);
        }

    }


    public static ProfileInfo parserProfileInfo(String data1) throws JSONException {
        return JSON.parseObject(data1, ProfileInfo.class);
    }

    @Override
    public void onBackPressed() {
        // Reports -1, the value of RESULT_OK, to the caller only when the last search found
        // printers.
        if (printerItems.size() > 0) {
            Intent data = new Intent();
            setResult(-1, data);
        }
        finish();
    }

    /**
     * Same result rule as the back key.
     */
    public void onReturnClick(View v) {
        if (printerItems.size() > 0) {
            Intent data = new Intent();
            setResult(-1, data);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the bus from holding on to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * The loading drawable is set as the background so startProgress can cast that background to
     * AnimationDrawable.
     */
    private void initProgress() {
        activity_header_progressbar = findViewById(R.id.activity_header_progressbar);
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        // Started through post so the animation begins after the view has been attached and laid
        // out.
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }


    /**
     * Requires startProgress to have run first, because animationDrawable stays null until then.
     */
    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    private void updateOrINsertRecode() {
    }

    private String LogoURL;
    private String phone;
    private String name;

    /**
     * One upload step. When filePosition is 0 it lists the template files and builds the dialog,
     * message handler and transfer object. It then picks the file whose name matches the stored
     * title (or the database title at mode), ignoring case, sends that one file and counts the
     * call. After the last count it reports that nothing was available or that all uploads are
     * done.
     */
    private void sendTemple() {
        if (filePosition == 0) {
            fileList = PrinterUitl.getBlfFiles(PrinterUitl.getTempleFileDirtory(this));
            msgDialog = new PrintSendDialog(this);
            Log.e("末班数量", "" + fileList.toString());
            mHandle = new MsgHandle(this, msgDialog);
            myPrint = new CustomTemplateTransfer(PrinterActivity.this, mHandle, msgDialog, handler);
        }
        // Starting index: stored "moban" minus one, or the call count when nothing is stored. The
        // title loop below overrides it.
        String modle = AccupassApplication.sharedUtils.readString("moban");
        if (!TextUtils.isEmpty(modle)) {
            mode = Integer.valueOf(modle) - 1;
        } else {
            mode = filePosition;
        }
        Log.e("模板编号1", "" + mode);
        // Matching on the stored title leaves mode at filePosition when no name matches. Matching
        // on the database title leaves it at 0, and an empty database title leaves it at
        // filePosition.
        if (filePosition < fileList.size()) {
            List<PrintTempListBean> list = DbHelper.loadAllPrintModel();
            for (int i = 0; i < fileList.size(); i++) {
                String path = "" + String.valueOf(fileList.get(i));
                String title = AccupassApplication.sharedUtils.readString("mobantitle");
                // Strips the directory and a four-character extension: a path ending in "/ABC.blf"
                // gives "ABC", which matches a stored title "abc".
                String area = path.substring(path.lastIndexOf("/") + 1, path.length() - 4);
                if (!TextUtils.isEmpty(title)) {
                    if (area.toUpperCase().equals(AccupassApplication.sharedUtils.readString("mobantitle").toUpperCase())) {
                        Log.e("截取", path.substring(45, path.length() - 4).toUpperCase() + "  " + AccupassApplication.sharedUtils.readString("mobantitle").toUpperCase());
                        mode = i;
                        break;
                    } else {
                        mode = filePosition;
                    }

                } else {
                    if (!TextUtils.isEmpty(list.get(mode).getTitle())) {
                        if (area.toUpperCase().equals(list.get(mode).getTitle().toUpperCase())) {
                            Log.e("截取", path.substring(45, path.length() - 4).toUpperCase() + "  " + list.get(mode).getTitle().toUpperCase());
                            mode = i;
                            break;
                        } else {
                            mode = 0;
                        }
                    } else {
                        mode = filePosition;
                    }
                }

            }
            // Each call counts one step, so with one template file a second tap reports that all
            // uploads are done until onResume or setSpecPrinter resets the count.
            filePosition++;
            Log.e("模板编号2", "" + mode);
            File mobanFile = fileList.get(mode);

            msgDialog.setTitle("上传中");
            myPrint.setFile(mobanFile.getAbsolutePath());
            myPrint.transfer();
        } else {
            // Runs once every step of the current run has been made.
            updateOrINsertRecode();
            if (fileList.size() == 0) {
                ToastUtils.showShort("没有模板可以上传");
            } else {
                ToastUtils.showShort("已经上传完了");
            }

        }

    }

    /**
     * Runs one upload step per tap.
     */
    private void sendNext() {
        sendTemple();
    }

    /**
     * One discovery attempt filtered by modelName, refilling printerItems in the same order as
     * mNetPrinter. It returns true when printers were found, or when none were found on the last
     * attempt (print 9), so SearchThread stops. An exception returns false and the loop tries
     * again.
     */
    private boolean netPrinterList(int print) {
        boolean isConnected = false;
        try {
            if (printerItems != null) {
                printerItems.clear();
            }
            Printer mPrinter = new Printer();
            mNetPrinter = mPrinter.getNetPrinters(modelName);
            mPrinter.cancel();
            // A null result from discovery throws here and is caught, which counts as a failed
            // attempt.
            int numberReceived = mNetPrinter.length;
            if ((numberReceived > 0)) {

                isConnected = true;
                String[] mStringArrayPrinter = new String[numberReceived];
                for (int i = 0; i < numberReceived; i++) {
                    //修改打印机名称
                    mStringArrayPrinter[i] = "打印机：" + mNetPrinter[i].nodeName;
                    printerItems.add(mStringArrayPrinter[i]);
                }

            } else if ((numberReceived == 0) && (print == 9)) {
                // Marks the final attempt as done so the loop ends; printerItems stays empty and
                // the handler shows the not-found hint.
                isConnected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Builds a new full-width popup around a freshly inflated list. It is focusable and closes on
     * outside touches; the background drawable lets an outside touch dismiss it on older platform
     * versions.
     */
    private void initPopupWindow() {

        initPopupWindowView();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        popupWindow = new PopupWindow(mPopupWindowView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // White background behind the list rows.
        Drawable dw = getResources().getDrawable(android.R.color.white);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.update();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The adapter wraps printerItems. Tapping a row shows its label, saves it under "print" (which
     * initData shows on the next start), applies that printer and closes the popup.
     */
    private void initPopupWindowView() {
        mPopupWindowView = LayoutInflater.from(PrinterActivity.this).inflate(R.layout.dialog_printer, null);
        ListView listView = (ListView) mPopupWindowView.findViewById(R.id.dialog_printer_listview);
        PrinterDialogAdapter searchDialogAdapter = new PrinterDialogAdapter(this, printerItems);
        listView.setAdapter(searchDialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                printerSpinnerTV.setText(printerItems.get(position));
                AccupassApplication.sharedUtils.writeString("print", printerItems.get(position));
                setSpecPrinter(position);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设定网络打印机
     *
     * @param position
     */
    private void setSpecPrinter(int position) {
        // Saves the chosen printer's IP. For non-assistant accounts, the MAC address decides
        // whether templates must be sent. An empty template directory returns early; otherwise the
        // upload count is reset so the next upload tap starts a new run.
        PrintSharePreference.setPrintIp(mNetPrinter[position].ipAddress);
        if (!LoginUtil.isAssisten()) {
            mac = mNetPrinter[position].macAddress;
            Trace.e(TAG, "地址" + mac);
            boolean needSent = PrinterUitl.getTempleNeedSend(mac);
            Trace.e(TAG, "是否需要传递模版" + needSent);
            if (needSent) {
                String templateFilePath = PrinterUitl.getTempleFileDirtory(PrinterActivity.this);
                File file = new File(templateFilePath);
                if (file.isDirectory() && file.listFiles().length == 0) {
                    return;
                }
                filePosition = 0;
            }
        }
    }

    /**
     * Runs up to ten discovery attempts (print 0 to 9) and stops early when one returns true.
     */
    public class SearchThread extends Thread {

        @Override
        public void run() {
            int print = 0;
            while (print < 10) {
                boolean connected = netPrinterList(print);
                if (connected) {
                    break;
                }
                print++;

            }
            // The result goes to the handler only while the screen is resumed. searching is
            // cleared in every case, so a new search can start.
            if (resumed) {
                handler.sendEmptyMessage(MSG_PRINT_FOUND);
            }
            searching = false;
        }
    }


}
