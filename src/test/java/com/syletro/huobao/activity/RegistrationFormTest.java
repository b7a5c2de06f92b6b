/*
 * Opens a new event's registration form, clicks the footer row to bring up the field menu and
 * picks the single-line field. It titles the field, confirms it and checks that the form now lists
 * exactly one field. After saving it checks the toast and the summary the event editor shows for
 * the form.
 */
package com.syletro.huobao.activity;

import static com.syletro.huobao.activity.event.PushStandardTest.clickIn;
import static com.syletro.huobao.activity.event.PushStandardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.activity.event.PushStandardTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a field to the registration form of an event and saving the form. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFormTest extends AppTest {

    @Test
    public void customFieldIsAddedAndTheFormSaved() {
        PushStandardActivity editor = PushStandardTest.newEvent();
        click(editor, R.id.ll_av_entry_form);
        RegistrationFormActivity form = follow(editor, RegistrationFormActivity.class);
        ListView fields = form.findViewById(R.id.lv_list);
        // The footer is the adapter's last item; getView builds it without a parent layout pass,
        // and its add button opens the menu.
        View footer = fields.getAdapter().getView(fields.getAdapter().getCount() - 1, null, fields);
        Dialog[] menu = new Dialog[1];
        // The click is repeated inside the poll, so a click made before the menu could appear does
        // not leave the test waiting forever.
        waitFor("the field menu", () -> {
            footer.findViewById(R.id.ll_add_from_items).performClick();
            menu[0] = ShadowDialog.getLatestDialog();
            return menu[0] != null && menu[0].isShowing() && menu[0].findViewById(R.id.bt_add_single_line) != null;
        });
        clickIn(menu[0], R.id.bt_add_single_line);

        AddSingleLineActivity field = follow(form, AddSingleLineActivity.class);
        type(field, R.id.et_title, "所在行业");
        click(field, R.id.tv_right_text);
        assertTrue(field.isFinishing());
        // Subtracting the header and footer views leaves only field rows; a count of 1 means the
        // new field was added once.
        assertEquals(1, fields.getAdapter().getCount() - fields.getHeaderViewsCount() - fields.getFooterViewsCount());

        click(form, R.id.bt_save);
        waitFor("the saved form", form::isFinishing);
        assertTrue(ShadowToast.showedToast("表单单保存成功"));
        // The editor shows how many fields are set, here one.
        assertEquals("已设置1项", text(editor, R.id.tv_av_entry_form));
    }
}
