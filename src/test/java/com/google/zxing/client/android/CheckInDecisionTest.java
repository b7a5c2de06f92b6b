/*
 * Robolectric tests that scan seeded ticket numbers with the scanner opened on a seeded event.
 * Each test checks the state text and the holder name in the result dialog for one kind of server
 * answer. The last test scans an event link instead, and checks that online checking is switched
 * on, both in the stored flag and on the scanner's mode label.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the scanner shows for each answer of the server's check-in (myevent/validate result 10..14). */
@RunWith(RobolectricTestRunner.class)
public class CheckInDecisionTest extends WorkspaceSteps {

    @Test
    public void ticketAlreadyCheckedIn() {
        // openEvent opens the named seeded event, and QRCheckActivityTest.scan shows the code to
        // the scanner it returns.
        QRCheckActivityTest.scan(openEvent(SALON), "300002");
        assertEquals("票券已使用", checkResult());
        // Besides the state, the dialog names the holder seeded on that ticket.
        assertEquals("陈静", dialogText(R.id.tv_ticket_name));
    }

    @Test
    public void ticketOfAnotherEvent() {
        QRCheckActivityTest.scan(openEvent(SALON), "300007");
        assertEquals("无效票券", checkResult());
        // A ticket of another event has no holder on this one, so the name field shows the
        // placeholder.
        assertEquals("无", dialogText(R.id.tv_ticket_name));
    }

    @Test
    public void ticketOfAnEventThatHasEnded() {
        QRCheckActivityTest.scan(openEvent(CAMP), "300008");
        assertEquals("票券已过期", checkResult());
        assertEquals("吴昊", dialogText(R.id.tv_ticket_name));
    }

    @Test
    public void ticketNotValidYet() {
        // This event is opened through openEventAs with other credentials.
        QRCheckActivityTest.scan(openEventAs("13900000000", "secret456", READING), "300009");
        assertEquals("票券尚未生效", checkResult());
        assertEquals("郑爽", dialogText(R.id.tv_ticket_name));
    }

    @Test
    public void eventCodeSwitchesTheScannerToOnlineChecking() {
        // A link to an event, rather than a ticket number, is what switches the mode.
        QRCheckActivity scanner = QRCheckActivityTest.scan(openEvent(SALON), "https://www.events.example/event/20001");
        assertEquals(true, AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION"));
        // The label must match the string resource, read from the scanner itself, rather than a
        // fixed text.
        assertEquals(scanner.getString(R.string.str_online_check),
                ((TextView) scanner.findViewById(R.id.ck_local_network)).getText().toString());
    }
}
