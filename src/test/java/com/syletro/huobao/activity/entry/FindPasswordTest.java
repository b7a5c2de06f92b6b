/*
 * Covers FindPasswordActivity in two ways. In the full reset, the SMS code is fetched with
 * StandInServer.lastCode once the sent toast appears, the new password is submitted, and the
 * password is then proven by a fresh login. In the second test, a confirmation that differs from
 * the password is refused before anything is sent.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Resetting a forgotten password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest extends AppTest {

    @Test
    public void resetPasswordWorksForTheNextLogin() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_password);
        FindPasswordActivity find = follow(login, FindPasswordActivity.class);
        type(find, R.id.register_phone, "13711100001");
        click(find, R.id.acpuire_verification_code);
        // The toast is awaited before reading the code because the code only exists once the
        // server has handled the request.
        waitFor("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.verification_code, StandInServer.lastCode("13711100001"));
        type(find, R.id.find_password_password, "morning42");
        type(find, R.id.again_submit_password, "morning42");
        click(find, R.id.find_password_submit_button);
        waitFor("the new password to be set", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset closes the screen.
        assertTrue(find.isFinishing());

        // Logging in again with the new password is what proves the server stored it.
        LoginActivity again = AccountSteps.submitLogin("13711100001", "morning42");
        waitFor("the organiser home", () -> shadowOf(again).peekNextStartedActivity() != null);
        follow(again, EventManagementActivity.class);
    }

    @Test
    public void differentConfirmationIsRefused() {
        consented();
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        type(find, R.id.register_phone, "13711100001");
        // Any code will do, because the assertion right after the click, with no waiting, shows
        // the mismatch is caught locally before a request.
        type(find, R.id.verification_code, "123456");
        type(find, R.id.find_password_password, "morning42");
        type(find, R.id.again_submit_password, "morning43");
        click(find, R.id.find_password_submit_button);
        org.junit.Assert.assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
