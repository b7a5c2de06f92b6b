/*
 * Robolectric tests of the check-in mode and channel settings and how the open scanner reflects
 * them. The first test sets offline-first mode and a channel from the settings screen reached
 * through the scanner, and checks that both settings screen and scanner update. The second shows
 * that a channel needs a passage. The third has an event link force online checking while
 * offline-first is set, then switches it off again from the scanner. The fourth sets the result
 * dialog's close time in the scan settings and checks the dialog closes after it.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.setting.ChannelSettingsActivity;
import com.syletro.huobao.activity.setting.ScanSettingActivity;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Check-in mode (online first / offline first / forced online) and the check-in channel. */
@RunWith(RobolectricTestRunner.class)
public class CheckModeTest extends CheckInSteps {

    /**
     * Launches the scanner for the event that organiserOnEvent saved.
     */
    private static QRCheckActivity openScanner() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
    }

    /**
     * Reads the current text of a view by id; the view must be a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineFirstAndChannelAreSetFromTheScanner() {
        organiserOnEvent();
        QRCheckActivity scanner = openScanner();
        // With nothing stored yet, the scanner shows the online-first label.
        assertEquals("优先在线验票模式", text(scanner, R.id.ck_local_network));
        click(scanner, R.id.event_check_search);
        // The scanner's search button opens PrinterActivity, which holds these settings; follow
        // returns the activity that was started.
        PrinterActivity settings = follow(scanner, PrinterActivity.class);

        // tap clears lastClickTime, so this tap and the dialog tap after it are not dropped as too
        // close together.
        tap(settings, settings.findViewById(R.id.ll_priority_online_set));
        tap(settings, ShadowDialog.getLatestDialog().findViewById(R.id.ll_offline));
        // Read with a default of true, false proves that offline-first was actually stored.
        assertFalse(AccupassApplication.sharedUtils.readBoolean("PRIORITY_ONLINE", true));
        assertEquals("优先离线验票", text(settings, R.id.tv_priority_online_name));
        // The scanner's label changes while the scanner stays open beneath the settings, without
        // being relaunched.
        assertEquals("优先离线验票模式", text(scanner, R.id.ck_local_network));

        tap(settings, settings.findViewById(R.id.tv_channel_set));
        ChannelSettingsActivity channel = follow(settings, ChannelSettingsActivity.class);
        // The passage field is reached as the first child of the channel-name field's parent.
        ViewGroup form = (ViewGroup) channel.findViewById(R.id.et_channel_name).getParent();
        ((EditText) form.getChildAt(0)).setText("东门");
        type(channel, R.id.et_channel_name, "1号机");
        click(channel, R.id.bt_confirm);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(channel.isFinishing());
        // The saved channel joins passage and device with a slash: "东门" and "1号机" give "东门/1号机",
        // which the scanner shows after its own prefix.
        assertEquals("东门/1号机", text(settings, R.id.tv_channel_name));
        assertEquals("通道名：东门/1号机", text(scanner, R.id.tv_channel_name));
    }

    @Test
    public void channelNeedsAPassage() {
        organiserOnEvent();
        // Opened directly, the channel screen starts with the passage left empty.
        ChannelSettingsActivity channel = launch(new Intent(RuntimeEnvironment.getApplication(), ChannelSettingsActivity.class));
        type(channel, R.id.et_channel_name, "1号机");
        click(channel, R.id.bt_confirm);
        assertEquals("请输入验票通道", ShadowToast.getTextOfLatestToast());
        // An empty passage only raises a toast, and the screen stays open.
        assertFalse(channel.isFinishing());
    }

    @Test
    public void eventQrForcesOnlineCheckEvenWhenOfflineFirst() {
        organiserOnEvent();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("在线"));
        AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
        QRCheckActivity scanner = openScanner();

        scan(scanner, "https://www.events.example/event/" + EVENT);
        // Forcing online checking ignores the stored offline-first choice.
        assertTrue(AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION"));
        assertEquals(scanner.getString(R.string.str_online_check), text(scanner, R.id.ck_local_network));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The notice is dismissed with its negative button, then the looper is idled so its
        // handlers run before the next scan.
        shadowOf(Looper.getMainLooper()).idle();

        scan(scanner, String.valueOf(ticket.getTid()));
        // This ticket is then checked online even though offline-first is set.
        assertEquals("有效票", resultShown());
        assertFalse("an online check leaves nothing to upload", DbHelper.checkSyncTickes(EVENT));

        // Tapping the mode label asks again; its positive button turns forced online checking off.
        tap(scanner, scanner.findViewById(R.id.ck_local_network));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION"));
    }

    @Test
    public void resultCloseTimeComesFromTheScanSettings() {
        organiserOnEvent();
        ScanSettingActivity scanSettings = launch(new Intent(RuntimeEnvironment.getApplication(), ScanSettingActivity.class));
        click(scanSettings, R.id.scansetting_disappear);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.dialog_scan_content)).setText("3");
        ((android.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验票结果自动消失时间：3秒", text(scanSettings, R.id.scansetting_disappear_tv));

        QRCheckActivity scanner = openScanner();
        // USED_TICKET is seeded as already checked in, so its state is known without a sync.
        scan(scanner, USED_TICKET);
        assertEquals("票券已使用", resultShown());
        Dialog result = resultDialog();
        // 3100 ms is the 3 s setting plus a 100 ms margin; the dialog must be gone by then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100));
        assertFalse(result.isShowing());
    }
}
