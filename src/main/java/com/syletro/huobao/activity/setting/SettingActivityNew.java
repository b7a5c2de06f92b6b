/*
 * Shows the app version and wires the back button and six setting rows. Scan and bracelet settings
 * open their own activities. Notice and personalisation open FragmentCommitActivity, each with its
 * own page number. Account deletion opens LogoutAccountActivity. Logging out first asks for
 * confirmation in an AlertDialog, and only its positive button runs exitLogin.
 */
package com.syletro.huobao.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.FragmentCommitActivity;
import com.syletro.huobao.activity.LogoutAccountActivity;
import com.syletro.huobao.provider.HuobaoDbHelper;
import com.syletro.huobao.util.ActivityUtil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.SyncUtil;

/**
 * 设置：扫码、通知、个性化推荐、手环名称、注销账号、退出登录
 */
public class SettingActivityNew extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_new);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.setting);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_text) + " "
                + ActivityUtil.getAccupassApplication(this).getAppversion());
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.tv_scan_setting).setOnClickListener(this);
        findViewById(R.id.tv_notice_setting).setOnClickListener(this);
        findViewById(R.id.tv_personalise_setting).setOnClickListener(this);
        findViewById(R.id.tv_bracelet_setting).setOnClickListener(this);
        findViewById(R.id.tv_logout_account).setOnClickListener(this);
        findViewById(R.id.tv_exit_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_scan_setting:
                toActivity(ScanSettingActivity.class);
                break;
            case R.id.tv_notice_setting:
                FragmentCommitActivity.newInstant(mContext, 2);
                break;
            case R.id.tv_personalise_setting:
                FragmentCommitActivity.newInstant(mContext, 3);
                break;
            case R.id.tv_bracelet_setting:
                toActivity(SetNameActivity.class);
                break;
            case R.id.tv_logout_account:
                toActivity(LogoutAccountActivity.class);
                break;
            case R.id.tv_exit_login:
                new AlertDialog.Builder(mContext)
                        .setMessage("是否确定退出登录？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> exitLogin())
                        .show();
                break;
        }
    }

    /**
     * Clears the current event, the legacy database, the login and the sync time, closes the
     * organizer screens and opens login, which resets the guest id and token itself.
     */
    private void exitLogin() {
        // The event id is cleared first, so nothing opened afterwards finds the old event.
        EventUtils.saveEventId("");
        HuobaoDbHelper.getInstance(this).deleteDataBase();
        LoginUtil.clearLogin();
        SyncUtil.clearpdateTimeInPre();
        // Each organizer screen is finished only when ActivityUtil still holds one.
        if (!DataUtils.isEmpty(ActivityUtil.getMainActivity())) {
            ActivityUtil.getMainActivity().finish();
        }
        if (!DataUtils.isEmpty(ActivityUtil.getEventManagementActivity())) {
            ActivityUtil.getEventManagementActivity().finish();
        }
        // Login is opened before this screen finishes, so the task always has a screen to show.
        ActivityUtil.goLogin(this);
        finish();
    }
}
