/*
 * Login screen that sends credentials to AccupassService as a COMMAND_LOGIN sync intent, then
 * reacts to the result codes reported back through the receiver held in ActivityState. A login
 * starts from the sign-in button with the typed username and password, from a QR code returned by
 * CodeLoginActivity, or from a QQ access token that AuthReceiver picks up by broadcast. Codes 1
 * and 4 put the screen into its loading state, code 2 restores the form after a failure, and code
 * 3 finishes the activity on success. The ActivityState is handed to the next instance across
 * configuration changes.
 */
package com.syletro.huobao.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.tencent.tauth.TAuthView;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity implements View.OnClickListener, ActivityMessageListener {

    private Button signInButton;
    private Button signUpButton;
    private EditText usernameField;
    private EditText passwordField;
    private EditText confirmPasswordField;
    /**
     * Carries the loading flag and the result receiver passed to every service intent. It is
     * package-visible so AuthReceiver can reach the receiver.
     */
    ActivityState state;
    private ImageButton weiboLoginButton;
    private ImageButton qqLoginButton;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private AuthReceiver authReceiver;

    // A true flag shows the data initialization message instead of the login message
    private void updateLoadingState(Boolean flag) {
        View view = findViewById(R.id.login_layout);
        int visibility;
        TextView textview;
        // 8 and 0 are View.GONE and View.VISIBLE. While loading, the form is removed and the
        // loading text and progress bar are shown; otherwise the reverse.
        if (state.loading) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        view.setVisibility(visibility);
        textview = (TextView) findViewById(R.id.loading_text);
        if (state.loading) {
            textview.setVisibility(0);
            // The flag only picks the message while loading. It has no effect when the form is
            // shown.
            if (!flag.booleanValue()) {
                textview.setText(getString(R.string.login_loading));
            } else {
                textview.setText("正在初始化数据，请稍候...");
            }
            findViewById(R.id.loading_bar).setVisibility(0);
            return;
        } else {
            textview.setVisibility(8);
            findViewById(R.id.loading_bar).setVisibility(8);
            return;
        }
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // Result codes outside 1 to 4 are ignored.
        switch (i) {
            case 1:
                // Codes 1 and 4 both enter loading. They differ only in the message: code 1 shows
                // the login text and code 4 the initialization text.
                state.loading = true;
                updateLoadingState(Boolean.valueOf(false));
                break;

            case 4:
                state.loading = true;
                updateLoadingState(Boolean.valueOf(true));
                break;

            case 2:
                // A failed login leaves loading, shows an error and re-enables the form.
                state.loading = false;
                updateLoadingState(Boolean.valueOf(false));
                String message = bundle.getString("android.intent.extra.TEXT");
                // A missing or empty text becomes the account error. The account error itself
                // passes through, matched ignoring case. Any other text is replaced by the generic
                // service error, so a server text of "timeout" is shown as the service error.
                if (message == null || message.equals("")) {
                    message = getString(R.string.error_accupass_account);
                } else if (!message.equalsIgnoreCase(getString(R.string.error_accupass_account))) {
                    message = getString(R.string.error_accupass_service);
                }
                Log.e("Huobaonet", message);
                // One loaded animation is started on both fields, so they shake together.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                findViewById(R.id.username).startAnimation(animation);
                findViewById(R.id.password).startAnimation(animation);
                ((AccupassApplication) getApplication()).showMessage(message);
                usernameField.setEnabled(true);
                passwordField.setEnabled(true);
                signInButton.setEnabled(true);
                signUpButton.setEnabled(true);
                break;

            case 3:
                // Only a COMMAND_LOGIN result that carries a RESULT key counts as success. If
                // RESULT is present but COMMAND is missing, the equals call throws and the catch
                // shows the data-handling error.
                try {
                    String command = bundle.getString("COMMAND");
                    if (bundle.containsKey("RESULT")
                            && command.equals("COMMAND_LOGIN")) {
                        state.loading = true;
                        AppUtils.handleLoginSuccess(this);
                        finish();
                    }
                } catch (Exception exception) {
                    ((AccupassApplication) getApplication()).showMessage(getString(R.string.error_handler_data));
                }
                // Runs after either outcome. After a success, loading was just set true, so the
                // loading view stays up while the activity finishes; otherwise the flag keeps its
                // earlier value.
                updateLoadingState(Boolean.valueOf(false));
                break;
        }
    }

    // The scanned QR code is sent as the password of the "validate_assist" account
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent starts a login, whatever the request or result code. A missing
        // password extra is sent as null.
        if (data != null) {
            String password = data.getStringExtra("password");
            Intent intent = new Intent("android.intent.action.SYNC", null, this, AccupassService.class);
            intent.putExtra("ACCUPASS_SERVCIE_RECEIVER", state.receiver);
            intent.putExtra("COMMAND", "COMMAND_LOGIN");
            intent.putExtra("USER_NAME", "validate_assist");
            intent.putExtra("PASSWORD", password);
            startService(intent);
        }
    }

    public void onBackPressed() {
        // Broadcasts the cancel before the exit confirmation dialog appears.
        sendBroadcast(new Intent("action.login.cancel"));
        (new BackPressDialog(this)).show();
    }

    /**
     * Shared by the sign-in, sign-up, Weibo, QQ and QR-code buttons. The soft keyboard is hidden
     * first, whichever button was tapped.
     */
    public void onClick(View view) {
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        confirmPasswordField.getText().toString().trim();
        try {
            // getCurrentFocus can return null when no view has focus. The catch stops that from
            // aborting the click. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            InputMethodManager inputmethodmanager = (InputMethodManager) getSystemService("input_method");
            if (inputmethodmanager != null) {
                inputmethodmanager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        } catch (Exception exception) {
            Log.e("Huobaonet", "InputMethodManager error :", exception);
        }
        // Both fields are checked even when the first is empty, so each empty field shows its own
        // red "required" error.
        boolean valid = true;
        if (view == signInButton) {
            usernameField.clearFocus();
            valid = valid && username.length() > 0;
            if (username.length() == 0) {
                usernameField.setError(Html.fromHtml((new StringBuilder("<font color = red>")).append(getString(R.string.valid_required)).append("</font>").toString()));
            }
            valid = valid && password.length() > 0;
            if (password.length() == 0) {
                passwordField.setError(Html.fromHtml((new StringBuilder("<font color = red>")).append(getString(R.string.valid_required)).append("</font>").toString()));
            }
            if (valid) {
                Intent intent = new Intent("android.intent.action.SYNC", null, this, AccupassService.class);
                intent.putExtra("ACCUPASS_SERVCIE_RECEIVER", state.receiver);
                intent.putExtra("COMMAND", "COMMAND_LOGIN");
                intent.putExtra("USER_NAME", usernameField.getText().toString().trim());
                intent.putExtra("PASSWORD", passwordField.getText().toString().trim());
                startService(intent);
            }
        } else if (view == weiboLoginButton) {
            com.weibo.net.q weibo = com.weibo.net.q.a();
            com.weibo.net.q.a(getParams().getString("params_weibo_consumer_key"), getParams().getString("params_weibo_consumer_secret"));
            weibo.a("http://www.sina.com");
            weibo.a(this, new WeiboAuthListener(this));
        } else if (view == qqLoginButton) {
            // Opens the QQ authorization view with the configured client id and requested scopes.
            // AuthReceiver, registered in onCreate, takes the access token from the
            // com.tencent.auth.BROWSER broadcast.
            Intent qqIntent = new Intent(this, TAuthView.class);
            qqIntent.putExtra("client_id", getParams().getString("params_qq_consumer_key"));
            qqIntent.putExtra("target", "_self");
            qqIntent.putExtra("scope", "get_user_info,get_user_profile,add_share,add_topic");
            qqIntent.putExtra("callback", "tencentauth://auth.qq.com");
            startActivity(qqIntent);
        } else if (view.getId() == R.id.btQRCodeLogin) {
            Intent codeLoginIntent = new Intent(this, CodeLoginActivity.class);
            // Request code 1 is not checked when the result comes back; any returned data is used.
            startActivityForResult(codeLoginIntent, 1);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.crittercism.app.Crittercism.init(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
        setContentView(R.layout.login);
        ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.title_login));
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        confirmPasswordField = (EditText) findViewById(R.id.confirmpwd);
        signInButton = (Button) findViewById(R.id.signin_button);
        signInButton.setOnClickListener(this);
        signUpButton = (Button) findViewById(R.id.signup_button);
        signUpButton.setOnClickListener(this);
        findViewById(R.id.btQRCodeLogin).setOnClickListener(this);
        boolean hasRetainedState;
        // A state retained from the previous instance is reused, so a login still running reports
        // to this activity. Either way, the receiver's listener is pointed at this instance.
        if (getLastNonConfigurationInstance() != null) {
            hasRetainedState = true;
        } else {
            hasRetainedState = false;
        }
        if (hasRetainedState) {
            state = (ActivityState) getLastNonConfigurationInstance();
            state.receiver.setListener(this);
        } else {
            state = new ActivityState();
            state.receiver.setListener(this);
        }
        authReceiver = new AuthReceiver(this);
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("com.tencent.auth.BROWSER");
        // Marked not exported, so broadcasts from other apps do not reach the receiver.
        ContextCompat.registerReceiver(this, authReceiver, intentfilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    protected void onDestroy() {
        super.onDestroy();
        if (authReceiver != null) {
            unregisterReceiver(authReceiver);
        }
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public Object onRetainNonConfigurationInstance() {
        // Detaching the listener first stops the outgoing activity from handling results; the next
        // onCreate attaches the new instance.
        state.receiver.clearListener();
        return state;
    }

    /**
     * Turns the QQ authorization broadcast into a service login. The user name is the fixed string
     * "qq" and the password is the access token.
     */
    static class AuthReceiver extends BroadcastReceiver {

        final LoginActivity activity;

        AuthReceiver(LoginActivity loginactivity) {
            super();
            activity = loginactivity;
        }

        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // A broadcast without extras is ignored.
            if (extras == null) return;
            String raw = extras.getString("raw");
            String accessToekn = extras.getString("access_token");
            String expiresIn = extras.getString("expires_in");
            extras.getString("error");
            extras.getString("error_description");
            // Logs only whether raw and access_token are present, printing "***" in place of their
            // values.
            Log.i("AuthReceiver", String.format("raw: %s, access_token:%s, expires_in:%s", raw == null ? null : "***", accessToekn == null ? null : "***", expiresIn));
            // Nothing happens without an access token, even when error fields are present.
            if (accessToekn != null) {
                activity.showDialog(0);
                Intent serviceIntent = new Intent("android.intent.action.SYNC", null, activity, AccupassService.class);
                serviceIntent.putExtra("ACCUPASS_SERVCIE_RECEIVER", activity.state.receiver);
                serviceIntent.putExtra("COMMAND", "COMMAND_LOGIN");
                serviceIntent.putExtra("USER_NAME", "qq");
                serviceIntent.putExtra("PASSWORD", accessToekn);
                activity.startService(serviceIntent);
            }
        }
    }
}
