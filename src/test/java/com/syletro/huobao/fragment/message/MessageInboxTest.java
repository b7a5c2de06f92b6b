/*
 * Tests the system notification inbox, reached from the home screen's messages tab, which lists
 * notifications stored on the device. openInbox logs in, puts the home event list on 全部, opens the
 * inbox in a container activity and waits until the 审核通知 row is there. One test taps that row to
 * open its event. The other deletes the 产品动态 row and checks the stored messages.
 */
package com.syletro.huobao.fragment.message;

import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.home.EventListTest;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system notification inbox (notifications the home screen stored), opening and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxTest extends AppTest {

    private RecyclerView openInbox() {
        EventManagementActivity home = loginAsOrganiser();
        EventListTest.tab(home, "全部");
        click(home, R.id.rb_news);
        click(home, R.id.ll_system_notification);
        ContainerFmActivity inbox = follow(home, ContainerFmActivity.class);
        RecyclerView list = inbox.findViewById(R.id.rv);
        waitTicking("the notifications", () -> row(list, "审核通知") != null);
        return list;
    }

    @Test
    public void tappingNotificationOpensItsEvent() {
        RecyclerView list = openInbox();
        assertNotNull(row(list, "产品动态"));
        tap(row(list, "审核通知"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting MainActivity, the tap sets the current event id to 20001.
        assertEquals("20001", EventUtils.getEventId());
    }

    @Test
    public void deletingNotificationRemovesIt() {
        RecyclerView list = openInbox();
        tap(row(list, "产品动态"), R.id.tv_delete);
        // Checked with no wait: the row is gone as soon as its delete view is tapped.
        assertNull(row(list, "产品动态"));
        // The deletion must reach storage too: no message loaded from the database may still have
        // the id m1002.
        for (NotificationMessageEntity m : DbHelper.loadMessage(1)) assertNotEquals("m1002", m.getMsgId());
    }
}
