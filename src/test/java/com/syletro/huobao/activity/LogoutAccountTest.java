/*
 * Logs in as the organiser and waits for a push account to be bound. It then goes from home
 * through settings to the deletion screen, types a reason, submits and confirms in the dialog.
 * After the success toast it checks that the login screen was started, the push account list is
 * empty, home is finishing and the login state is cleared.
 */
package com.syletro.huobao.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.AccountSteps;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.setting.SettingActivityNew;
import com.syletro.huobao.util.LoginUtil;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Requesting the deletion of the account. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAccountTest extends AppTest {

    @Test
    public void confirmedDeletionRequestLogsOutAndUnbindsPush() {
        EventManagementActivity home = loginAsOrganiser();
        // Binding happens asynchronously after login; waiting for it first means the emptiness
        // check at the end shows an unbind, not a binding that never happened.
        waitFor("the push account binding", () -> !XGPushManager.accounts.isEmpty());
        click(home, R.id.iv_setting);
        // click only queues the intent, so the settings intent is picked from home's started
        // activities and launched explicitly.
        SettingActivityNew settings = launch(AccountSteps.started(home, SettingActivityNew.class));
        click(settings, R.id.tv_logout_account);
        LogoutAccountActivity deletion = follow(settings, LogoutAccountActivity.class);
        type(deletion, R.id.et_content, "活动已结束，不再使用");
        click(deletion, R.id.bt_push);
        // The deletion goes through only after the confirm button of the dialog is tapped.
        AccountSteps.tap("确定注销");
        waitFor("the request to be accepted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(AccountSteps.started(deletion, LoginActivity.class));
        assertTrue(XGPushManager.accounts.isEmpty());
        assertTrue(home.isFinishing());
        assertFalse(LoginUtil.isLogin());
    }
}
