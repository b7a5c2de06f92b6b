/*
 * Drives the event editor under Robolectric and checks which toast or dialog each publish attempt
 * or time-picker save produces. Most tests reach the editor through newEvent, which has the server
 * create a fresh event from the home screen's centre button, or through edit, which opens an
 * existing event of the organiser's list by tab and title. One test logs in through the login
 * screen with its own phone and password instead. Each test reads the latest toast or the latest
 * dialog right after the click that raised it, so nothing else may be shown in between. saveTimes
 * writes an event's times to the server when a test needs them in place before the editor loads
 * them.
 */
package com.syletro.huobao.activity.event;

import static com.syletro.huobao.activity.event.PushStandardTest.clickIn;
import static com.syletro.huobao.activity.event.PushStandardTest.newEvent;
import static com.syletro.huobao.activity.event.PushStandardTest.spin;
import static com.syletro.huobao.activity.event.PushStandardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.home.EventListTest;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.lib_base.util.TimeUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** The checks the event editor makes before it saves, and the time pickers' rules. */
@RunWith(RobolectricTestRunner.class)
public class EventEditorRulesTest extends AppTest {

    /**
     * Only the title is filled, so the people field starts empty; pressing publish both raises the
     * people-count toast and writes 500 into the field, and both effects are checked.
     */
    @Test
    public void emptyPeopleCountIsFilledWith500AndAskedFor() {
        PushStandardActivity editor = newEvent();
        type(editor, R.id.et_title_name, "周末城市徒步交流会");
        click(editor, R.id.bt_av_release);
        assertEquals("请设置活动人数", ShadowToast.getTextOfLatestToast());
        assertEquals("500", text(editor, R.id.et_maxinstance));
    }

    /**
     * Title and people count are valid but no poster is picked, so the poster check is the one
     * that fires and the editor must stay open.
     */
    @Test
    public void eventWithoutPosterIsRefused() {
        PushStandardActivity editor = newEvent();
        type(editor, R.id.et_title_name, "周末城市徒步交流会");
        type(editor, R.id.et_maxinstance, "100");
        click(editor, R.id.bt_av_release);
        assertEquals("您还没有选择活动海报", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    /**
     * An existing event is opened so every other field already passes; the four-character title
     * then fails the five-character minimum.
     */
    @Test
    public void titleNeedsFiveCharacters() {
        PushStandardActivity editor = edit("进行中", "城市创业者交流沙龙 第12期");
        type(editor, R.id.et_title_name, "创业沙龙");
        click(editor, R.id.bt_av_release);
        assertEquals("活动标题不少于五个字", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 5001 is one above the 5000 limit; this refusal comes as a dialog, not a toast, so
     * dialogTexts is read instead of the latest toast.
     */
    @Test
    public void moreThan5000PeopleNeedsAnUpgradedAccount() {
        PushStandardActivity editor = edit("进行中", "城市创业者交流沙龙 第12期");
        type(editor, R.id.et_maxinstance, "5001");
        click(editor, R.id.bt_av_release);
        assertTrue(dialogTexts().contains("抱歉，请先完成账号升级"));
    }

    /**
     * 2001 is one above the 2000 threshold, and this account is expected to be turned away for
     * lacking identity verification rather than for the account upgrade.
     */
    @Test
    public void moreThan2000PeopleNeedsIdentityVerification() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, "13900000000");
        type(login, R.id.password, "secret456");
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        // The login button starts the home screen asynchronously, so the test waits until an
        // intent is queued before following it.
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        EventManagementActivity home = follow(login, EventManagementActivity.class);
        EventListTest.tab(home, "全部");
        EventListTest.clickIn(EventListTest.row(EventListTest.tab(home, "进行中"), "青橙读书会·五月共读"), R.id.tv_edit);
        waitFor("the event to load", () -> shadowOf(home).peekNextStartedActivity() != null);
        PushStandardActivity editor = follow(home, PushStandardActivity.class);
        type(editor, R.id.et_maxinstance, "2001");
        click(editor, R.id.bt_av_release);
        assertTrue(dialogTexts().contains("抱歉，请先完成实名认证"));
    }

    /**
     * The agreement box of an otherwise valid event is left unchecked, so the agreement toast
     * fires and the editor stays open.
     */
    @Test
    public void publishingNeedsTheAgreement() {
        PushStandardActivity editor = edit("进行中", "城市创业者交流沙龙 第12期");
        click(editor, R.id.bt_av_release);
        assertEquals("请先同意活动发布协议", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    /**
     * Drags the start date wheel 150 rows forward; the save must be refused for going past the
     * half-year limit and the picker must stay open.
     */
    @Test
    public void startMoreThanHalfAYearAheadIsRefused() {
        PushStandardActivity editor = edit("草稿", "AI 应用开发者分享会");
        click(editor, R.id.tv_start_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        spin(picker.findViewById(R.id.wl_data), 150);
        clickIn(picker, R.id.tv_save);
        assertEquals("活动开始时间不能大于当前时间半年", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
    }

    /**
     * Dragging the end wheel three rows back puts the end before the draft's start.
     */
    @Test
    public void endBeforeStartIsRefused() {
        PushStandardActivity editor = edit("草稿", "AI 应用开发者分享会");
        click(editor, R.id.tv_end_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        spin(picker.findViewById(R.id.wl_data), -3);
        clickIn(picker, R.id.tv_save);
        assertEquals("活动结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventLongerThan366DaysIsRefused() {
        // An event without sign-ups that started 40 days ago and ends today (times saved as the editor's time step saves
        // them), so the end wheel, which holds this year and the next, reaches more than 366 days after the start on any date.
        EventManagementActivity home = loginAsOrganiser();
        // Start is 40 days back at 09:00 and end is today at 18:00; they are saved for event 20002
        // before the editor opens so it loads them.
        LocalDate today = LocalDate.now();
        saveTimes("20002", today.minusDays(40).atTime(9, 0), today.atTime(18, 0));
        EventListTest.tab(home, "全部");
        EventListTest.clickIn(EventListTest.row(EventListTest.tab(home, "审核中"), "周末亲子手工市集"), R.id.tv_edit);
        waitFor("the event to load", () -> shadowOf(home).peekNextStartedActivity() != null);
        PushStandardActivity editor = follow(home, PushStandardActivity.class);
        click(editor, R.id.tv_end_time);
        Dialog end = ShadowDialog.getLatestDialog();
        // With one row per day, 330 rows past today lands 40 + 330 = 370 days after the start,
        // beyond the 366-day limit.
        spin(end.findViewById(R.id.wl_data), 330);
        clickIn(end, R.id.tv_save);
        assertEquals("活动时间间隔时间过长", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An event that already has sign-ups shows a refusal dialog instead of the start picker.
     */
    @Test
    public void timesOfAnEventWithSignUpsAreLocked() {
        PushStandardActivity editor = edit("进行中", "城市创业者交流沙龙 第12期");
        click(editor, R.id.tv_start_time);
        assertTrue(dialogTexts().contains("活动已有人报名，不能修改活动时间"));
    }

    /** Saves an event's start and end through the app's time call (Manage/SaveActivityTime). */
    static void saveTimes(String eventId, LocalDateTime start, LocalDateTime end) {
        // Each time is turned into epoch seconds in the system's default zone before
        // TimeUtil.formatTimePost formats it for the post; the id names the event to change.
        List<NameValuePair> times = new ArrayList<>();
        times.add(new BasicNameValuePair("id", eventId));
        times.add(new BasicNameValuePair("start", TimeUtil.formatTimePost(start.atZone(ZoneId.systemDefault()).toEpochSecond())));
        times.add(new BasicNameValuePair("end", TimeUtil.formatTimePost(end.atZone(ZoneId.systemDefault()).toEpochSecond())));
        awaitSuccess("the saved times", listener -> LoadDataNetUtil.getInstance().saveActivityTime(times, listener));
    }

    /** The texts of the dialog shown last. */
    static java.util.List<String> dialogTexts() {
        // Fails at once when no dialog is showing, so callers never read texts from a dismissed
        // one; texts walks the whole decor view, so title, message and button texts all appear.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", d != null && d.isShowing());
        return PushStandardTest.texts(d.getWindow().getDecorView());
    }

    /** Opens the editor for an event of the organiser's list, as its edit button does. */
    public static PushStandardActivity edit(String tab, String title) {
        // EventListTest.openEditor supplies the intent the list's edit button would start, and the
        // editor is launched from it directly rather than through the home screen.
        Intent intent = EventListTest.openEditor(tab, title, R.id.tv_edit);
        return launch(intent);
    }
}
