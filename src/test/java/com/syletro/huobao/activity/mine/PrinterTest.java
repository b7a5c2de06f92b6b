/*
 * Exercises the label printer path with Robolectric, from the scanner's search button or print
 * checkbox into PrinterActivity. choosePrinter selects the first printer in the popup, then waits
 * until two print models are stored and the template file preference names a .zip. Printed labels
 * are tracked through the static list Printer.printedFiles, which is shared across tests. Each
 * test therefore records its size before an action and checks growth, or no growth, afterwards.
 * Tests that print must call onWifi first, and the last test shows what happens without it.
 */
package com.syletro.huobao.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.client.android.CheckInSteps;
import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.R;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.util.DbHelper;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.ptouch.sdk.Printer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Finding the label printer, its badge templates, and printing name badges. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest extends CheckInSteps {

    /**
     * Starts the scanner directly from the application context, not from an earlier activity.
     */
    private static QRCheckActivity openScanner() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
    }

    /** Picks the printer the search found, and waits for the badge templates of print/temp_list. */
    private static void choosePrinter(PrinterActivity settings) {
        // The popup is looked up again after the wait, because foundBy returns null until a popup
        // belonging to this very settings screen is showing.
        waitFor("the printer search", () -> foundBy(settings) != null);
        PopupWindow found = foundBy(settings);
        ListView list = found.getContentView().findViewById(R.id.dialog_printer_listview);
        // Clicks row 0 using a view built by the adapter itself, so at least one printer must have
        // been found.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Runs the main looper so the click handler has finished before polling the database and
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
        // Both conditions must hold: exactly two print models stored and a template file name
        // ending in .zip.
        waitFor("the badge templates", () -> DbHelper.loadAllPrintModel().size() == 2
                && PrintSharePreference.getTempleFileName_pref().endsWith(".zip"));
    }

    private static PopupWindow foundBy(PrinterActivity settings) {
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The context is compared by identity, so a popup left over from another activity does not
        // count.
        return shown != null && shown.getContentView().getContext() == settings ? shown : null;
    }

    private static File printed(int before) {
        // before is a size snapshot. With before = 3, the wait passes once the list holds 4 files,
        // and index 3 is then checked.
        waitFor("a label from the printer", () -> Printer.printedFiles.size() > before);
        File png = Printer.printedFiles.get(Printer.printedFiles.size() - 1);
        assertTrue(png.isFile());
        // decodeFile returns null for data that is not a readable image, which is how the test
        // tells that the label arrived as a PNG.
        assertNotNull("a PNG image", BitmapFactory.decodeFile(png.getPath()));
        return png;
    }

    @Test
    public void testBadgeReachesThePrinterAsAnImage() {
        organiserOnEvent();
        onWifi();
        syncTickets();
        QRCheckActivity scanner = openScanner();
        // The search button on the scanner leads to PrinterActivity.
        click(scanner, R.id.event_check_search);
        PrinterActivity settings = follow(scanner, PrinterActivity.class);

        choosePrinter(settings);
        // Choosing the printer must store its address in the print preferences.
        assertEquals(Printer.ip(), PrintSharePreference.getPrintIP());
        assertEquals("打印机：" + Printer.MODEL + " (stand-in)", ((TextView) settings.findViewById(R.id.printer_spinner)).getText().toString());
        // The module number shown must be W62, which is also the template name
        // templatesAreSentToThePrinter expects.
        assertEquals("W62", ((TextView) settings.findViewById(R.id.printer_module_num)).getText().toString());

        int before = Printer.printedFiles.size();
        tap(settings, settings.findViewById(R.id.tv_title_testprint));
        printed(before);
    }

    @Test
    public void checkedInTicketPrintsItsBadgeWhenAutoPrintIsOn() {
        organiserOnEvent();
        onWifi();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("名牌"));
        QRCheckActivity scanner = openScanner();
        ((CheckBox) scanner.findViewById(R.id.event_check_print)).performClick();
        // Clicking the print checkbox is what opens PrinterActivity here.
        PrinterActivity settings = follow(scanner, PrinterActivity.class);
        choosePrinter(settings);
        // Leaving settings with back must finish them with RESULT_OK.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Robolectric does not pass activity results on by itself, so the settings result code and
        // intent are fed back to the scanner by hand.
        shadowOf(scanner).receiveResult(new Intent(scanner, PrinterActivity.class), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertEquals("现在可以开始打印了", ShadowToast.getTextOfLatestToast());

        int before = Printer.printedFiles.size();
        // The ticket id is scanned as the QR content.
        scan(scanner, String.valueOf(ticket.getTid()));
        assertEquals("有效票", resultShown());
        printed(before);
    }

    @Test
    public void templatesAreSentToThePrinter() {
        organiserOnEvent();
        onWifi();
        QRCheckActivity scanner = openScanner();
        click(scanner, R.id.event_check_search);
        PrinterActivity settings = follow(scanner, PrinterActivity.class);
        choosePrinter(settings);
        // The file is deleted first so the wait below can only pass on a fresh write.
        File sent = new File(new File(Printer.outputDir(), "templates"), "W62.blf");
        sent.delete();

        tap(settings, settings.findViewById(R.id.tv_sendmoban));
        waitFor("the template in the printer", sent::isFile);
    }

    @Test
    public void printingNeedsWifi() {
        // onWifi is not called here, so the print attempt should meet no network.
        organiserOnEvent();
        syncTickets();
        QRCheckActivity scanner = openScanner();
        click(scanner, R.id.event_check_search);
        PrinterActivity settings = follow(scanner, PrinterActivity.class);
        choosePrinter(settings);

        int before = Printer.printedFiles.size();
        tap(settings, settings.findViewById(R.id.tv_title_testprint));
        assertEquals("wifi未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows that no label file was produced.
        assertEquals(before, Printer.printedFiles.size());
    }
}
