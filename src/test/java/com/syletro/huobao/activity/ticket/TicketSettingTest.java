/*
 * Robolectric tests of an event's ticket types and of the checks the ticket screens apply, with
 * static helpers that other ticket tests reuse. newEventFor starts a new event with a people
 * limit, and ticketsOf opens its ticket settings once they have loaded. createTicket picks free or
 * paid and opens the create form, and row builds the list row for a ticket name. The tests add and
 * delete a free type, check the refusals for sold, last, unnamed, over-limit and zero-priced
 * types, and switch the collection mode in its sheet, confirming each change with the server
 * through storedMode.
 */
package com.syletro.huobao.activity.ticket;

import static com.syletro.huobao.activity.event.PushStandardTest.choose;
import static com.syletro.huobao.activity.event.PushStandardTest.clickIn;
import static com.syletro.huobao.activity.event.PushStandardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.CreateActiivity;
import com.syletro.huobao.activity.event.EventEditorRulesTest;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.activity.event.PushStandardTest;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.inter.NetRequestReturnListener;

import org.apache.http.message.BasicNameValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Ticket types of an event (add, delete) and the rules the ticket screens apply. */
@RunWith(RobolectricTestRunner.class)
public class TicketSettingTest extends AppTest {

    @Test
    public void freeTicketTypeIsAddedAndDeleted() {
        // A limit of 100 people leaves room for the 30 tickets added below.
        Ticeket_SettingActivity tickets = ticketsOf(newEventFor(100));
        CreateActiivity create = createTicket(tickets, "免费票");
        type(create, R.id.edittext_ticket_title, "早鸟免费票");
        type(create, R.id.edittext_ticket_count, "30");
        click(create, R.id.tv_sure);
        // Polls until the list holds the new type, then checks that the success toast was shown at
        // some point.
        waitFor("the new ticket type", () -> tickets.list.size() == 1);
        assertTrue(ShadowToast.showedToast("操作成功"));
        View row = row(tickets, "早鸟免费票");
        assertEquals("早鸟免费票", ((TextView) row.findViewById(R.id.tv_ticket_title)).getText().toString());

        // row builds a fresh view from the adapter, so clicking its delete button runs the
        // adapter's handler for that position.
        row.findViewById(R.id.tv_ticket_delete).performClick();
        waitFor("the deletion", () -> ShadowToast.showedToast("票种删除成功"));
        // Once the deletion toast has shown, the list is empty again.
        assertEquals(0, tickets.list.size());
    }

    @Test
    public void soldTicketTypeCannotBeDeleted() {
        // In the event already in progress, 普通票 has buyers, so deleting it is refused with a toast
        // and at least three types remain.
        Ticeket_SettingActivity tickets = ticketsOf(EventEditorRulesTest.edit("进行中", "城市创业者交流沙龙 第12期"));
        row(tickets, "普通票").findViewById(R.id.tv_ticket_delete).performClick();
        assertEquals("该票种已有购买用户，仅只能暂停发售", ShadowToast.getTextOfLatestToast());
        assertTrue(tickets.list.size() >= 3);
    }

    @Test
    public void lastTicketTypeOfAPublishedEventStays() {
        Ticeket_SettingActivity tickets = ticketsOf(EventEditorRulesTest.edit("审核中", "周末亲子手工市集"));
        row(tickets, "家庭票").findViewById(R.id.tv_ticket_delete).performClick();
        // Deleting 家庭票 in the event under review is refused, because a registration needs at least
        // one ticket type.
        assertEquals("活动报名至少需要一个票种，该票种不能删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ticketTypeNeedsAName() {
        CreateActiivity create = createTicket(ticketsOf(newEventFor(100)), "免费票");
        // With a count but no title, saving is refused for the missing name.
        type(create, R.id.edittext_ticket_count, "30");
        click(create, R.id.tv_sure);
        assertEquals("请输入票种名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ticketsCannotExceedThePeopleLimit() {
        CreateActiivity create = createTicket(ticketsOf(newEventFor(100)), "免费票");
        type(create, R.id.edittext_ticket_title, "普通票");
        type(create, R.id.edittext_ticket_count, "150");
        click(create, R.id.tv_sure);
        // The total quota is compared with the people limit: 150 against 100 gives this message
        // with both numbers in it.
        assertEquals("活动票种的总名额(150)大于活动人数上限(100)，请调整。", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal.
        assertTrue(!create.isFinishing());
    }

    @Test
    public void paidTicketNeedsAPriceAboveZero() {
        CreateActiivity create = createTicket(ticketsOf(EventEditorRulesTest.edit("进行中", "城市创业者交流沙龙 第12期")), "收费票");
        type(create, R.id.edittext_ticket_title, "早鸟票");
        type(create, R.id.edittext_ticket_count, "10");
        // A paid type priced 0 is refused, so the price has to be above zero.
        type(create, R.id.et_ticket_amount, "0");
        click(create, R.id.tv_sure);
        assertEquals("请输入正确的票价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionModeIsChosenInTheSheetAndKept() {
        PushStandardActivity editor = newEventFor(100);
        Ticeket_SettingActivity tickets = ticketsOf(editor);
        // A new event shows the delegated ticketing label as its collection mode.
        assertEquals("委托示例平台票务代理（可立即售票）", text(tickets, R.id.tv_payment_settings));
        // fl2 is the self-operated merchant option, stored as mode 2; fl1 switches back to the
        // delegated option, mode 1.
        tickets = chooseCollection(editor, tickets, R.id.fl2, "2");
        assertEquals("开通商户号自营收款", text(tickets, R.id.tv_payment_settings));
        tickets = chooseCollection(editor, tickets, R.id.fl1, "1");
        assertEquals("委托示例平台票务代理（可立即售票）", text(tickets, R.id.tv_payment_settings));
    }

    /** Opens the 收款设置 sheet, taps an option, leaves with 下一步 once it is stored and reopens the tickets. */
    static Ticeket_SettingActivity chooseCollection(PushStandardActivity editor, Ticeket_SettingActivity tickets, int option, String mode) {
        // The sheet is the latest dialog. Its options appear later, so the option view is waited
        // for before it is clicked.
        click(tickets, R.id.ll_payment_settings);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the sheet's options", () -> sheet.findViewById(option) != null);
        clickIn(sheet, option);
        // After the sheet closes, the mode is read from the server until it matches, so the screen
        // is left only once the change is stored.
        waitFor("the sheet to close", () -> !sheet.isShowing());
        waitFor("the stored mode", () -> mode.equals(storedMode()));
        // 下一步 finishes the ticket screen, and reopening it from the editor shows the label for the
        // stored mode.
        click(tickets, R.id.bt_next);
        assertTrue(tickets.isFinishing());
        // Callers must carry on with the returned screen, because the one passed in has finished.
        return ticketsOf(editor);
    }

    /**
     * Fetches the current event's ticket info with the activityId kept in shared preferences, and
     * returns its acquiringMode field.
     */
    static String storedMode() {
        AtomicReference<String> mode = new AtomicReference<>();
        LoadDataNetUtil.getInstance().getData(Url.ACCUPASS_SERVICE_GET_ACTIVITY_TICLET_INFO,
                Collections.singletonList(new BasicNameValuePair("activityId", AccupassApplication.sharedUtils.readString("activityId"))),
                new NetRequestReturnListener() {
                    @Override
                    public void Success(String result) {
                        mode.set(JSON.parseObject(result).getString("acquiringMode"));
                    }

                    @Override
                    public void Error(String message) {
                        // On failure the error message is returned instead, so the wait ends and
                        // the caller's mode comparison fails.
                        mode.set(message);
                    }
                });
        // Polls until either callback has set a value; a missing acquiringMode leaves the value
        // null and keeps it waiting.
        waitFor("the ticket settings", () -> mode.get() != null);
        return mode.get();
    }

    static PushStandardActivity newEventFor(int people) {
        PushStandardActivity editor = PushStandardTest.newEvent();
        // The people limit is typed into et_maxinstance as text before the ticket settings are
        // opened.
        type(editor, R.id.et_maxinstance, String.valueOf(people));
        return editor;
    }

    /** Opens the ticket settings from the editor's "票种设置" row, once their types are loaded. */
    static Ticeket_SettingActivity ticketsOf(PushStandardActivity editor) {
        click(editor, R.id.tv_av_ticket_type);
        Ticeket_SettingActivity tickets = follow(editor, Ticeket_SettingActivity.class);
        // tvCreate going to GONE is taken as the sign that the types have loaded.
        waitFor("the ticket types", () -> tickets.tvCreate.getVisibility() == View.GONE);
        return tickets;
    }

    /** Clicks "add ticket type", chooses free or paid and opens the screen the choice leads to. */
    static CreateActiivity createTicket(Ticeket_SettingActivity tickets, String kind) {
        click(tickets, R.id.bt_create);
        // choose picks the option in the latest dialog by its label, 免费票 or 收费票.
        choose(ShadowDialog.getLatestDialog(), kind);
        return follow(tickets, CreateActiivity.class);
    }

    static View row(Ticeket_SettingActivity tickets, String name) {
        ListView list = tickets.findViewById(R.id.listview_ticket_xinxi);
        for (int i = 0; i < tickets.list.size(); i++) {
            // Each row is built fresh from the adapter for positions up to list.size() and matched
            // on its title; the first match is returned.
            View row = tickets.adapter.getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.tv_ticket_title)).getText().toString())) return row;
        }
        // A name that is not listed fails the test instead of returning null.
        throw new AssertionError("no ticket type " + name);
    }
}
