/*
 * Logs in as the account that owns event 20201, waits for the event to reach the local database,
 * and registers a signed WeChat package with a launcher and an SDK content provider. Opening the
 * event's refresh screen and clicking the span that asks for the event to go public must then make
 * the SDK ask WeChat for a mini-program page. The provider records that query's arguments in the
 * static field WeChat.launched, which the test polls and then checks. It also expects an activity
 * in WeChat's package to be started.
 */
package com.syletro.huobao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.event.TopRefreshActivity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An event created in the WeChat mini-program is edited there, not in the app's editor. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramEditTest extends AppTest {

    @Test
    public void miniProgramEventOpensItsSettingsInWeChat() throws Exception {
        EventManagementActivity home = login("13700000201", "secret201");
        // Login alone does not fill the database; the event row appears only after the sync, and
        // the launch intent below carries that row.
        waitFor("the events to sync", () -> DbHelper.loadEventById("20201") != null);
        // WeChat is installed before the screen opens, so the SDK finds it when the span is
        // clicked.
        installWeChat();
        EventUtils.saveEventId("20201");
        TopRefreshActivity refresh = launch(new Intent(home, TopRefreshActivity.class).putExtra("EVENT", DbHelper.loadEventById("20201")));

        TextView hint = refresh.findViewById(R.id.tv_event_state);
        Spanned text = (Spanned) hint.getText();
        // Takes the first clickable span in the range that starts at the "申请公开>" text and runs to
        // the end of the hint.
        ClickableSpan makePublic = text.getSpans(text.toString().indexOf("申请公开>"), text.length(), ClickableSpan.class)[0];
        makePublic.onClick(hint);
        // The SDK reaches WeChat through the provider's query, so a non-null launched means the
        // request arrived.
        waitFor("WeChat to be asked for the mini-program", () -> WeChat.launched != null);

        // Index 2 of the query's arguments carries the page path, which must name the activity
        // settings page and this event's id.
        assertEquals("/event-management/router-jump/router-jump?page=activitySetting&eid=20201", WeChat.launched[2]);
        Intent opened = shadowOf(refresh).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.tencent.mm", opened.getComponent().getPackageName());
    }

    /**
     * Same steps as a normal login: fill both fields, tick the agreement box, tap log in, then
     * wait for the home intent that follow consumes.
     */
    private static EventManagementActivity login(String phone, String password) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, EventManagementActivity.class);
    }

    /** WeChat as the SDK finds it on a phone: the package signed with WeChat's certificate, its launcher, and the SDK's provider. */
    private static void installWeChat() throws Exception {
        String certificate;
        // Reading the class bytes as ISO-8859-1 maps each byte to one character, so ASCII text
        // inside the class file stays searchable by regex.
        try (InputStream sdk = RuntimeEnvironment.getApplication().getClassLoader()
                .getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            Matcher m = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(sdk.readAllBytes(), StandardCharsets.ISO_8859_1));
            // The result of find is not checked; with no match, group throws IllegalStateException
            // and the test fails here.
            m.find();
            certificate = m.group();
        }
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // Signature(String) reads the certificate from its hex text.
        wechat.signatures = new Signature[]{new Signature(certificate)};
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(wechat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // The MAIN and LAUNCHER filter on LauncherUI lets a launch intent for the package resolve
        // to an activity.
        pm.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, main);
        // launched is static and lives across tests in the same JVM, so it is reset to keep an
        // earlier value from satisfying the wait.
        WeChat.launched = null;
        // Creates the provider and registers it under this authority, the one the SDK queries.
        Robolectric.buildContentProvider(WeChat.class).create("com.tencent.mm.sdk.comm.provider");
    }

    /** WeChat's side of the SDK: records the mini-program the app asks it to open. */
    public static class WeChat extends ContentProvider {
        /**
         * Selection arguments of the latest /launchWXMiniprogram query; null until one arrives.
         */
        static String[] launched;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries on any other path are ignored; each query returns a null cursor.
            if ("/launchWXMiniprogram".equals(uri.getPath())) launched = args;
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
