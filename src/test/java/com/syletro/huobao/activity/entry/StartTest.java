/*
 * First start from the launcher: the splash shows a privacy dialog. Accepting it sets USE_OK and
 * leads through the guide to the login screen; refusing it finishes the splash and leaves USE_OK
 * false.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.setting.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First start from the launcher, privacy consent, the guide, and routing to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenGuidesToLogin() {
        AccupassApplication app = (AccupassApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = launch(launcher);

        // The privacy dialog is the latest dialog the splash showed.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        // Accepting stores USE_OK before anything moves on to the guide.
        privacy.findViewById(R.id.tv_sure).performClick();
        assertTrue(AccupassApplication.sharedUtils.readBoolean("USE_OK"));

        GuideActivity guide = follow(splash, GuideActivity.class);
        // The guide's start button opens the login screen, whose login button must be on screen.
        click(guide, R.id.bt_start);
        LoginActivity login = follow(guide, LoginActivity.class);
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }

    @Test
    public void refusingConsentQuits() {
        AccupassApplication app = (AccupassApplication) RuntimeEnvironment.getApplication();
        SplashActivity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Cancelling closes the splash at once and nothing further is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(false, AccupassApplication.sharedUtils.readBoolean("USE_OK"));
    }
}
