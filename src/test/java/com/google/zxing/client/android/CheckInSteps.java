package com.google.zxing.client.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.greendao.HdxTicketsInfoBeanDao;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.response.MapBean;
import com.syletro.huobao.model.response.ResponseImporTicketBean;
import com.syletro.huobao.ui.dialog.CheckResultDialog;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GreenDaoManager;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.lib_base.util.ZxingQrCodeUtil;
import com.huawei.hms.hmsscankit.RemoteView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

/** Steps shared by the check-in device tests: a signed-in organiser on the salon event, fresh participants, scans. */
public abstract class CheckInSteps extends AppTest {

    /** The seeded event that is on now (stubs/server/data.json). */
    public static final String EVENT = "20001";
    /** A seeded ticket of that event that was checked in an hour ago. */
    public static final String USED_TICKET = "300002";

    /** Signs in and opens the salon event, as a click in the event list does. */
    public static void organiserOnEvent() {
        loginAsOrganiser();
        EventUtils.saveEventId(EVENT);
    }

    /** A participant added to the event through the app's import call; returns the name, unique per call. */
    public static String newParticipant(String prefix) {
        String name = prefix + System.nanoTime() % 1000000;
        ResponseImporTicketBean bean = new ResponseImporTicketBean();
        bean.setActivityId(EVENT);
        bean.setSn("1");
        bean.setName(name);
        bean.setPhone("137" + String.format("%08d", new Random().nextInt(100000000)));
        bean.setEmail("");
        bean.setItems(Collections.singletonList(new MapBean("company", "测试公司")));
        awaitSuccess("the participant import", listener -> LoadDataNetUtil.getInstance().addParticipants(bean, listener));
        return name;
    }

    /** Runs the workspace's ticket sync until this participant's ticket is stored on the device. */
    public static HdxTicketsInfoBean syncTicketOf(String name) {
        AtomicReference<String> done = new AtomicReference<>();
        LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                done.set(s);
            }

            @Override
            public void Error(String s) {
                done.set("error " + s);
            }
        });
        waitFor("the ticket sync", () -> done.get() != null);
        waitFor("the ticket of " + name + " on the device", () -> localTicket(name) != null);
        return localTicket(name);
    }

    /** Runs the workspace's ticket sync until the event's tickets are stored on the device. */
    public static void syncTickets() {
        LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
            }

            @Override
            public void Error(String s) {
            }
        });
        waitFor("the event's tickets on the device", () -> DbHelper.getRandomTicketId(EVENT) != null);
    }

    public static HdxTicketsInfoBean localTicket(String name) {
        List<HdxTicketsInfoBean> rows = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                .where(HdxTicketsInfoBeanDao.Properties.Username.eq(name)).list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Holds a QR code with this text in front of the scanner's camera view. */
    public static void scan(QRCheckActivity scanner, String text) {
        FrameLayout rim = scanner.findViewById(R.id.rim);
        RemoteView view = (RemoteView) rim.getChildAt(0);
        view.decodeFile(qrImage(text));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Scans the text with the QR scanner that the activity opened for a result, and hands the answer back to it. */
    public static void scanForResult(Activity from, String text) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(from.getClass().getSimpleName() + " opened no scanner", request);
        shadowOf(from).getNextStartedActivity();
        System.setProperty(RemoteView.IMAGE_PROPERTY, qrImage(text));
        Activity scanner = launch(request.intent);
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap a moment after the previous one (the screens drop taps closer than 1.5 s). */
    public static void tap(BaseActivity screen, android.view.View view) {
        screen.lastClickTime = 0;
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A PNG file showing a QR code of the text. */
    public static String qrImage(String text) {
        Bitmap qr = ZxingQrCodeUtil.INSTANCE.createQRCode(text, 400, 400, null);
        try {
            File f = File.createTempFile("scan", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                qr.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone is on Wi-Fi (printer and PC client are on the LAN). */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The check-in result dialog once it shows. */
    public static CheckResultDialog resultDialog() {
        waitFor("the check-in result", () -> shownResult() != null);
        return shownResult();
    }

    private static CheckResultDialog shownResult() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof CheckResultDialog && shown.get(i).isShowing()) return (CheckResultDialog) shown.get(i);
        }
        return null;
    }

    /** The state line of the check-in result dialog once it shows. */
    public static String resultShown() {
        return ((TextView) resultDialog().findViewById(R.id.tv_State)).getText().toString();
    }
}
