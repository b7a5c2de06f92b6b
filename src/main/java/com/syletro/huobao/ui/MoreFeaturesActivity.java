/*
 * "More features" screen with a list built from a string array, a button that signs out or opens
 * login depending on the login state, and dialogs for collecting logs. The list and button are
 * rebuilt on every resume, so they match the current login state. A positive answer in a log
 * prompt starts CollectLogTask. A result code 30 from a child activity is passed up and closes
 * this screen too. A LoginSuccessReceiver listens for action.login.success while the activity
 * exists.
 */
package com.syletro.huobao.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.data.AccupassPrefs;
import com.syletro.huobao.ui.adapter.ListAdapter;
import com.syletro.huobao.util.ActivityMessageListener;
import com.syletro.huobao.util.AppUtils;
import com.syletro.huobao.util.LogCollector;
import com.umeng.analytics.MobclickAgent;

public class MoreFeaturesActivity extends BaseActivity implements DialogInterface.OnClickListener, ActivityMessageListener {

    private ActivityState state;
    LogCollector logCollector;
    /**
     * Created in the constructor, registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver loginReceiver;

    public MoreFeaturesActivity() {
        loginReceiver = new LoginSuccessReceiver(this);
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 30 is set as this activity's own result before finishing, so it passes back through
        // each screen that forwards it the same way.
        if (resultCode == 30) {
            super.setResult(30);
            finish();
        }
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // Only the positive button (-1, DialogInterface.BUTTON_POSITIVE) starts log collection.
        // Every button dismisses the dialog.
        switch (i) {
            default:
                break;

            case -1:
                (new CollectLogTask(this)).execute(new Void[0]);
                break;
        }
        dialoginterface.dismiss();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.crittercism.app.Crittercism.init(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
        setContentView(R.layout.more_features);
        boolean hasRetainedState;
        // Reuses a state retained across a configuration change if one exists, and attaches this
        // activity as its listener either way.
        if (((ActivityState) getLastNonConfigurationInstance()) != null) {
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
        logCollector = new LogCollector(this);
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("action.login.success");
        registerReceiver(loginReceiver, intentfilter);
    }

    protected Dialog onCreateDialog(int i) {
        AlertDialog.Builder builder;
        ProgressDialog progressdialog;
        Dialog dialog = null;
        String s;
        // Ids 3000 and 3003 share one confirm/cancel dialog that differs only in its message: 3000
        // asks to collect logs and 3003 offers to report an abnormal exit. 3001 is an
        // indeterminate progress dialog shown while collecting, and 3002 is the failure notice.
        switch (i) {
            case 3000:
            case 3003:
                builder = new AlertDialog.Builder(this);
                if (i == 3000) {
                    s = "为了便于解决您的问题，需要您提供日志。此应用程序将尝试收集运行日志。";
                } else {
                    s = "系统出现异常退出，您想要报告给我们么？";
                }
                // Both buttons use this activity as their listener, so their clicks go to onClick
                // above.
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(Html.fromHtml((new StringBuilder("<font color = white>")).append(s).append("</font>").toString()))
                .setPositiveButton("确认", this)
                .setNegativeButton("取消", this);
                dialog = builder.create();
                break;
            case 3001:
                progressdialog = new ProgressDialog(this);
                dialog = progressdialog;
                progressdialog.setMessage(Html.fromHtml("<font color = white>正在收集日志...</font>"));
                progressdialog.setIndeterminate(true);
                break;
            case 3002:
                builder = new AlertDialog.Builder(this);
                builder.setMessage(Html.fromHtml("<font color = white>收集日志失败...</font>"))
                .setNegativeButton("确认", null);
                dialog = builder.create();
                break;

        }
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch ignores any such failure.
        try {
            unregisterReceiver(loginReceiver);
        } catch (Exception exception) {
            return;
        }
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Rebuilt on each resume, so the button picks up login or logout changes made while
        // another screen was in front.
        ListAdapter listadapter = new ListAdapter(this);
        listadapter.setItems(getResources().getStringArray(R.array.more_feature_array));
        ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.more));
        ListView listview = (ListView) findViewById(R.id.more_feature_list);
        listview.setAdapter(listadapter);
        listview.setOnItemClickListener(new MoreFeatureItemClickListener(this));
        Button button = (Button) findViewById(R.id.signoff_button);
        // When logged in, the button is red and shows the sign-off text, a space and the stored
        // nickname. An empty nickname still leaves the trailing space.
        if (((AccupassApplication) getApplication()).isLoggedIn()) {
            // Mode 0 is MODE_PRIVATE; the same "HUOBAONET" preferences file holds the account keys
            // cleared on sign-off.
            SharedPreferences sharedpreferences = getSharedPreferences("HUOBAONET", 0);
            button.setText((new StringBuilder(String.valueOf(getString(R.string.signoff)))).append(" ").append(sharedpreferences.getString("preferences_accupass_user_nick", "")).toString());
            button.setBackgroundResource(R.drawable.btn_background_red);
            return;
        } else {
            button.setText(getString(R.string.title_login));
            button.setBackgroundResource(R.drawable.btn_background_green);
            return;
        }
    }

    public void onSignOffClick(View view) {
        // When logged in, this clears AccupassPrefs and the four stored account keys, broadcasts
        // action.logout, then opens LoginActivity for a result. When logged out, the tap goes to
        // the login entry in AppUtils instead.
        if (((AccupassApplication) getApplication()).isLoggedIn()) {
            AccupassPrefs.getInstance(this).clear();
            SharedPreferences.Editor editor = getSharedPreferences("HUOBAONET", 0).edit();
            editor.remove("preferences_accupass_access_token");
            editor.remove("preferences_accupass_token_secret");
            editor.remove("preferences_accupass_user_id");
            editor.remove("preferences_accupass_user_nick");
            // commit writes synchronously, so the keys are already gone when the logout broadcast
            // goes out.
            editor.commit();
            sendBroadcast(new Intent("action.logout"));
            startActivityForResult(new Intent(this, LoginActivity.class), 0);
            return;
        } else {
            AppUtils.showLogin(this);
            return;
        }
    }
}
