/*
 * Robolectric tests that drive three promotion tools through the UI, using helpers inherited from
 * PromoSteps: the private-domain diversion page, the screen that hides the "recommended for you"
 * block, and the playback notice page. Each test opens the workspace of one event id. It reaches
 * the tool either from the promotion tab or by launching ContainerFmActivity with a fragment
 * route. It then polls with waitFor until server-driven state appears, and only after that asserts
 * on views, view model fields, toasts or the local event database.
 */
package com.syletro.huobao.activity.promote;

import static com.syletro.huobao.fragment.EventPromotionTest.openTool;
import static com.syletro.huobao.fragment.EventPromotionTest.promotionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ContainerFmActivity;
import com.syletro.huobao.activity.NumericAddressShadow;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.util.DbHelper;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** Private-domain diversion, hiding the "recommended for you" block, the playback notice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class PromoteToolsTest extends PromoSteps {

    @Test
    public void proOrganiserShowsGroupQrAfterSignUp() throws IOException {
        // Logs in with the PRO account constants and opens the workspace of event 20006. Choosing
        // the tool in the promotion tab starts a ContainerFmActivity, which follow then picks up.
        MainActivity main = openWorkspace(loginAs(PRO_PHONE, PRO_PASSWORD), "20006");
        openTool(promotionTab(main), "私域导流");
        ContainerFmActivity page = follow(main, ContainerFmActivity.class);
        PrivateDomainDiversionFragment diversion = fragment(page, PrivateDomainDiversionFragment.class);
        // The save button is held before editing so its label can be checked once the image
        // arrives and again after saving.
        TextView save = diversion.getView().findViewById(R.id.tv_up1);

        // Switches the page into edit mode before the description text and the image are supplied.
        click(diversion.getView(), R.id.tv_to_edit);
        diversion.getMBinding().tvDesc.setText("报名成功后扫码加入活动群");
        // The fixed bytes are written into the app cache so that Uri.fromFile gives a file URI the
        // fragment can read back as the crop output.
        File qr = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group-qr.png");
        Files.write(qr.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        // the picture as the crop screen hands it back
        diversion.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(qr)));
        // With text and image in place but nothing sent yet, the button offers 保存.
        assertEquals("保存", save.getText().toString());

        // Tapping tv_up sends the edited diversion to the server.
        click(diversion.getView(), R.id.tv_up);
        // Saving goes through the server, so the check polls until the label becomes 正在展示中 instead
        // of asserting at once.
        waitFor("the saved diversion", () -> "正在展示中".equals(save.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("报名成功后扫码加入活动群", diversion.getMViewModel().getDescription().get());
        // The stored image URL must start with the fixed prefix that ends in the folder for 10003;
        // the full URL is used as the failure message.
        assertTrue(diversion.getMViewModel().getImageUrl().get(),
                diversion.getMViewModel().getImageUrl().get().startsWith("https://appcdn.eventapp.example/app/hdxhost/domain/10003/"));
    }

    @Test
    public void vipHidesRecommendedBlock() {
        // Uses the organiser login and event 20001, and finds the tool by its tab label.
        MainActivity main = openWorkspace(loginAsOrganiser(), "20001");
        openTool(promotionTab(main), "隐藏“为您推荐”");
        HideEventAdsActivity hide = follow(main, HideEventAdsActivity.class);
        TextView send = hide.findViewById(R.id.tv_send);
        click(hide, R.id.tv_send);
        // The send button becoming disabled is taken as the sign that the server has answered.
        waitFor("the server's answer", () -> !send.isEnabled());
        assertEquals("已隐藏", send.getText().toString());
        // The hidden flag must also be written to the local event record, which is read back
        // through DbHelper.
        assertTrue(DbHelper.loadEventById("20001").getAdBlock());
    }

    @Test
    public void playbackNoticeIsSentOnce() {
        MainActivity main = openWorkspace(loginAsOrganiser(), "20003");
        // The playback page is opened directly by its fragment route instead of through the
        // promotion tab.
        ContainerFmActivity page = launch(new Intent(main, ContainerFmActivity.class)
                .putExtra(ContainerFmActivity.FRAGMENT, "/mvvm/PlaybackNotification"));
        PlaybackNotificationFragment playback = fragment(page, PlaybackNotificationFragment.class);
        // The send button is checked only after the view model reports that there is a playback.
        waitFor("the playback state", () -> Boolean.TRUE.equals(playback.getMViewModel().getShowPlayback().get()));
        View send = playback.getView().findViewById(R.id.bt_send), sent = playback.getView().findViewById(R.id.bt_send2);
        assertEquals(View.VISIBLE, send.getVisibility());

        click(playback.getView(), R.id.bt_send);
        waitFor("the sent state", () -> Boolean.TRUE.equals(playback.getMViewModel().getShowSentPlayback().get()));
        // The view model flag can change before the layout does, so idle runs once more before the
        // visibilities are read.
        idle();
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, sent.getVisibility());
    }
}
