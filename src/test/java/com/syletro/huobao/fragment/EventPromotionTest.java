/*
 * Tests the workspace's promotion tab for event 20001: its link, its progress figure and its tool
 * grid, the AI copywriter, and the ad offer that leads to a help-desk chat. promotionTab opens the
 * tab and waits until the view model's QR link, the progress text and the contact config are all
 * present, so later steps can read them without waiting. openTool taps a tool by its title.
 * Screens opened from the tab are checked through the intents the activity starts or through the
 * activity that is followed.
 */
package com.syletro.huobao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.UdeskWebViewActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.event.EventTopActivity;
import com.syletro.huobao.activity.event.QrCodeShareActivity;
import com.syletro.huobao.activity.promote.PromoSteps;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.tools.helper.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The workspace tab 推广 (promotion centre), its AI copywriter and the ad offer. */
@RunWith(RobolectricTestRunner.class)
public class EventPromotionTest extends PromoSteps {

    /** The promotion tab of event 20001, once its link, progress and contact have arrived. */
    public static EventPromotionFragment promotionTab(MainActivity main) {
        click(main, R.id.rb_event_marketing);
        EventPromotionFragment tab = fragment(main, EventPromotionFragment.class);
        // The tests read the link, the progress and the contact phone right after this returns, so
        // the wait covers all three at once.
        waitFor("the promotion data", () -> !tab.getMViewModel().getQrCode().get().isEmpty()
                && tab.getMBinding().tvProgress.getText().toString().endsWith("%")
                && tab.getMViewModel().getEventPromotionConfigEntity().get() != null);
        return tab;
    }

    /** Taps a promotion tool by its title, as the user does in the tool grid. */
    public static void openTool(EventPromotionFragment tab, String title) {
        // Searches the view model's tool list in order for the title and uses the index found as
        // the adapter position, so the list order must match the grid. If no title matches, get
        // runs past the end and throws IndexOutOfBoundsException.
        int i = 0;
        while (!tab.getMViewModel().getListFunctions().get(i).getTitle().equals(title)) i++;
        clickItem(tab.getMBinding().rvList, i);
    }

    @Test
    public void promotionTabShowsLinkProgressAndTools() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        EventPromotionFragment tab = promotionTab(main);
        assertTrue(tab.getMViewModel().getQrCode().get(), tab.getMViewModel().getQrCode().get().startsWith("https://"));
        assertTrue(texts(row(tab.getMBinding().rvList, 0)).contains("邀请报名"));
        assertEquals(7, tab.getMBinding().rvList.getAdapter().getItemCount());
        assertEquals("400-000-0000", tab.getMViewModel().getEventPromotionConfigEntity().get().getPhone());

        openTool(tab, "置顶活动");
        assertEquals(EventTopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedQrCodeMarksItsToolDone() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        EventPromotionFragment tab = promotionTab(main);
        // Progress starts at 0% for this event, before any tool has been recorded.
        assertEquals("0%", tab.getMBinding().tvProgress.getText().toString());
        clickItem(tab.getMBinding().rvShareList, 5);
        QrCodeShareActivity share = follow(main, QrCodeShareActivity.class);
        click(fragment(share, EventQrCodeFragment.class).getView(), R.id.tv_save);
        // The saved QR code is recorded as promotion state 47. The tab is then reloaded with
        // loadData(true) so its progress is fetched again, moving from 0% to 8%.
        await("the tool to be recorded", () -> EventPromotionUtil.INSTANCE.getEventPromoteState(47));
        tab.loadData(true);
        waitFor("the new progress", () -> "8%".equals(tab.getMBinding().tvProgress.getText().toString()));
    }

    @Test
    public void aiWritesCopyWithShortLink() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        openTool(promotionTab(main), "AI文案助手");
        EventAiDescFragment ai = fragment(main, EventAiDescFragment.class);
        click(ai.getView(), R.id.iv_event_ai);
        waitFor("the copy", () -> ai.getMViewModel().getAiDesc().get().contains("报名戳"));

        String copy = ai.getMViewModel().getAiDesc().get();
        assertTrue(copy, copy.startsWith("【城市创业者交流沙龙 第12期"));
        assertTrue(copy, copy.contains("报名戳👉https://"));
        assertTrue(texts(ai.getView()).toString(), texts(ai.getView()).contains(copy));
        // The copy is kept under AI_DESC followed by the event id, and the copy shown begins with
        // that stored text.
        assertTrue(copy.startsWith(SPUtils.Companion.getInstance().getString("AI_DESC20001")));
    }

    @Test
    public void adOfferOpensHelpDeskChat() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        click(promotionTab(main).getView(), R.id.iv_promote);
        ContainerFmActivity ads = follow(main, ContainerFmActivity.class);
        click(fragment(ads, PromoteBuyAdsFragment.class).getView(), R.id.tv_send);
        Intent chat = shadowOf(ads).getNextStartedActivity();
        assertEquals(UdeskWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat URL carries the contact phone as its c_phone parameter.
        assertTrue(chat.getStringExtra("URL"), chat.getStringExtra("URL").contains("c_phone=13800000000"));
    }
}
