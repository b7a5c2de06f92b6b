/*
 * Robolectric tests of two logout paths: an organiser leaving from the settings screen, and a
 * check-in assistant leaving from the switch control of the ticket list. Both confirm the dialog
 * with 确定. Both then expect LoginActivity to be started, the previous screen to be finishing and
 * LoginUtil to report no session.
 */
package com.syletro.huobao.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.AccountSteps;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the settings screen, and the check-in assistant switching account. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTest {

    @Test
    public void organiserLogsOutFromSettings() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.iv_setting);
        // The settings activity is the one the home screen started; launching that intent makes
        // its buttons clickable.
        SettingActivityNew settings = launch(AccountSteps.started(home, SettingActivityNew.class));
        click(settings, R.id.tv_exit_login);
        // Logout goes ahead only after 确定 is tapped in the confirmation dialog.
        AccountSteps.tap("确定");
        assertNotNull(AccountSteps.started(settings, LoginActivity.class));
        assertTrue(home.isFinishing());
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void assistantSwitchesAccountFromTheTicketList() throws Exception {
        consented();
        MainActivity workspace = AccountSteps.loginAsAssistant();
        click(workspace, R.id.rb_articipant);
        // The ticket list fragment is looked up by its tag after the participant tab is selected,
        // and the control is clicked directly on that fragment's view.
        workspace.getSupportFragmentManager().findFragmentByTag("tickListFragment").requireView()
                .findViewById(R.id.dash_toactivitylist).performClick();
        // The confirmation must show this exact prompt before it is accepted.
        assertNotNull(AccountSteps.dialogWith("是否确定退出登录！！"));
        AccountSteps.tap("确定");
        assertNotNull(AccountSteps.started(workspace, LoginActivity.class));
        assertTrue(workspace.isFinishing());
        assertFalse(LoginUtil.isLogin());
        // Switching account from here also resets the stored current event id.
        assertEquals("", EventUtils.getEventId());
    }
}
