/*
 * Startup screen that records in private preferences that the app has been launched. If the intent
 * asks for a restart it restarts the app at once and finishes; otherwise it hands off to
 * SplashDelayRunnable after a 1.5 second delay. A demoMode extra keeps it on the splash layout and
 * takes neither step.
 */
package com.syletro.huobao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.syletro.huobao.R;
import com.syletro.huobao.util.AppUtils;
import com.crittercism.app.Crittercism;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crittercism.a(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		setContentView(R.layout.splash);
		// get preferences
		final SharedPreferences preferences = getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE);
		final boolean install = preferences.getBoolean("preferences_install_yet", false);
		// The flag is written only while it is still false, so only the first launch commits it.
		if (!install) {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("preferences_install_yet", true);
			editor.commit();
		}
		// check demo mode
		if (getIntent().getBooleanExtra("demoMode", false)) return;		
		// check restart
		if (getIntent().getBooleanExtra("restart", false)) {
			AppUtils.restartApp(this);
			finish();
		} else {
			// The runnable runs on this thread's looper after 1500 milliseconds.
			new Handler().postDelayed(new SplashDelayRunnable(this), 1500);
		}
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
