/*
 * Checks one door check-in end to end. The test logs in as the organiser and opens the current
 * event, adds a participant through the import call and syncs tickets into the device database. It
 * then opens the scanner with a QR image of that ticket's id. Finally it checks the result dialog,
 * the device's check-in counter and the stored check flag.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scanning a participant's ticket QR code at the door. */
@RunWith(RobolectricTestRunner.class)
public class QRCheckActivityTest extends WorkspaceSteps {

    /** Opens the scanner from the workspace's scan button with this code in front of the camera. */
    static QRCheckActivity scan(MainActivity workspace, String code) {
        allowCamera();
        // qrImage writes a PNG of the code and returns its path, which this property hands to
        // RemoteView.
        System.setProperty(RemoteView.IMAGE_PROPERTY, qrImage(code));
        click(workspace, R.id.rb_scan);
        return follow(workspace, QRCheckActivity.class);
    }

    @Test
    public void scannedTicketIsCheckedIn() {
        MainActivity workspace = openEvent(SALON);
        String name = addParticipant("观众", "1");
        // The sync must follow the add so that localTicket finds exactly one stored row for the
        // new name.
        syncTickets();
        HdxTicketsInfoBean ticket = localTicket(name);
        QRCheckActivity scanner = scan(workspace, String.valueOf(ticket.getTid()));
        assertEquals("有效票", checkResult());
        assertEquals(name, dialogText(R.id.tv_ticket_name));
        assertEquals("本设备已验票 1", ((TextView) scanner.findViewById(R.id.tv_check_num)).getText().toString());
        // Reads the ticket back from the device database by its id, to confirm the check-in was
        // saved and not only shown.
        assertEquals(true, DbHelper.loadHdxTicketsInfoBean(String.valueOf(ticket.getTid())).getIsCheck());
    }
}
