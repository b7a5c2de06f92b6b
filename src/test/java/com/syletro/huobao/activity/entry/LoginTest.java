/*
 * Password login: a correct login reaches the organiser home and stores the login flag and user id
 * 10001, while a wrong password shows the server's toast and leaves the login screen in place.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void passwordLoginLandsOnOrganiserHome() {
        EventManagementActivity home = loginAsOrganiser();
        // IS_LOGIN and the user name are read back from shared preferences, so the login state is
        // saved, not just shown.
        assertEquals(true, AccupassApplication.sharedUtils.readBoolean("IS_LOGIN"));
        assertEquals("10001", AccupassApplication.sharedUtils.readString("preferences_accupass_user_name"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, PHONE);
        type(login, R.id.password, "wrong-password");
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        // Any toast counts as the answer; only then is the absence of navigation meaningful.
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
