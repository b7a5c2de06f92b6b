/*
 * Covers registering an organiser from the login screen. form() fills every field and ticks the
 * agreement; with sendCode it first requests an SMS code and types the one the server issued,
 * otherwise it types 123456 and sends nothing. The first test registers and checks the stored
 * login. The rest break one field, or the code, and expect the matching message with no
 * navigation.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

import server.StandInServer;

/** Registering an organiser account with an SMS code, and the checks of the form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    /**
     * With sendCode false no request is made, which suits the tests whose checks fail locally
     * before the code matters.
     */
    private static RegisteActivity form(String phone, boolean sendCode) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisteActivity reg = follow(login, RegisteActivity.class);
        type(reg, R.id.et_phone, phone);
        if (sendCode) {
            click(reg, R.id.bt_send_code);
            // The code is only read after the sent toast, once the server has issued it.
            waitFor("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        }
        type(reg, R.id.et_code, sendCode ? StandInServer.lastCode(phone) : "123456");
        type(reg, R.id.et_password, "runner2024");
        type(reg, R.id.et_email, "runner@mail.example");
        type(reg, R.id.et_name, "陈跑");
        type(reg, R.id.et_nice, "夜跑团");
        ((CheckBox) reg.findViewById(R.id.tv_check)).setChecked(true);
        return reg;
    }

    @Test
    public void registeringWithTheSmsCodeOpensTheOrganiserHome() {
        RegisteActivity reg = form("13622200001", true);
        // Registration logs the user in directly: the login flag, the cached phone and an access
        // token are checked below.
        click(reg, R.id.bt_register);
        waitFor("the organiser home", () -> shadowOf(reg).peekNextStartedActivity() != null);
        follow(reg, EventManagementActivity.class);
        assertTrue(AccupassApplication.sharedUtils.readBoolean("IS_LOGIN"));
        assertEquals("13622200001", AccupassApplication.cacheUtils.getAsString("PHONE"));
        assertNotNull(AccupassApplication.sharedUtils.readString("preferences_accupass_access_token"));
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() {
        RegisteActivity reg = form("13622200002", true);
        // Picks a code that cannot match: if the real code is 000000 it types 111111, otherwise
        // 000000.
        type(reg, R.id.et_code, StandInServer.lastCode("13622200002").equals("000000") ? "111111" : "000000");
        click(reg, R.id.bt_register);
        waitFor("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reg).peekNextStartedActivity());
    }

    @Test
    public void agreementMustBeTicked() {
        // form() ticks the box, so it is unticked here to test the rule.
        RegisteActivity reg = form("13622200003", false);
        ((CheckBox) reg.findViewById(R.id.tv_check)).setChecked(false);
        click(reg, R.id.bt_register);
        assertNotNull(AccountSteps.dialogWith("请先阅读并同意 用户注册协议"));
    }

    @Test
    public void phoneMustHaveElevenDigits() {
        // Ten digits, one short of eleven.
        RegisteActivity reg = form("1362220000", false);
        click(reg, R.id.bt_register);
        assertNotNull(AccountSteps.dialogWith("手机号位数不对"));
    }

    @Test
    public void passwordMustHaveSixToSixteenCharacters() {
        RegisteActivity reg = form("13622200004", false);
        // Five characters, one below the six-character minimum.
        type(reg, R.id.et_password, "12345");
        click(reg, R.id.bt_register);
        assertNotNull(AccountSteps.dialogWith("密码长度在6-16位之间"));
    }

    @Test
    public void emailMustBeWellFormed() {
        RegisteActivity reg = form("13622200005", false);
        // The address has no @, so it is malformed.
        type(reg, R.id.et_email, "runner.mail.example");
        click(reg, R.id.bt_register);
        assertNotNull(AccountSteps.dialogWith("邮箱格式错误"));
        assertNull(shadowOf(reg).peekNextStartedActivity());
    }
}
