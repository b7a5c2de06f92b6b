/*
 * Robolectric tests of how offline check-ins move between device and server. Each test signs in on
 * the seeded event, imports a fresh participant, syncs that ticket into the local database and
 * opens the scanner in offline-first mode. The first test lets the scanner upload the check-in and
 * waits for the server's check-in time to come back. The second closes the scanner and has a Wi-Fi
 * broadcast start the service that uploads. The third checks the ticket in through another channel
 * and waits for the periodic resync to mark it checked on this device.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.LoadDataNetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Check-ins made offline on the device are uploaded later (myevent/validate with sync_info) and marked synced. */
@RunWith(RobolectricTestRunner.class)
public class CheckInSyncTest extends CheckInSteps {

    @Test
    public void offlineCheckInIsUploadedByTheScannerAndMarkedSynced() {
        organiserOnEvent();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("离线"));
        // the scanner's mode pop-up: 优先离线验票
        AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
        // The scanner is launched after the preference is written, so it starts in offline-first
        // mode.
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));

        scan(scanner, String.valueOf(ticket.getTid()));
        assertEquals("有效票", resultShown());
        // The offline check-in is stored but not yet uploaded: getIsUpdata stays false, and
        // checkSyncTickes reports the event as having pending check-ins.
        assertFalse(localTicket(ticket.getUsername()).getIsUpdata());
        assertTrue(DbHelper.checkSyncTickes(EVENT));

        // Runs 30 s of simulated main-looper time; waitFor then polls until the row's getIsUpdata
        // turns true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the upload of the offline check-in", () -> localTicket(ticket.getUsername()).getIsUpdata());
        // Once uploaded, nothing is left pending for the event.
        assertFalse(DbHelper.checkSyncTickes(EVENT));
        // the server has it: the next ticket sync brings back its check-in time
        syncTicketOf(ticket.getUsername());
        // The check-in time is filled only from the server's copy, which proves the upload reached
        // it.
        waitFor("the server's check-in time", () -> !TextUtils.isEmpty(localTicket(ticket.getUsername()).getChecktime()));
    }

    @Test
    public void networkComingBackUploadsPendingCheckIns() {
        organiserOnEvent();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("断网"));
        AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));
        scan(scanner, String.valueOf(ticket.getTid()));
        assertEquals("有效票", resultShown());
        // With the scanner finished, the upload below has to come through the connectivity
        // broadcast and the service it starts.
        scanner.finish();

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The broadcast carries a connected Wi-Fi NetworkInfo, as when the network returns.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started services without running them. The recorded intent must
        // therefore name AccupassService before the test runs it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(AccupassService.class.getName(), started.getComponent().getClassName());
        // The service is built from that intent and given one start command, with flags 0 and
        // start id 1.
        Robolectric.buildService(AccupassService.class, started).create().startCommand(0, 1);

        // The upload is awaited from the service alone, since the scanner is closed.
        waitFor("the upload of the pending check-in", () -> localTicket(ticket.getUsername()).getIsUpdata());
    }

    @Test
    public void checkInsAtOtherGatesReachTheDeviceWithThePeriodicResync() {
        organiserOnEvent();
        HdxTicketsInfoBean ticket = syncTicketOf(newParticipant("他机"));
        AccupassApplication.sharedUtils.writeBoolean("PRIORITY_ONLINE", false);
        QRCheckActivity scanner = launch(new Intent(RuntimeEnvironment.getApplication(), QRCheckActivity.class));

        // the same ticket is checked in on another phone at the west gate
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("eids", EVENT));
        params.add(new BasicNameValuePair("tid", String.valueOf(ticket.getTid())));
        // A channel name other than this device's, passed straight to validateNetTid just as a
        // second device would call it, bypassing this device's database.
        params.add(new BasicNameValuePair("channelName", "西门/2号机&Scan"));
        AtomicReference<ResultBean> there = new AtomicReference<>();
        LoadDataNetUtil.getInstance().validateNetTid(params, new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean bean) {
                there.set(bean);
            }

            @Override
            public void error() {
            }

            @Override
            public void errorNet() {
            }
        });
        waitFor("the other phone's check-in", () -> there.get() != null);
        // The other gate's check-in must return result 10 before the resync is awaited.
        assertEquals(10, there.get().getResult());

        // 99 s of simulated time is idled; then getIsCheck on the local row must turn true through
        // the resync, not through any scan here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(99));
        waitFor("the resync", () -> localTicket(ticket.getUsername()).getIsCheck());
        scan(scanner, String.valueOf(ticket.getTid()));
        // The offline-first scanner now answers from the resynced local row with the used-ticket
        // state.
        assertEquals("票券已使用", resultShown());
    }
}
