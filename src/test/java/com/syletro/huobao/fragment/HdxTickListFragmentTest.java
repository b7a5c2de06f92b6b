/*
 * Tests the participants tab of the salon event, which lists tickets that a sync writes to the
 * device database. Every test first waits for 王磊 to appear, which shows the sync has filled the
 * list. It then narrows the list by status tab, search or ticket type and checks which names stay.
 */
package com.syletro.huobao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The participants tab, filled by the ticket sync into the device database. */
@RunWith(RobolectricTestRunner.class)
public class HdxTickListFragmentTest extends WorkspaceSteps {

    @Test
    public void participantsTabSyncsAndListsTheEventsTickets() {
        View list = participants(openEvent(SALON));
        waitFor("the synced participants", () -> participant(list, "王磊") != null);
        assertNotNull(participant(list, "陈静"));
        // The sync leaves a non-empty marker under the event id followed by updatesincev1, here
        // 20001updatesincev1.
        assertEquals(false, AccupassApplication.sharedUtils.readString("20001updatesincev1").isEmpty());
    }

    @Test
    public void statusTabsAndSearchFilterTheList() {
        View list = participants(openEvent(SALON));
        waitFor("the synced participants", () -> participant(list, "王磊") != null);
        tab(list, "已验票");
        // Each wait checks that one name is present and another is absent, so it passes only once
        // the list has been refiltered, not while the old rows remain.
        waitFor("the checked-in participants", () -> participant(list, "陈静") != null && participant(list, "王磊") == null);
        tab(list, "待审核");
        waitFor("the registrations to review", () -> participant(list, "赵敏") != null && participant(list, "陈静") == null);
        // Returns to 全部 before searching, so the search result is not also limited by a status
        // tab.
        tab(list, "全部");
        search(list, "刘洋");
        waitFor("the search result", () -> participant(list, "刘洋") != null && participant(list, "王磊") == null);
    }

    @Test
    public void ticketTypeFilterKeepsOnlyThatType() {
        View list = participants(openEvent(SALON));
        waitFor("the synced participants", () -> participant(list, "王磊") != null);
        list.findViewById(R.id.iv_filter).performClick();
        // The wait needs both a dialog and its VIP票 row before that row is clicked.
        waitFor("the ticket types", () -> ShadowDialog.getLatestDialog() != null
                && row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "VIP票") != null);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "VIP票").performClick();
        waitFor("only VIP tickets", () -> participant(list, "陈静") != null && participant(list, "王磊") == null);
    }
}
