/*
 * Checks the refresh and pin-to-top tools that an event's workspace offers on its promotion tab,
 * each with the organiser, who can use them, and with the PLAIN account, which is turned away.
 * tool opens the workspace for an event, taps the named promotion tool and follows to its screen.
 * The tests then read the remaining-count field, the state line and the action button, whose text
 * changes with the account's state. For the PLAIN account the button leads to a verification web
 * page or to a pin-card purchase page instead of performing the action.
 */
package com.syletro.huobao.activity.event;

import static com.syletro.huobao.fragment.EventPromotionTest.openTool;
import static com.syletro.huobao.fragment.EventPromotionTest.promotionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.promote.PromoSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Refreshing the event's ranking and pinning it to the top, with the rules that gate them. */
@RunWith(RobolectricTestRunner.class)
public class EventTopTest extends PromoSteps {

    /**
     * Goes through the workspace and promotion tab as a user would, so the tool screen is started
     * by the app's own intent.
     */
    private static <T extends android.app.Activity> T tool(EventManagementActivity home, String eventId, String title, Class<T> screen) {
        MainActivity main = openWorkspace(home, eventId);
        openTool(promotionTab(main), title);
        return follow(main, screen);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshUsesOneOfTheDaysRefreshes() {
        TopRefreshActivity refresh = tool(loginAsOrganiser(), "20001", "刷新活动", TopRefreshActivity.class);
        // The count is read only once it has loaded; it is then parsed as an int, so the field
        // must hold a bare number.
        waitFor("the refreshes left", () -> !text(refresh, R.id.tv_num).isEmpty());
        int before = Integer.parseInt(text(refresh, R.id.tv_num));

        click(refresh, R.id.bt_send);
        // Waits for the count to change at all, then checks it dropped by exactly one, e.g. 3
        // becomes 2, and that the success dialog is shown.
        waitFor("the refresh", () -> !text(refresh, R.id.tv_num).equals(String.valueOf(before)));
        assertEquals(String.valueOf(before - 1), text(refresh, R.id.tv_num));
        assertEquals("排序成功", ((TextView) shownDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void refreshNeedsVerifiedAccount() {
        TopRefreshActivity refresh = tool(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005", "刷新活动", TopRefreshActivity.class);
        assertEquals("您还未实名认证，无法使用该功能", text(refresh, R.id.tv_event_state));
        assertEquals("立即认证", text(refresh, R.id.bt_send));
        click(refresh, R.id.bt_send);
        // The unverified account's button opens the verification web page instead of refreshing.
        Intent web = shadowOf(refresh).getNextStartedActivity();
        assertEquals(WebHdxActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").endsWith("/console/authenticationinfo"));
    }

    @Test
    public void pinCardPinsEventUntilExpiry() {
        EventTopActivity top = tool(loginAsOrganiser(), "20001", "置顶活动", EventTopActivity.class);
        await("the pin state", () -> "立即置顶".equals(text(top, R.id.bt_send)));
        // The organiser starts with two pin cards, so the click below must leave one.
        assertEquals("2", text(top, R.id.tv_num));
        advance(1000);

        click(top, R.id.bt_send);
        // After pinning, the state line shows an expiry, the button is hidden and one card is
        // used: 2 becomes 1.
        await("the pinned state", () -> text(top, R.id.tv_event_state).startsWith("有效期至："));
        assertEquals(View.GONE, top.findViewById(R.id.bt_send).getVisibility());
        assertEquals("1", text(top, R.id.tv_num));
    }

    @Test
    public void noPinCardsLeftOffersCardsToBuy() {
        EventTopActivity top = tool(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005", "置顶活动", EventTopActivity.class);
        await("the pin state", () -> "获取置顶卡".equals(text(top, R.id.bt_send)));
        click(top, R.id.bt_send);
        // The dialog appears once the offers load, so the wait checks for its confirm button
        // rather than for any dialog.
        waitFor("the card offers", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        shownDialog().findViewById(R.id.bt_confirm).performClick();
        Intent pay = shadowOf(top).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        // The URL doubles as the failure message, so a mismatch shows the address actually opened.
        assertTrue(pay.getStringExtra("URL"), pay.getStringExtra("URL").endsWith("/pay/checkout?tids=10002&type=8&st=1"));
    }
}
