/*
 * Sends a report from the messages tab of the organiser's home screen, where the report icon opens
 * ReportFragment in a container activity. One test fills both fields and expects the server's
 * success toast and the screen to close. The other leaves the description empty and expects an
 * immediate refusal, with the screen left open.
 */
package com.syletro.huobao.fragment;

import static com.syletro.huobao.HomeSteps.fields;
import static com.syletro.huobao.HomeSteps.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Reporting content / sending feedback from the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTest {

    private ContainerFmActivity openReport() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_news);
        click(home, R.id.iv_report);
        return follow(home, ContainerFmActivity.class);
    }

    @Test
    public void reportIsSentAndScreenCloses() {
        ContainerFmActivity report = openReport();
        // fields returns the fragment's edit texts in order: the first takes the reason and the
        // second the description.
        List<EditText> in = fields(fragment(report, ReportFragment.class).requireView());
        in.get(0).setText("虚假活动");
        in.get(1).setText("该主办方发布的活动信息与实际不符");
        click(report, R.id.tv_send);
        waitFor("the server's answer", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
    }

    @Test
    public void emptyDescriptionIsRefused() {
        ContainerFmActivity report = openReport();
        fields(fragment(report, ReportFragment.class).requireView()).get(0).setText("虚假活动");
        click(report, R.id.tv_send);
        // Read straight after the click, without waiting, and the screen must still be open.
        assertEquals("请描述你需要举报的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }
}
