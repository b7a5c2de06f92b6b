/*
 * Lets a user reset a password: they enter a phone number or email, request a verification code,
 * then type the code and a new password twice and submit. The activity is its own text watcher and
 * click listener, so an edit in any of the four input fields re-checks whether the submit button
 * is enabled. Requesting a code sorts the account into phone or email, sends it through
 * LoadDataNetUtil, and on success starts a countdown on the request button. Submitting first
 * checks that the two password entries match, then sends the code, account type, account and new
 * password, and closes the screen on success.
 */
package com.syletro.huobao.activity.entry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.EditTextWithDel;
import com.syletro.huobao.util.CodeCountdown;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FindPasswordActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    private EditTextWithDel register_phone;
    private EditTextWithDel find_password_password, again_submit_password;
    private EditTextWithDel verification_code;
    private TextView acpuire_verification_code;
    private TextView find_password_submit_button;
    //发验证码的手机号
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        initView();
        addListener();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Called after an edit in any of the four watched fields, so it re-reads every field
        // rather than using s. The button is enabled only when all four are non-empty; for
        // example, with phone, code and password filled but the confirmation empty, the result is
        // false and the button turns gray and disabled.
        boolean enabled = register_phone.getText().length() > 0 &
                verification_code.getText().length() > 0 &
                find_password_password.getText().length() > 0 &
                again_submit_password.getText().length() > 0;


        if (enabled) {
            find_password_submit_button.setBackgroundResource(R.drawable.login_button_square2);
            find_password_submit_button.setEnabled(true);
        } else {
            find_password_submit_button.setBackgroundResource(R.drawable.selector_wane_gray2);
            find_password_submit_button.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    private int count;
    private CodeCountdown codeCountdown;
    private boolean countDownIng = false;
    private static final int countDown = 1;
    private static final int submitResult = 2;
    private static final int subError = 3;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeCountdown stays null until a code request succeeds, so leaving before then would
        // make this call throw; the exception is caught and ignored.
        try {
            codeCountdown.onFinish();
        } catch (Exception e) {
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        register_phone = findViewById(R.id.register_phone);
        verification_code = findViewById(R.id.verification_code);
        find_password_password = findViewById(R.id.find_password_password);
        again_submit_password = findViewById(R.id.again_submit_password);
        acpuire_verification_code = findViewById(R.id.acpuire_verification_code);
        find_password_submit_button = findViewById(R.id.find_password_submit_button);

        ImmersionBar.with(this).reset().transparentStatusBar().keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();

    }

    /***
     * 初始化监听
     */
    private void addListener() {
        acpuire_verification_code.setOnClickListener(this);
        find_password_submit_button.setOnClickListener(this);
        register_phone.addTextChangedListener(this);
        verification_code.addTextChangedListener(this);
        find_password_password.addTextChangedListener(this);
        again_submit_password.addTextChangedListener(this);
        // No text change has happened yet, so onTextChanged has not run; this keeps submit
        // unusable until all fields are filled.
        find_password_submit_button.setEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acpuire_verification_code:
                phone = register_phone.getText().toString();
                sendCode();
                break;
            case R.id.find_password_submit_button:

                // Submission goes ahead only when both entries are identical; otherwise nothing is
                // sent and the user is told the passwords differ.
                if (find_password_password.getText().toString().equals(again_submit_password.getText().toString())) {
                    passwordSubmit();
                } else {
                    ToastUtils.showShort("两次输入密码不一致");
                }


                break;
        }
    }

    private void sendCode() {
        // Phone format is tested before email, so text matching both is sent as type 1; text
        // matching neither sends no request.
        String account = register_phone.getText().toString().trim();

        if (DataUtils.isPhoneNumberValid(account)) {
            sendCodes(1, account);
        } else if (DataUtils.isEmail(account)) {
            sendCodes(0, account);
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    /**
     * 请求发送验证码
     */
    private void sendCodes(int type, String account) {
        showProgress("正在获取验证码");
        List<NameValuePair> params = new ArrayList<>();
        // type is 1 for a phone number and 0 for an email, as chosen by sendCode.
        params.add(new BasicNameValuePair("type", "" + type));
        params.add(new BasicNameValuePair("value", "" + account));
        params.add(new BasicNameValuePair("forreg", "false"));
        LoadDataNetUtil.getInstance().sendUPPhoneCode(params, new NetRequestReturnListener() {

            @Override
            public void Success(String result) {
                //开始倒计时
                countDownIng = true;
                dismissProgress();
                ToastUtils.showShort(result);
                // 60000 ms in total with a tick every 1000 ms gives 60 ticks, driven on the
                // request button.
                codeCountdown = new CodeCountdown(60000, 1000, acpuire_verification_code);
                codeCountdown.start();
            }

            @Override
            public void Error(String error) {
                // On failure no countdown starts, so the user can ask for a code again at once.
                dismissProgress();
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Closes the screen without sending anything.
     */
    public void onReturnClick(View view) {
        finish();
    }

    /***
     * 提交新密码
     */

    private void passwordSubmit() {


        // The progress dialog is dismissed in both callbacks below, whichever way the request
        // ends.
        showProgress("正在修改密码");


        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("code", verification_code.getText().toString()));
        // The account is read here with trim, as in sendCode. If it matches neither format, no
        // type parameter is added.
        if (DataUtils.isPhoneNumberValid(register_phone.getText().toString().trim())) {
            params.add(new BasicNameValuePair("type", "1"));
        } else if (DataUtils.isEmail(register_phone.getText().toString().trim())) {
            params.add(new BasicNameValuePair("type", "0"));
        }
        params.add(new BasicNameValuePair("aim", register_phone.getText().toString().trim()));
        // Taken from the confirmation field; onClick reaches this method only when it equals the
        // first password field, so either value gives the same result.
        params.add(new BasicNameValuePair("newpwd", again_submit_password.getText().toString()));


        LoadDataNetUtil.getInstance().passwordSubmit(params, new NetRequestReturnListener() {

            @Override
            public void Success(String result) {
                dismissProgress();
                ToastUtils.showShort(result);
                // Only a successful change closes the screen; on error the entered values remain
                // so the user can retry.
                finish();
            }

            @Override
            public void Error(String error) {
                dismissProgress();
                ToastUtils.showShort(error);
            }
        });


    }
}
