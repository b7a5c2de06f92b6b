/*
 * Tests inviting participants of past events by SMS from the 邀请报名 promotion tool. inviteScreen
 * opens the tool and waits until the short link and the invitation text are filled in. The main
 * test moves through four screens: tag selection of past events, member selection, the cost
 * dialog, and the invitation history. It checks that the count of two selected people carries
 * through each step. costDialog is shared with PromoteRulesTest.
 */
package com.syletro.huobao.activity.promote;

import static com.syletro.huobao.fragment.EventPromotionTest.openTool;
import static com.syletro.huobao.fragment.EventPromotionTest.promotionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Inviting the participants of past events by SMS, from the promotion tool 邀请报名. */
@RunWith(RobolectricTestRunner.class)
public class PromoteSendNewsTest extends PromoSteps {

    /** The invitation screen of an event, once its text and short link are filled in. */
    static PromoteSendNewsActivity inviteScreen(EventManagementActivity home, String eventId) {
        MainActivity main = openWorkspace(home, eventId);
        openTool(promotionTab(main), "邀请报名");
        PromoteSendNewsActivity invite = follow(main, PromoteSendNewsActivity.class);
        // Both the short link and the prefilled invitation phrase must be present before the
        // screen is usable.
        waitFor("the invitation text", () -> !invite.getMViewModel().getShortUrl().isEmpty()
                && invite.getMViewModel().getMsgEdit().get().contains("诚邀您参加"));
        return invite;
    }

    /** The confirmation dialog that follows a cost estimate from the server. */
    static Dialog costDialog() {
        // Only a showing dialog with a confirm button counts, so a dialog without one does not end
        // the wait.
        waitFor("the cost", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_sure) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pastParticipantsReceiveInvitation() {
        PromoteSendNewsActivity invite = inviteScreen(loginAsOrganiser(), "20001");
        assertTrue(invite.getMViewModel().getMsgEdit().get().contains("「城市创业者交流沙龙 第12期」"));

        click(invite, R.id.ll_select);
        SendOrgTagsActivity tags = follow(invite, SendOrgTagsActivity.class);
        // A one-element array lets the lambda below store the found fragment.
        TagSendFragment[] past = new TagSendFragment[1];
        waitFor("the past events", () -> {
            // Any TagSendFragment with a non-empty list is taken, since the tag screen may hold
            // more than one fragment.
            for (Fragment f : tags.getSupportFragmentManager().getFragments())
                if (f instanceof TagSendFragment && !((TagSendFragment) f).getMViewModel().getList().isEmpty()) past[0] = (TagSendFragment) f;
            return past[0] != null;
        });
        assertEquals("春季产品经理训练营", past[0].getMViewModel().getList().get(0).getTitle());
        // The current first item is kept so the refresh can be detected by identity.
        Object shown = past[0].getMViewModel().getList().get(0);
        past[0].getMBinding().refreshlayout.autoRefresh();
        // await advances the main clock because pull-to-refresh is animated, and the list counts
        // as refreshed once its first item is a different object.
        await("the past events after a pull", () -> !past[0].getMViewModel().getList().isEmpty()
                && past[0].getMViewModel().getList().get(0) != shown);
        clickItem(past[0].getMBinding().rv, 0);
        click(tags, R.id.tv_send);

        ContainerFmActivity pick = follow(tags, ContainerFmActivity.class);
        EventInvitationMemberFragment members = fragment(pick, EventInvitationMemberFragment.class);
        // Exactly two past participants are expected for the chosen event.
        waitFor("the past participants", () -> members.getMViewModel().getList().size() == 2);
        click(members.getView(), R.id.tv_send);
        // Confirming the members must write the selection back to the invitation screen and finish
        // the tag screen.
        assertEquals("已选择2人", invite.getMViewModel().getTagSelect().get());
        assertTrue(tags.isFinishing());

        click(invite, R.id.tv_send);
        Dialog confirm = costDialog();
        // Two users at 0.1 each gives the 0.2 estimate.
        assertEquals("本次操作共计2个用户，预计花费0.2元", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        // Old toasts are cleared so the wait matches only the send result.
        ShadowToast.reset();
        confirm.findViewById(R.id.tv_pop_sure).performClick();
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The text the server recorded for a participant must equal the screen's user content
        // exactly.
        assertEquals(invite.getMViewModel().getUserContent(), StandInServer.lastCode("13700000008"));

        // After a successful send the invitation screen opens its history.
        ContainerFmActivity history = follow(invite, ContainerFmActivity.class);
        InvitationRecordListFragment records = fragment(history, InvitationRecordListFragment.class);
        waitFor("the invitation history", () -> !records.getMViewModel().getList().isEmpty());
        // The newest record reports the two people sent to.
        assertEquals(2, records.getMViewModel().getList().get(0).getSendNum());
    }
}
