/*
 * Checks that a password changed elsewhere ends the session. After a login, AccountSteps changes
 * the password on the server. In the first test, the next launch through the splash reaches the
 * home, which then finishes, opens login and clears the login and current event. In the second,
 * the home already open is sent back to login.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the next start the saved password is checked again; a changed password sends the user to login. */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest extends AppTest {

    @Test
    public void passwordChangedElsewhereForcesLoginOnNextStart() throws Exception {
        consented();
        // Clearing the first-login flag lets the later launch from the launcher go through the
        // splash straight to the home.
        LoginUtil.setLoginFirst(false);
        LoginActivity login = AccountSteps.submitLogin("13711100002", "secret790");
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The account's password is changed on the server, so the saved one no longer matches.
        AccountSteps.passwordChangedElsewhere("13711100002", "market2025");

        AccupassApplication app = (AccupassApplication) RuntimeEnvironment.getApplication();
        SplashActivity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        EventManagementActivity home = follow(splash, EventManagementActivity.class);
        // The home finishes once the check has failed, after which the started login screen and
        // the cleared state are checked.
        waitFor("the session check", home::isFinishing);
        assertNotNull(AccountSteps.started(home, LoginActivity.class));
        assertFalse(LoginUtil.isLogin());
        assertEquals("", EventUtils.getEventId());
    }

    @Test
    public void revokedSessionSendsTheOpenHomeToLogin() throws Exception {
        consented();
        LoginActivity login = AccountSteps.submitLogin("13711100003", "secret791");
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        AccountSteps.passwordChangedElsewhere("13711100003", "craft2025");
        EventManagementActivity home = follow(login, EventManagementActivity.class);
        // A one-element array lets the lambda keep the found intent, since a lambda cannot assign
        // a local variable.
        Intent[] back = new Intent[1];
        waitFor("the way back to login", () -> (back[0] = AccountSteps.started(home, LoginActivity.class)) != null);
    }
}
