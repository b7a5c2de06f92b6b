/*
 * Delivers push messages to the app as the push SDK and a vendor channel do, then checks what is
 * kept in the notification inbox and which screen opens. push sends a feedback broadcast carrying
 * a JSON payload whose type and value fields choose the route: type 1 names an event id and type 2
 * a web page. kept finds the stored message by its id. drainStarted empties the queue of started
 * activities, so later checks see only what the push itself started.
 */
package com.syletro.huobao.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.PushOpenClickActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.entry.SplashActivity;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Pushes arriving through TPNS or a vendor channel, the notification inbox and where a push leads. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    /**
     * The page used as the value of type 2 pushes; the inbox and vendor-channel tests expect it
     * back unchanged as the URL or value extra.
     */
    private static final String PAGE = "https://www.events.example/help/identity";

    @Test
    public void clickedPushIsKeptAndOpensItsEvent() {
        EventManagementActivity home = loginAsOrganiser();
        // Event 20001 must be in the local database before a push routes to it.
        waitFor("the events to sync", () -> DbHelper.loadEventById("20001") != null);
        // Drops the activities the login started, so the follow calls below pick up the ones the
        // push starts.
        drainStarted();

        push("clicked", 9101, "{\"type\":\"1\",\"value\":\"20001\",\"title\":\"报名提醒\",\"content\":\"有人报名了你的活动\"}", NotificationAction.clicked);

        // The title and content come from the payload, not from the 新消息 and 点击查看 extras that push
        // adds when an action is given.
        NotificationMessageEntity kept = kept("9101");
        assertEquals("报名提醒", kept.getNotificationTitle());
        assertEquals("有人报名了你的活动", kept.getNotificationContent());
        // The click first starts EventManagementActivity again, which in turn opens MainActivity
        // for the event.
        EventManagementActivity routed = follow(home, EventManagementActivity.class);
        follow(routed, MainActivity.class);
        assertEquals("20001", EventUtils.getEventId());
    }

    @Test
    public void clearedPushIsKeptWithoutOpeningAnything() {
        loginAsOrganiser();
        drainStarted();
        // With the delete action the message is still kept, but nothing is started.
        push("clicked", 9102, "{\"type\":\"2\",\"value\":\"" + PAGE + "\",\"title\":\"认证指南\",\"content\":\"完成主办方认证\"}", NotificationAction.delete);
        assertEquals("认证指南", kept("9102").getNotificationTitle());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void shownPushTakesItsTextFromThePayloadWhenTheSystemGaveNone() {
        loginAsOrganiser();
        // With a null action, push adds no title or content extras, so the stored content has to
        // come from the payload.
        push("showed", 9103, "{\"type\":\"2\",\"value\":\"" + PAGE + "\",\"title\":\"认证指南\",\"content\":\"完成主办方认证\"}", null);
        assertEquals("完成主办方认证", kept("9103").getNotificationContent());
    }

    @Test
    public void inboxRowFollowsThePushRoute() {
        EventManagementActivity home = loginAsOrganiser();
        push("showed", 9104, "{\"type\":\"2\",\"value\":\"" + PAGE + "\",\"title\":\"认证指南\",\"content\":\"完成主办方认证\"}", null);
        drainStarted();
        // Opens the inbox directly by its message fragment path rather than through the home
        // screen.
        ContainerFmActivity inbox = launch(new Intent(home, ContainerFmActivity.class).putExtra("fragment", "/mvvm/F_MESSAGE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rows = inbox.findViewById(R.id.rv);
        waitFor("the inbox", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays the list out at a fixed size so row 0 has a view holder that can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is expected to be the push just stored, which is type 2 and so leads to
        // WebActivity.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PAGE, page.getStringExtra("URL"));
    }

    @Test
    public void vendorChannelClickStartsTheAppWithTheRoute() {
        consented();
        // The vendor click carries its own JSON in JMessageExtra, with the route under
        // n_extras.data. The opener must pass that type and value to SplashActivity as extras and
        // then finish.
        Intent click = new Intent(app(), PushOpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9105\",\"rom_type\":1,\"n_title\":\"认证指南\",\"n_content\":\"完成主办方认证\","
                        + "\"n_extras\":{\"data\":{\"type\":\"2\",\"value\":\"" + PAGE + "\"}}}");
        PushOpenClickActivity opener = Robolectric.buildActivity(PushOpenClickActivity.class, click).setup().get();
        assertTrue(opener.isFinishing());
        Intent start = shadowOf(opener).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("2", start.getStringExtra("type"));
        assertEquals(PAGE, start.getStringExtra("value"));
    }

    /** A TPNS feedback broadcast, as the push SDK delivers it to the app's receiver. */
    private static void push(String type, long msgId, String payload, NotificationAction action) {
        // setPackage limits the broadcast to this app's receivers. type is the kind of feedback,
        // either clicked or showed. msgId is sent as a long, while kept later matches it as a
        // string.
        Intent push = new Intent(XGPushBaseReceiver.ACTION).setPackage(app().getPackageName())
                .putExtra("type", type).putExtra("msgId", msgId).putExtra("customContent", payload);
        if (action != null) push.putExtra("actionType", action.getType()).putExtra("title", "新消息").putExtra("content", "点击查看");
        app().sendBroadcast(push);
        // Idling the main looper lets the receiver run before the caller reads the database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationMessageEntity kept(String msgId) {
        // Fails the test with an AssertionError if no stored message has this id.
        for (NotificationMessageEntity m : DbHelper.loadMessage(1)) if (msgId.equals(m.getMsgId())) return m;
        throw new AssertionError("push " + msgId + " is not in the inbox");
    }

    /**
     * The loop body is empty: each call removes one started intent until none is left.
     */
    private static void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) ;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
