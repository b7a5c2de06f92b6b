/*
 * Opens the event promotion share page for event 20001 with a prepared set of links and checks its
 * tabs: the QR code and short link on tab 0, the mini-program code on tab 1. open logs in, stores
 * the event id and passes the links, tab and type as intent extras. The tests find each page
 * through its fragment's view, copy the short link to the clipboard and save the images, then poll
 * for the saved-image dialog with savedNotice.
 */
package com.syletro.huobao.activity.event;

import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.text;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.fragment.EventQrCodeFragment;
import com.syletro.huobao.fragment.EventQrWxCodeFragment;
import com.syletro.huobao.fragment.ShortUrlFragment;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.util.EventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An event's QR code, short link and mini-program code page, as the promotion tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeShareTest extends AppTest {

    /** Opens the page with the event's links as the promotion tab passes them (short link and mini-program code). */
    private static QrCodeShareActivity open(int tab) {
        // The event id is saved before the page is launched, so the page can read it when it
        // starts.
        loginAsOrganiser();
        EventUtils.saveEventId("20001");
        EventTopEntity links = new EventTopEntity();
        links.setShorturl("https://www.events.example/event/20001");
        links.setAppletcode("https://cdn.events.example/applet/event/20001.png");
        return launch(new Intent(RuntimeEnvironment.getApplication(), QrCodeShareActivity.class)
                .putExtra("ENTITY", links).putExtra("TAB", tab).putExtra("TYPE", 1));
    }

    private static String savedNotice() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null until a showing dialog has a content field, so it can be polled while the
        // image save runs.
        if (d == null || !d.isShowing() || d.findViewById(R.id.tv_content) == null) return null;
        return ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void showsShortLinkCopiesItAndSavesQr() {
        QrCodeShareActivity screen = open(0);
        assertEquals("活动推广", text(screen.getWindow().getDecorView(), R.id.title_text));

        View qrPage = fragment(screen, EventQrCodeFragment.class).requireView();
        View linkPage = fragment(screen, ShortUrlFragment.class).requireView();
        // The expected host differs from the one in the extra passed in, so the link given to open
        // alone cannot satisfy this wait.
        waitFor("the short link", () -> text(linkPage, R.id.tv_url).startsWith("https://www.eventsite.example/s/"));
        assertNotNull(((ImageView) qrPage.findViewById(R.id.iv)).getDrawable());

        String link = text(linkPage, R.id.tv_url);
        tap(linkPage, R.id.tv_copy);
        assertEquals("复制成功，可以发给朋友们了...", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the link as it is displayed.
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(qrPage, R.id.tv_save);
        waitTicking("the saved-image notice", () -> savedNotice() != null);
        // The notice must match the app's own download-success string.
        assertEquals(screen.getString(R.string.download_qr_code_success), savedNotice());
    }

    @Test
    public void savesMiniProgramCode() {
        QrCodeShareActivity screen = open(1);
        // Tab 1 shows the mini-program code page; only saving its image is checked there.
        tap(fragment(screen, EventQrWxCodeFragment.class).requireView(), R.id.tv_save);
        waitTicking("the saved-image notice", () -> savedNotice() != null);
        assertEquals(screen.getString(R.string.download_qr_code_success), savedNotice());
    }
}
