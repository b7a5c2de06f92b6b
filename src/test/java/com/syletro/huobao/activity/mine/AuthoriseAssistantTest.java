/*
 * Checks the assistant authorisation flow from end to end. The organiser opens printer settings
 * from the QR check-in screen and taps the authorise entry, which shows a QR image; ZXing decodes
 * it, and the text must end in "&" plus the event id. Scanning that text on the login screen logs
 * in a check-in assistant on the same event. The assistant's own authorise tap is refused with a
 * toast and starts nothing. organiserOnEvent, scanForResult and EVENT come from CheckInSteps.
 */
package com.syletro.huobao.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.CheckInSteps;
import com.google.zxing.client.android.QRCheckActivity;
import com.google.zxing.common.HybridBinarizer;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The organiser shows an authorisation QR ("<code>&<eventId>") that logs a check-in assistant into the event. */
@RunWith(RobolectricTestRunner.class)
public class AuthoriseAssistantTest extends CheckInSteps {

    private static PrinterActivity openSettings() {
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
        click(scanner, R.id.event_check_search);
        return follow(scanner, PrinterActivity.class);
    }

    /** What a QR scanner reads from the code on screen. */
    private static String read(ImageView qr) {
        // Casts to BitmapDrawable, which authorisationQr waits for. The pixels are copied row by
        // row with stride w into the array ZXing's luminance source reads.
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // Any decode failure, such as an unreadable code, becomes an assertion error that
            // keeps the cause.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code on screen", e);
        }
    }

    private static String authorisationQr() {
        PrinterActivity settings = openSettings();
        tap(settings, settings.findViewById(R.id.tv_warrant));
        QRCodeActivity code = follow(settings, QRCodeActivity.class);
        ImageView qr = code.findViewById(R.id.iv_qr_code);
        // The code is drawn after the activity opens, so this polls until the image view holds a
        // bitmap.
        waitFor("the authorisation QR", () -> qr.getDrawable() instanceof BitmapDrawable);
        return read(qr);
    }

    @Test
    public void organiserShowsAnAuthorisationQrForTheEvent() {
        organiserOnEvent();
        String text = authorisationQr();
        // One or more characters other than "&", then "&" and the event id; the first part is not
        // checked further.
        assertTrue(text, text.matches("[^&]+&" + EVENT));
    }

    @Test
    public void theQrLogsAnAssistantInWhoCannotAuthoriseOthers() {
        organiserOnEvent();
        String text = authorisationQr();
        // Clears the stored event id, so the event seen after login can only come from the scanned
        // code.
        EventUtils.saveEventId("");

        // Grants the camera permission and ticks the login screen's check box before tapping the
        // QR login button that starts the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.qrcode_load_id);
        scanForResult(login, text);
        waitFor("the assistant's workspace", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertTrue(LoginUtil.isAssisten());
        assertEquals(EVENT, EventUtils.getEventId());

        PrinterActivity settings = openSettings();
        tap(settings, settings.findViewById(R.id.tv_warrant));
        assertEquals("协助验票者不能使用该功能", ShadowToast.getTextOfLatestToast());
        // Nothing is started from settings, so the refusal toast is the only effect.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
