/*
 * Checks two login screen rules. The first test shows that submitting without the agreement ticked
 * opens the agreement dialog and stops navigation until it is accepted. The second shows that the
 * login button stays disabled unless the name has at least seven characters and the password at
 * least six.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the login screen: the agreement must be accepted, and short names or passwords keep the button off. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends AppTest {

    @Test
    public void loginAsksForTheAgreementFirst() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, PHONE);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_button);
        assertNotNull(AccountSteps.dialogWith("请阅读并同意《用户注册协议》和《隐私政策》"));
        // No activity has started yet, so the unaccepted agreement really blocked the login.
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Accepting both ticks the box and goes on with the login; the button is not clicked
        // again.
        AccountSteps.tap("同意并继续");
        assertTrue(((CheckBox) login.findViewById(R.id.tv_check)).isChecked());
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, EventManagementActivity.class);
    }

    @Test
    public void loginButtonNeedsNameOverSixAndPasswordOverFiveCharacters() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A six-character name with a six-character password keeps the button off, so the name is
        // the limit here.
        type(login, R.id.username, "138000");
        type(login, R.id.password, "secret");
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        // Seven characters enable it, so names need at least seven.
        type(login, R.id.username, "1380000");
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        // With the valid name, a five-character password turns it off again, while "secret" (six)
        // passed, so passwords need at least six.
        type(login, R.id.password, "secre");
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
    }
}
