/*
 * Opens a separate WebSocket without a jwt and forwards every text frame it receives to EventBus
 * as a command event with code 1000007 carrying the text. Setup mirrors the send manager: an
 * OkHttp client with 15-second pings and retry, WsManager with reconnect enabled, and a connection
 * made at construction. A 25-second self-reposting heartbeat runnable is tied to mHandler, and
 * onClosed or onFailure empties that Handler's queue. getInstance(String) replaces any existing
 * connection, while getInstance() reuses it or rebuilds it from the stored URL.
 */
package com.syletro.lib_base.util;

import android.os.Handler;

import com.syletro.lib_base.ws.WsManager;
import com.syletro.lib_base.ws.WsStatusListener;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class LiveSubtitleManager {
    private String TAG = "LiveSubtitleManager";


    private static volatile LiveSubtitleManager instance;

    private WsManager wsManager;

    private WsStatusListener wsStatusListener = new WsStatusListener() {
        @Override
        public void onOpen(Response response) {
            KLog.INSTANCE.e(TAG, "   连接成功");
        }

        @Override
        public void onMessage(String text) {
            KLog.INSTANCE.e(TAG, "   onMessage  -->" + text);
            // Subscribers receive the raw frame text unchanged; no parsing happens here. Binary
            // frames below are only logged.
            EventBus.getDefault().post(new EventCmdEntity(1000007,text));
        }

        @Override
        public void onMessage(ByteString bytes) {
            KLog.INSTANCE.e(TAG, "WSS  onMessage  -->" + bytes.toString());
        }

        @Override
        public void onReconnect() {
            KLog.INSTANCE.e(TAG, " 重连");
        }

        @Override
        public void onClosed(int code, String reason) {
            KLog.INSTANCE.e(TAG, "  关闭");
            // Clearing the queue cancels any pending heartbeat repost, so the loop stops together
            // with the connection.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onClosing(int code, String reason) {
            KLog.INSTANCE.e(TAG, "WSS 关闭中");
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            KLog.INSTANCE.e(TAG, "  onFailure");
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * URL from the last getInstance(String) call. getInstance() returns null until it is set.
     */
    private static String wws;

    /**
     * Connects immediately. The new Handler() field binds to the constructing thread's Looper, so
     * construct this on a thread that has one.
     */
    public LiveSubtitleManager(String wws) {
        close();
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        wsManager = new WsManager.Builder(Utils.INSTANCE.getContext())
                .client(
                        builder.build())
                .needReconnect(true)
                .wsUrl(wws).build();
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
    }

    /**
     * Starts at 0, so the first run sends at once.
     */
    private long sendTime = 0L;
    // 发送心跳包
    private Handler mHandler = new Handler();
    private final long HEART_BEAT_RATE = 25 * 1000;//每隔25秒进行一次对长连接的心跳检测
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends only when at least 25000 ms have passed since the last send. For example, a
            // run 20000 ms after the previous beat just reposts itself.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                String msg = sendHeartBeat();  //需要服务器保持一致
                wsManager.sendMessage(msg);
                sendTime = System.currentTimeMillis();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };



    private String sendHeartBeat() {
        return "";
    }

    /**
     * Always closes any existing instance and opens a fresh connection to wws.
     */
    public static LiveSubtitleManager getInstance(String wws) {
        LiveSubtitleManager.wws = wws;
        if (instance == null) {
            synchronized (LiveSubtitleManager.class) {
                if (instance == null) {
                    instance = new LiveSubtitleManager(wws);
                }
            }
        } else {
            instance.close();
            instance = null;
            synchronized (LiveSubtitleManager.class) {
                if (instance == null) {
                    instance = new LiveSubtitleManager(wws);
                }
            }
        }
        return instance;
    }


    /**
     * Reuses the live instance, or reconnects to the stored URL if none exists.
     */
    public static LiveSubtitleManager getInstance() {
        if (wws == null) {
            return null;
        }
        if (instance == null) {
            synchronized (LiveSubtitleManager.class) {
                if (instance == null) {
                    instance = new LiveSubtitleManager(wws);
                }
            }
        }
        return instance;
    }

    // 关闭连接
    public void close() {
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
    }

    /**
     * Returns false once close() has cleared wsManager.
     */
    public boolean isWsConnected() {
        if (wsManager != null) {
            return wsManager.isWsConnected();
        } else {
            return false;
        }
    }

}
