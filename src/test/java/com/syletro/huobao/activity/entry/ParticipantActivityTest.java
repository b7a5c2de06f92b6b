/*
 * Adds a participant by hand to the SALON event. addScreen() opens the event and waits until the
 * registration form's company field is shown. fill() picks the first ticket type and sets the
 * name, phone and a fixed email. The tests then confirm the add, sync tickets and check the local
 * ticket or its badge fields, or check the refusals for an empty required company field and a
 * short phone.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.syletro.huobao.R;
import com.syletro.huobao.WorkspaceSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Adding a participant by hand to the open event (the screen has no caller in the app; it is started as is). */
@RunWith(RobolectricTestRunner.class)
public class ParticipantActivityTest extends WorkspaceSteps {

    /** The add-participant screen of the open event, once its ticket types and form have loaded. */
    static ParticipantActivity addScreen() {
        // The event must be open first, because the screen loads ticket types and the form for the
        // current event.
        openEvent(SALON);
        ParticipantActivity screen = Robolectric.buildActivity(ParticipantActivity.class).setup().get();
        // The form comes from the server, so the test polls until the company label is on screen.
        waitFor("the registration form", () -> shows(screen.getWindow().getDecorView(), "公司"));
        return screen;
    }

    /** Picks the first ticket type in the wheel (普通票) and fills the fixed fields. */
    static void fill(ParticipantActivity screen, String name, String phone) {
        // Each click is followed by idling the main looper, first so the wheel dialog shows and
        // then so the saved choice is applied to the screen.
        view(screen, R.id.tv_select_ticket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorkspaceSteps.<TextView>view(screen, R.id.et_name).setText(name);
        WorkspaceSteps.<TextView>view(screen, R.id.et_phone).setText(phone);
        WorkspaceSteps.<TextView>view(screen, R.id.et_email).setText("new@mail.example");
    }

    @Test
    public void addedParticipantAppearsAfterTheSync() {
        ParticipantActivity screen = addScreen();
        // nanoTime % 100000 gives a suffix from 0 to 99999 (for example a nanoTime ending in
        // 123456789 gives 56789), so repeated runs add differently named participants and
        // localTicket(name) finds this one.
        String name = "补录" + System.nanoTime() % 100000;
        fill(screen, name, "13612345678");
        WorkspaceSteps.<TextView>view(screen, R.id.et_input).setText("星火科技");
        click(screen, R.id.bt_confirm_add);
        waitFor("the server's answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add clears the name field for the next participant.
        assertEquals("", WorkspaceSteps.<TextView>view(screen, R.id.et_name).getText().toString());
        // The participant only reaches the local store through a ticket sync.
        syncTickets();
        assertEquals("13612345678", localTicket(name).getUserphone());
    }

    @Test
    public void addedParticipantsCompanyIsOnTheirBadge() {
        ParticipantActivity screen = addScreen();
        String name = "名牌" + System.nanoTime() % 100000;
        fill(screen, name, "13612345670");
        WorkspaceSteps.<TextView>view(screen, R.id.et_input).setText("星火科技");
        click(screen, R.id.bt_confirm_add);
        waitFor("the server's answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        syncTickets();
        // the fields of the badge template W62 (stubs/server/data.json printTemplates)
        assertEquals(Arrays.asList(name, "星火科技"), PrinterUitl.getPrinterHdxData(
                String.valueOf(localTicket(name).getTid()), new ArrayList<>(Arrays.asList("username", "usercompany"))));
    }

    @Test
    public void nextParticipantDoesNotCarryThePreviousOnesAnswers() {
        ParticipantActivity screen = addScreen();
        fill(screen, "补录甲" + System.nanoTime() % 100000, "13612345671");
        WorkspaceSteps.<TextView>view(screen, R.id.et_input).setText("星火科技");
        click(screen, R.id.bt_confirm_add);
        waitFor("the server's answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts makes the next wait see a new toast rather than the first
        // participant's success.
        ShadowToast.reset();
        // the second participant leaves the required company empty
        fill(screen, "补录乙" + System.nanoTime() % 100000, "13612345672");
        click(screen, R.id.bt_confirm_add);
        // The message is awaited because, unlike the phone check, the company check comes back
        // from the server.
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请填写公司", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requiredFormFieldLeftEmptyShowsTheServersMessage() {
        ParticipantActivity screen = addScreen();
        fill(screen, "补录空公司", "13612345679");
        click(screen, R.id.bt_confirm_add);
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请填写公司", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneMustHaveElevenDigits() {
        ParticipantActivity screen = addScreen();
        fill(screen, "补录短号", "1361234");
        click(screen, R.id.bt_confirm_add);
        // The short phone is rejected locally with a dialog, so it is read right after the click
        // with no waiting.
        View message = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(message, "请输入正确的手机号"));
    }
}
