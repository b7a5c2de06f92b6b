/*
 * Shows the result of a ticket check in a dialog and, depending on a preference, either closes it
 * automatically after a countdown or lets staff bind an NFC card to the ticket. Three show
 * overloads fill the status label, its icon and colour, the ticket details and the print button.
 * They take a TargetBean with a status string, a local check record matched by text, or a server
 * ResultBean with a numeric code, and each calls the no-argument show(). That show() registers for
 * EventBus ChangeType events, which drive the card-binding progress dialog and the bindNet network
 * call for validatedTicketId. Closing goes through cancel(), which also stops the countdown;
 * onStop releases the beeper and posts RestartScan.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxVaildateTargetBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TargetBean;
import com.syletro.huobao.model.TicketCheckLocalBean;
import com.syletro.huobao.model.event.ChangeType;
import com.syletro.huobao.model.event.RestartScan;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.GeneralUtils;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;
import com.google.zxing.client.android.camera.BeepManager;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验票结果Dialog . <br/>
 * 验票结果类型为24时显示系统提示
 */
public class CheckResultDialog extends BaseDialog {
    /**
     * 验票的蜂鸣和震动
     */
    private BeepManager beepManager;
    /**
     * 验票的结果
     */
    private String checkStatus = "";
    /**
     * 可以打印
     */
    private boolean isPrint = true;
    /**
     * 要打印的票号
     */
    private String validatedTicketId = "";

    /**
     * 是否yes
     */
    private Drawable yes;
    /**
     * 否no
     */
    private Drawable no;

    /**
     * 打印机的mPrint
     */
    protected BasePrint myPrint = null;

    /**
     * 打印数据
     */
    private ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
    /**
     * Status label; each result path sets its text, colour and left icon (yes or no) together.
     */
    private TextView tvState;
    /**
     * Set only by the TargetBean show overload and read only by initData.
     */
    private TargetBean targetBean;
    private TextView mTv_ticket_title;
    private TextView mTv_ticket_price;
    /**
     * Root container of the layout; in NFC bind mode a tap anywhere on it closes the dialog,
     * because the close button is hidden there.
     */
    private LinearLayout llView;
    private TextView mTv_ticket_name;
    private TextView mTv_ticket_phone;
    private TextView mTv_ticket_time;
    private TextView mTv_ticket_description;
    private Button mBt_close;
    private Button mBt_print;
    /**
     * Its text doubles as connection state: the click handler compares it with the exact
     * not-connected message to decide between starting a card read and opening PrinterActivity.
     */
    private Button mBtbind;
    //倒计时计时器
    private CountDownTimer countDownTimer;
    /**
     * The Activity given to every constructor; cancel() casts it back to Activity to check whether
     * the host is still alive.
     */
    private Context context;
    /**
     * Created once in initView through initProgressDialog and reused for every card read.
     */
    private ProgressDialog progressDialog;

    /**
     * 加载中时断开连接不关闭进度框
     */
    private boolean isLoading = false;
    /**
     * When false, show() in NFC mode does not post BLE_NFC_OPEN_AUTO; only setIsBindNfc changes
     * it.
     */
    private boolean isNfc = true;

    /**
     * Instantiates a new check result dialog.
     *
     * @param context
     *            the context
     */
    public CheckResultDialog(Activity context) {
        super(context);
        // Stored before initView() because initView reads it for drawables, colours and the
        // progress dialog; each constructor keeps this order.
        this.context = context;
        initView();
    }

    /**
     * Instantiates a new check result dialog.
     *
     * @param context
     *            the context
     * @param dimAmount
     * @param style
     */
    public CheckResultDialog(Activity context, float dimAmount, int style) {
        super(context, dimAmount, style);
        this.context = context;
        initView();
    }

    public CheckResultDialog(Activity context, int style) {
        super(context, style);
        this.context = context;
        initView();
    }

    public CheckResultDialog(Activity context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every display, including the final step of each show overload, so the bind/close
     * layout follows the BLE_NFC_SET_TYPE preference as it is now, not as it was at construction.
     */
    @Override
    public void show() {
        super.show();
        if(AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE",false)) {
            mBtbind.setVisibility(View.VISIBLE);
            mBt_close.setVisibility(View.GONE);
            //点击页面关闭
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        } else {
            mBtbind.setVisibility(View.GONE);
            mBt_close.setVisibility(View.VISIBLE);
        }
        // Needed for onEventMainThread to receive ChangeType events; dismiss() undoes it.
        EventBus.getDefault().register(this);
        if (!AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE",false)) {
            // Outside NFC mode the dialog closes itself after the configured interval; in NFC mode
            // there is no countdown and the dialog stays until closed or a bind succeeds.
            startTimer();
        } else {
            if(isNfc) {
                EventBus.getDefault().post(new ChangeType("BLE_NFC_OPEN_AUTO"));
            }
        }
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() on the platform ends in dismiss(), so closing through cancel() also
        // unregisters from the EventBus here.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeType changeType) {
        if (DataUtils.isEmpty(changeType.getName())) {
            return;
        }
        switch (changeType.getName()) {
            case "ble_nfc_Disconnect":
                ToastUtils.showShort("设备断开连接");
                // While isLoading is true the progress dialog is left open even though the device
                // dropped.
                if (isLoading) {
                    return;
                }
                if (DataUtils.isEmpty(progressDialog)) {
                    return;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                break;
            case "BLE_NFC_NO_COON":
                ToastUtils.showShort("设备未连接，请先连接设备！");
                // This exact text is what the bind button click handler compares against to send
                // the user to PrinterActivity instead of starting a read.
                mBtbind.setText("设备未连接,请连接设备");
                break;
            case "BLE_NFC_SET_SUCCESS":
                mBtbind.setText("设备连接成功，请开启绑卡");
                break;
            case "BLE_NFC_UID":
                if (!DataUtils.isEmpty(progressDialog)) {
                    progressDialog.setMessage("卡片绑定中，请勿取消.....");
                }
                // The UID may be empty when the read failed; bindNet then only shows a toast and
                // hides the progress dialog without calling the server.
                bindNet(changeType.getUID());
                break;
            case "BLE_NFC_IS_OPEN":
                // Ensures the dialog exists before use; initView has normally created it already.
                // This case has no break and runs into default, which only breaks, so it has no
                // further effect.
                initProgressDialog();
                progressDialog.setMessage("数据采集中......");
                progressDialog.show();
            default:
                break;
        }
    }

    /**
     * 绑定结果上报给服务器
     */
    private void bindNet(String uid) {
        // With a UID, the server bind runs asynchronously. On success the server text replaces the
        // bind label, the progress dialog hides and this dialog closes. On error only the progress
        // dialog hides, so staff can read the card again. An empty UID never reaches the network.
        if(!DataUtils.isEmpty(uid)){
            LoadDataNetUtil.getInstance().bindUIDTToNet(validatedTicketId, uid, new NetRequestReturnListener() {
                @Override
                public void Success(String s) {
                    mBtbind.setText(""+s);
                    ToastUtils.showShort(s);
                    if (DataUtils.isEmpty(progressDialog)) {
                        return;
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    //关闭resultDialog
                    cancel();
                }

                @Override
                public void Error(String message) {
                    ToastUtils.showShort(message);
                    if (DataUtils.isEmpty(progressDialog)) {
                        return;
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }else{
            ToastUtils.showShort("读取失败，请重新读卡");
            if (DataUtils.isEmpty(progressDialog)) {
                return;
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 初始化数据采集进度框
     */
    private void initProgressDialog() {
        // Builds the dialog only on the first call; later calls keep the same instance and its
        // current message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("数据采集中......");
            // Back and outside taps cannot close it, so the 取消 button is the only way out; that
            // button resets the bind label and posts BLE_NFC_CLOSE_AUTO to stop automatic reading.
            progressDialog.setCancelable(false);
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mBtbind.setText("点击绑卡");
                    EventBus.getDefault().post(new ChangeType("BLE_NFC_CLOSE_AUTO"));
                }
            });
        }
    }

    private void initView() {
        // Inflates the layout, caches every view, loads the two status icons, sets up the beeper
        // and progress dialog, and wires the close, print, back-key and bind handlers once for the
        // life of the dialog.
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_check_result, null);
        mTv_ticket_title = rootView.findViewById(R.id.tv_ticket_title);
        mTv_ticket_price = rootView.findViewById(R.id.tv_ticket_price);
        tvState = rootView.findViewById(R.id.tv_State);
        llView = rootView.findViewById(R.id.ll_view);
        mTv_ticket_name = rootView.findViewById(R.id.tv_ticket_name);
        mTv_ticket_phone = rootView.findViewById(R.id.tv_ticket_phone);
        mTv_ticket_time = rootView.findViewById(R.id.tv_ticket_time);
        mTv_ticket_description = rootView.findViewById(R.id.tv_ticket_description);
        mBt_close = rootView.findViewById(R.id.bt_close);
        mBt_print = rootView.findViewById(R.id.bt_print);
        mBtbind = rootView.findViewById(R.id.bt_bind);
        mBt_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // setCompoundDrawables draws an icon using the bounds it already has, so both icons get
        // their natural size here; without bounds they would not appear next to the status text.
        yes = context.getResources().getDrawable(R.mipmap.ic_via2);
        //设置yes的绘制边界
        yes.setBounds(0, 0, yes.getMinimumWidth(), yes.getMinimumHeight());
        no = context.getResources().getDrawable(R.mipmap.ic_from_delete);
        no.setBounds(0, 0, no.getMinimumWidth(), no.getMinimumHeight());
        beepManager = new BeepManager((Activity) mContext);
        // Beep and vibration flags are read once, at construction, and both default to on.
        beepManager.setPlayBeep(AccupassApplication.sharedUtils.readBoolean(
                "preferences_play_beep", true));
        beepManager.setVibrate(AccupassApplication.sharedUtils.readBoolean(
                "preferences_vibrate", true));
        initProgressDialog();
        mBt_print.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isPrint is set by each result path; when it is false the button does nothing.
                // When it is true the dialog closes first and printing follows.
                if (isPrint) {
                    cancel();
                    if (DataUtils.isEmpty(validatedTicketId)) {
                        ToastUtils.showShort("票卷信息未同步到本地");
                        return;
                    }
                    // In LAN_CHECK mode the server is asked to print, using tid and eid from
                    // resultBean. Only show(ResultBean, ...) sets resultBean, so after the other
                    // overloads the toast is shown instead.
                    if(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK",false)){
                        if (resultBean == null) {
                            ToastUtils.showShort("票卷信息未同步到本地");
                            return;
                        }
                        LoadDataNetUtil.getInstance().toPrintNet(resultBean.getTarget().getTid(), resultBean.getTarget().getEid(),new NetRequestReturnListener() {
                                    @Override
                                    public void Success(String s) {
                                        ToastUtils.showShort(s);
                                    }

                                    @Override
                                    public void Error(String message) {
                                        ToastUtils.showShort(message);
                                    }
                                });
                    }else {
                        // Outside LAN mode the ticket is printed locally over Wi-Fi on the printer
                        // set with show.
                        printPreverTicket(validatedTicketId);
                    }
                }
            }
        });

        setContentView(rootView);
        //返回键关闭弹窗
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                    KeyEvent event) {
                // Closing only on ACTION_DOWN keeps the key-up event of the same press from
                // calling cancel() a second time; returning false leaves the key to normal dialog
                // handling too.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    cancel();
                }
                return false;
            }
        });
        // Same layout choice as show(), applied once here so the views are right even before the
        // first show.
        if(AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE",false)) {
            mBtbind.setVisibility(View.VISIBLE);
            mBt_close.setVisibility(View.GONE);
            //点击页面关闭
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        } else {
            mBtbind.setVisibility(View.GONE);
            mBt_close.setVisibility(View.VISIBLE);
        }
        mBtbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ticket id is required; showNoUser clears it, so invalid or unknown tickets
                // cannot be bound.
                if(DataUtils.isEmpty(validatedTicketId)){
                    ToastUtils.showShort("请使用有效票");
                    return;
                }
                // If the device is connected, the countdown is stopped and dropped so the dialog
                // cannot close during a card read, the close label loses its seconds, and
                // automatic reading is requested.
                if(!mBtbind.getText().toString().equals("设备未连接,请连接设备")) {
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    mBt_close.setText("关闭");
                    EventBus.getDefault().post(new ChangeType("BLE_NFC_OPEN_AUTO"));
                } else {
                    // When the label says the device is not connected, the user is sent to
                    // PrinterActivity to connect it.
                    Intent intent = new Intent(context, PrinterActivity.class);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // The interval is in seconds and defaults to 10; the label shows it at once, before the
        // first tick arrives.
        mBt_close.setText("关闭(" + AccupassApplication.sharedUtils.readInt("preferences_valid_result_interval",10) + "S)");
        if(countDownTimer==null) {
            // Counts down interval × 1000 ms in 1000 ms ticks. With the default 10 the total is
            // 10000 ms; a tick at 6500 ms left shows 关闭(6S), since integer division drops the
            // fraction.
            countDownTimer = new CountDownTimer(AccupassApplication.sharedUtils.readInt("preferences_valid_result_interval", 10) * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mBt_close.setText("关闭(" + millisUntilFinished / 1000 + "S)");
                }

                @Override
                public void onFinish() {
                    // When the time runs out the dialog closes through the same cancel() path as
                    // the close button.
                    cancelD();
                }
            };
        }
        countDownTimer.start();
    }

    private void cancelD() {
        cancel();
    }

    @Override
    public void cancel() {
        try {
            // The platform close is attempted only while the host Activity is neither finishing
            // nor destroyed; the timer is stopped either way.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                super.cancel();
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Set to null so the next startTimer builds a new timer that picks up the interval
                // setting at that moment.
                countDownTimer = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 展示验票结果
     *
     * @param status
     *            验票成功后的状态
     * @param validatedTicketId
     *            要打印的票号
     * @param mPrint
     *            打印的机
     */
    public void show(TargetBean targetBean, String status,
            String validatedTicketId, BasePrint mPrint) {
        // The dialog is shown first, which starts the countdown or NFC request, and then fields
        // and views are filled. resultBean is cleared so initData's code-24 case and the LAN print
        // path cannot use a result from an earlier scan.
        show();
        this.validatedTicketId = validatedTicketId;
        this.checkStatus = status;
        this.targetBean = targetBean;
        this.resultBean = null;
        this.myPrint = mPrint;
        initData();
        IntentFilter filter = new IntentFilter("com3");
        filter.addAction("Action_6");
    }

    /**
     * 初始化网络数据
     */
    private void initData() {
        // A TargetBean with a title fills the ticket details; one without a title gets
        // placeholders and a cleared ticket id from showNoUser. A null TargetBean leaves the views
        // as they were.
        if (targetBean != null) {
            if (!DataUtils.isEmpty(targetBean.getSNTitle())) {
                mTv_ticket_title.setText(targetBean.getSNTitle());
                mTv_ticket_price.setText(targetBean.getPrice() + " RMB");
                mTv_ticket_name.setText(targetBean.getOwnerName());
                mTv_ticket_phone.setText(targetBean.getOwnerPhone());
                try {
                    if (DataUtils.isEmpty(targetBean.getLastValidate())) {
                        mTv_ticket_time.setText("");
                    } else {
                        // The last check time is parsed as ISO 8601 and reformatted for display;
                        // on a parse error only a stack trace is printed and the previous text
                        // stays.
                        mTv_ticket_time.setText(TimeUtil.dateTimeformat
                                .format(TimeUtil.iso8601Format
                                        .parse(targetBean.getLastValidate())));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // The literal text "null" is treated like an empty note, so it is never shown as a
                // description.
                if (!DataUtils.isEmpty(targetBean.getAttention())
                        && !targetBean.getAttention().equals("null")) {
                    mTv_ticket_description
                            .setText(targetBean.getAttention() + "");
                }
            } else {
                showNoUser();
            }

        }
        if (checkStatus != null) {
            // Maps the status string to a label. "10" (valid) and "13" (already used) allow
            // printing when the printer save flag is "true"; every other known code hides the
            // print button and blocks printing.
            switch (checkStatus) {
            case "10":
                isPrint = true;
                // 已验票
                mBt_print.setVisibility(View.VISIBLE);
                tvState.setCompoundDrawables(yes, null, null, null);
                tvState.setText("有效票");
                // 是否具有打印功能
                if (PrintSharePreference.getSave().equals("true")) {
                    mBt_print.setVisibility(View.VISIBLE);
                } else {
                    mBt_print.setVisibility(View.GONE);
                }
                tvState.setTextColor(context.getResources().getColor(
                        R.color.text_right));
                break;
            case "11":
                isPrint = false;
                // 票卷无效 还未到时间
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("票券尚未生效");
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
            case "12":
                isPrint = false;
                // 票卷无效 已过期
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("票券已过期");
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
            case "13":
                isPrint = true;
                // 票券已使用
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("票券已使用");
                if (PrintSharePreference.getSave().equals("true")) {
                    mBt_print.setVisibility(View.VISIBLE);
                } else {
                    mBt_print.setVisibility(View.GONE);
                }
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
            case "14":
                isPrint = false;
                // 无效票卷
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("无效票券");
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
            case "15":
                isPrint = false;
                // 票卷没有绑定授权码
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("未绑定授权码");
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
                case "24":
                    isPrint = false;
                    // 系统提示
                    mBt_print.setVisibility(View.GONE);
                    tvState.setCompoundDrawables(no, null, null, null);
                    String stateStr = "系统错误";
                    // On this path show() has just set resultBean to null, so the label is always
                    // 系统错误 and the description is left unchanged.
                    if(resultBean != null && GeneralUtils.INSTANCE.isNotNullOrZeroLenght(resultBean.getAttention())){
                        stateStr = resultBean.getAttention();
                    }
                    if(resultBean != null && GeneralUtils.INSTANCE.isNotNullOrZeroLenght(resultBean.getMessage())){
                        mTv_ticket_description.setText(resultBean.getMessage());
                    }
                    tvState.setText(stateStr);
                    tvState.setTextColor(context.getResources().getColor(
                            R.color.viewfinder_laser));
                    break;
            case "50":
                isPrint = false;
                // 其他错误
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                tvState.setText("其它错误");
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
            // An unknown status leaves the label, icon and print button from the previous result.
            default:

            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the beeper and posts RestartScan so the scanning screen can resume once this
        // dialog is no longer visible.
        beepManager.close();
        EventBus.getDefault().post(new RestartScan());
    }

    /**
     * 打印票券
     * @param passTicketId 被打印的id
     */
    private void printPreverTicket(String passTicketId) {
        // The stored validatedTicketId is used, not the argument. Printing needs a saved printer IP
        // and an active Wi-Fi connection.
        String passTicketID = validatedTicketId;

        if (DataUtils.isEmpty(passTicketID)) {
            ToastUtils.showShort("票卷信息无法加载");
            return;
        }
        // A printer IP must have been saved and Wi-Fi must be connected; otherwise only a toast
        // appears and nothing is printed.
        if (PrintSharePreference.getPrintIP().equals("")) {
            ToastUtils.showShort("打印机没有连接，请先连接打印机");
        } else {
            if (NetworkUtils.isWifiConnect(context)) {
                // Cleared so rows from an earlier ticket are not printed again, then filled from
                // the configured ticket fields and the template mode.
                listItems.clear();
                ArrayList<String> printerParaIsNull = PrinterUitl
                        .getPrinterHdxData(passTicketID, getPrinterParaNet());
                Log.e("Paras", JsonUtil.objectToString(printerParaIsNull));
                int printeModule = getPrinteModule();
                PrinterUitl.setAllText(listItems, printerParaIsNull,
                        printeModule);
                ((TemplatePrint) myPrint).setEncoding("CHN");
                ((TemplatePrint) myPrint).setPrintData(listItems);
                myPrint.print();
            } else {
                ToastUtils.showShort("wifi未连接，请检查网络");
            }
        }
    }

    /**
     * 获取票卷字段
     */
    public ArrayList<String> getPrinterParaNet() {
        return PrintSharePreference.getPrintHdxFields();
    }

    /**
     * 获取打印模板字段
     */
    public int getPrinteModule() {
        // The stored print mode is parsed as an int; a value that is not a number throws
        // NumberFormatException to the caller.
        return Integer.parseInt(PrintSharePreference.getPrintMode());
    }

    /**
     * 展示本地验票结果
     *
     * @param localBean
     */
    public void show(TicketCheckLocalBean localBean, BasePrint mPrint) {
        // Classifies the local validate_result by substring, in the order written, so the first
        // match wins. For example, text containing both 无效票券 and 已使用 is shown as an invalid
        // ticket. The dialog is shown only at the end, after the views are filled.
        this.myPrint = mPrint;
        this.resultBean = null;
        if (localBean.getValidate_result().contains("活动未发布")
                || localBean.getValidate_result().contains("无效票券")) {
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("无效票券");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            if (DataUtils.isEmpty(localBean.getUser_name())) {
                showNoUser();
            } else {
                showLocalUser(localBean);
            }

        } else if (localBean.getValidate_result().contains("已使用")) {
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("票券已使用");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            showLocalUser(localBean);
            if (PrintSharePreference.getSave().equals("true")) {
                mBt_print.setVisibility(View.VISIBLE);
            } else {
                mBt_print.setVisibility(View.GONE);
            }
        } else if (localBean.getValidate_result().contains("检票通过")) {

            mBt_print.setVisibility(View.VISIBLE);
            tvState.setCompoundDrawables(yes, null, null, null);
            tvState.setText("有效票");
            // 是否具有打印功能
            if (PrintSharePreference.getSave().equals("true")) {
                mBt_print.setVisibility(View.VISIBLE);
            } else {
                mBt_print.setVisibility(View.GONE);
            }
            tvState.setTextColor(context.getResources().getColor(
                    R.color.text_right));
            showLocalUser(localBean);
            // The showLocalUser call above leaves the time empty when no last check is recorded;
            // for a pass this block puts the current time there instead.
            try {
                if (DataUtils.isEmpty(localBean.getLast_validate())) {
                    mTv_ticket_time
                            .setText(TimeUtil.dateTimeformat.format(new Date()));
                } else {
                    mTv_ticket_time.setText(localBean.getLast_validate()
                            .replace("T", " "));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (localBean.getValidate_result().contains("已过期")) {
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("票卷已过期");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            if (DataUtils.isEmpty(localBean.getUser_name())) {
                showNoUser();
            } else {
                showLocalUser(localBean);
            }
        } else {
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("无效票券");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            if (DataUtils.isEmpty(localBean.getUser_name())) {
                showNoUser();
            } else {
                showLocalUser(localBean);
            }
        }
        show();
    }

    private void showLocalUser(TicketCheckLocalBean localBean) {
        // The local record id becomes the ticket to print or bind with.
        validatedTicketId = localBean.getId();
        mTv_ticket_title.setText(localBean.getTicket_title());
        // 免费票 is shown unchanged; any other price has "RMB" removed and " 元" appended, so "50RMB"
        // becomes "50 元".
        if (localBean.getPrice().equals("免费票")) {
            mTv_ticket_price.setText("免费票");
        } else {
            mTv_ticket_price.setText(localBean.getPrice().replace("RMB", "")
                    + " 元");
        }

        mTv_ticket_name.setText(localBean.getUser_name());
        mTv_ticket_phone.setText(localBean.getUser_phone());
        try {
            if (DataUtils.isEmpty(localBean.getLast_validate())) {
                mTv_ticket_time.setText("");
            } else {
                mTv_ticket_time.setText(localBean.getLast_validate().replace(
                        "T", " "));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!DataUtils.isEmpty(localBean.getAttention())
                && !localBean.getAttention().equals("null")) {
            mTv_ticket_description.setText(localBean.getAttention() + "");
        }
    }

    private void showNoUser() {
        // Clearing the id makes both print and bind stop at their empty-id toasts, so an unknown
        // ticket cannot be printed or bound.
        validatedTicketId = "";
        mBt_print.setVisibility(View.GONE);
        mTv_ticket_title.setText("无");
        mTv_ticket_price.setText("未知");
        mTv_ticket_name.setText("无");
        mTv_ticket_phone.setText("无");
        mTv_ticket_time.setText("无");
        mTv_ticket_description.setText("无");
    }

    /**
     * The result bean
     */
    ResultBean resultBean;

    /**
     * 展示
     *
     * @param mPrint
     *            打印机对象
     */

    public void show(ResultBean resultBean, BasePrint mPrint) {
        // Plays the success or error sound for the numeric result and sets the status label. It
        // then fills the ticket details from the target, falling back to placeholders, and shows
        // the dialog last.
        this.myPrint = mPrint;

        int result = resultBean.getResult();
        this.resultBean = resultBean;

        switch (result) {
        case 10:
            // 10,验票成功
            beepManager.updatePrefs(R.raw.beef_success);
            beepManager.playBeepSoundAndVibrate();
            //通知数据改变
            EventBus.getDefault().post(new ChangeType("改变数据"));
            isPrint = true;
            validatedTicketId = String.valueOf(resultBean.getTarget().getTid());

            mBt_print.setVisibility(View.VISIBLE);
            tvState.setCompoundDrawables(yes, null, null, null);
            tvState.setText("有效票");
            MobclickAgent.onEvent(mContext, "check_normal");
                // Outside LAN_CHECK mode with printer saving enabled, a valid ticket is printed
                // right away and the user does not have to press the print button.
                if(!AccupassApplication.sharedUtils.readBoolean("LAN_CHECK")) {
                    // 是否具有打印功能
                    if (PrintSharePreference.getSave().equals("true")) {
                        if (isPrint) {
                            cancel();
                            if (DataUtils.isEmpty(validatedTicketId)) {
                                ToastUtils.showShort("票圈信息未同步到本地");
                                return;
                            } else {
                                printPreverTicket(validatedTicketId);
                            }
                        }
                        mBt_print.setVisibility(View.VISIBLE);
                    } else {
                        mBt_print.setVisibility(View.VISIBLE);
                    }
                }
            tvState.setTextColor(context.getResources().getColor(
                    R.color.text_right));
            break;
        case 11:
            // 11票卷无效 还未到时间
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.VISIBLE);
            validatedTicketId = String.valueOf(resultBean.getTarget().getTid());

            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("票券尚未生效");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        case 12:
            // 12票卷无效 已过期
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.VISIBLE);
            validatedTicketId = String.valueOf(resultBean.getTarget().getTid());

            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("票券已过期");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        case 13:
            // 13票券已使用
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = true;
            mBt_print.setVisibility(View.GONE);
            validatedTicketId = String.valueOf(resultBean.getTarget().getTid());
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("票券已使用");
            // 是否具有打印功能
            if (PrintSharePreference.getSave().equals("true")) {
                mBt_print.setVisibility(View.VISIBLE);
            } else {
                mBt_print.setVisibility(View.VISIBLE);
            }
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        case 14:
            // 14无效票卷
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("无效票券");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        case 15:
            // 15票卷没有绑定授权码
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("未绑定授权码");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
            case 24:
                // 24系统提示
                MobclickAgent.onEvent(mContext, "check_other");
                beepManager.updatePrefs(R.raw.beef_error);
                beepManager.playBeepSoundAndVibrate();
                isPrint = false;
                mBt_print.setVisibility(View.GONE);
                tvState.setCompoundDrawables(no, null, null, null);
                String stateStr = "系统错误";

                // Attention becomes the label and the message is added on a new line. Attention
                // "A" and message "B" give "A\nB"; with neither, the label stays 系统错误.
                if(GeneralUtils.INSTANCE.isNotNullOrZeroLenght(resultBean.getAttention())){
                    stateStr = resultBean.getAttention();
                }
                if(GeneralUtils.INSTANCE.isNotNullOrZeroLenght(resultBean.getMessage())){
                    stateStr = stateStr + "\n" +resultBean.getMessage();
                }
                tvState.setText(stateStr);
                tvState.setTextColor(context.getResources().getColor(
                        R.color.viewfinder_laser));
                break;
        case 50:
            // 50其他错误
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("其它错误");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        // A 404 result stands for a network failure and gets the same error sound and no printing.
        case 404:
            // 404网络错误
            MobclickAgent.onEvent(mContext, "check_other");
            beepManager.updatePrefs(R.raw.beef_error);
            beepManager.playBeepSoundAndVibrate();
            isPrint = false;
            mBt_print.setVisibility(View.GONE);
            tvState.setCompoundDrawables(no, null, null, null);
            tvState.setText("网络错误,请检查网络");
            tvState.setTextColor(context.getResources().getColor(
                    R.color.viewfinder_laser));
            break;
        }
        // Unknown result codes change no label or sound, but the ticket details below are still
        // filled.
        HdxVaildateTargetBean target = resultBean.getTarget();
        try {
            // A missing target or an empty tid shows placeholders and clears the ticket id.
            if (target == null || DataUtils.isEmpty(target.getTid())) {
                showNoUser();
            } else {
                mTv_ticket_title.setText(target.getTitle());
                mTv_ticket_price.setText(target.getPrice());
                mTv_ticket_name.setText(target.getName());
                mTv_ticket_phone.setText(target.getPhone());
                try {
                    if (DataUtils.isEmpty(target.getChecktime())) {
                        mTv_ticket_time.setText("");
                    } else if (target.getChecktime().equals("1970-01-01 08:00:00")) {
                        mTv_ticket_time.setText("");
                    } else {
                        mTv_ticket_time.setText(target.getChecktime().replace("T",
                                " "));
                    }

                    if (!DataUtils.isEmpty(target.getRemindnotes())) {
                        mTv_ticket_description.setText(target.getRemindnotes() + "");
                    } else {
                        mTv_ticket_description.setText("");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e1) {// 票券信息异常时显示无用户
            showNoUser();
        }
        show();
    }

    public void setIsBindNfc() {
        // Stops later shows in NFC mode from posting BLE_NFC_OPEN_AUTO; nothing shown here sets it
        // back to true.
        isNfc = false;
    }
}
