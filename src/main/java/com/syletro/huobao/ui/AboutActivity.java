package com.syletro.huobao.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.SplashActivity;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends BaseActivity {

    /**
     * Starts at 1 and goes back to 1 after each demo launch, so each further run of taps needs the
     * same count to reach 5.
     */
    private int clickCount;

    public AboutActivity() {
        super();
        clickCount=1;
    }

    // Four taps on the image open the splash screen in demo mode
    public void onImgClick(View view) {
        this.clickCount = (1 + this.clickCount);
        if (this.clickCount == 5) {
            Intent intent = new Intent(getBaseContext(), SplashActivity.class);
            intent.putExtra("demoMode", true);
            startActivity(intent);
            this.clickCount = 1;
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.crittercism.app.Crittercism.init(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
        setContentView(R.layout.about);
        ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.about));
        TextView versionView = (TextView) findViewById(R.id.version);
        // Stays empty if the package lookup throws, so the label then shows the version text
        // followed by a single space.
        String str = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            str = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("Huobaonet", "AboutActivity error", e);
        }
        // With version text "Version" and version name "2.1", the label reads "Version 2.1".
        str = getString(R.string.version_text) + " " + str;
        versionView.setText(str);
        TextView copyrightView = (TextView) findViewById(R.id.copyright);
        copyrightView.setText(getString(R.string.copyright));
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onReturnClick(View view) {
        finish();
    }
}
