/*
 * Has a single start button. If checkNewBuild is false, it opens login; otherwise it goes to
 * startup, passing on this intent. It then finishes, so back does not return here.
 */
package com.syletro.huobao.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.LoginUtil;

/**
 * First-run guide, shown once after the privacy consent; its start button goes on as the splash
 * screen would.
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isSlider = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.bt_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_start) {
            if (!LoginUtil.checkNewBuild()) {
                ActivityUtil.goLogin(this);
            } else {
                ActivityUtil.goStartup(this, getIntent());
            }
            finish();
        }
    }
}
