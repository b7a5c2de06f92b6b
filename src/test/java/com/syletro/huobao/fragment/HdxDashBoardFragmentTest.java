/*
 * Tests the dashboard of the salon event's workspace once its statistics and ticket types have
 * loaded: the headline figures, the check-in rate and the diagnosis message.
 */
package com.syletro.huobao.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syletro.huobao.WorkspaceSteps;
import com.syletro.huobao.activity.entry.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard tab of the event workspace. */
@RunWith(RobolectricTestRunner.class)
public class HdxDashBoardFragmentTest extends WorkspaceSteps {

    @Test
    public void dashboardShowsTheEventsStatisticsAndTicketTypes() {
        MainActivity workspace = openEvent(SALON);
        // The dashboard is looked up by its fragment tag, dashBoardFragment, in the workspace's
        // fragment manager; every test here does the same.
        View dashboard = workspace.getSupportFragmentManager().findFragmentByTag("dashBoardFragment").getView();
        waitFor("the event statistics", () -> shows(dashboard, "356"));
        waitFor("the ticket types", () -> shows(dashboard, "VIP票"));
        assertTrue(shows(dashboard, SALON));
    }

    @Test
    public void checkInRateIsCheckInsOverSignUps() {
        MainActivity workspace = openEvent(SALON);
        View dashboard = workspace.getSupportFragmentManager().findFragmentByTag("dashBoardFragment").getView();
        // 4 sign-ups (3 valid tickets, 1 awaiting review), 1 of them checked in
        waitFor("the check-in rate", () -> shows(dashboard, "25%"));
    }

    @Test
    public void diagnosisJudgesTheConversionRateNotTheSignUpCount() {
        MainActivity workspace = openEvent(SALON);
        View dashboard = workspace.getSupportFragmentManager().findFragmentByTag("dashBoardFragment").getView();
        // 4 sign-ups over 356 views is a conversion rate of 1.12 %, below the 2 % the diagnosis asks for
        waitFor("the event statistics", () -> shows(dashboard, "356"));
        // There is no separate wait, so the diagnosis must already be on screen once the view
        // count 356 shows.
        assertTrue(shows(dashboard, "浏览量不足，且转化率较低，请优化活动内容后增加宣传推广力度！"));
    }
}
