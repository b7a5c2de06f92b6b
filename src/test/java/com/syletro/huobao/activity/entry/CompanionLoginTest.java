/*
 * Simulates a login handed over by the companion app. A package with the companion's name is
 * installed so the login screen offers that route. The test checks the outgoing hdxlogin URI
 * carries this app's package name, then pauses the screen and delivers a token over the
 * "<package>.hdxAuth" broadcast, as the companion would on return. Finally it checks that the
 * organiser home opens and that the login style, auth flag and user name are stored.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.tools.helper.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Login handed over by the companion consumer app. */
@RunWith(RobolectricTestRunner.class)
public class CompanionLoginTest extends AppTest {

    @Test
    public void tokenFromCompanionAppLogsIn() throws Exception {
        consented();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.syletro.hdtui";
        // Installing the package into the shadow package manager is what makes the companion count
        // as present.
        shadowOf(app.getPackageManager()).installPackage(companion);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_hdx_app);

        // The next started activity's data is the URI handed to the companion app.
        Uri auth = shadowOf(login).getNextStartedActivity().getData();
        assertEquals("hdxlogin", auth.getScheme());
        assertEquals(app.getPackageName(), auth.getQueryParameter("package_name"));
        // Pausing before the broadcast and resuming after it mirrors leaving for the companion app
        // and coming back.
        screen.pause();
        // The token is produced by AccountSteps from the organiser's phone and password.
        String token = AccountSteps.companionToken(PHONE, PASSWORD);
        app.sendBroadcast(new Intent(app.getPackageName() + ".hdxAuth").putExtra("TOKEN", token));
        // Idling the main looper delivers the broadcast to the app's receiver before the screen
        // resumes.
        shadowOf(Looper.getMainLooper()).idle();
        screen.resume();

        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, EventManagementActivity.class);
        // Login style 2 marks a companion login, as opposed to a password login.
        assertEquals(2, LoginUtil.getLoginStytle());
        assertTrue(SPUtils.Companion.getInstance().getBoolean("HDX_AUTH", false));
        assertEquals("10001", AccupassApplication.sharedUtils.readString("preferences_accupass_user_name"));
    }
}
