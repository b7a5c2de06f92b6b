/*
 * Runs the sign-in screen, which offers three ways in: an account and password posted to a login
 * endpoint, a scanned QR code exchanged through a code-login call, and a token handed back by a
 * companion app through a broadcast. Each way is gated by the agreement checkbox in
 * checkAgreement, swaps the form for the loading layout through updateRefreshStatus, and on
 * success ends in login(), which fetches user info, opens the next screen and finishes. The
 * loading and authConsuming flags block a second request while one is in flight. isForeground
 * decides whether a token is consumed at once or left for onResume.
 */
package com.syletro.huobao.activity.entry;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.config.BaseResponse;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.event.CmdEntity;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.HdxAuthEvent;
import com.syletro.huobao.util.HdxAuthResultStore;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.PendingLaunchUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UpdateUitl;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.SPUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.google.zxing.client.android.CodeLoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
    private EditText nameField, passwordField;
    private Button loginButton;
    private TextView tv_pact;
    private TextView tv_privacy;
    private CheckBox tv_check;
    private RelativeLayout ll_view;
    private int screenHeight = 0; //屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    private Button qrcodeLoginButton;

    /**
     * Set when a password or QR login starts and cleared on the failure paths; doLogin returns
     * early while it is true, so repeated taps do not post twice.
     */
    private boolean loading=false;
    /**
     * True between onResume and onPause; onHdxAuthEvent reads it to decide whether to consume a
     * token now.
     */
    private boolean isForeground=false;
    /**
     * Guards consumePendingAuth so that onResume and an auth event arriving together start only
     * one code-login request.
     */
    private boolean authConsuming=false;
    private HdxBroadcastReceiver hdxBroadcastReceiver;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * never finishes the screen.
     */
    private long exitTime=0;
    /**
     * Request code for the QR scanner, matched in onActivityResult.
     */
    public static final int REQUEST_QRLOGIN = 0x01;
    public static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration feeds onEventMainThread and onHdxAuthEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.text_right)
                .init();
        setContentView(R.layout.activity_login);
        setSwipeBackEnable(false);
        // Overwrites the stored user name and access token with fixed values and clears login
        // state, so nothing from an earlier session survives; loginToken writes the real values on
        // success.
        AccupassApplication.sharedUtils.writeString(
                "preferences_accupass_user_name",
                "YOUR_USER_ID");
        AccupassApplication.sharedUtils.writeString(
                "preferences_accupass_access_token",
                "YOUR_ACCESS_TOKEN");
        LoginUtil.clearLogin();
        // initView must run first, because initData writes into nameField.
        initView();
        initData();
    }
    private void initData() {
        // Prefills the phone that doLogin cached on the last password attempt.
        if (!DataUtils.isEmpty(AccupassApplication.cacheUtils.getAsString("PHONE"))) {
            nameField.setText(AccupassApplication.cacheUtils.getAsString("PHONE"));
        }
        Display display = this.getWindowManager().getDefaultDisplay();
        //获取屏幕高度
        screenHeight = display.getHeight();
        // For example, a 1920-pixel-high display gives keyHeight 640.
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3
        // Empties the six activity-list cache slots (0 to 5), template keys, print settings and
        // LAN settings so the next account starts without leftover data.
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE0", "");
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE1", "");
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE2", "");
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE3", "");
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE4", "");
        AccupassApplication.cacheUtils.put("ACTIVITY_LIST_CACHE5", "");
        AccupassApplication.sharedUtils.writeString("moban", "");
        AccupassApplication.sharedUtils.writeString("mobantitle", "");
        PrintSharePreference.setPrintMode("1");
        PrintSharePreference.setsave("");
        AccupassApplication.sharedUtils.writeBoolean("LAN_CHECK", false);
        AccupassApplication.sharedUtils.writeString("LOCAL_IP", "");

    }
    private void initView() {
        ll_view=(RelativeLayout)findViewById(R.id.ll_view);
        nameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        tv_pact = (TextView) findViewById(R.id.tv_pact);
        tv_privacy = (TextView) findViewById(R.id.tv_privacy);
        tv_check = (CheckBox) findViewById(R.id.tv_check);
        // Both fields share one watcher, which rechecks both lengths on any edit to either field.
        nameField.addTextChangedListener(watcher);
        passwordField.addTextChangedListener(watcher);
        loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);
        tv_pact.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        // Stays disabled until the watcher sees long enough input.
        loginButton.setEnabled(false);
        qrcodeLoginButton =(Button) findViewById(R.id.qrcode_load_id);
        qrcodeLoginButton.setOnClickListener(this);
        ll_view.setOnClickListener(this);
        findViewById(R.id.forget_password).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        // Clicks on this view still arrive in onClick with the id login_hdx_app.
        NormalBindKt.onClickFirst(findViewById(R.id.login_hdx_app), this);
        // Reset here; consumePendingAuth sets it to true only after a successful companion-app
        // login.
        SPUtils.Companion.getInstance().put("HDX_AUTH",false);

        // Listens for the action "<package name>.hdxAuth". It is registered in onCreate, not
        // onResume, so a token broadcast is still received while the screen is paused; onDestroy
        // unregisters it.
        hdxBroadcastReceiver = new HdxBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(mContext.getPackageName() + ".hdxAuth");
        registerReceiver(hdxBroadcastReceiver, intentFilter);
    }
    @Override
    public void onClick(View v) {
        // Hides the keyboard on every click before dispatching.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            // The three login routes pass their starter as a Runnable, so it runs only once the
            // agreement is accepted.
            case R.id.login_button:
                checkAgreement(this::doLogin);
                break;
            case R.id.login_hdx_app:
                checkAgreement(this::toHdxAuth);
                break;
            case R.id.qrcode_load_id:
                checkAgreement(this::doQrLogin);
                break;
            case R.id.tv_pact:
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("URL", Config.TERMS)
                        .putExtra("TITLE", "用户注册协议"));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("URL", Config.PRIVACY)
                        .putExtra("TITLE", "隐私政策"));
                KLog.INSTANCE.e("add test");
                break;
            case R.id.ll_view:
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this,RegisteActivity.class));
                break;
            case R.id.forget_password:
                startActivity(new Intent(this,FindPasswordActivity.class));
                break;
        }
    }
    /**
     * If the box is ticked, the action runs immediately. Otherwise a dialog with clickable links
     * is shown. Accepting ticks the box, so the next attempt skips the dialog, and then runs the
     * action. Declining does nothing.
     */
    private void checkAgreement(Runnable onAgreed){
        if (tv_check.isChecked()) {
            onAgreed.run();
            return;
        }
        SpannableString agreementMessage = new SpannableString(
                "请阅读并同意《用户注册协议》和《隐私政策》");
        addAgreementLink(agreementMessage, "《用户注册协议》",
                Config.TERMS, "用户注册协议");
        addAgreementLink(agreementMessage, "《隐私政策》",
                Config.PRIVACY, "隐私政策");
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage(agreementMessage)
                .setNegativeButton("不同意", null)
                .setPositiveButton("同意并继续", (d, which) -> {
                    tv_check.setChecked(true);
                    onAgreed.run();
                })
                .create();
        dialog.show();
        // The message view exists only after show(). Without LinkMovementMethod the ClickableSpans
        // would draw but not respond to taps.
        TextView messageTextView = dialog.findViewById(android.R.id.message);
        if (messageTextView != null) {
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    private void addAgreementLink(SpannableString message,String link,String url,
                                  String title) {
        // Uses the first occurrence of the link text. In the agreement message, "《用户注册协议》" starts
        // at index 6 and has 8 characters, so the span covers 6 to 14; "《隐私政策》" covers 15 to 21.
        // Text that is not found adds no span.
        int start = message.toString().indexOf(link);
        if (start < 0) return;
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("URL", url)
                        .putExtra("TITLE", title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default underline and recolours the link green.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.txt_green));
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The button is enabled only when the name has more than 6 characters and the password
            // more than 5. An 11-digit phone with a 6-character password enables it; a 6-character
            // name keeps it disabled. The lengths count untrimmed text, while doLogin trims before
            // sending.
            boolean Sign2 = nameField.getText().length() > 6;
            boolean Sign3 = passwordField.getText().length() > 5;
            if (Sign2 & Sign3) {
                loginButton.setBackgroundResource(R.drawable.login_button_square2);
                loginButton.setEnabled(true);
            } else {
                loginButton.setBackgroundResource(R.drawable.login_button_square3);
                loginButton.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

private void doLogin(){
        if (loading)return;
        // The loading layout replaces the form until the request fails or the screen finishes.
        loading = true;
        updateRefreshStatus(true);
        String userName = nameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        // Login style 0 marks the password route; the QR route sets 1 and the companion-app route
        // sets 2.
        LoginUtil.setLoginStytle(0);
        // PHONE is read back by initData to prefill the name on the next visit.
        AccupassApplication.cacheUtils.put("PHONE", userName);
        AccupassApplication.cacheUtils.put("PWD", password);
        loginToken(userName, password);
}

    private void doQrLogin() {
        // The explanation dialog appears only when camera permission is missing; either branch
        // ends in toShowCamera.
        if (XPermissionUtils.lacksPermission(mContext, Manifest.permission.CAMERA)) {
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("扫码授权登录，我们将获取您的相机权限")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> {
                        toShowCamera();
                    })
                    .setNegativeButton("稍后再说", null)
                    .create().show();
        } else {
            toShowCamera();
        }

    }
    private void toShowCamera(){
        // Requests the camera permission with request code 1. When it is denied, the tips dialog's
        // button still launches the scanner.
        XPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.CAMERA}, new XPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        Intent openCameraIntent = new Intent(LoginActivity.this, CodeLoginActivity.class);
                        startActivityForResult(openCameraIntent, REQUEST_QRLOGIN);
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermissionUtils.showTipsDialog(LoginActivity.this, (dialog, which) -> {
                            Intent openCameraIntent = new Intent(LoginActivity.this, CodeLoginActivity.class);
                            startActivityForResult(openCameraIntent, REQUEST_QRLOGIN);
                        });

                    }
                });
    }

    private void toHdxAuth() {
        // Only when the companion package is installed is it opened through its custom URI scheme.
        // The URI carries this app's package name, which is also the prefix of the receiver's
        // action filter. Any launch failure shows the install-latest-version toast.
        if (NormalBindKt.checkApkExist(mContext, "com.syletro.hdtui")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("hdxlogin://com.syletro.hdtui/auth?package_name=" + mContext.getPackageName() + "&certificate_name=活动行管家&certificate_icon=hdxhost");
                intent.setData(uri);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }catch (Exception e){
                ToastUtils.showShort("请安装最新活动行App");
            }

        } else {
            // Without the package, this dialog offers its store page through a market: URI; a
            // failure to open it is ignored.
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("你暂未安装活动行App，是否前往应用市场下载？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        try {
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            it.setData(Uri.parse("market://details?id=" + "com.syletro.hdtui"));
                            startActivity(it);
                        } catch (Exception e) {
                        }
                    })
                    .create().show();
        }


    }

    private void loginToken(final String userName, String password) {
        // LOGIN_F is written before the request is sent, whatever its outcome.
        AccupassApplication.sharedUtils.writeBoolean("LOGIN_F",true);
         String url = Url.ACCUPASS_LOGIN;
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("deviceid", AccupassApplication.getContext().getIMEI()));
        param.add(new BasicNameValuePair("devicetype", "2"));
        param.add(new BasicNameValuePair("app", "hdxhost"));
        param.add(new BasicNameValuePair("account", userName));
        param.add(new BasicNameValuePair("password", password));
        param.add(new BasicNameValuePair("devicedesc", AccupassApplication.getContext().getDeviceDesc()));
        param.add(new BasicNameValuePair("appversion", AccupassApplication.getContext().getAppversion()));
        // The callback clears the progress dialog first. what 0 carries the response body and what
        // 1 carries an error message; both failure branches reset loading and restore the form.
        httpCilents.postA(url, param, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int what, Object obj) {
                dismissProgress();
                if (what == 0) {
                    BaseResponse baseResponse = JSON.parseObject(obj.toString(), BaseResponse.class);
                    if (baseResponse.isSuccess()) {
                        MobclickAgent.onEvent(mContext, "login_success");
                        JSONObject data = JSON.parseObject(baseResponse.getResult());
                        // The returned id and token replace the fixed values written in onCreate
                        // and are mirrored into SPUtils; the token goes under the key
                        // preferences_same_account.
                        AccupassApplication.sharedUtils.writeString("preferences_accupass_user_name", data.getString("id"));
                        AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token", data.getString("token"));
                        SPUtils.Companion.getInstance().put(
                                "preferences_accupass_user_name",
                                AccupassApplication.sharedUtils.readString("preferences_accupass_user_name"));
                        SPUtils.Companion.getInstance().put(
                                "preferences_same_account",
                                AccupassApplication.sharedUtils.readString("preferences_accupass_access_token"));
                        login(userName);
                    }else {
                        loading = false;
                        ToastUtils.showShort(baseResponse.getMsg());
                        updateRefreshStatus(false);
                    }

                } else if (what == 1) {
                    loading = false;
                    updateRefreshStatus(false);
                    ToastUtils.showShort("" + obj.toString());
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK scan starts a login; a cancelled scan leaves the form as it was.
        if (requestCode == REQUEST_QRLOGIN) {//扫描二维码登录
            if (resultCode == RESULT_OK) {
                loading = true;
                updateRefreshStatus(true);
                LoginUtil.setLoginStytle(1);
                // The scanner returns the scanned text under the extra "password".
                String qrCode = data.getStringExtra("password");
                loginQrToken(qrCode);
            }
        }
    }
    private void loginQrToken(String qrCode) {
        String qrCodes = null;
        try {
            // Expects "code&eventId": "abc&42" sends code "abc" and saves event id "42". Text
            // without "&" fails on codeUrl[1], and a null result fails on split; both land in the
            // catch, which shows the toast and restores the form.
            final String[] codeUrl = qrCode.split("&");
            qrCodes = codeUrl[0];

            EventUtils.saveEventId(codeUrl[1]);
        } catch (Exception e) {
            ToastUtils.showShort("请提供有效的授权码，或者下载最新管家助手");
            loading = false;
            updateRefreshStatus(false);
            return;
        }
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("code", qrCodes));
        LoadDataNetUtil.getInstance().loadLoginCode(param, new NetRequestReturnListener() {
            @Override
            public void Success(String data) {
                MobclickAgent.onEvent(mContext, "login_code_success");
                // Marks the QR route in the cache with the lifetime value 259200, then calls
                // login("validate_assist"), which routes home instead of to
                // EventManagementActivity.
                AccupassApplication.cacheUtils.put("VALIDATE_ASSIST", "validate_assist", 259200);
                login("validate_assist");
            }

            @Override
            public void Error(String error) {
                // The error only restores the form; no message is shown.
                loading = false;
                updateRefreshStatus(false);
            }
        });
    }
    private void updateRefreshStatus(boolean flag){
        // true hides the form and QR layouts and shows the loading layout; false reverses it.
        findViewById(R.id.login_layout).setVisibility(flag?View.GONE:View.VISIBLE);
        findViewById(R.id.qrcode_load_layout).setVisibility(flag?View.GONE:View.VISIBLE);
        findViewById(R.id.login_loading_layout).setVisibility(flag?View.VISIBLE:View.GONE);
    }
    private void login(final String name) {
        // The flag key includes the current version code, so version code 25 writes
        // IS_NEW_BUILD25.
        AccupassApplication.sharedUtils.writeBoolean(
                "IS_NEW_BUILD" + UpdateUitl.getCurrentVersionCode(AccupassApplication.getContext()), true);
        AccupassApplication.sharedUtils.writeBoolean(
                "IS_LOGIN", true);
        // Must run before the user-info fetch, so local data from a different account is cleared
        // first.
        cancelData(name);
        showProgress("获取个人信息中...");
        LoadDataNetUtil.getInstance().loadEventManagementUserInfo(new HdxUserInfoListener() {
            @Override
            public void success(HdxUserBean hdxUserBean) {
                dismissProgress();
                // The name picks the destination: the QR marker goes home, and any other name
                // opens EventManagementActivity with pending launch data attached. finish() keeps
                // the login screen out of the back stack.
                if (name.equals("validate_assist")) {
                    ActivityUtil.goHome(LoginActivity.this);
                } else {
                    Intent intent = new Intent(LoginActivity.this, EventManagementActivity.class);
                    PendingLaunchUtils.attachTo(LoginActivity.this, intent);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void error(String error) {
                // On error only the progress dialog is dismissed.
                dismissProgress();
            }
        });

    }

    private void cancelData(String name) {
        // Clears the local database only when a non-empty stored name differs from the new one.
        // After a QR login ("validate_assist"), a password login as another name clears it. A
        // companion login passes "", which also differs and clears, then stores ""; the next login
        // sees an empty value and clears nothing.
        String firstPhone = AccupassApplication.sharedUtils.readString("FIRST_PHONE");
        if (!DataUtils.isEmpty(firstPhone)) {
            if (!firstPhone.equals(name))
                DbHelper.clearAllData();
        }
        AccupassApplication.sharedUtils.writeString("FIRST_PHONE", name);
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // Two presses within 2000 ms finish the screen. With a press at 10000 ms, a press at 11500
        // ms (gap 1500) exits, but one at 12500 ms (gap 2500) shows the toast again and resets
        // exitTime.
        if (curTime - exitTime < 2 * 1000) {
            finish();
        } else {
            ToastUtils.showShort("再按一次返回键退出活动行管家");
            exitTime = curTime;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CmdEntity cmd) {
        // Only code 2 closes this screen; other codes are ignored.
        if (cmd.getCode() == 2) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground=true;
        // Picks up a token that arrived while the screen was in the background.
        consumePendingAuth();
    }

    @Override
    protected void onPause() {
        isForeground=false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Matches the registration in initView.
        unregisterReceiver(hdxBroadcastReceiver);
    }
    private class HdxBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A non-empty token is not used here. It is passed to deliver, and consumePendingAuth
            // reads it back through consumePending on the main thread.
            String token = intent.getStringExtra("TOKEN");
            if (GeneralUtils.INSTANCE.isNotNullOrZeroLenght(token)) {
                HdxAuthResultStore.deliver(context,token);
            } else {
                ToastUtils.showShort("授权失败");
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHdxAuthEvent(HdxAuthEvent event) {
        // In the background the event is ignored, and onResume consumes the token instead.
        if(isForeground)consumePendingAuth();
    }
    private void consumePendingAuth(){
        if (authConsuming) return;
        String token = HdxAuthResultStore.consumePending(mContext);
        // A null or empty token returns before any state changes, so the guard stays open.
        if(GeneralUtils.INSTANCE.isNullOrZeroLenght(token)) return;
        authConsuming=true;
        updateRefreshStatus(true);
        AccupassApplication.sharedUtils.writeBoolean("LOGIN_F",true);
        // The companion token is sent as the code parameter of the same code-login call the QR
        // route uses.
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("code", token));
        LoadDataNetUtil.getInstance().loadLoginCode(param, new NetRequestReturnListener() {
            @Override
            public void Success(String data) {
                // HDX_AUTH and login style 2 record the companion route. login("") then opens
                // EventManagementActivity, because the name is not the QR marker.
                SPUtils.Companion.getInstance().put("HDX_AUTH",true);
                LoginUtil.setLoginStytle(2);
                MobclickAgent.onEvent(mContext, "login_code_success");
                login("");
            }

            @Override
            public void Error(String error) {
                // Reopens the guard so a later token can be tried, and restores the form.
                authConsuming=false;
                loading = false;
                updateRefreshStatus(false);
            }

        });
    }
}
