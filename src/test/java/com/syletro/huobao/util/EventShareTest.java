/*
 * Drives the organiser's event list under Robolectric to one event's share panel and checks where
 * two of its options lead. sharePanel is the shared entry for both tests: it switches tabs, clicks
 * the share control in the event's row, then polls until the panel is ready. The WeChat test then
 * reads the static ShareAction.lastShare, and the poster test reads the started Intent before
 * following into the poster screen.
 */
package com.syletro.huobao.util;

import static com.syletro.huobao.activity.event.PushStandardTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.home.EventListTest;
import com.syletro.huobao.activity.home.EventPosterActivity;
import com.syletro.huobao.model.ActivityContentBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sharing an event from the organiser's list, to WeChat and as a poster. */
@RunWith(RobolectricTestRunner.class)
public class EventShareTest extends AppTest {

    @Test
    public void eventIsSharedToWeChatFriends() {
        EventManagementActivity home = loginAsOrganiser();
        Dialog panel = sharePanel(home);
        String link = ((TextView) panel.findViewById(R.id.tv_share_link)).getText().toString();
        // The panel's link is https but never the event's own path, whereas the URL handed to the
        // share action below does contain /event/20001.
        assertTrue(link, link.startsWith("https://") && !link.contains("/event/20001"));

        // Cleared first so the checks below can only pass on a share made by this choice.
        ShareAction.lastShare = null;
        choose(panel, "微信好友");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.platform);
        assertEquals("https://www.eventsite.example/event/20001?td=10001", ShareAction.lastShare.media.url);
        assertEquals("城市创业者交流沙龙 第12期", ShareAction.lastShare.media.title);
    }

    @Test
    public void posterOptionOpensThePosterOfTheEvent() {
        EventManagementActivity home = loginAsOrganiser();
        choose(sharePanel(home), "生成海报");
        waitFor("the event for the poster", () -> shadowOf(home).peekNextStartedActivity() != null);
        // peek, unlike get, leaves the Intent queued, so it is still there when follow runs two
        // lines down.
        Intent next = shadowOf(home).peekNextStartedActivity();
        assertEquals("20001", ((ActivityContentBean) next.getSerializableExtra("event")).getId());
        EventPosterActivity poster = follow(home, EventPosterActivity.class);
        RecyclerView templates = poster.findViewById(R.id.rv);
        // Exactly 5 items end the wait; 4 or 6 keep it going.
        waitFor("the rendered posters", () -> templates.getAdapter().getItemCount() == 5);
        assertTrue(!poster.isFinishing());
    }

    /** Clicks "分享" on the first event of the list and returns the share panel once its link is ready. */
    static Dialog sharePanel(EventManagementActivity home) {
        EventListTest.tab(home, "全部");
        EventListTest.clickIn(EventListTest.row(EventListTest.tab(home, "进行中"), "城市创业者交流沙龙 第12期"), R.id.tv_share);
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // back the dialog it found.
        Dialog[] panel = new Dialog[1];
        waitFor("the share panel", () -> {
            panel[0] = ShadowDialog.getLatestDialog();
            // Only a showing dialog that already holds the link view is accepted, so an older or
            // half-built dialog keeps the wait going.
            return panel[0] != null && panel[0].isShowing() && panel[0].findViewById(R.id.tv_share_link) != null;
        });
        return panel[0];
    }
}
