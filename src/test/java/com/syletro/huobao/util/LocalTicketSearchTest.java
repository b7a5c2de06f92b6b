/*
 * Checks the participant search over tickets kept in the local database once two events have been
 * synced. Before each test, tickets for events 20001 and 20003 are requested with listeners that
 * ignore both outcomes, and the test waits until DbHelper can load two known ticket ids. search
 * and the list test call DbHelper.getPageSizeTicketList with the same arguments except the sixth
 * and seventh: true with a key for search, false with an empty key for the list. tids then reduces
 * the tickets to their ids in result order.
 */
package com.syletro.huobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The participant list's search over the tickets kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class LocalTicketSearchTest extends AppTest {

    @Before
    public void syncTwoEvents() {
        loginAsOrganiser();
        for (String eid : new String[]{"20001", "20003"}) {
            LoadDataNetUtil.getInstance().loadDataVerifyNetTickets(1, new NetRequestReturnListener() {
                @Override
                public void Success(String s) {
                }

                @Override
                public void Error(String s) {
                }
            }, eid);
        }
        // The listeners do nothing, so polling the database is the only sign that both loads have
        // written their tickets.
        waitFor("the tickets to be kept", () -> DbHelper.loadHdxTicketsInfoBean("300003") != null && DbHelper.loadHdxTicketsInfoBean("300011") != null);
    }

    @Test
    public void keyMatchesNameOrPhoneOrEmailWithinTheEvent() {
        // Whole lists are compared, so an extra match or a second ticket with the same key fails
        // the test.
        assertEquals(List.of(300001L), search("20001", "wanglei"));
        assertEquals(List.of(300003L), search("20001", "刘洋"));
        assertEquals(List.of(300003L), search("20001", "3700000003"));
    }

    @Test
    public void validUncheckedListLeavesOutOtherStatuses() {
        List<Long> valid = tids(DbHelper.getPageSizeTicketList("20001", 0, false, 1, 50, false, "", false, 0));
        assertTrue(valid.toString(), valid.contains(300003L));
        // Only presence is checked here, so the order of the ids in the list does not matter.
        for (long other : new long[]{300004L, 300005L, 300006L}) assertTrue(valid.toString(), !valid.contains(other));
    }

    private static List<Long> search(String eid, String key) {
        return tids(DbHelper.getPageSizeTicketList(eid, 0, false, 1, 50, true, key, false, 0));
    }

    private static List<Long> tids(List<HdxTicketsInfoBean> tickets) {
        List<Long> ids = new ArrayList<>();
        for (HdxTicketsInfoBean t : tickets) ids.add(t.getTid());
        return ids;
    }
}
