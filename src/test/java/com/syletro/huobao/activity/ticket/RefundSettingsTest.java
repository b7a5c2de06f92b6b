/*
 * Robolectric tests of the refund rule screen that appears before the first paid ticket type is
 * added. refundSettings opens it from the ticket settings by choosing 收费票, and chooseRefund
 * selects a rule row by its text. firstPaidTicket confirms the rule and then fills the create form
 * to add 标准票 at 39. The tests check the rule shown in the ticket list footer, the refusal of
 * refund-on-check-in when the account balance cannot cover the people limit, and that reopening
 * the paid ticket's refund rule keeps the reason row hidden.
 */
package com.syletro.huobao.activity.ticket;

import static com.syletro.huobao.activity.event.PushStandardTest.bindRow;
import static com.syletro.huobao.activity.event.PushStandardTest.choose;
import static com.syletro.huobao.activity.event.PushStandardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.CreateActiivity;
import com.syletro.huobao.activity.RefundSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The refund rule chosen before the first paid ticket type, and its checks. */
@RunWith(RobolectricTestRunner.class)
public class RefundSettingsTest extends AppTest {

    @Test
    public void noRefundRuleIsSavedWithTheFirstPaidTicket() {
        Ticeket_SettingActivity tickets = firstPaidTicket("不支持退款");
        // The stored amount is the text typed into the create form, 39.
        assertEquals("39", tickets.list.get(0).getAmount());
        assertEquals("不支持退款", ((TextView) tickets.footview.findViewById(R.id.tv_refund_title)).getText().toString());
    }

    @Test
    public void refundOnCheckInNeedsBalanceForThePeopleLimit() {
        // A new event limited to 100 people gives the balance check a people count to compare
        // against.
        RefundSettingsFragment refund = refundSettings(TicketSettingTest.ticketsOf(TicketSettingTest.newEventFor(100)));
        // Confirms only after the view model holds the account, since the balance rule concerns
        // that account.
        waitFor("the account", () -> refund.mViewModel.getUserBean().get() != null);
        chooseRefund(refund, "签到全额退");
        click(refund.requireActivity(), R.id.tv_sure);
        assertEquals("活动人数不得超过账号余额", ShadowToast.getTextOfLatestToast());
        // A refused rule keeps the refund screen open.
        assertFalse(refund.requireActivity().isFinishing());
    }

    @Test
    public void editedPaidTicketOpensWithItsRefundRuleNotItsReviewFlag() {
        // Sets up a paid ticket under the delegated refund rule, then reopens that rule from the
        // ticket's edit screen.
        Ticeket_SettingActivity tickets = firstPaidTicket("委托活动行退款");

        TicketSettingTest.row(tickets, "标准票").findViewById(R.id.tv_ticket_setting).performClick();
        CreateActiivity edit = follow(tickets, CreateActiivity.class);
        click(edit, R.id.ll_av_refund);
        RefundSettingActivity refund = follow(edit, RefundSettingActivity.class);
        // When that rule is reopened, the parent row of the reason field stays hidden.
        assertEquals(View.GONE, ((View) refund.findViewById(R.id.et_reason).getParent()).getVisibility());
    }

    /** A new event whose first paid ticket type 标准票 (39) is added under this refund rule. */
    private static Ticeket_SettingActivity firstPaidTicket(String rule) {
        Ticeket_SettingActivity tickets = TicketSettingTest.ticketsOf(TicketSettingTest.newEventFor(100));
        RefundSettingsFragment refund = refundSettings(tickets);
        chooseRefund(refund, rule);
        click(refund.requireActivity(), R.id.tv_sure);
        // Confirming saves the rule and closes the refund screen, which has started the create
        // form followed next.
        waitFor("the saved refund rule", () -> refund.requireActivity().isFinishing());

        CreateActiivity create = follow(refund.requireActivity(), CreateActiivity.class);
        type(create, R.id.edittext_ticket_title, "标准票");
        type(create, R.id.edittext_ticket_count, "20");
        type(create, R.id.et_ticket_amount, "39");
        click(create, R.id.tv_sure);
        // Waits until the list of the ticket screen holds the single new type.
        waitFor("the paid ticket type", () -> tickets.list.size() == 1);
        return tickets;
    }

    /** Adds a paid ticket type to an event without one, which opens the refund settings first. */
    static RefundSettingsFragment refundSettings(Ticeket_SettingActivity tickets) {
        // Adding the first paid type from the chooser dialog opens the refund settings inside a
        // ContainerFmActivity.
        click(tickets, R.id.bt_create);
        choose(ShadowDialog.getLatestDialog(), "收费票");
        ContainerFmActivity container = follow(tickets, ContainerFmActivity.class);
        // A one-element array lets the polling lambda hand the found fragment out, because a
        // lambda can only capture effectively final locals.
        RefundSettingsFragment[] refund = new RefundSettingsFragment[1];
        waitFor("the refund settings", () -> {
            for (Fragment f : container.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a view is taken, so the caller can query its views at once;
                // every poll scans all fragments again.
                if (f instanceof RefundSettingsFragment && f.getView() != null) refund[0] = (RefundSettingsFragment) f;
            }
            return refund[0] != null;
        });
        return refund[0];
    }

    static void chooseRefund(RefundSettingsFragment refund, String name) {
        RecyclerView types = refund.getView().findViewById(R.id.rv_refund);
        // Rows are bound by index through bindRow, and the first row whose texts include the name
        // is clicked.
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            View row = bindRow(types, i);
            if (texts(row).contains(name)) {
                row.performClick();
                // The main looper is idled so the effects of the selection run before the caller
                // continues.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An unknown rule name fails the test instead of returning without a choice.
        throw new AssertionError("no refund type " + name);
    }
}
