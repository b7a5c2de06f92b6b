/*
 * A Robolectric test that opens the salon event's workspace, taps a participant in the participant
 * list and checks the ticket detail screen. The registration form answers arrive from the server
 * after the screen opens, so the test waits for one of them before asserting on the name, ticket
 * type and price fields.
 */
package com.syletro.huobao.activity.ticket;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A participant's ticket detail, opened from the list and completed from the server. */
@RunWith(RobolectricTestRunner.class)
public class HdxTicketDetailActivityTest extends WorkspaceSteps {

    @Test
    public void tappingAParticipantShowsTheTicketAndRegistrationForm() {
        MainActivity workspace = openEvent(SALON);
        View list = participants(workspace);
        // The tap goes to the ll_root view of 王磊's row, which starts HdxTicketDetailActivity.
        tapRow(list, "王磊", R.id.ll_root);
        HdxTicketDetailActivity detail = follow(workspace, HdxTicketDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Polls the whole window until a value from the registration form appears, which shows the
        // server data has arrived.
        waitFor("the registration form from the server", () -> shows(screen, "云栖科技"));
        assertEquals("王磊", ((TextView) detail.findViewById(R.id.tickdetail_name)).getText().toString());
        assertEquals("普通票", ((TextView) detail.findViewById(R.id.tickdetail_ticktitle)).getText().toString());
        assertEquals("免费票", ((TextView) detail.findViewById(R.id.tickdetail_price)).getText().toString());
    }
}
