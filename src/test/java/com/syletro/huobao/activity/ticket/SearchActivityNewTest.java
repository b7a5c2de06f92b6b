/*
 * Robolectric tests of checking a participant in by hand in the salon event's workspace.
 * searchForNewParticipant adds a participant with a name prefix, syncs tickets, opens the
 * scanner's search from the scan tab and types the name until one result shows. The tests then
 * check in from the detail screen or from the row's 验票 button and read the result dialog. Other
 * tests find participants by full pinyin or by initials, and check someone in from the participant
 * list and find them under the checked-in tab.
 */
package com.syletro.huobao.activity.ticket;

import static com.syletro.huobao.HomeSteps.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checking a participant in by hand, found through the scanner's search or from the participant list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityNewTest extends WorkspaceSteps {

    @Test
    public void foundParticipantIsCheckedInFromTheDetail() {
        SearchActivityNew search = searchForNewParticipant("现场");
        // The name is read back from the search box because addParticipant built it from the
        // prefix.
        String name = typed(search);
        ListView results = search.findViewById(R.id.search_listview);
        // performItemClick needs a row view, so the adapter builds position 0 and the click goes
        // through the item listener of the list.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        HdxTicketDetailActivity detail = follow(search, HdxTicketDetailActivity.class);
        click(detail, R.id.tickdetail_rl_right);
        // A valid check-in shows 有效票 with the participant's name in the result dialog, and the
        // right-hand label of the detail screen turns to 已验票.
        assertEquals("有效票", checkResult());
        assertEquals(name, dialogText(R.id.tv_ticket_name));
        assertEquals("已验票", ((TextView) detail.findViewById(R.id.tickdetail_tv_right)).getText().toString());
    }

    @Test
    public void foundParticipantIsCheckedInFromTheRowsMenu() {
        SearchActivityNew search = searchForNewParticipant("窗口");
        String name = typed(search);
        ListView results = search.findViewById(R.id.search_listview);
        // The row's own 验票 button checks in without opening the detail screen.
        withText(results.getAdapter().getView(0, null, results), "验票").performClick();
        assertEquals("有效票", checkResult());
        assertEquals(name, dialogText(R.id.tv_ticket_name));
    }

    @Test
    public void participantsAreFoundByTheirNamesInPinyin() {
        MainActivity workspace = openEvent(SALON);
        // syncTickets runs before the search opens, as it does in every search path here.
        syncTickets();
        SearchActivityNew search = openSearch(workspace);
        ListView results = search.findViewById(R.id.search_listview);
        type(search, R.id.search_content, "liuyang");
        // liuyang is the full pinyin of 刘洋, and exactly one row must match it.
        waitFor("刘洋 by the whole pinyin", () -> results.getAdapter().getCount() == 1 && shows(results, "刘洋"));
        type(search, R.id.search_content, "cj");
        // cj is made of the initials of 陈静, and again exactly one row must match.
        waitFor("陈静 by the initials", () -> results.getAdapter().getCount() == 1 && shows(results, "陈静"));
    }

    /** The scanner's search in the salon's workspace, showing a participant just added there, searched for by name. */
    static SearchActivityNew searchForNewParticipant(String prefix) {
        MainActivity workspace = openEvent(SALON);
        String name = addParticipant(prefix, "1");
        syncTickets();
        SearchActivityNew search = openSearch(workspace);
        type(search, R.id.search_content, name);
        ListView results = search.findViewById(R.id.search_listview);
        // The search result appears asynchronously, so it is polled for until exactly one row
        // shows.
        waitFor("the search result", () -> results.getAdapter().getCount() == 1);
        return search;
    }

    /** The name typed into the search box. */
    static String typed(SearchActivityNew search) {
        return ((TextView) search.findViewById(R.id.search_content)).getText().toString();
    }

    /** The scanner's search, opened from the workspace's scan tab. */
    static SearchActivityNew openSearch(MainActivity workspace) {
        // Camera permission is granted first, because the scan tab opens QRCheckActivity, whose
        // search box leads on to SearchActivityNew.
        allowCamera();
        click(workspace, R.id.rb_scan);
        QRCheckActivity scanner = follow(workspace, QRCheckActivity.class);
        click(scanner, R.id.event_check_search_et);
        return follow(scanner, SearchActivityNew.class);
    }

    @Test
    public void participantCheckedInFromTheListRowMovesToCheckedIn() {
        MainActivity workspace = openEvent(SALON);
        String name = addParticipant("排队", "1");
        View list = participants(workspace);
        // Tapping the row's tv_check checks the participant in straight from the list.
        tapRow(list, name, R.id.tv_check);
        assertEquals("有效票", checkResult());
        // After switching to the 已验票 tab the name is polled for, because the list fills again
        // after the switch.
        tab(list, "已验票");
        waitFor(name + " among the checked-in", () -> participant(list, name) != null);
    }
}
