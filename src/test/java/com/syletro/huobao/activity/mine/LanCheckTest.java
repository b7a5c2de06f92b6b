/*
 * Checks LAN check-in, where tickets are checked through a PC client whose address comes from a
 * scanned QR code. The address can be scanned from printer settings after ticking the LAN box, or
 * straight from the ticket scanner. Either way, success sets LAN_CHECK and LOCAL_IP in the app's
 * shared settings, shows a notice listing the PC's events and changes the scanner's LAN label. The
 * tests also cover a ticket checked via the PC and mirrored locally, turning LAN off from the
 * scanner's status, an unreachable address leaving LAN off, and badge prints going to the PC until
 * another mode is chosen.
 */
package com.syletro.huobao.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.CheckInSteps;
import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.ui.dialog.DialogSure;
import com.syletro.huobao.util.DbHelper;
import com.obvovan.ptouch.sdk.Printer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Check-in through the PC check-in client on the LAN, whose address comes from scanning its QR code. */
@RunWith(RobolectricTestRunner.class)
public class LanCheckTest extends CheckInSteps {

    /** The PC client's address as its QR code shows it (the stand-in server answers lvsapi on any host). */
    private static final String PC = "http://" + System.getProperty("standin.host", "127.0.0.1") + "/lvsapi/";

    private static QRCheckActivity openScanner() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
    }

    /**
     * Settings open from the scanner's search button, and follow returns the started
     * PrinterActivity.
     */
    private static PrinterActivity openSettings(QRCheckActivity scanner) {
        click(scanner, R.id.event_check_search);
        return follow(scanner, PrinterActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ticketIsCheckedByThePcClientWhoseQrWasScanned() {
        organiserOnEvent();
        onWifi();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("局域网"));
        QRCheckActivity scanner = openScanner();
        PrinterActivity settings = openSettings(scanner);

        // Ticking the LAN box starts a scan for the PC address; scanForResult hands the scanned
        // text back to settings as an activity result.
        settings.findViewById(R.id.ck_local_network).performClick();
        scanForResult(settings, PC);
        // The connection completes asynchronously. LAN_CHECK turning true marks it done, and
        // LOCAL_IP then holds the scanned address exactly as scanned.
        waitFor("the LAN connection", () -> AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
        assertEquals(PC, AccupassApplication.sharedUtils.readString("LOCAL_IP"));
        waitFor("the connection notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView events = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(events.getText().toString().contains("城市创业者交流沙龙 第12期"));
        // The scanner's LAN label, including its trailing space, says the LAN connection is
        // working.
        assertEquals("局域网连接正常 ", text(scanner, R.id.ck_local_network));
        // Closing settings returns to the scanner, so the ticket scan below runs there.
        settings.finish();

        scan(scanner, String.valueOf(ticket.getTid()));
        assertEquals("有效票", resultShown());
        List<TicketVerificationHistoryEntity> history = DbHelper.getTicketVerificationHistory(EVENT);
        // The newest history entry must have type 2, and the ticket must also be marked checked in
        // the device's own copy.
        assertEquals(2, history.get(history.size() - 1).getType());
        assertTrue("the PC's check-in is mirrored on the device", localTicket(ticket.getUsername()).getIsCheck());
    }

    @Test
    public void scannerSwitchesToLanOnThePcQrAndBackFromItsStatus() {
        organiserOnEvent();
        QRCheckActivity scanner = openScanner();
        // Scanning the PC address on the ticket scanner itself switches to LAN mode without
        // opening settings.
        scan(scanner, PC);
        waitFor("the LAN connection", () -> AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
        assertEquals("局域网连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals("局域网连接正常 ", text(scanner, R.id.ck_local_network));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // With the connection notice dismissed by its negative button, tapping the LAN status asks
        // whether to close LAN check-in, and confirming clears LAN_CHECK.
        tap(scanner, scanner.findViewById(R.id.ck_local_network));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否关闭局域网验票...", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
    }

    @Test
    public void unreachablePcLeavesLanModeOff() {
        organiserOnEvent();
        onWifi();
        PrinterActivity settings = openSettings(openScanner());
        CheckBox lan = settings.findViewById(R.id.ck_local_network);
        lan.performClick();
        // The same host on port 9, where the PC client is not reached, so a DialogSure error
        // shows, the box ends unticked and LAN_CHECK stays false.
        scanForResult(settings, "http://" + System.getProperty("standin.host", "127.0.0.1") + ":9/lvsapi/");
        waitFor("the connection error", () -> ShadowDialog.getLatestDialog() instanceof DialogSure);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(lan.isChecked());
        assertFalse(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
    }

    @Test
    public void badgePrintGoesToThePcAndAModeChoiceEndsLan() {
        organiserOnEvent();
        onWifi();
        syncTickets();
        QRCheckActivity scanner = openScanner();
        scan(scanner, PC);
        waitFor("the LAN connection", () -> AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
        PrinterActivity settings = openSettings(scanner);
        assertEquals("局域网验票", text(settings, R.id.tv_priority_online_name));

        // Files printed locally are counted before and after: the test print goes to the PC, as
        // its toast shows, and must add no local printer file.
        int printed = Printer.printedFiles.size();
        tap(settings, settings.findViewById(R.id.tv_title_testprint));
        waitFor("the PC's answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已发送打印: "));
        assertEquals(printed, Printer.printedFiles.size());

        // Choosing online-first in the mode dialog ends LAN mode, and the mode label changes back
        // to match.
        tap(settings, settings.findViewById(R.id.ll_priority_online_set));
        Dialog modes = ShadowDialog.getLatestDialog();
        tap(settings, modes.findViewById(R.id.ll_online));
        assertFalse(AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false));
        assertEquals("优先在线验票", text(settings, R.id.tv_priority_online_name));
    }
}
