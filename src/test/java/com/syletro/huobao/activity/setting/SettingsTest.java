/*
 * Robolectric tests of the settings reached from the account centre tab. openSettings logs in as
 * an organiser and walks from home to the account tab to settings, and setInterval drives the
 * dialog for the scan-result interval. The tests check that scan feedback choices (disappear
 * interval, beep, vibrate) are written to shared preferences and restored when the scan screen is
 * reopened. They also check that a non-numeric interval is refused, and that the notice switch and
 * the bracelet name are stored.
 */
package com.syletro.huobao.activity.setting;

import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.FragmentCommitActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.home.AccountManagementFragment;
import com.syletro.huobao.util.ShareConfig;
import com.syletro.tools.helper.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen from the account centre: scan feedback, notifications, bracelet name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /**
     * Follows the UI path instead of launching the settings activity directly, so the settings
     * icon of the account centre is exercised too.
     */
    private SettingActivityNew openSettings() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_more);
        tap(fragment(home, AccountManagementFragment.class).requireView(), R.id.iv_setting);
        return follow(home, SettingActivityNew.class);
    }

    /**
     * Opens the interval dialog, types the seconds as text and confirms with the positive button.
     * The value is a string so that invalid input such as 5s can be tried.
     */
    private static void setInterval(ScanSettingActivity scan, String seconds) {
        click(scan, R.id.scansetting_disappear);
        // The dialog is the most recent AlertDialog the shadow recorded, which is the one
        // scansetting_disappear just opened.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.dialog_scan_content)).setText(seconds);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void scanFeedbackSettingsAreStored() {
        SettingActivityNew settings = openSettings();
        click(settings, R.id.tv_scan_setting);
        ScanSettingActivity scan = follow(settings, ScanSettingActivity.class);
        setInterval(scan, "5");
        assertEquals("验票结果自动消失时间：5秒", ((android.widget.TextView) scan.findViewById(R.id.scansetting_disappear_tv)).getText().toString());
        // The interval is read back with a default of 10, so the assertion passes only if 5 was
        // actually stored.
        assertEquals(5, (int) AccupassApplication.sharedUtils.readInt("preferences_valid_result_interval", 10));
        // The switch is read before the click, so the check holds whatever the starting state: the
        // stored beep flag must end up opposite to it.
        boolean beep = ((CompoundButton) scan.findViewById(R.id.check_voice)).isChecked();
        click(scan, R.id.scansetting_voice);
        assertEquals(!beep, AccupassApplication.sharedUtils.readBoolean("preferences_play_beep"));
    }

    @Test
    public void scanFeedbackChoicesShowWhenReopened() {
        SettingActivityNew settings = openSettings();
        click(settings, R.id.tv_scan_setting);
        ScanSettingActivity scan = follow(settings, ScanSettingActivity.class);
        boolean beep = ((CompoundButton) scan.findViewById(R.id.check_voice)).isChecked();
        boolean vibrate = ((CompoundButton) scan.findViewById(R.id.check_vibrate)).isChecked();
        click(scan, R.id.scansetting_voice);
        click(scan, R.id.scansetting_vibrate);
        // Reopening from the same settings screen creates a new ScanSettingActivity, which must
        // restore both switches from what was stored.
        click(settings, R.id.tv_scan_setting);
        ScanSettingActivity again = follow(settings, ScanSettingActivity.class);
        assertEquals(!beep, ((CompoundButton) again.findViewById(R.id.check_voice)).isChecked());
        assertEquals(!vibrate, ((CompoundButton) again.findViewById(R.id.check_vibrate)).isChecked());
    }

    @Test
    public void nonNumericIntervalIsRefused() {
        SettingActivityNew settings = openSettings();
        click(settings, R.id.tv_scan_setting);
        ScanSettingActivity scan = follow(settings, ScanSettingActivity.class);
        setInterval(scan, "5s");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        // Reading back the default of 10 shows that nothing was written for the refused value.
        assertEquals(10, (int) AccupassApplication.sharedUtils.readInt("preferences_valid_result_interval", 10));
    }

    @Test
    public void noticeSwitchIsStored() {
        SettingActivityNew settings = openSettings();
        click(settings, R.id.tv_notice_setting);
        FragmentCommitActivity notices = follow(settings, FragmentCommitActivity.class);
        CompoundButton sw = notices.findViewById(R.id.sw_notice);
        // Notices start switched on. One click must store false under NOTICE_SET, which is read
        // with a default of true so that a missing key would fail.
        assertTrue(sw.isChecked());
        sw.performClick();
        assertFalse(SPUtils.Companion.getInstance().getBoolean("NOTICE_SET", true));
    }

    @Test
    public void braceletNameIsSavedButNotEmpty() {
        SettingActivityNew settings = openSettings();
        click(settings, R.id.tv_bracelet_setting);
        SetNameActivity name = follow(settings, SetNameActivity.class);
        // Input made only of spaces counts as empty and is refused with a toast.
        type(name, R.id.edContent, "  ");
        click(name, R.id.feedback_submit);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        type(name, R.id.edContent, " 一号手环 ");
        click(name, R.id.feedback_submit);
        // The surrounding spaces of " 一号手环 " are trimmed before the name is stored under
        // shouhuanname, and the screen closes after a successful save.
        assertEquals("一号手环", ShareConfig.getInstance().getPreferencesVal("shouhuanname", null));
        assertTrue(name.isFinishing());
    }
}
