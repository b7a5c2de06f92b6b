/*
 * Tests the workspace message tab, which sends notices to an event's participants and shows the
 * account balance. messageTab visits the participant tab first so participants are stored locally,
 * then waits for the notice types to load. openNotice taps the first type, and send confirms the
 * cost dialog and waits for any toast. send returns the dialog's title so tests can check the
 * reported user count and cost. Delivered texts are read back from StandInServer.lastCode for a
 * participant's phone number.
 */
package com.syletro.huobao.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.promote.PromoSteps;
import com.syletro.huobao.activity.ticket.BalanceDetailActivity;
import com.syletro.huobao.fragment.BulkNotificationFragment;
import com.syletro.huobao.model.BalanceDetailBean;
import com.syletro.huobao.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Notices to participants from the workspace tab "消息", and the balance they are paid from. */
@RunWith(RobolectricTestRunner.class)
public class BulkNotificationTest extends PromoSteps {

    /**
     * The message tab of an event's workspace, after the participant tab has synced the tickets the notice
     * screen counts.
     */
    static BulkNotificationFragment messageTab(EventManagementActivity home, String eventId) {
        MainActivity main = openWorkspace(home, eventId);
        // The notice screen counts locally stored participants, so the participant tab must sync
        // them before the message tab opens.
        click(main, R.id.rb_articipant);
        waitFor("the participants", () -> DbHelper.loadUserNum(eventId, "99") > 0);
        click(main, R.id.rb_message);
        BulkNotificationFragment tab = fragment(main, BulkNotificationFragment.class);
        waitFor("the notice types", () -> !tab.getMViewModel().getList().isEmpty());
        return tab;
    }

    /** The notice screen of the tab's first notice type, as a tap on it opens it. */
    static BulkNotificationActivity openNotice(BulkNotificationFragment tab) {
        // Row 0 is the first notice type in the tab's list.
        clickItem(tab.getMBinding().rv, 0);
        return follow(tab.requireActivity(), BulkNotificationActivity.class);
    }

    /** Confirms the cost dialog that the send button shows and waits for the server's answer. */
    static String send(BulkNotificationActivity notice) {
        click(notice, R.id.tv_send);
        Dialog confirm = shownDialog();
        String cost = ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString();
        // Clearing toasts first means the wait below is satisfied only by a toast raised after the
        // confirm tap.
        ShadowToast.reset();
        confirm.findViewById(R.id.tv_pop_sure).performClick();
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        return cost;
    }

    @Test
    public void reminderGoesToEveryValidParticipant() {
        BulkNotificationFragment tab = messageTab(loginAsOrganiser(), "20001");
        // Event 20001 offers exactly one notice type.
        assertEquals("the live reminder is only for live events", 1, tab.getMViewModel().getList().size());
        BulkNotificationActivity notice = openNotice(tab);
        long valid = DbHelper.loadUserNum("20001", "99");
        // The screen's recipient count must match the same local count used in messageTab's wait.
        assertEquals(Long.valueOf(valid), notice.getMViewModel().getMsgNum().get());

        String cost = send(notice);
        // The cost text begins with the recipient count, for example 3 participants gives a title
        // starting with 本次操作共计3个用户.
        assertTrue(cost, cost.startsWith("本次操作共计" + valid + "个用户，预计花费"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String got = StandInServer.lastCode("13700000001");
        assertTrue(got, got.startsWith("您报名的「城市创业者交流沙龙 第12期」将于"));
        assertTrue(got, got.contains("南京西路1266号"));
    }

    @Test
    public void balanceAndItsHistoryShowOnMessageTab() {
        BulkNotificationFragment tab = messageTab(loginAsOrganiser(), "20001");
        // The account loads asynchronously, so the balance is read only after it is non-null.
        waitFor("the balance", () -> tab.getMViewModel().getAccount().get() != null);
        String balance = tab.getMViewModel().getAccount().get().getBalance() + "元";
        // The balance followed by 元 must appear among the visible texts of the tab.
        assertTrue(texts(tab.getView()).toString(), texts(tab.getView()).contains(balance));

        click(tab.getView(), R.id.tv_balance_details);
        BalanceDetailActivity history = follow(tab.requireActivity(), BalanceDetailActivity.class);
        ListView rows = history.findViewById(R.id.lv_list);
        // More than one row is required before the titles are read.
        waitFor("the balance history", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            // Only rows that are BalanceDetailBean contribute a title; other row objects are
            // skipped.
            if (row instanceof BalanceDetailBean) titles.add(((BalanceDetailBean) row).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("账户充值"));
    }
}
