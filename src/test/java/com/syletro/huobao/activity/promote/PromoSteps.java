package com.syletro.huobao.activity.promote;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoginUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps shared by the notice and promotion tests: the seeded organisers, the event workspace, lists, dialogs. */
public abstract class PromoSteps extends AppTest {

    /** The second seeded organiser: no identity verification, no VIP, no balance; owns event 20005. */
    public static final String PLAIN_PHONE = "13900000000", PLAIN_PASSWORD = "secret456";
    /** The third seeded organiser: a diamond (pro) member; owns event 20006. */
    public static final String PRO_PHONE = "13500000000", PRO_PASSWORD = "secret789";

    /** Logs in through the login screen, as AppTest.loginAsOrganiser does, with any seeded organiser. */
    public static EventManagementActivity loginAs(String phone, String password) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, EventManagementActivity.class);
    }

    /**
     * Opens the workspace of an event as a tap on it in the event list does (current event saved, MainActivity
     * started), once the list has stored it, and waits for the dashboard that the notice screens read.
     */
    public static MainActivity openWorkspace(EventManagementActivity home, String eventId) {
        waitFor("the event list", () -> DbHelper.loadEventById(eventId) != null);
        EventUtils.saveEventId(eventId);
        MainActivity main = launch(new Intent(home, MainActivity.class));
        waitFor("the dashboard", () -> GeneralUtils.isNotNullOrZeroLenght(
                AccupassApplication.sharedUtils.readString(LoginUtil.getAccount() + "HdxDashBoardFragment" + eventId))
                && GeneralUtils.isNotNullOrZeroLenght(AccupassApplication.sharedUtils.readString("ActivityContentBean" + eventId)));
        return main;
    }

    /** The shown fragment of the given class in the activity. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + a.getClass().getSimpleName());
    }

    /** The row of a list at the position, as laid out on screen. */
    public static View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            list.scrollToPosition(position);
            int w = Math.max(list.getWidth(), 1080), h = Math.max(list.getHeight(), 1920);
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, row);
        return row.itemView;
    }

    /** Taps the row of a list at the position, as a user does. */
    public static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view to click", v);
        v.performClick();
        idle();
    }

    /** Lets the given time pass on the main thread (timers, count-downs). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** As waitFor, letting the main thread's clock run on too (pull-to-refresh and other animated screens). */
    public static void await(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    /** Lets the app's guard against double taps pass (NormalBind.clickWithTrigger: 600 ms of wall-clock time per view). */
    public static void tapGuard() {
        long end = System.currentTimeMillis() + 650;
        waitFor("the double-tap guard", () -> System.currentTimeMillis() > end);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen now. */
    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The texts of the shown text views under the root, as the user reads them. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
