/*
 * Fills the business-cooperation form on the organiser home's second tab and checks what happens
 * on submit. A successful request shows a success dialog and clears some fields. A short WeChat id
 * or a missing service is refused locally with a toast, before any request is sent. A phone number
 * the server rejects leaves the form as typed. openForm must run before chooseService, because it
 * logs in and opens the tab whose view both then work on.
 */
package com.syletro.huobao.activity.home;

import static com.syletro.huobao.HomeSteps.fields;
import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The business-cooperation request on home tab 2, its field checks and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCooperationTest extends AppTest {

    /** Opens tab 2 and fills the form: name, phone, company, WeChat id, description (service chosen separately). */
    private View openForm(String phone, String wechat) {
        // The indexes below assume fields returns the form's EditText views in the order the doc
        // comment lists: name, phone, company, WeChat id, description.
        EventManagementActivity home = loginAsOrganiser();
        // Clicking rb_finding_venue switches to the cooperation tab, so the fragment is looked up
        // only after this click.
        click(home, R.id.rb_finding_venue);
        View form = fragment(home, BusinessCooperationFragment.class).requireView();
        List<EditText> in = fields(form);
        in.get(0).setText("张明");
        in.get(1).setText(phone);
        in.get(2).setText("星火活动社");
        in.get(3).setText(wechat);
        in.get(4).setText("下月沙龙需要直播与摄影");
        return form;
    }

    /**
     * Opens the service picker dialog, taps the list row showing the given text and confirms; the
     * chosen text then shows in tv_demand_type.
     */
    private void chooseService(View form, String service) {
        tap(form, R.id.tv_demand_type);
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(row(choice.findViewById(R.id.rv_list), service));
        tap(choice, R.id.tv_sure);
    }

    /**
     * Counts the newest dialog only while it is still showing, so a dismissed earlier dialog gives
     * null rather than its old message.
     */
    private static String shownDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void submitsRequestAndClearsForm() {
        View form = openForm("13800000000", "xinghuo2024");
        chooseService(form, "活动摄影及直播服务");
        assertEquals("活动摄影及直播服务", text(form, R.id.tv_demand_type));
        tap(form, R.id.tv_demand_submit);
        waitFor("the server's answer", () -> "提交成功".equals(shownDialogText()));
        List<EditText> in = fields(form);
        // After success the company, the WeChat id and the chosen service are cleared, but the
        // name at index 0 is kept.
        assertEquals("", in.get(2).getText().toString());
        assertEquals("", in.get(3).getText().toString());
        assertEquals("", text(form, R.id.tv_demand_type));
        assertEquals("张明", in.get(0).getText().toString());
    }

    @Test
    public void shortWechatIdIsRefusedBeforeSending() {
        // "abcd" is the short WeChat id, so submit stops at the toast and no request is made.
        View form = openForm("13800000000", "abcd");
        chooseService(form, "活动宣传推广");
        tap(form, R.id.tv_demand_submit);
        assertEquals("请填写正确微信号……", ShadowToast.getTextOfLatestToast());
        // The company field keeps its text, which shows the form was not cleared as it is after a
        // successful send.
        assertEquals("星火活动社", fields(form).get(2).getText().toString());
    }

    @Test
    public void missingServiceIsRefusedBeforeSending() {
        View form = openForm("13800000000", "xinghuo2024");
        tap(form, R.id.tv_demand_submit);
        // chooseService is not called here, so the service stays empty and the local check refuses
        // the submit.
        assertEquals("请填写您想咨询的服务……", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalKeepsTheForm() {
        // The phone 12345 gets past the local checks, but the server refuses it, and that refusal
        // arrives as a toast.
        View form = openForm("12345", "xinghuo2024");
        chooseService(form, "活动宣传推广");
        tap(form, R.id.tv_demand_submit);
        waitFor("the server's answer", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("星火活动社", fields(form).get(2).getText().toString());
        // Either no dialog is showing or it is not the success dialog; each call of the helper
        // reads the newest dialog again.
        assertTrue(shownDialogText() == null || !shownDialogText().equals("提交成功"));
    }
}
