/*
 * Tests the organiser's messages tab: consultations and reviews across all of their events, and
 * replies to them. reply opens a row's reply dialog, types the text and taps send. It returns the
 * dialog so a test can see whether it closed. replyShown then looks for the reply inside that
 * row's nested reply list. Each test waits for its list to fill and settles before reading rows.
 */
package com.syletro.huobao.fragment.message;

import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.settle;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.text;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static com.syletro.huobao.HomeSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.fragment.MainMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Organiser level: consultations and reviews of all my events on home tab 3, and replying to them. */
@RunWith(RobolectricTestRunner.class)
public class ConsultAndReviewTest extends AppTest {

    /**
     * Finds the row by its entry text, then looks for the reply in that row's own rv_reply list,
     * which must be visible. Returns false while the entry row is not in the list yet, so it can
     * serve as a wait condition.
     */
    static boolean replyShown(RecyclerView list, String entry, String reply) {
        View row = row(list, entry);
        if (row == null) return false;
        RecyclerView replies = row.findViewById(R.id.rv_reply);
        return replies.getVisibility() == View.VISIBLE && row(replies, reply) != null;
    }

    static Dialog reply(View row, String text) {
        tap(row, R.id.tv_reply);
        // The dialog opened by the reply button is taken as the latest one Robolectric has
        // tracked.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_input_comment)).setText(text);
        tap(d, R.id.dialog_input_release);
        return d;
    }

    @Test
    public void repliesToConsultation() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_news);
        RecyclerView list = fragment(home, EventCommentFragment.class).requireView().findViewById(R.id.rv_evaluates);
        waitTicking("the consultations", () -> row(list, "请问现场有停车位吗？") != null);
        settle();
        // Checked after the first consultation has shown, to confirm the list is not limited to
        // one event.
        assertNotNull("consultations of every event of mine", row(list, "训练营有回放吗？"));

        Dialog d = reply(row(list, "请问现场有停车位吗？"), "有的，地下车库可停");
        waitFor("the reply", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reply closes the dialog.
        assertTrue(!d.isShowing());
        waitTicking("the reply in the list", () -> replyShown(list, "请问现场有停车位吗？", "有的，地下车库可停"));
    }

    @Test
    public void showsRatingsAndRepliesToReview() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_news);
        tap(withText(fragment(home, MainMessageFragment.class).requireView(), "活动评价"));
        View page = fragment(home, HistoricalEvaluationFragment.class).requireView();
        waitTicking("the reviews", () -> "3个评分".equals(text(page, R.id.tv_num)));
        settle();
        assertEquals("4.0", text(page, R.id.tv_avg));
        assertEquals("1", text(page, R.id.tv_pnum3));

        RecyclerView list = page.findViewById(R.id.rv_evaluates);
        reply(row(list, "场地有点小。"), "感谢反馈，下期换大场地");
        waitFor("the reply", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        waitTicking("the reply in the list", () -> replyShown(list, "场地有点小。", "感谢反馈，下期换大场地"));
    }

    @Test
    public void emptyReplySendsNothing() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_news);
        RecyclerView list = fragment(home, EventCommentFragment.class).requireView().findViewById(R.id.rv_evaluates);
        waitTicking("the consultations", () -> row(list, "VIP票包含午餐吗？") != null);
        settle();
        Dialog d = reply(row(list, "VIP票包含午餐吗？"), "");
        // An empty reply keeps the dialog open, and no toast has appeared in this test.
        assertTrue(d.isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
