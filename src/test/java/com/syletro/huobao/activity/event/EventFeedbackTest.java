/*
 * Opens the consultation and review screens of single events by event id, waits for the entries to
 * load, replies to one entry through the reply dialog, and checks both the success toast and that
 * the reply appears under its entry. reply taps a row's reply button and fills the input of the
 * dialog it opens; replyShown looks inside the row's nested reply list and is polled until the
 * refreshed list shows the reply. List contents are awaited with waitTicking, and settle runs
 * before acting on them.
 */
package com.syletro.huobao.activity.event;

import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.settle;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Event level: the dashboard's 全部咨询 and 全部评价 screens of one event, and replying there. */
@RunWith(RobolectricTestRunner.class)
public class EventFeedbackTest extends AppTest {

    /**
     * Returns false while the entry's row is not yet bound, so it can be polled; a reply counts
     * only when the nested reply list is visible and holds a row with that text.
     */
    private static boolean replyShown(RecyclerView list, String entry, String reply) {
        View row = row(list, entry);
        if (row == null) return false;
        RecyclerView replies = row.findViewById(R.id.rv_reply);
        return replies.getVisibility() == View.VISIBLE && row(replies, reply) != null;
    }

    private static void reply(View row, String text) {
        tap(row, R.id.tv_reply);
        // The reply dialog is taken as the latest dialog, so it must be read right after the tap
        // that opened it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_input_comment)).setText(text);
        tap(d, R.id.dialog_input_release);
    }

    @Test
    public void consultationsOfOneEventAndReply() {
        loginAsOrganiser();
        EventConsultManageActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), EventConsultManageActivity.class)
                .putExtra(EventConsultManageActivity.EVENT_ID, "20001"));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitTicking("the consultations", () -> row(list, "VIP票包含午餐吗？") != null);
        settle();
        // Event 20001's screen must not show a consultation belonging to another event, which
        // checks that the list is limited to the EVENT_ID passed.
        assertNull("only this event's consultations", row(list, "训练营有回放吗？"));

        reply(row(list, "VIP票包含午餐吗？"), "含自助午餐");
        // Two waits: the toast shows the reply was accepted, then the list must refresh before the
        // reply appears under its entry.
        waitFor("the reply", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        waitTicking("the reply in the list", () -> replyShown(list, "VIP票包含午餐吗？", "含自助午餐"));
    }

    @Test
    public void reviewsOfOneEventAndReply() {
        loginAsOrganiser();
        EventEvaluationListActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), EventEvaluationListActivity.class)
                .putExtra(EventEvaluationListActivity.EVENT_ID, "20003"));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitTicking("the reviews", () -> row(list, "案例很实用，时间有点紧。") != null);
        settle();

        reply(row(list, "案例很实用，时间有点紧。"), "下期会延长时间");
        waitFor("the reply", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        waitTicking("the reply in the list", () -> replyShown(list, "案例很实用，时间有点紧。", "下期会延长时间"));
    }
}
