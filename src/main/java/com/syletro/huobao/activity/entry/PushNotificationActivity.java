/*
 * Lets an event organizer notify their followers about an event by app push, SMS or email, after
 * showing the fan count and the estimated cost. Startup reads the cached user and event, or loads
 * the fan count from the network. Tapping send checks that the account is verified, then opens a
 * prompt dialog with the cost and balance. Confirming starts a two-second progress timer whose end
 * sends the request for the chosen channel. A successful result runs a six-second timer before the
 * success dialog appears; a failure cancels both timers and shows an error dialog. The two timers,
 * the dialog views, `type`, `fans` and `userBean` are shared across these steps.
 */
package com.syletro.huobao.activity.entry;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.ui.dialog.BaseDialog;
import com.syletro.huobao.ui.dialog.ToastDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.lib_base.widget.PromoteProgressbarStateView;
import com.syletro.tools.helper.util.DateUtils;
import com.syletro.tools.helper.util.SPUtils;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 活动推送界面
 */
public class PushNotificationActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout mFl_sms_email_notification;
    private FrameLayout mFl_email_notification;
    private FrameLayout mPushNotification;
    private String eventID;
    private ImageView mIv_push;
    private ImageView mIv_email;
    private ImageView mIv_sms;
    /**
     * Selected channel: 1 push, 2 SMS, 3 email. It starts at 1 to match the `showView(1)` call in
     * `initDate`, and each channel tap sets it again.
     */
    private int type = 1;
    /**
     * Cached account, restored from the stored JSON or from `loadUserInfo`. It stays null when
     * nothing is stored, which `bt_send` handles by loading it first.
     */
    private HdxUserBean userBean;
    /**
     * Built lazily on the first `send()`, together with `mIv_close`, `mLl_result`, `progressBar`,
     * `mTv_context`, `tvBalance`, `mBtSure` and `mLl_progress`. The timers and dialog clicks read
     * these views, so they only run after that first build.
     */
    private BaseDialog promptDialog;
    private TextView tvBalance;
    private Button mBtSure;
    private LinearLayout mLl_progress;
    private ProgressBar progressBar;
    private LinearLayout mLl_result;
    private ImageView mIv_close;
    private TextView mTv_context;
    private TextView mTv_title;
    private TextView mTv_fansnum1;
    private TextView mTv_fansnum;
    private AppCompatTextView tv_notice_desc;
    private AppCompatTextView tv_fans_num;
    private AppCompatTextView mBt_send;
    private PromoteProgressbarStateView etView;
    /**
     * Follower count used for the cost estimate and for the zero-fans check in `send()`. It comes
     * either from the cached organizer or from `loadFansTagStat`.
     */
    private int fans;
    /**
     * Tag ids sent with SMS and email requests; only `loadFansTagStat` assigns this field.
     */
    private String tags;
    private View vPush;
    private View vSms;
    private View vEmail;
    private SmartRefreshLayout sl_layout;
    private ToastDialog toastDialog;
    private WebView tvWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `bindViews` must run before `initDate`, because `initDate` writes into the views it
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        bindViews();
        initDate();
    }

    private void initDate() {
        // The event id from the launching intent; every send request passes it.
        eventID = getIntent().getStringExtra("EVENT");
        String userInfo = AccupassApplication.sharedUtils.readString("HDX_USER");
        if (GeneralUtils.isNotNullOrZeroLenght(userInfo)) {
            userBean = (HdxUserBean) JsonUtil.stringToObject(userInfo, HdxUserBean.class);
            showUserInfo();
        }
        // Highlights the push option by default, in step with the initial `type` of 1.
        showView(1);
        // The stored promotion state for key 51 picks the state view's look. When that state is
        // true, the send button is also disabled, relabelled and grayed, so it can't be tapped.
        boolean eventPromoteState = EventPromotionUtil.INSTANCE.getEventPromoteState(51);
        if(!eventPromoteState){
            etView.setState(1);
        }else {
            etView.setState(22);
            mBt_send.setEnabled(false);
            mBt_send.setText("已通知");
            mBt_send.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_gray));
        }

        try {
            // Any failure here, such as a missing cached bean, a parse error or a null userBean
            // when no HDX_USER was stored, falls back to loading fans and tags from the network.
            ActivityContentBean activityContentBean = JSON.parseObject(AccupassApplication.sharedUtils.readString("ActivityContentBean"+ EventUtils.getEventId()), ActivityContentBean.class);
            // `name` defaults to the user's nickname and is replaced by the organizer's name when
            // an organizer exists.
            String name = userBean.getNick();
            // With no organizer in the cached event, the fan count and tags come from the network
            // instead of the cache.
            if (!GeneralUtils.isNotNull(activityContentBean.getOrganizer())) {
                loadFansTagStat();
            } else {
                name = activityContentBean.getOrganizer().getName();
                tv_fans_num.setText(activityContentBean.getOrganizer().getFollows()+"");
                String fansTxt = "粉丝数 "+activityContentBean.getOrganizer().getFollows();
                ((AppCompatTextView) findViewById(R.id.tv_org_name)).setText(name);
                ((AppCompatTextView) findViewById(R.id.tv_org_num)).setText(fansTxt);
                String logoUrl = activityContentBean.getOrganizer().getLogo();
                // A value containing "http" is used as a full URL. Otherwise it gets the CDN root
                // plus a "logo/" segment, unless the value is exactly "logo/". For example,
                // "abc.png" becomes root + "logo/abc.png".
                if (logoUrl.contains("http")) {
                    NormalBindKt.setImageUriRadius((AppCompatImageView) findViewById(R.id.iv_orglogo), logoUrl);
                } else {
                    String logoStrLink = "https://appcdn.eventhub.example/";
                    if (!logoUrl.equals("logo/")) {
                        logoStrLink = "https://appcdn.eventhub.example/logo/";
                    }
                    NormalBindKt.setImageUriRadius((AppCompatImageView) findViewById(R.id.iv_orglogo), logoStrLink+logoUrl);
                }

                // Sets the count that `send()` checks and that the cost estimate multiplies.
                fans = activityContentBean.getOrganizer().getFollows();
            }
            ((AppCompatTextView) findViewById(R.id.tv_notice_title)).setText(name);
            // Runs for both branches, so a missing event title or bean still ends in the catch and
            // in `loadFansTagStat`.
            tv_notice_desc.setText(String.format("发布了新活动【%s】",activityContentBean.getTitle()));
        } catch (Exception e) {
            loadFansTagStat();
        }

    }

    /**
     * Fetches the fan count and tag ids. It fills the organizer header from the cached user only
     * when one exists; the error callback leaves everything unchanged.
     */
    private void loadFansTagStat() {
        LoadDataNetUtil.getInstance().loadFansTagStat(new NetRequestReturnListener() {
            @Override
            public void Success(String response) {
                ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                // `fans` and `tags` are stored before the null check, so sending can use them even
                // without a cached user.
                fans = resultBean.getFancounts();
                tags = resultBean.getTagids();
                if (userBean == null) {
                    return;
                }
                ((AppCompatTextView) findViewById(R.id.tv_org_name)).setText(userBean.getNick());
                String fansTxt = "粉丝数 "+fans;
                ((AppCompatTextView) findViewById(R.id.tv_org_num)).setText(fansTxt);
                NormalBindKt.setImageUriRadius((AppCompatImageView) findViewById(R.id.iv_orglogo), userBean.getLogo());
            }

            @Override
            public void Error(String response) {

            }
        });
    }

    private void bindViews() {
        // Sets up white system bars with dark status icons and fitted window insets before the
        // views are looked up.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true,0.2f)
                .barColor(R.color.white)
                .init();
        mTv_title = (TextView) findViewById(R.id.title_text);
        mTv_title.setText("通知粉丝");
        mPushNotification = (FrameLayout) findViewById(R.id.fl_push_notification);
        mIv_push = (ImageView) findViewById(R.id.iv_push);
        mFl_sms_email_notification = (FrameLayout) findViewById(R.id.fl_sms_email_notification);
        mTv_fansnum1 = (TextView) findViewById(R.id.tv_fansnum1);
        mIv_sms = (ImageView) findViewById(R.id.iv_sms);
        mFl_email_notification = (FrameLayout) findViewById(R.id.fl_email_notification);
        mTv_fansnum = (TextView) findViewById(R.id.tv_fansnum);
        mIv_email = (ImageView) findViewById(R.id.iv_email);
        mBt_send = (AppCompatTextView) findViewById(R.id.bt_send);
        tv_notice_desc = findViewById(R.id.tv_notice_desc);
        tv_fans_num = findViewById(R.id.tv_fans_num);
        etView = findViewById(R.id.ep_state_view);
        findViewById(R.id.title_back).setOnClickListener(this);
        vPush = findViewById(R.id.v_push);
        vSms= findViewById(R.id.v_sms);
        vEmail= findViewById(R.id.v_email);
        sl_layout = findViewById(R.id.sl_layout);
        // Only pull-to-refresh is used; each refresh reloads the account so balance, fans and
        // verification state are current.
        sl_layout.setEnableLoadMore(false);
        sl_layout.setRefreshHeader(new MaterialHeader(mContext));
        sl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUserInfo();
            }
        });
        tvWeb = findViewById(R.id.tv_web);

        mBt_send.setOnClickListener(this);
        mFl_email_notification.setOnClickListener(this);
        mFl_sms_email_notification.setOnClickListener(this);
        mPushNotification.setOnClickListener(this);
    }

    /**
     * Reloads the account, caches it under HDX_USER so the next `initDate` can restore it, and
     * refreshes the labels. Both callbacks end the refresh so the spinner never stays open.
     */
    private void loadUserInfo(){
        LoadDataNetUtil.getInstance().loadEventManagementUserInfo(new HdxUserInfoListener() {
            @Override
            public void success(HdxUserBean info) {
                sl_layout.finishRefresh();
                userBean = info;
                AccupassApplication.sharedUtils.writeString("HDX_USER",JsonUtil.objectToString(userBean));
                showUserInfo();
            }

            @Override
            public void error(String msg) {
                sl_layout.finishRefresh();
            }
        });
    }

    /**
     * Needs a non-null `userBean`. It shows the user's fan count and labels the send button by
     * verification state, revealing the verification hint for unverified users.
     */
    private void showUserInfo(){
        tv_fans_num.setText(userBean.getFansnum()+"");
        if(userBean.isIsidentity()){
            mBt_send.setText("立即通知");
        }else {
            mBt_send.setText("立即认证");
            findViewById(R.id.tv_identity_hint).setVisibility(View.VISIBLE);
        }
    }


    /**
     * First phase of the dialog progress: 2000 ms ticking every 100 ms. `progressBar` is set to 20
     * minus the remaining tenths of a second, so 1500 ms left gives 5 and the bar climbs toward
     * 20.
     */
    private CountDownTimer startTime = new CountDownTimer(2000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            progressBar.setProgress(20 - (int) (millisUntilFinished / 100));
        }

        @Override
        public void onFinish() {
            // The close button is disabled once the request is about to be sent, so it can no
            // longer cancel this run; only the dialog's cancel listener stays.
            mIv_close.setEnabled(false);
            showPostPush();
        }
    };

    /**
     * Second phase, started only after a successful send: 6000 ms at 100 ms ticks. Progress is 60
     * minus the remaining tenths plus 40, so 6000 ms left gives 40, 3000 ms gives 70, and the end
     * approaches 100.
     */
    private CountDownTimer endTime = new CountDownTimer(6000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            progressBar.setProgress(60 - (int) (millisUntilFinished / 100) + 40);
        }

        @Override
        public void onFinish() {
            // When the second phase finishes, the prompt dialog closes and the shared toast
            // dialog, created on first use, shows the success notice.
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
            if (toastDialog == null) {
                toastDialog = new ToastDialog(PushNotificationActivity.this);
            }
            toastDialog.showNotice(true);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing during the first phase stops the timer before it can send, so no request
                // goes out.
                startTime.cancel();
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                break;
            case R.id.bt_sure:
                // The button's own label chooses the action: the recharge label set by
                // `sendShowView` opens the payment page with the user's account; any other label
                // starts the two-second phase.
                if (mBtSure.getText().toString().equals("余额不足，去充值")) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("URL", "https://www.eventhub.example/pay/checkout?tids=" + userBean.getAccount() + "&type=2");
                    intent.putExtra("TITLE","充值");
                    startActivity(intent);
                } else {
                    // Swaps the cost summary for the progress pane inside the same dialog.
                    mLl_result.setVisibility(View.GONE);
                    mLl_progress.setVisibility(View.VISIBLE);
                    startTime.start();
                }
                break;
            case R.id.fl_push_notification:
                // Each channel tap updates the highlight and the `type` later read by `send()` and
                // `showPostPush()`.
                showView(1);
                type = 1;
                break;
            case R.id.fl_sms_email_notification:
                showView(2);
                type = 2;
                break;
            case R.id.fl_email_notification:
                showView(3);
                type = 3;
                break;
            case R.id.bt_send:
                // Loads the user first when none is cached. Unverified accounts are sent to
                // identity verification instead of sending.
                if (userBean == null) {
                    loadUserInfo();
                    break;
                }
                if(userBean.isIsidentity()){
                    send();
                }else {
                    Intent intent = new Intent(mContext, WebHdxActivity.class);
                    intent.putExtra("URL","https://www.eventhub.example/console/authenticationinfo");
                    intent.putExtra("TITLE", "账号实名认证");
                    startActivity(intent);
                }
                break;
            case R.id.title_back:
                onBackPressed();
                break;

        }
    }

    private boolean startF = false;
    private boolean endF = false;

    /**
     * Called when the first timer ends; it sends one request for the current `type`, and every
     * callback goes through `showSuccess`. Success is judged by whether the response text contains
     * "true".
     */
    private void showPostPush(){
        switch (type) {
            case 1:
                LoadDataNetUtil.getInstance().notificationFans(eventID, new NetRequestReturnListener() {
                    @Override
                    public void Success(String response) {
                        // Records today's date as a key on any Success callback for push, before
                        // the response text is checked. `sendShowView` reads that key to allow one
                        // push per day.
                        SPUtils.Companion.getInstance().put(DateUtils.INSTANCE.timeYMD(), "SUCCESS");
                        showSuccess(response, response.contains("true"));
                        initEventPromoteState();
                    }

                    @Override
                    public void Error(String response) {
                        showSuccess(response, false);
                    }
                });
                break;
            case 2:
                // SMS and email send the event id and tags as name-value pairs; the empty-string
                // prefix turns each value into text.
                List params = new ArrayList<>();
                params.add(new BasicNameValuePair("activityId", "" + eventID));
                params.add(new BasicNameValuePair("tag", "" + tags));
                LoadDataNetUtil.getInstance().sendSms(params, new NetRequestReturnListener() {
                    @Override
                    public void Success(String response) {

                        showSuccess(response, response.contains("true"));
                        if(response.contains("true")){
                            initEventPromoteState();
                        }
                    }

                    @Override
                    public void Error(String response) {
                        showSuccess(response, false);
                    }
                });
                break;
            case 3:
                List emailParams = new ArrayList<>();
                emailParams.add(new BasicNameValuePair("activityId", "" + eventID));
                emailParams.add(new BasicNameValuePair("tag", "" + tags));
                LoadDataNetUtil.getInstance().sendEmail(emailParams, new NetRequestReturnListener() {
                    @Override
                    public void Success(String response) {
                        showSuccess(response, response.contains("true"));
                        initEventPromoteState();
                    }

                    @Override
                    public void Error(String response) {
                        showSuccess(response, false);
                    }
                });
                break;
        }
    }

    /**
     * On success it refreshes the account so the balance reflects the charge, stops the first
     * timer, and lets the second timer finish the progress and show the success dialog. On failure
     * it stops both timers, closes the prompt, and picks an error view from the exact response
     * text.
     */
    private void showSuccess(String response, boolean b) {

            if (b) {
                loadUserInfo();
                startTime.cancel();
                endTime.start();

            } else {
                startTime.cancel();
                endTime.cancel();
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                // The network-error text gets its own dialog. The daily-limit text is shown as is,
                // and every other failure gets the generic failure notice.
                if(response.equals("网络异常，请检查网络")){
                    if (toastDialog == null) {
                        toastDialog = new ToastDialog(PushNotificationActivity.this);
                    }
                    toastDialog.showNoticeError();
                }else{
                    if (toastDialog == null) {
                        toastDialog = new ToastDialog(PushNotificationActivity.this);
                    }
                    if(response.equals("通知粉丝每日限使用一次")){
                        toastDialog.showNotice(response);
                    }else{
                        toastDialog.showNotice(false);
                    }

                }
            }

    }

    /**
     * Checks the type and fan count, builds the prompt dialog on first use, then resets it to the
     * cost summary on each call. A zero fan count stops here with a toast, before any dialog.
     */
    private void send() {

        if(type == 0){
            ToastUtils.showShort("请选择您要发送的类型");
            return;
        }
        if(fans == 0){
            ToastUtils.showShort("粉丝为0,无法进行有效通知");
            return;
        }
        if (promptDialog == null) {
            View view = UIUtils.inflate(R.layout.layout_push_promp_dialog);
            mIv_close = (ImageView) view.findViewById(R.id.iv_close);
            mLl_result = (LinearLayout) view.findViewById(R.id.ll_result);
            progressBar = (ProgressBar) view.findViewById(R.id.pg_load);
            mTv_context = (TextView) view.findViewById(R.id.tv_context);
            tvBalance = (TextView) view.findViewById(R.id.tv_balance);
            mBtSure = (Button) view.findViewById(R.id.bt_sure);
            mLl_progress = (LinearLayout) view.findViewById(R.id.ll_progress);
            promptDialog = new BaseDialog(this, R.style.dialog);
            promptDialog.setContentView(view);
            // The second call overrides the first, so the dialog ends up cancelable, and back or
            // outside taps reach the listener below.
            promptDialog.setCancelable(false);
            promptDialog.setCancelable(true);
            promptDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling only stops the first timer; once that timer has finished, the
                    // request is already out and its callback still runs.
                    startTime.cancel();
                }
            });
            mBtSure.setOnClickListener(this);
            mIv_close.setOnClickListener(this);
        }
        // Each run starts from a clean dialog: zero progress, an enabled close button and the
        // result pane visible instead of the progress pane.
        startF = false;
        endF = false;
        progressBar.setProgress(0);
        mIv_close.setEnabled(true);
        mLl_progress.setVisibility(View.GONE);
        mLl_result.setVisibility(View.VISIBLE);
        sendShowView(type);
    }

    /**
     * Fills the prompt for the chosen channel and then shows it. Push is free; SMS costs 0.2 and
     * email 0.1 per fan. For example, 50 fans cost 10 by SMS or 5 by email.
     */
    private void sendShowView(int type){
        // When today's key is already stored, push goes straight to the daily-limit message and
        // the prompt dialog is not shown.
        if(type == 1 && GeneralUtils.isNotNullOrZeroLenght(SPUtils.Companion.getInstance().getString(DateUtils.INSTANCE.timeYMD()))){
            showSuccess("通知粉丝每日限使用一次",false);
        }else {
            if (GeneralUtils.isNotNullOrZeroLenght(userBean.getBalance())) {
                tvBalance.setText(String.format("账户余额：%s元", userBean.getBalance()));
                switch (type) {
                    case 1:
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费0元");
                        mBtSure.setText("立即推送");
                        break;
                    case 2:
                        //短信
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费" + DataUtils.formatNumber((double) fans * 0.2) + "元");
                        // Send is allowed only when the balance is strictly greater than the cost:
                        // balance "10" with 50 fans by SMS gives 10 > 10, false, so the recharge
                        // label is shown.
                        mBtSure.setText(Float.valueOf(userBean.getBalance()) > (fans * 0.2f) ? "立即推送" : "余额不足，去充值");
                        break;
                    case 3:
                        //邮件
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费" + DataUtils.formatNumber((double) fans * 0.1) + "元");
                        mBtSure.setText(Float.valueOf(userBean.getBalance()) > (fans * 0.1f) ? "立即推送" : "余额不足，去充值");
                        break;
                    default:
                }


            } else {
                // With no balance value, the balance shows as 0 and both paid channels always
                // offer recharge.
                tvBalance.setText(String.format("账户余额：%s元", "0"));
                switch (type) {
                    case 1:
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费0元");
                        mBtSure.setText("立即推送");
                        break;
                    case 2:
                        //短信
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费" + DataUtils.formatNumber((double) fans * 0.2) + "元");
                        mBtSure.setText("余额不足，去充值");
                        break;
                    case 3:
                        //邮件
                        mTv_context.setText("本次推送粉丝：" + fans + "人\n预计花费" + DataUtils.formatNumber((double) fans * 0.1) + "元");
                        mBtSure.setText("余额不足，去充值");
                        break;
                    default:
                }
            }
        // Showing a dialog on a destroyed activity would fail, so the show is skipped then.
        if (!isDestroyed()) {
            if (promptDialog != null) {
                promptDialog.show();
            }
        }
        }
    }

    /**
     * Shows the selection icon and underline for the chosen channel and hides the other two;
     * values other than 1 to 3 leave the views unchanged.
     */
    private void showView(int type) {

            switch (type) {
                case 1:
                    mIv_push.setVisibility(View.VISIBLE);
                    mIv_sms.setVisibility(View.GONE);
                    mIv_email.setVisibility(View.GONE);
                    vPush.setVisibility(View.VISIBLE);
                    vSms.setVisibility(View.GONE);
                    vEmail.setVisibility(View.GONE);
                    break;
                case 2:
                    mIv_push.setVisibility(View.GONE);
                    mIv_sms.setVisibility(View.VISIBLE);
                    mIv_email.setVisibility(View.GONE);
                    vPush.setVisibility(View.GONE);
                    vSms.setVisibility(View.VISIBLE);
                    vEmail.setVisibility(View.GONE);
                    break;
                case 3:
                    mIv_push.setVisibility(View.GONE);
                    mIv_sms.setVisibility(View.GONE);
                    mIv_email.setVisibility(View.VISIBLE);
                    vPush.setVisibility(View.GONE);
                    vSms.setVisibility(View.GONE);
                    vEmail.setVisibility(View.VISIBLE);
                    break;
            }

    }

    @Override
    protected void onDestroy() {
        // Stops both timers so their ticks and finish callbacks can't touch the dialog or views
        // after the activity is gone.
        startTime.cancel();
        endTime.cancel();
        super.onDestroy();
    }

    private void initEventPromoteState() {
    }
}
