/*
 * Checks the organiser home feed after login. Its two lists fill, the user card and a notice show
 * as visible text, pushes are stored in the local database, and the pop-up ad is shown and
 * recorded in shared settings. The static texts walk is also used by EventListTest to read list
 * rows.
 */
package com.syletro.huobao.activity.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The organiser home feed (tab 1 of the organiser home). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    @Test
    public void homeShowsFeedUserCardAndStoresPushes() {
        EventManagementActivity home = loginAsOrganiser();
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_event);
        RecyclerView live = feed.getView().findViewById(R.id.rv_bulletin);
        RecyclerView college = feed.getView().findViewById(R.id.rv_system_tips);
        // The live list, the tips list and the stored pushes arrive separately, so all three
        // counts (2, 1 and 2) are awaited together.
        waitFor("the feed", () -> live.getAdapter().getItemCount() == 2 && college.getAdapter().getItemCount() == 1
                && DbHelper.loadMessage(1).size() == 2);

        List<String> shown = texts(feed.getView());
        assertTrue(shown.toString(), shown.contains("VIP版"));
        assertTrue(shown.toString(), shown.contains("平台将于周六凌晨维护 2 小时"));
        List<String> pushes = new ArrayList<>();
        for (NotificationMessageEntity m : DbHelper.loadMessage(1)) pushes.add(m.getNotificationTitle());
        assertTrue(pushes.toString(), pushes.contains("审核通知"));
        // The ad is taken as handled once showHomeAd is recorded under its key in shared settings;
        // only then is the newest dialog checked as showing.
        waitFor("the pop-up ad", () -> "showHomeAd".equals(AccupassApplication.sharedUtils.readString("ad-2001")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts of the shown text views under the root, as the user reads them. */
    static List<String> texts(View root) {
        // Walks depth first in child order. A view that is not VISIBLE is skipped with its whole
        // subtree, so hidden text never appears, while an empty visible TextView adds an empty
        // string.
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
