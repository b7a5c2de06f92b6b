/*
 * Registration screen that collects phone, verification code, password, email, real name and
 * nickname, then signs the user in. registerCheck validates the fields in a fixed order and calls
 * register only if all pass. On success, register stores the returned id and token, caches phone
 * and password, and calls login. login sets login flags, clears local data if a different phone
 * was used before, opens EventManagementActivity, posts a CmdEntity(2) event and finishes. A
 * separate send-code path checks the phone, requests a code and runs a 60-second countdown on the
 * send button, which onDestroy cancels.
 */
package com.syletro.huobao.activity.entry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.event.CmdEntity;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.CodeCountdown;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UpdateUitl;
import com.syletro.tools.helper.util.SPUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

public class RegisteActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "LoginActivity";
    private ImageView mButton_fanhui;
    private TextInputEditText mEt_phone;
    private EditText mEt_code;
    private TextView mBt_send_code;
    private TextInputEditText mEt_password;
    private TextInputEditText mEt_email;
    private TextInputEditText mEt_name;
    private TextInputEditText mEt_nice;
    private Button mBt_register;
    private TextView tvProtocol;
    private LinearLayout llRegister;
    private TextView labPhone;
    private TextInputLayout lab_phone;
    /**
     * These input values are copied from the fields in registerCheck and then read by register.
     * phone is also set by the send-code click.
     */
    private String phone;
    private String pass;
    private String email;
    private String name;
    private CheckBox tv_check;
    private String code;
    private String nick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .barColor(R.color.event_bg)
                .init();

        bindViews();

        initData();
    }

    private void initData() {
    }

    private void bindViews() {
        mButton_fanhui = (ImageView) findViewById(R.id.button_fanhui);
        mEt_phone = (TextInputEditText) findViewById(R.id.et_phone);
        mEt_code = (EditText) findViewById(R.id.et_code);
        mBt_send_code = (TextView) findViewById(R.id.bt_send_code);
        mEt_password = (TextInputEditText) findViewById(R.id.et_password);
        mEt_email = (TextInputEditText) findViewById(R.id.et_email);
        mEt_name = (TextInputEditText) findViewById(R.id.et_name);
        mEt_nice = (TextInputEditText) findViewById(R.id.et_nice);
        mBt_register = (Button) findViewById(R.id.bt_register);
        tvProtocol = findViewById(R.id.tv_protocol);
        llRegister = findViewById(R.id.ll_register);
        lab_phone = findViewById(R.id.lab_phone);
        tv_check = findViewById(R.id.tv_check);
        mBt_send_code.setOnClickListener(this);
        mButton_fanhui.setOnClickListener(this);
        mBt_register.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        llRegister.setOnClickListener(this);

        findViewById(R.id.tv_privacy).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Runs for every click before dispatch, including back and the agreement links.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.bt_register://注册按钮
                registerCheck();
                break;
            case R.id.bt_send_code://发送验证码
                // sendCode validates this field value rather than reading the view itself, so it
                // must be assigned first.
                phone = mEt_phone.getText().toString();
                sendCode();
                break;
            case R.id.button_fanhui://返回键
                onBackPressed();
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(mContext, WebActivity.class).
                        putExtra("URL", Config.PRIVACY).
                        putExtra("TITLE", "隐私政策"));
                break;
            case R.id.tv_protocol://用户协议
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("URL", Config.TERMS);
                intent.putExtra("TITLE", "活动行用户协议");
                startActivity(intent);
                break;
        }
    }

    /*
    注册
     */
    private void registerCheck() {

        // The agreement checkbox is checked first. After it come phone, code, password, email and
        // name, in that order. The first failing check shows its own dialog and stops, and the
        // nickname is never validated, so it may be sent empty.
        if (!tv_check.isChecked()){
            showMsgDialog("请先阅读并同意 用户注册协议");
            return;
        }
        code = mEt_code.getText().toString();
        pass = mEt_password.getText().toString();
        nick = mEt_nice.getText().toString();
        name = mEt_name.getText().toString();
        email = mEt_email.getText().toString();
        phone = mEt_phone.getText().toString();
        if (DataUtils.isEmpty(phone)) {
            showMsgDialog("请填写手机号");
            return;
        }
        // Only the length is checked here. Any 11-character entry passes this test, and 10 or 12
        // characters fail.
        if (phone.length() != 11) {
            showMsgDialog("手机号位数不对");
            return;
        }
        if (DataUtils.isEmpty(code)) {
            showMsgDialog("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showMsgDialog("请设置您的密码");
            return;
        }
        // The bounds are inclusive: a 5-character password is rejected, while 6 or 16 characters
        // pass.
        if (pass.length() < 6 || pass.length() > 16) {
            showMsgDialog("密码长度在6-16位之间");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showMsgDialog("请设置您的邮箱");
            return;
        }
        if (!DataUtils.isEmail(email)) {
            showMsgDialog("邮箱格式错误");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMsgDialog("请填写您的姓名");
            return;
        }


        register();


    }


    /*
    注册
     */
    private void register() {
        // The progress dialog is dismissed only on error. On success it is relabeled "获取信息中" and
        // the screen then finishes.
        showProgress("正在注册账号");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("password", pass));
        params.add(new BasicNameValuePair("code", code));
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("realname", name));
        params.add(new BasicNameValuePair("nick", nick));
        LoadDataNetUtil.getInstance().register(params, new HdxUserInfoListener() {
            @Override
            public void success(HdxUserBean data) {
                // The server's user id is stored under the user_name key, and the token under the
                // access_token key.
                AccupassApplication.sharedUtils.writeString("preferences_accupass_user_name", data.getId());
                AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token", data.getToken());

                // The same values are read back from sharedUtils and copied into SPUtils, with the
                // token going under the "preferences_same_account" key.
                SPUtils.Companion.getInstance().put("preferences_accupass_user_name", AccupassApplication.sharedUtils.readString("preferences_accupass_user_name"));
                SPUtils.Companion.getInstance().put("preferences_same_account", AccupassApplication.sharedUtils.readString("preferences_accupass_access_token"));

                // Phone and password are kept in cacheUtils under "PHONE" and "PWD".
                AccupassApplication.cacheUtils.put("PHONE", phone);
                AccupassApplication.cacheUtils.put("PWD", pass);
                showProgress("获取信息中");
                login(phone, pass);
            }

            @Override
            public void error(String msg) {
                dismissProgress();
                ToastUtils.showShort(msg);

            }
        });

    }

    /**
     * Makes no network call; it only sets local flags and navigates.
     */
    private void login(String phone, String credential) {

        // The flag key includes the current version code, so with version code 12 the key is
        // "IS_NEW_BUILD12".
        AccupassApplication.sharedUtils.writeBoolean("IS_NEW_BUILD" + UpdateUitl.getCurrentVersionCode(AccupassApplication.getContext()), true);

        AccupassApplication.sharedUtils.writeBoolean("IS_LOGIN", true);
        // Runs before the next screen is started, so any data clearing happens before that screen
        // opens.
        cancelData(phone);

        startActivity(new Intent(this, EventManagementActivity.class));
        EventBus.getDefault().post(new CmdEntity(2));
        finish();

    }

    /**
     * Local data is cleared only when an earlier phone was recorded and differs from this one. For
     * example, stored "A" and new "B" clears it, while stored "A" and new "A", or no stored phone,
     * keeps it. The new phone is then always recorded.
     */
    private void cancelData(String phone) {
        String firstPhone = AccupassApplication.sharedUtils.readString("FIRST_PHONE");
        if (!DataUtils.isEmpty(firstPhone) && !firstPhone.equals(phone)) {
            DbHelper.clearAllData();
        }
        AccupassApplication.sharedUtils.writeString("FIRST_PHONE", phone);
    }

    /**
     * Holds the countdown from the most recent successful code request; each success replaces it.
     */
    private CodeCountdown codeCountdown;

    /**
     * Applies the same phone checks as registerCheck but reports with toasts, and does not require
     * the agreement box to be checked.
     */
    private void sendCode() {
        if (DataUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showShort("手机号位数不对");
            return;
        }
        showProgress("正在获取验证码");
        LoadDataNetUtil.getInstance().sendPhoneCode(phone, new NetRequestReturnListener() {

            @Override
            public void Success(String data) {
                dismissProgress();
                ToastUtils.showShort(data);
                // 60000 ms in total with a 1000 ms interval gives 60 ticks, driven on the
                // send-code view.
                codeCountdown = new CodeCountdown(60000, 1000, mBt_send_code);
                codeCountdown.start();

            }

            @Override
            public void Error(String errMsg) {
                dismissProgress();
                ToastUtils.showShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down so the countdown stops updating the send-code
        // view. It is null if no code was ever sent successfully.
        if (codeCountdown != null) {
            codeCountdown.cancel();
        }
        super.onDestroy();
    }


}
