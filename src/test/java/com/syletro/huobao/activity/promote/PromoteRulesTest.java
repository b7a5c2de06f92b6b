/*
 * Checks the rules of the promotion tools: invitation text is validated, a cost above the balance
 * leads to payment, and some tools are gated by account level. Invitation tests reuse inviteScreen
 * and costDialog, while the tool tests open the workspace's promotion tab by tool label. The plain
 * organiser with event 20005 has no VIP and no balance, and the default organiser with event 20001
 * lacks the pro level.
 */
package com.syletro.huobao.activity.promote;

import static com.syletro.huobao.activity.promote.PromoteSendNewsTest.costDialog;
import static com.syletro.huobao.activity.promote.PromoteSendNewsTest.inviteScreen;
import static com.syletro.huobao.fragment.EventPromotionTest.openTool;
import static com.syletro.huobao.fragment.EventPromotionTest.promotionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the promotion tools rest on: invitation content, balance, and which accounts may use a tool. */
@RunWith(RobolectricTestRunner.class)
public class PromoteRulesTest extends PromoSteps {

    private static String title(Dialog d) {
        // Reads the title text of a shown dialog.
        return ((TextView) d.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void invitationNeedsRecipientsAndCleanContent() {
        PromoteSendNewsActivity invite = inviteScreen(loginAsOrganiser(), "20001");
        // With no recipients chosen, send is refused before any cost estimate.
        click(invite, R.id.tv_send);
        assertEquals("请选择需要接收的人群", ShadowToast.getTextOfLatestToast());

        invite.getMBinding().tvEdit.setText("欢迎参加，咨询请致电13812345678");
        // The send-to-me button applies the same content checks, and a phone number in the text is
        // refused.
        click(invite, R.id.tv_send_me);
        assertEquals("内容中禁止包含手机号", ShadowToast.getTextOfLatestToast());

        invite.getMBinding().tvEdit.setText("详情见 events.example.com 活动页");
        // A second tap on the same button within its guard time would be ignored, hence the wait.
        tapGuard();
        click(invite, R.id.tv_send_me);
        assertEquals("内容中禁止包含网站链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationCostBeyondBalanceAsksForRecharge() {
        PromoteSendNewsActivity invite = inviteScreen(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005");
        click(invite, R.id.tv_send_me);
        Dialog short_ = costDialog();
        // For one user the estimate is 0.1, which this organiser's balance cannot cover.
        assertEquals("本次操作共计1个用户，预计花费0.1元，当前账号余额不足，请您先充值", title(short_));
        short_.findViewById(R.id.tv_pop_sure).performClick();
        Intent pay = shadowOf(invite).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        // Confirming opens a web checkout whose URL ends with the event's ticket id and type 2.
        assertTrue(pay.getStringExtra("URL"), pay.getStringExtra("URL").endsWith("/pay/checkout?tids=10002&type=2"));
    }

    @Test
    public void privateDomainIsForProAccountsOnly() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        openTool(promotionTab(main), "私域导流");
        // The tool opens in a ContainerFmActivity that hosts the private-domain fragment.
        PrivateDomainDiversionFragment diversion = fragment(follow(main, ContainerFmActivity.class), PrivateDomainDiversionFragment.class);
        assertEquals("仅限专业版账号使用,立即升级", diversion.getMBinding().tvUp.getText().toString());
        click(diversion.getView(), R.id.tv_to_edit);
        // Tapping edit without a pro account shows an upgrade dialog instead.
        assertEquals("该功能仅限专业版账号使用,请先升级账号！", title(shownDialog()));
    }

    @Test
    public void hidingRecommendationsNeedsVipOrIdentity() {
        MainActivity main = openWorkspace(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005");
        openTool(promotionTab(main), "隐藏“为您推荐”");
        HideEventAdsActivity hide = follow(main, HideEventAdsActivity.class);
        click(hide, R.id.tv_send);
        // Sending without VIP or identity verification shows the upgrade dialog.
        assertEquals("该功能仅限增强版或专业版VIP账号使用,请先升级账号！", title(shownDialog()));
    }
}
