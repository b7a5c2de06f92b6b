/*
 * Checks the status rules of the organiser's events at three levels. The first is clicking edit on
 * an ended row in a laid-out list. The second is querying the local database by status code. The
 * third is ActivityContentBean's own ended and ongoing checks on beans built with fixed times.
 * allEventsTab finds the all-events list by walking nested fragment managers; position and ids
 * turn event lists into indexes and id lists.
 */
package com.syletro.huobao.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The status rules of the organiser's event list. */
@RunWith(RobolectricTestRunner.class)
public class EventStatusTest extends AppTest {

    @Test
    public void endedEventCannotBeEditedFromTheList() {
        EventListItemFragment all = allEventsTab(loginAsOrganiser());
        // The view model's list object is read once, and the wait below polls that same object, so
        // it relies on the list being filled in place.
        List<ActivityContentBean> rows = all.getMViewModel().getList();
        waitFor("the ended event in the list", () -> {
            // Each poll advances the main looper by 100 ms so that posted loads and delays can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return position(rows, "20003") >= 0;
        });
        RecyclerView list = all.getView().findViewById(R.id.rv_list);
        // Measures and lays out the list at 1080 by 8000 pixels so rows get real view holders.
        // findViewHolderForAdapterPosition returns only laid-out rows, so an ended row beyond that
        // height would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(position(rows, "20003")).itemView.findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已结束活动不可再次编辑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachStatusTabListsOnlyItsOwnEvents() {
        loginAsOrganiser();
        // Waits until the draft 20004 is in the database before querying by status.
        waitFor("the events to sync", () -> DbHelper.loadEventById("20004") != null);
        String me = EventUtils.getAccountId();
        // The second argument of loadAllEvent picks the status: 5 gives the in-review event, 4 the
        // ended one, 0 the draft and 1 the live one. The other arguments stay 1, this account's id
        // and 0.
        assertTrue(ids(DbHelper.loadAllEvent(1, 5, me, 0)).contains("20002"));
        assertTrue(ids(DbHelper.loadAllEvent(1, 4, me, 0)).contains("20003"));
        assertTrue(ids(DbHelper.loadAllEvent(1, 0, me, 0)).contains("20004"));
        List<String> live = ids(DbHelper.loadAllEvent(1, 1, me, 0));
        assertTrue(live.toString(), live.contains("20001") && !live.contains("20002") && !live.contains("20003") && !live.contains("20004"));
        // With status -1, the same type allEventsTab looks for, event 20005 must still not be
        // returned for this account.
        assertFalse(ids(DbHelper.loadAllEvent(1, -1, me, 0)).contains("20005"));
    }

    @Test
    public void draftIsNeverEndedAndLiveIsOngoingOnlyBetweenItsTimes() {
        // Times are date-time strings. A draft with past times is still not ended, while a live
        // event with the same times is ended and not ongoing.
        ActivityContentBean draft = event(0, "2020-01-01 10:00:00", "2020-01-01 12:00:00");
        assertFalse(draft.checkEndEvent());
        ActivityContentBean past = event(1, "2020-01-01 10:00:00", "2020-01-01 12:00:00");
        assertTrue(past.checkEndEvent());
        assertFalse(past.checkEventIng());
        // A live event counts as ongoing only while now lies between start and end: a past start
        // with a far end passes, and two future times fail.
        assertTrue(event(1, "2020-01-01 10:00:00", "2099-01-01 12:00:00").checkEventIng());
        assertFalse(event(1, "2099-01-01 10:00:00", "2099-01-01 12:00:00").checkEventIng());
    }

    private static EventListItemFragment allEventsTab(EventManagementActivity home) {
        // Walks the fragments breadth first. Child fragments of each added fragment are appended
        // to the list being iterated, which works because the loop re-reads size on every round;
        // fragments that are not added are not expanded.
        List<Fragment> all = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f instanceof EventListItemFragment && Integer.valueOf(-1).equals(((EventListItemFragment) f).getType())) {
                return (EventListItemFragment) f;
            }
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("the event list is not shown");
    }

    private static ActivityContentBean event(int status, String start, String end) {
        ActivityContentBean e = new ActivityContentBean();
        e.setStatus(status);
        e.setStart(start);
        e.setEnd(end);
        return e;
    }

    private static int position(List<ActivityContentBean> rows, String id) {
        // Returns the first index holding the id, or -1, which the wait above treats as not yet
        // loaded.
        for (int i = 0; i < rows.size(); i++) if (id.equals(rows.get(i).getId())) return i;
        return -1;
    }

    private static List<String> ids(List<ActivityContentBean> events) {
        List<String> ids = new ArrayList<>();
        for (ActivityContentBean e : events) ids.add(e.getId());
        return ids;
    }
}
