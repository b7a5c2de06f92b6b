/*
 * Checks the device registration and push binding done after login. The shared
 * XGPushManager.accounts map is cleared, an organiser logs in, and the test waits for the
 * isRegDevice preference and for exactly two push accounts. These are keyed by account type value:
 * the user name under UNKNOWN and the phone under PHONE_NUMBER.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.config.Config;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device is registered once and the push service is bound to the account and its phone. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest extends AppTest {

    @Test
    public void homeRegistersTheDeviceAndBindsPushToTheAccount() {
        // accounts is static, so it is cleared first; otherwise bindings left by earlier tests
        // would satisfy the size check.
        XGPushManager.accounts.clear();
        loginAsOrganiser();
        waitFor("the device registration", () -> AccupassApplication.sharedUtils.readBoolean(Config.isRegDevice, false));
        // A size of exactly 2 means one binding for the account id and one for the phone.
        waitFor("the push account binding", () -> XGPushManager.accounts.size() == 2);
        assertEquals("10001", XGPushManager.accounts.get(XGPushManager.AccountType.UNKNOWN.getValue()));
        assertEquals(PHONE, XGPushManager.accounts.get(XGPushManager.AccountType.PHONE_NUMBER.getValue()));
    }
}
