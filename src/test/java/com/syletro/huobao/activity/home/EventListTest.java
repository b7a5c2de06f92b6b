/*
 * Checks the organiser's own events on the home's events pager. The all tab syncs them into its
 * list and into the local database, each status tab shows only its status, and row buttons save
 * the event id and start the workspace or the editor. The static helpers are shared with other
 * tests. tab finds the pager inside HomeFragment, clicks a tab by its title and waits for its list
 * to load; row binds a fresh view holder for an event title; clickIn clicks a view inside that row
 * and drains the main looper.
 */
package com.syletro.huobao.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My events by status on the organiser home, and the status rules of the list rows. */
@RunWith(RobolectricTestRunner.class)
public class EventListTest extends AppTest {
    /**
     * One event per status tab, in the order ongoing, in review, ended and draft, matched by title
     * against the list's view model.
     */
    static final String ONGOING = "城市创业者交流沙龙 第12期", IN_REVIEW = "周末亲子手工市集", ENDED = "春季产品经理训练营", DRAFT = "AI 应用开发者分享会";

    @Test
    public void allTabSyncsMyEventsIntoTheList() {
        EventManagementActivity home = loginAsOrganiser();
        EventListItemFragment all = tab(home, "全部");
        // containsAll lets the list hold more events than these four, but the other organiser's
        // event must still be absent.
        assertTrue(titles(all).containsAll(List.of(ONGOING, IN_REVIEW, ENDED, DRAFT)));
        assertFalse("another organiser's event", titles(all).contains("青橙读书会·五月共读"));
        assertTrue(texts(row(all, ONGOING)).contains("浏览 356"));
        assertNotNull(DbHelper.loadEventById("20001"));
    }

    @Test
    public void tabsListOnlyTheirStatus() {
        EventManagementActivity home = loginAsOrganiser();
        // The all tab is loaded first so the events are in place before the status tabs open.
        tab(home, "全部");
        String[][] tabs = {{"进行中", ONGOING}, {"审核中", IN_REVIEW}, {"已结束", ENDED}, {"草稿", DRAFT}};
        for (String[] t : tabs) {
            List<String> shown = titles(tab(home, t[0]));
            // other == t compares the arrays by reference, so the expected flag is true only for
            // the tab's own row: each tab must show its own event and none of the other three. The
            // message names the tab and what it showed.
            for (String[] other : tabs) assertEquals(t[0] + " " + shown, other == t, shown.contains(other[1]));
        }
    }

    @Test
    public void openingAnEventSavesItAndOpensTheWorkspace() {
        EventManagementActivity home = loginAsOrganiser();
        EventListItemFragment all = tab(home, "全部");
        // Managing the ongoing event saves its id and starts MainActivity.
        clickIn(row(all, "城市创业者交流沙龙 第12期"), R.id.tv_manage);
        assertEquals("20001", EventUtils.getEventId());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The promote button of the in-review event also saves its id. getNextStartedActivity
        // consumes each intent, so this reads the second started intent, which must carry DATA_INT
        // 3.
        clickIn(row(all, "周末亲子手工市集"), R.id.tv_promote);
        assertEquals("20002", EventUtils.getEventId());
        assertEquals(3, shadowOf(home).getNextStartedActivity().getIntExtra("DATA_INT", 0));
    }

    @Test
    public void draftOpensInTheEditorAsDraft() {
        // TYPE 1 opens the editor as a draft, and the DERAILS extra carries the event bean with id
        // 20004.
        Intent editor = openEditor("草稿", "AI 应用开发者分享会", R.id.tv_edit);
        assertEquals(1, editor.getIntExtra("TYPE", 0));
        assertEquals("20004", ((ActivityContentBean) editor.getSerializableExtra("DERAILS")).getId());
    }

    @Test
    public void publishedEventOpensInTheEditorForChanges() {
        Intent editor = openEditor("进行中", "城市创业者交流沙龙 第12期", R.id.tv_edit);
        // A published event opens with TYPE 4 instead of the draft's 1.
        assertEquals(4, editor.getIntExtra("TYPE", 0));
    }

    /** Logs in, opens the tab and clicks the button of the event's row, as the user does to edit; returns the editor intent. */
    public static Intent openEditor(String tabTitle, String title, int button) {
        // Loads the all tab first, then the requested tab. The editor starts only after the event
        // loads, so the wait peeks, which leaves the intent in place for getNextStartedActivity to
        // take.
        EventManagementActivity home = loginAsOrganiser();
        tab(home, "全部");
        clickIn(row(tab(home, tabTitle), title), button);
        waitFor("the event to load", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PushStandardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the tab with this title on the "my events" pager and returns its list once loaded. */
    public static EventListItemFragment tab(EventManagementActivity home, String title) {
        // The pager is an EventPageFragment nested as a child of the HomeFragment in fl_event and
        // may attach later, so both the fragment and its view are waited for.
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_event);
        waitFor("the event pager", () -> page(feed) != null && page(feed).getView() != null);
        EventPageFragment page = page(feed);
        ViewGroup tabs = page.getView().findViewById(R.id.tab_layout);
        int index = -1;
        // Tabs are matched by their text, and if two shared a title the last index would win. The
        // same index picks the pager page, so tab order must match the adapter's page order.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) index = i;
        }
        assertTrue("no tab " + title, index >= 0);
        tabs.getChildAt(index).performClick();
        // Draining the main looper lets the click switch pages and start the list load before the
        // wait below.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.getView().findViewById(R.id.content_vp);
        EventListItemFragment list = (EventListItemFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Waits until the list has loaded once and holds at least one event, so a tab with no
        // events would time out here.
        waitFor("the " + title + " list", () -> list.getHasLoadOnce() && !list.mViewModel.getList().isEmpty());
        return list;
    }

    private static EventPageFragment page(HomeFragment feed) {
        for (Fragment f : feed.getChildFragmentManager().getFragments()) {
            if (f instanceof EventPageFragment) return (EventPageFragment) f;
        }
        return null;
    }

    static List<String> titles(EventListItemFragment list) {
        List<String> out = new ArrayList<>();
        for (ActivityContentBean e : list.mViewModel.getList()) out.add(e.getTitle());
        return out;
    }

    /** The list row of the event, bound by the list's own adapter as the list shows it. */
    public static View row(EventListItemFragment list, String title) {
        // The title's index in the view model list is used as the adapter position; a missing
        // title fails and the message lists the titles shown.
        int position = titles(list).indexOf(title);
        assertTrue("no row " + title + " in " + titles(list), position >= 0);
        RecyclerView rv = list.getView().findViewById(R.id.rv_list);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creates and binds a holder outside the RecyclerView's own layout, so any position can be
        // reached, even one off screen; the looper is then drained for any work posted during
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    public static void clickIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View root) {
        // Reuses HomeTest's text walk, which skips views that are not visible.
        return HomeTest.texts(root);
    }
}
