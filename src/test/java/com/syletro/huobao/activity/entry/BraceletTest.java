/*
 * Tests binding a BLE-NFC card to a ticket through the check-in flow. workspace() grants the
 * Bluetooth permissions, switches the shadow adapter on and registers the reader service's binder,
 * so the app's bind to that service is answered in-process. connectReader() reaches the printer
 * settings from the scanner screen and turns the bracelet reader on by name. newCard() gives each
 * test a fresh random card UID. Each test then calls these in order (organiser on the event,
 * workspace, reader, card) and binds either from the scan result dialog or from the ticket detail
 * screen.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.CheckInSteps;
import com.google.zxing.client.android.QRCheckActivity;
import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.ticket.HdxTicketDetailActivity;
import com.syletro.huobao.bledevice.BleManager.Scanner;
import com.syletro.huobao.bledevice.BleNfcDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/** The BLE-NFC reader, connected from the printer screen, reads a card that is bound to a ticket (tickets/bind). */
@RunWith(RobolectricTestRunner.class)
public class BraceletTest extends CheckInSteps {

    /** The event workspace, with Bluetooth on and the reader service available to bind. */
    private static MainActivity workspace() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the workspace starts, so the app's connect and scan
        // calls find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The service is built and created by Robolectric here rather than by the app, so that its
        // binder can be handed over on the next line.
        BleNfcDeviceService reader = Robolectric.buildService(BleNfcDeviceService.class).create().get();
        // Registers the binder from onBind, called with a null intent, for the service's component
        // name, so any bindService to BleNfcDeviceService receives this running instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleNfcDeviceService.class), reader.onBind(null));
        return launch(new Intent(app, MainActivity.class));
    }

    /**
     * Depth-first search that visits children in index order and returns the first EditText found,
     * or null when the tree has none. It is used on the name dialog's decor view, where the input
     * field is reached without an id.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Switches the bracelet reader on in the printer screen, giving the reader's name, until it is connected. */
    private static QRCheckActivity connectReader() {
        // The printer settings are reached from the scanner screen through its search button, and
        // the scanner is returned so later scans go through it.
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
        click(scanner, R.id.event_check_search);
        PrinterActivity settings = follow(scanner, PrinterActivity.class);
        ((CheckBox) settings.findViewById(R.id.ck_binding_bracelet)).performClick();
        // The bracelet checkbox opens a dialog asking for the reader's name; it is taken as the
        // most recent dialog and cast to AlertDialog so its positive button can be reached.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        // Scanner.deviceName() is typed so the name matches the reader the scanner reports.
        firstEditText(name.getWindow().getDecorView()).setText(Scanner.deviceName());
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the BLE_NFC_SET_TYPE preference reads true, which is what "connected" means
        // here.
        waitFor("the reader connection", () -> AccupassApplication.sharedUtils.readBoolean("BLE_NFC_SET_TYPE", false));
        // The settings screen is finished so the scanner screen is the one left in front for
        // scanning.
        settings.finish();
        return scanner;
    }

    private static String newCard() {
        // %08X prints the int as eight upper-case hex digits, using two's complement for
        // negatives; for example 255 gives 000000FF and -1 gives FFFFFFFF.
        String uid = String.format("%08X", new Random().nextInt());
        // The UID goes into a system property, and each test draws a new one, so a card bound in
        // an earlier test is not already bound here.
        System.setProperty("standin.card.uid", uid);
        return uid;
    }

    @Test
    public void cardIsBoundToTheTicketJustScanned() {
        organiserOnEvent();
        workspace();
        QRCheckActivity scanner = connectReader();
        newCard();

        // USED_TICKET has already been checked in, yet the result dialog still offers binding.
        scan(scanner, USED_TICKET);
        assertEquals("票券已使用", resultShown());
        Dialog result = resultDialog();
        // The bind button is only checked for visibility and never clicked; the success toast is
        // awaited anyway, so the binding starts on its own once the reader presents the card.
        Button bind = result.findViewById(R.id.bt_bind);
        assertEquals(View.VISIBLE, bind.getVisibility());
        waitFor("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful binding the button's own text changes to the same success text.
        assertEquals("绑定成功", bind.getText().toString());
    }

    @Test
    public void cardBoundToAnotherTicketIsRefused() {
        organiserOnEvent();
        // Tickets are synced first so that the detail screens opened by tid below find 300001 and
        // 300003 locally.
        syncTickets();
        workspace();
        connectReader();
        newCard();

        // The same card UID is bound twice: first to 300001, which succeeds, then to 300003, which
        // the server refuses with a message naming the holder of the first ticket.
        bindFromTicketDetail("300001");
        waitFor("the first binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        bindFromTicketDetail("300003");
        waitFor("the server's refusal", () -> "该卡已绑定 王磊".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void bindFromTicketDetail(String tid) {
        // The ticket id is passed through the TICKID extra, and the detail screen loads that
        // ticket.
        HdxTicketDetailActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), HdxTicketDetailActivity.class)
                .putExtra(HdxTicketDetailActivity.TICKID, tid));
        // The bind row must be visible before it is clicked, or the click would prove nothing.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bind).getVisibility());
        click(detail, R.id.rl_bind);
        // Clicking the row opens the same result dialog the scanner uses; its bt_bind button
        // starts the binding.
        resultDialog().findViewById(R.id.bt_bind).performClick();
        // Idling the main looper runs the tasks posted by the click before the caller waits for
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
