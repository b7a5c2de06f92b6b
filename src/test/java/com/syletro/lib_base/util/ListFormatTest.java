/*
 * Builds ActivityContentBean and TicketTypeBean objects with only the fields a format reads, then
 * compares the exact strings their formatting methods return. The event helper sets start, end and
 * the sign-up limit; each test changes one input to show which part of the text it controls.
 */
package com.syletro.lib_base.util;

import static org.junit.Assert.assertEquals;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.TicketTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the lists write times, counts and amounts (event rows, ticket-type rows). */
@RunWith(RobolectricTestRunner.class)
public class ListFormatTest extends AppTest {

    @Test
    public void oneDayEventShowsOnlyItsHours() {
        assertEquals("10:00 - 16:00", event("2030-05-01 10:00:00", "2030-05-01 16:00:00", 0).loadTimes());
    }

    @Test
    public void eventOverSeveralDaysShowsItsDatesAndTheYearWhenItChanges() {
        assertEquals("05/01 10:00 - 05/03 16:00", event("2030-05-01 10:00:00", "2030-05-03 16:00:00", 0).loadTimes());
        // The year appears only when start and end fall in different years; this six-hour event
        // still shows dates because it crosses midnight.
        assertEquals("2030/12/31 20:00 - 2031/01/01 02:00", event("2030-12-31 20:00:00", "2031-01-01 02:00:00", 0).loadTimes());
    }

    @Test
    public void signUpsShowTheLimitOnlyWhenThereIsOne() {
        ActivityContentBean open = event("2030-05-01 10:00:00", "2030-05-01 16:00:00", 0);
        open.setNum(12);
        assertEquals("报名 12", open.showRegNum());
        // A limit of 0 prints only the count, "报名 12"; a limit of 200 appends "/200".
        ActivityContentBean limited = event("2030-05-01 10:00:00", "2030-05-01 16:00:00", 200);
        limited.setNum(12);
        assertEquals("报名 12/200", limited.showRegNum());
    }

    @Test
    public void ticketTypeIncomeShowsTwoDecimals() {
        TicketTypeBean vip = new TicketTypeBean();
        vip.setTotalamount(1234.5);
        // 1234.5 is padded to two decimals, giving "1234.50".
        assertEquals("1234.50", vip.loadAmount());
    }

    private static ActivityContentBean event(String start, String end, int max) {
        ActivityContentBean e = new ActivityContentBean();
        e.setStart(start);
        e.setEnd(end);
        e.setMax(max);
        return e;
    }
}
