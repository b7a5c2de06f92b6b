/*
 * Tests the review flow for a registration that needs approval, end to end through the salon
 * event's workspace. Each test adds a fresh guest, finds it on the participants list's 待审核 tab and
 * opens VerifyDetailActivity from its row. One test approves it; the other rejects it through
 * DenyActivity with a reason. Both then wait for the list to drop the guest after the resync, and
 * look for it on the tab it moved to.
 */
package com.syletro.huobao.activity.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reviewing a registration that needs approval (嘉宾票 asks for review). */
@RunWith(RobolectricTestRunner.class)
public class VerifyDetailActivityTest extends WorkspaceSteps {

    @Test
    public void approvingMovesTheRegistrationToValidTickets() {
        MainActivity workspace = openEvent(SALON);
        String guest = addParticipant("嘉宾", "3");
        View list = participants(workspace);
        tab(list, "待审核");
        tapRow(list, guest, R.id.ll_root);
        VerifyDetailActivity review = follow(workspace, VerifyDetailActivity.class);
        click(review, R.id.tickdetail_rl_right);
        waitFor("the approval", () -> "审核票券成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(review.isFinishing());
        // Waiting for the row to leave 待审核 before switching tabs makes sure the approval has
        // reached the list, so the next check reads the synced state.
        waitFor("the list after the resync", () -> participant(list, guest) == null);
        tab(list, "有效票");
        waitFor(guest + " among valid tickets", () -> participant(list, guest) != null);
    }

    @Test
    public void rejectingWithAReasonCancelsTheRegistration() {
        MainActivity workspace = openEvent(SALON);
        String guest = addParticipant("嘉宾", "3");
        View list = participants(workspace);
        tab(list, "待审核");
        // Unlike the approval test, this row is entered through its tv_audit view rather than its
        // root, so both ways into the review screen are exercised.
        tapRow(list, guest, R.id.tv_audit);
        VerifyDetailActivity review = follow(workspace, VerifyDetailActivity.class);
        click(review, R.id.tickdetail_rl_left);
        DenyActivity deny = follow(review, DenyActivity.class);
        click(deny, R.id.radioButton2);
        click(deny, R.id.deny_submit);
        waitFor("the rejection", () -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(deny).getResultCode());
        waitFor("the list without the rejected registration", () -> participant(list, guest) == null);
        // The sync runs before the stored record is read, so the assertion sees the state after
        // the rejection; a rejected registration is expected to be stored with status 3.
        syncTickets();
        assertEquals(3, stored(guest).getStatus());
        tab(list, "已取消");
        waitFor(guest + " among cancelled tickets", () -> participant(list, guest) != null);
    }
}
