/*
 * Checks the data-bound cooperation tab in three ways: it shows what its view model loaded, typed
 * text reaches the model's submit checks, and a bound tile's click starts a web page with its URL
 * and title. openCooperationTab switches to the tab, drops the intents started so far and returns
 * the fragment's view. fields collects the EditText views depth first, which fixes the indexes the
 * tests use.
 */
package com.syletro.huobao.activity.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A data-bound screen (the business-cooperation tab) shows its view model and passes clicks and input back. */
@RunWith(RobolectricTestRunner.class)
public class MvvmBindingTest extends AppTest {

    @Test
    public void formShowsTheContactTheViewModelLoaded() {
        List<EditText> form = fields(openCooperationTab(loginAsOrganiser()));
        assertEquals("张明", form.get(0).getText().toString());
        // PHONE comes from the base class, and the second field must show it already filled in.
        assertEquals(PHONE, form.get(1).getText().toString());
    }

    @Test
    public void typedTextReachesTheViewModel() {
        EventManagementActivity home = loginAsOrganiser();
        List<EditText> form = fields(openCooperationTab(home));
        form.get(2).setText("星火文化传播有限公司");
        // Only the company and the four-character WeChat id are typed; the WeChat toast shows that
        // the typed id reached the submit check.
        form.get(3).setText("abcd");
        click(home, R.id.tv_demand_submit);
        assertEquals("请填写正确微信号……", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clickOnABoundTileReachesThePresenter() {
        EventManagementActivity home = loginAsOrganiser();
        openCooperationTab(home);
        click(home, R.id.ll_marketing);
        WebActivity page = follow(home, WebActivity.class);
        // follow takes the started WebActivity, whose URL extra and title must match the tile that
        // was clicked.
        assertEquals("https://www.events.example/marketing", page.getIntent().getStringExtra("URL"));
        assertEquals("广告服务", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
    }

    private static View openCooperationTab(EventManagementActivity home) {
        click(home, R.id.rb_finding_venue);
        while (org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() != null) ;
        // Only the activity's top-level fragments are searched, unlike the nested walk in
        // EventStatusTest.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessCooperationFragment) return f.getView();
        }
        throw new AssertionError("the cooperation tab is not shown");
    }

    private static List<EditText> fields(View v) {
        List<EditText> found = new ArrayList<>();
        if (v instanceof EditText) found.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(fields(((ViewGroup) v).getChildAt(i)));
        }
        return found;
    }
}
