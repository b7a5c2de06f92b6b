/*
 * Runs with NumericAddressShadow so that the upload to OSS accepts its endpoint. A new
 * participant's ticket is synced and scanned in the check-in scanner, and the record screen must
 * then list that participant. Tapping the title six times brings up the export prompt; accepting
 * it writes an xlsx to the cache, starts a share chooser and uploads the file. The upload is
 * awaited last because it finishes after the share intent is started.
 */
package com.syletro.huobao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.zxing.client.android.CheckInSteps;
import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.R;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.ui.widget.xlistview.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipFile;

/** The device's check-in records, and their export (xlsx, uploaded to OSS, handed to the share sheet). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class TicketRecordTest extends CheckInSteps {

    /**
     * Scans every adapter row and skips rows that are not ticket beans; name must be non-null
     * because equals is called on it.
     */
    private static boolean listed(XListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            if (row instanceof HdxTicketsInfoBean && name.equals(((HdxTicketsInfoBean) row).getUsername())) return true;
        }
        return false;
    }

    @Test
    public void checkInIsListedAndRecordsAreExportedAndShared() throws Exception {
        organiserOnEvent();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("记录"));
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
        scan(scanner, String.valueOf(ticket.getTid()));
        assertEquals("有效票", resultShown());
        // The result dialog is dismissed so it does not cover the record button.
        resultDialog().dismiss();

        click(scanner, R.id.ll_record);
        TicketRecordActivity records = follow(scanner, TicketRecordActivity.class);
        assertTrue(listed(records.findViewById(R.id.verifylistview), ticket.getUsername()));

        // Expected upload location: a folder named after today's date as yyyyMMdd in the default
        // locale, with a fixed file name under it.
        File uploaded = Paths.get(System.getProperty("standin.files", "target/standin/files"), "app", "hdxhost", "checks",
                new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), "10001.xls").toFile();
        // Deleting it first means the final wait can pass only on a fresh upload.
        uploaded.delete();
        // The export prompt appears only after six taps on the title.
        for (int i = 0; i < 6; i++) click(records, R.id.title_text);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否导出本地记录？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the sheet exists and the chooser is started
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        File sheet = new File(records.getCacheDir(), EVENT + "_records.xlsx");
        // An xlsx is a zip archive; the first sheet's XML holds the cell text searched below.
        try (ZipFile xlsx = new ZipFile(sheet)) {
            String rows = new String(xlsx.getInputStream(xlsx.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(rows.contains(String.valueOf(ticket.getTid())));
            assertTrue(rows.contains("有效票"));
        }
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes to the share sheet through the app's FileProvider authority.
        assertEquals("com.syletro.huobao.fileprovider", stream.getAuthority());

        // The upload counts as done once the file exists and has the same length as the local
        // sheet.
        waitFor("the upload of the records", () -> uploaded.isFile() && uploaded.length() == sheet.length());
    }
}
