/*
 * Launch screen that either finishes at once or decides where the app starts. If the launching
 * intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, it closes immediately. Otherwise it shows a
 * non-cancelable privacy consent dialog, unless consent was stored earlier under "USE_OK".
 * Accepting stores consent, runs AppInitHelper.init and routes onward, while declining just
 * finishes. Routing goes to GuideActivity on first login, to the login screen if checkNewBuild
 * fails, and to startup with the original intent otherwise, and every route finishes the splash.
 */
package com.syletro.huobao.activity.entry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.setting.GuideActivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.ui.dialog.BaseDialog;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.AppInitHelper;
import com.syletro.huobao.util.LoginUtil;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    private BaseDialog privacyPop;
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isSlider = false;
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .init();
        // The "LOGIN_F" flag is reset to false on every splash start, including one that finishes
        // right away below.
        AccupassApplication.sharedUtils.writeBoolean("LOGIN_F", false);
        setContentView(R.layout.activity_splash);

        // The flag means an existing task was brought to the front, so this instance closes
        // instead of routing a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setSwipeBackEnable(false);
        //隐私政策
        showPrivacy();
    }

    private void toApp() {
        showMain();
    }

    private void showPrivacy() {
        // Once consent is stored, later launches skip the dialog and route immediately.
        boolean isOk = AccupassApplication.sharedUtils.readBoolean("USE_OK");
        if (isOk) {
            toApp();
        } else {
            // The dialog is built only once per activity and reused on later calls.
            if (privacyPop == null) {
                View inflate = View.inflate(this, R.layout.dialog_pop_privacy, null);
                tvTips = inflate.findViewById(R.id.tv_msg);
                tvCancel = inflate.findViewById(R.id.tv_cancel);
                tvSure = inflate.findViewById(R.id.tv_sure);
                tvCancel.setOnClickListener(this);
                tvSure.setOnClickListener(this);

                // The string must contain both titles. Each span ends 9 characters after its
                // start, which is the full length of the title including the 《 and 》 brackets. If
                // a title were missing, indexOf would return -1 and setSpan would throw.
                String tips = getString(R.string.privacy_tips);
                SpannableString string = new SpannableString(tips);
                string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(mContext, WebActivity.class).putExtra("URL", Config.TERMS).putExtra("TITLE", "用户协议"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(mContext, R.color.txt_green));
                    }
                }, tips.indexOf("《活动行用户协议》"), tips.indexOf("《活动行用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(mContext, WebActivity.class).putExtra("URL", Config.PRIVACY).putExtra("TITLE", "隐私政策"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(mContext, R.color.txt_green));
                    }
                }, tips.indexOf("《活动行隐私协议》"), tips.indexOf("《活动行隐私协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTips.setText(string);
                // Without LinkMovementMethod the ClickableSpan taps would not be delivered to the
                // spans.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                privacyPop = new BaseDialog(this, R.style.DefaultDialog);
                privacyPop.setContentView(inflate);
                // Back presses and outside taps cannot close the dialog, so only the two buttons
                // decide.
                privacyPop.setCancelable(false);
            }
            privacyPop.show();
        }
    }

    private void showMain() {
        // The checks run in a fixed order and each branch finishes the splash. The first-login
        // flag is cleared before opening the guide, so the guide is shown only once.
        if (LoginUtil.getLoginFirst()) {
            LoginUtil.setLoginFirst(false);
            startActivity(new Intent(getBaseContext(), GuideActivity.class));
            finish();
            return;
        }
        if (!LoginUtil.checkNewBuild()) {
            ActivityUtil.goLogin(this);
            finish();
            return;
        }
        ActivityUtil.goStartup(this, getIntent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Declining stores nothing, so the dialog appears again on the next launch.
            case R.id.tv_cancel:
                privacyPop.dismiss();
                finish();
                break;
            case R.id.tv_sure:
                privacyPop.dismiss();
                // Consent is saved before init and routing, so it persists even if routing
                // finishes this screen.
                AccupassApplication.sharedUtils.writeBoolean("USE_OK", true);
                AppInitHelper.init();
                toApp();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing dialog from outliving the activity, and clearing
        // the reference stops reuse afterwards.
        if (privacyPop != null) {
            privacyPop.dismiss();
            privacyPop = null;
        }
    }
}
