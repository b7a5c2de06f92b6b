/*
 * Sends a notice of an event to the organiser's fans from the promotion tool. fansScreen() opens
 * the workspace of an event and the tool, returning the push screen. For a verified organiser the
 * test checks the fan count and notice text, confirms the cost dialog, advances the clock and
 * waits for the send to be recorded under today's date in SPUtils. For an unverified organiser the
 * send button instead opens the verification web page.
 */
package com.syletro.huobao.activity.entry;

import static com.syletro.huobao.fragment.EventPromotionTest.openTool;
import static com.syletro.huobao.fragment.EventPromotionTest.promotionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.PromoSteps;
import com.syletro.tools.helper.util.DateUtils;
import com.syletro.tools.helper.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifying the organiser's fans of the event, from the promotion tool 通知粉丝. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends PromoSteps {

    /**
     * The workspace is opened for the given event id from the home screen, then the tool is chosen
     * by its label in the promotion tab.
     */
    private static PushNotificationActivity fansScreen(EventManagementActivity home, String eventId) {
        MainActivity main = openWorkspace(home, eventId);
        openTool(promotionTab(main), "通知粉丝");
        return follow(main, PushNotificationActivity.class);
    }

    /**
     * The two overloads read a TextView's text from an activity or from a dialog.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void appPushReachesFans() {
        PushNotificationActivity push = fansScreen(loginAsOrganiser(), "20001");
        assertEquals("粉丝数 10", text(push, R.id.tv_org_num));
        assertEquals("发布了新活动【城市创业者交流沙龙 第12期】", text(push, R.id.tv_notice_desc));

        click(push, R.id.bt_send);
        Dialog confirm = shownDialog();
        // With 10 fans the confirmation shows the fan count and an expected cost of 0.
        assertEquals("本次推送粉丝：10人\n预计花费0元", text(confirm, R.id.tv_context));
        confirm.findViewById(R.id.bt_sure).performClick();
        // The clock is moved on 2100 ms before waiting, so the send, which runs after a delay, can
        // happen.
        advance(2100);
        // A non-empty value stored under today's date key, from DateUtils.timeYMD(), shows the
        // push was sent.
        waitFor("the push", () -> !SPUtils.Companion.getInstance().getString(DateUtils.INSTANCE.timeYMD()).isEmpty());
        // A further 6100 ms lets the result dialog appear.
        advance(6100);
        assertEquals("发送成功", text(shownDialog(), R.id.tv_content));
    }

    @Test
    public void unverifiedOrganiserIsAskedToVerify() {
        // The plain organiser on event 20005 is not verified, so the send button reads as a
        // verification prompt.
        PushNotificationActivity push = fansScreen(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005");
        assertEquals("立即认证", text(push, R.id.bt_send));
        assertEquals(View.VISIBLE, push.findViewById(R.id.tv_identity_hint).getVisibility());
        click(push, R.id.bt_send);
        Intent web = shadowOf(push).getNextStartedActivity();
        assertEquals(WebHdxActivity.class.getName(), web.getComponent().getClassName());
        // The web screen receives the verification page through its URL extra, checked only by its
        // path ending.
        assertTrue(web.getStringExtra("URL").endsWith("/console/authenticationinfo"));
    }
}
