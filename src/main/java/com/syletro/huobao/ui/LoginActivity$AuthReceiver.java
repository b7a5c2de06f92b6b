package com.syletro.huobao.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.syletro.huobao.service.AccupassService;

public class LoginActivity$AuthReceiver extends BroadcastReceiver {

    final LoginActivity activity;

    public LoginActivity$AuthReceiver(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String raw = extras.getString("raw");
        String accessToekn = extras.getString("access_token");
        String expiresIn = extras.getString("expires_in");
        extras.getString("error");
        extras.getString("error_description");
        Log.i("AuthReceiver", String.format("raw: %s, access_token:%s, expires_in:%s", raw == null ? null : "***", accessToekn == null ? null : "***", expiresIn));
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
