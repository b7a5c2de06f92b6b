/*
 * Opening an event's workspace: the event id is saved, the dashboard fragment is attached under
 * the tag dashBoardFragment, and the scan button opens the QR check screen. With the event id set
 * to empty, the workspace finishes at once and sends the user to the organiser home.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.fragment.HdxDashBoardFragment;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The event workspace, opened from the organiser's event list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WorkspaceSteps {

    @Test
    public void openingAnEventShowsItsDashboardAndScansFromTheScanButton() {
        MainActivity workspace = openEvent(SALON);
        // openEvent(SALON) stores the event id 20001 as the current event.
        assertEquals("20001", EventUtils.getEventId());
        assertNotNull(workspace.getSupportFragmentManager().findFragmentByTag("dashBoardFragment"));
        assertTrue(workspace.getSupportFragmentManager().findFragmentByTag("dashBoardFragment") instanceof HdxDashBoardFragment);

        // Of the two scan buttons, rb_scan1 is hidden in this layout, so the click goes to
        // rb_scan.
        assertEquals(View.GONE, workspace.findViewById(R.id.rb_scan1).getVisibility());
        // Camera permission is granted before the click so the scanner screen can be started.
        allowCamera();
        click(workspace, R.id.rb_scan);
        follow(workspace, QRCheckActivity.class);
    }

    @Test
    public void withoutACurrentEventGoesBackToTheOrganiserHome() {
        consented();
        // An empty saved event id is treated as no current event.
        EventUtils.saveEventId("");
        MainActivity workspace = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(workspace.isFinishing());
        follow(workspace, EventManagementActivity.class);
    }
}
