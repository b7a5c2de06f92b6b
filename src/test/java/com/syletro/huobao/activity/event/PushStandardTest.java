/*
 * Walks the event editor through creating, drafting, publishing and picking a place, and supplies
 * the steps other editor tests reuse. newEvent reaches the editor from the home screen's centre
 * button. fill, pickPoster and addFreeTicket complete what publishing needs by driving the real
 * poster, province and ticket screens. find, texts and unnamedEdits search the view tree
 * depth-first. bindRow binds list rows through the adapter so they can be clicked without relying
 * on layout. clickIn and choose idle the main looper after each click, so posted work finishes
 * before the caller asserts.
 */
package com.syletro.huobao.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.CreateActiivity;
import com.syletro.huobao.activity.PosterActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.ticket.Ticeket_SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Creating an event from the centre "+" button, saving it as a draft and publishing it. */
@RunWith(RobolectricTestRunner.class)
public class PushStandardTest extends AppTest {

    /**
     * Publishing closes the editor once the server answers, so the toast is awaited before
     * isFinishing is checked.
     */
    @Test
    public void newEventWithATicketTypeIsPublished() {
        PushStandardActivity editor = newEvent();
        fill(editor, "周末城市徒步交流会");
        addFreeTicket(editor, "徒步票", "50");
        assertEquals("已设置1个票种", text(editor, R.id.tv_av_ticket_type));
        click(editor, R.id.bt_av_release);
        waitFor("the publish answer", () -> ShadowToast.showedToast("活动发布成功,等待审核"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void newEventIsSavedAsDraft() {
        PushStandardActivity editor = newEvent();
        fill(editor, "读书分享夜第一期");
        click(editor, R.id.bt_save_draft);
        waitFor("the save answer", () -> ShadowToast.showedToast("保存成功"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void placeIsSearchedAndPickedFromTheEditor() {
        PushStandardActivity editor = newEvent();
        click(editor, R.id.tv_av_address);
        PushMapActivity map = follow(editor, PushMapActivity.class);
        click(map, R.id.tv_city);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_save);
        // Saving the city dialog without moving its wheels accepts its default city pair.
        assertEquals("北京市 北京市", text(map, R.id.tv_city));
        type(map, R.id.et_title_adr, "国家会议");
        RecyclerView places = map.findViewById(R.id.rv_list);
        // Typing a keyword starts the place search; its results arrive asynchronously.
        waitFor("the places found", () -> places.getAdapter().getItemCount() > 0);
        bindRow(places, 0).performClick();
        click(map, R.id.bt_save);
        assertTrue(map.isFinishing());
        assertEquals("北京市 北京市 国家会议中心", text(editor, R.id.tv_av_address));
        // The first id-less text field is the detailed address, filled with the picked place's
        // name.
        assertEquals("国家会议中心", unnamedEdits(editor.findViewById(android.R.id.content)).get(0).getText().toString());
    }

    /** Logs in and clicks the centre "+" button; returns the editor of the event the server created. */
    public static PushStandardActivity newEvent() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_public);
        // The server creates the event before the editor opens, so the test waits for the started
        // intent.
        waitFor("the new event", () -> shadowOf(home).peekNextStartedActivity() != null);
        PushStandardActivity editor = follow(home, PushStandardActivity.class);
        // The centre button must open the editor with TYPE 2.
        assertEquals(2, editor.getIntent().getIntExtra("TYPE", 0));
        return editor;
    }

    /** Fills what publishing needs: a template poster, title, people, province/city, address and the agreement. */
    public static void fill(PushStandardActivity editor, String title) {
        pickPoster(editor);
        type(editor, R.id.et_title_name, title);
        type(editor, R.id.et_maxinstance, "100");
        click(editor, R.id.ll_province);
        // Saving the province dialog untouched accepts its default province and city.
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_save);
        // The address field has no id, so it is found as the first id-less EditText in layout
        // order.
        unnamedEdits(editor.findViewById(android.R.id.content)).get(0).setText("南京西路1266号");
        ((CheckBox) editor.findViewById(R.id.ck_agreement)).setChecked(true);
    }

    /** Chooses the first template on the poster screen, as the poster menu offers. */
    public static void pickPoster(PushStandardActivity editor) {
        click(editor, R.id.ll_add_poster);
        // The poster menu dialog's template entry leads to PosterActivity.
        clickIn(ShadowDialog.getLatestDialog(), R.id.fl_poster_templates);
        PosterActivity posters = follow(editor, PosterActivity.class);
        RecyclerView grid = posters.findViewById(R.id.lv_content);
        waitFor("the poster templates", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        bindRow(grid, 0).findViewById(R.id.fl_layout).performClick();
        click(posters, R.id.feedback_rewrite);
        // The add-poster tile is hidden once a poster is set, which shows that the chosen template
        // reached the editor.
        assertEquals(View.GONE, editor.findViewById(R.id.ll_add_poster).getVisibility());
    }

    /** Opens the ticket settings from the editor, adds a free ticket type there and goes back with "next". */
    public static void addFreeTicket(PushStandardActivity editor, String name, String quantity) {
        click(editor, R.id.tv_av_ticket_type);
        Ticeket_SettingActivity tickets = follow(editor, Ticeket_SettingActivity.class);
        // The ticket screen's types must finish loading, shown by tvCreate being hidden, before a
        // new type is added.
        waitFor("the ticket types", () -> tickets.tvCreate.getVisibility() == View.GONE);
        click(tickets, R.id.bt_create);
        choose(ShadowDialog.getLatestDialog(), "免费票");
        CreateActiivity create = follow(tickets, CreateActiivity.class);
        type(create, R.id.edittext_ticket_title, name);
        type(create, R.id.edittext_ticket_count, quantity);
        click(create, R.id.tv_sure);
        // The list holds one entry only after CreateActiivity hands the new type back, so a size
        // of one means it was added.
        waitFor("the new ticket type", () -> tickets.list.size() == 1);
        click(tickets, R.id.bt_next);
        assertTrue(tickets.isFinishing());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void clickIn(Dialog dialog, int id) {
        assertNotNull("no dialog", dialog);
        View v = dialog.findViewById(id);
        assertNotNull("no view to click in the dialog", v);
        v.performClick();
        // Idles the main looper so work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row showing this text in the dialog's list. */
    public static void choose(Dialog dialog, String label) {
        assertNotNull("no dialog", dialog);
        // Uses the first RecyclerView found in the dialog's views; in a dialog with several lists
        // only that first one is searched.
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // Each row is bound fresh and matched by any of its texts; if no row matches, an
        // AssertionError is thrown.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bindRow(list, i);
            if (texts(row).contains(label)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The row at this position, bound by the list's own adapter. */
    public static View bindRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder for this position without attaching it to the list, so its
        // view can be clicked even when the list has not laid that row out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    /** Drags the picker wheel by this many rows, as a finger does. */
    public static void spin(View wheel, int rows) {
        // A row is taken as 40 dp; positive counts drag upward from y 200, e.g. 3 rows at density
        // 1 ends at y 80, and negative counts drag downward.
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float y = 200;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // DOWN, MOVE and UP are 50 ms apart, with MOVE and UP at the same point, so the wheel ends
        // where the finger stops.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - rows * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - rows * step, 0));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // Checks the root before its children, depth-first, and returns null when nothing in the
        // tree matches.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text fields without an id, in layout order (on the editor: address, then summary). */
    static List<EditText> unnamedEdits(View root) {
        List<EditText> out = new ArrayList<>();
        // Collects id-less text fields depth-first, so the list follows the order of the layout
        // tree.
        if (root instanceof EditText && root.getId() == View.NO_ID) out.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(unnamedEdits(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Buttons and EditTexts extend TextView, so their texts are collected as well.
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
