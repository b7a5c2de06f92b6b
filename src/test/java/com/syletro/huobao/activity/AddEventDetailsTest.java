/*
 * Walks an event's editor into its details screen, hands a generated PNG back as the gallery
 * result and waits until the rich editor's HTML holds an img tag. It then checks that the
 * full-justify control sends a script to the editor, saves the details and checks the editor's
 * view model. Between steps the main looper is advanced by hand through later, so that work the
 * screens post with a delay runs before the next tap.
 */
package com.syletro.huobao.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.activity.event.PushStandardTest;
import com.syletro.huobao.ui.widget.RichEditor;
import com.syletro.lib_base.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Writing the rich-text details of an event, with a picture, and saving them back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class AddEventDetailsTest extends AppTest {

    @Test
    public void detailsWithAPictureAreSavedAndShownInTheEditor() throws Exception {
        PushStandardActivity editor = PushStandardTest.newEvent();
        click(editor, R.id.tv_details_type);
        // The details screen is started asynchronously, so this polls until an intent is queued;
        // follow then takes that intent.
        waitFor("the details", () -> shadowOf(editor).peekNextStartedActivity() != null);
        AddEventDetailsActivity details = follow(editor, AddEventDetailsActivity.class);
        // Runs main-looper tasks due within the next 300 ms, so the screen's delayed setup
        // finishes before the image button is used.
        later(300);

        // Granting the permissions beforehand lets the add-image click go straight to the picker
        // rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtil.INSTANCE.getPermissionImageCamera());
        details.findViewById(R.id.ib_add_image).performClick();
        later(200);
        ShadowActivity.IntentForResult picker = shadowOf(details).getNextStartedActivityForResult();
        // The temp PNG's path becomes the result's data Uri, as a picked gallery image would.
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture().getPath())));
        RichEditor text = details.findViewById(R.id.re_edit);
        waitFor("the picture upload", () -> text.getHtml().contains("<img"));
        // Robolectric's WebView loads no page, so the page-finished callback is called by hand
        // before the formatting control is used.
        shadowOf(text).getWebViewClient().onPageFinished(text, null);
        details.fontEditingFragment.getView().findViewById(R.id.tv_align_full).performClick();
        // The last evaluated script is the failure message, so a failure shows what was actually
        // sent.
        assertTrue(shadowOf(text).getLastEvaluatedJavascript(), shadowOf(text).getLastEvaluatedJavascript().contains("justifyFull"));

        click(details, R.id.feedback_rewrite);
        waitFor("the saved details", details::isFinishing);
        // Passing needs the saved HTML to name the upload content path, not the local temp file.
        assertTrue(String.valueOf(editor.getMViewModel().getHtmlDetails().get()),
                editor.getMViewModel().getHtmlDetails().get().contains("appcdn.eventapp.example/upload/content/"));
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A photo in the gallery. */
    private static File picture() throws Exception {
        // Writes a 400 x 300 ARGB bitmap as a PNG to a new temp file, which is left in place after
        // the test.
        File f = File.createTempFile("photo", ".png");
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
