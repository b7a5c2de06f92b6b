/*
 * Robolectric tests of the list of organiser accounts reached from the account centre. openList
 * logs in, opens the list screen and waits for the server's rows. The tests check that only the
 * logged-in organiser's accounts are listed, and that the code button of an approved account
 * starts QrCodeShareActivity with that account's entity. They also check that an unapproved
 * account shows a toast instead, and that the create form refuses to save while empty.
 */
package com.syletro.huobao.activity.sponsor;

import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.text;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.event.QrCodeShareActivity;
import com.syletro.huobao.model.EventTopEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Organiser accounts (活动号) from the account centre: the list, the QR page of an approved one, the create form's checks. */
@RunWith(RobolectricTestRunner.class)
public class SponsorManageTest extends AppTest {

    private RecyclerView openList() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_more);
        click(home, R.id.ll_org);
        ContainerFmActivity screen = follow(home, ContainerFmActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The list fills asynchronously, so waitTicking polls until the row of the first account
        // is bound.
        waitTicking("my organiser accounts", () -> row(list, "星火活动社") != null);
        return list;
    }

    @Test
    public void listsAccountsAndOpensQrPage() {
        RecyclerView list = openList();
        assertNotNull(row(list, "星火创业营"));
        // row returns null for a name that is not listed, which is how the absence of another
        // organiser's account is asserted.
        assertNull("another organiser's account", row(list, "青橙读书会"));
        tap(row(list, "星火活动社"), R.id.tv_code);
        // The next started intent is taken from the shadow application so its target and extras
        // can be checked before it is launched.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QrCodeShareActivity.class.getName(), next.getComponent().getClassName());
        // The ENTITY extra carries the serialized account, and its short URL must come through
        // unchanged.
        assertEquals("https://xinghuo.orgsite.example", ((EventTopEntity) next.getSerializableExtra("ENTITY")).getShorturl());
        // Launching the captured intent shows that the QR page opens with the 活动号 title.
        QrCodeShareActivity qr = launch(next);
        assertEquals("活动号", text(qr.getWindow().getDecorView(), R.id.title_text));
    }

    @Test
    public void unapprovedAccountHasNoQr() {
        RecyclerView list = openList();
        // The second account may be bound later than the first, so it is waited for separately.
        waitTicking("the second account", () -> row(list, "星火创业营") != null);
        tap(row(list, "星火创业营"), R.id.tv_code);
        assertEquals("该活动号，未审核通过 请前往官网操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createFormNeedsNameAndDescription() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_more);
        click(home, R.id.ll_org);
        ContainerFmActivity list = follow(home, ContainerFmActivity.class);
        click(list, R.id.iv_create_org);
        ContainerFmActivity form = follow(list, ContainerFmActivity.class);
        // Saving the empty create form is refused with 请填写完整信息, and nothing further is asserted
        // about the form.
        click(form, R.id.tv_save);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
    }
}
