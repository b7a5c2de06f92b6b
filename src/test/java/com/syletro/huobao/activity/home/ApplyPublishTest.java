/*
 * Drives the organiser's event list and the event dashboard through Robolectric, using the shared
 * HomeSteps taps and polling dialogs for the server's replies. The first test applies to publish
 * an event and checks two things: the local database then gives that event sync status 1, and
 * reopening the apply dialog shows a disabled under-review button. The second test stores an event
 * id through EventUtils before launching MainActivity, so the dashboard acts on that event.
 */
package com.syletro.huobao.activity.home;

import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.fragment.HdxDashBoardFragment;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Applying to publish an event from the event list, and making an event private from its dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPublishTest extends AppTest {

    /**
     * Reads the standard message view of a dialog and returns null when there is no dialog or no
     * such view, so waitFor conditions can poll before any dialog exists without throwing.
     */
    private static String message(Dialog d) {
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    @Test
    public void applyingToPublishMarksEventUnderReview() {
        EventManagementActivity home = loginAsOrganiser();
        EventListItemFragment all = EventListTest.tab(home, "全部");
        String title = "城市创业者交流沙龙 第12期";

        tap(EventListTest.row(all, title), R.id.tv_apply_pub);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        // The publish request is answered asynchronously, so this polls the newest dialog until
        // its message says the application was sent for review.
        waitFor("the server's answer", () -> "已申请发布至活动行，请等待审核".equals(message(ShadowDialog.getLatestDialog())));
        assertEquals(1, DbHelper.loadEventById("20001").getSyncStatus());

        // A freshly bound row shows the state after the reply: the confirm button now reads "under
        // review" and is disabled.
        tap(EventListTest.row(all, title), R.id.tv_apply_pub);
        TextView sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        assertEquals("正在审核", sure.getText().toString());
        assertFalse(sure.isEnabled());
    }

    @Test
    public void dashboardMakesEventPrivate() {
        // Loading the all tab first makes sure the organiser's events have loaded before the
        // dashboard opens.
        EventListTest.tab(loginAsOrganiser(), "全部");
        // Stored before MainActivity starts, because the dashboard works on the event id saved
        // here.
        EventUtils.saveEventId("20002");
        MainActivity workspace = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HdxDashBoardFragment dashboard = fragment(workspace, HdxDashBoardFragment.class);
        tap(dashboard.requireView(), R.id.tv_set_private);
        waitFor("the server's answer", () -> "已申请活动私密，状态刷新中...".equals(message(ShadowDialog.getLatestDialog())));
    }
}
