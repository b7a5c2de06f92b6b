/*
 * Keeps one WebSocket connection, opened through WsManager with an optional jwt, and drives a JSON
 * heartbeat over it. Construction builds an OkHttp client with 15-second pings and connection
 * retry, attaches the status listener and connects immediately. onOpen announces the connection on
 * EventBus and starts heartBeatRunnable on mHandler; closing or failure empties mHandler's queue,
 * which stops the heartbeat. The getInstance overloads share the static instance and the last URL.
 * The URL-taking ones replace the current connection, while the no-argument one reuses it or
 * rebuilds from the stored URL.
 */
package com.syletro.lib_base.util;

import android.os.Handler;

import com.syletro.lib_base.entity.WebSocketEntity;
import com.syletro.lib_base.ws.WsManager;
import com.syletro.lib_base.ws.WsStatusListener;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.Utils;
import com.alibaba.fastjson.JSON;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class LiveSendManager {
    private String TAG = "LiveSendManager";
    private static volatile LiveSendManager instance;

    private WsManager wsManager;

    /**
     * Invoked from WsManager callbacks. mHandler and heartBeatRunnable are instance fields
     * initialized before the constructor body runs, so they already exist by the time a connection
     * can open.
     */
    private WsStatusListener wsStatusListener = new WsStatusListener() {
        @Override
        public void onOpen(Response response) {
            KLog.INSTANCE.e(TAG, "   连接成功");
            EventBus.getDefault().post(new EventCmdEntity(1000006));
            // Removing all pending callbacks first keeps a reconnect from leaving two heartbeat
            // loops running. The first beat then fires 10000 ms after open.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            mHandler.postDelayed(heartBeatRunnable, 10000);
        }

        @Override
        public void onMessage(String text) {
            KLog.INSTANCE.e(TAG, "   onMessage  -->" + text);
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
     * Last URL given to a URL-taking getInstance. getInstance() returns null until one has been
     * set.
     */
    private static String wws;

    private static String jwt;

    /**
     * Connects immediately, so every construction opens a new socket. The new Handler() field
     * binds to the constructing thread's Looper, so this must run on a thread that has one, such
     * as the main thread.
     */
    public LiveSendManager(String wws, String jwt) {
        close();
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        wsManager = new WsManager.Builder(Utils.INSTANCE.getContext())
                .client(
                        builder.build())
                .needReconnect(true)
                .wsUrl(wws)
                .jwt(jwt).build();
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
    }

    /**
     * Time of the last heartbeat. Starting at 0 makes the first run send at once, because the
     * elapsed time far exceeds HEART_BEAT_RATE.
     */
    private long sendTime = 0L;
    // 发送心跳包
    private Handler mHandler = new Handler();
    private final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: a beat sent at t=100000 followed by a run at t=105000 gives 5000 < 10000,
            // so nothing is sent and the runnable only reposts itself.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                try {
                    String msg = sendHeartBeat();  //需要服务器保持一致
                    KLog.INSTANCE.e(msg);
                    // Empty serialization results are skipped. The catch below keeps any exception
                    // from ending the loop, since the repost at the end still runs.
                    if (GeneralUtils.INSTANCE.isNotNullOrZeroLenght(msg)){
                        wsManager.sendMessage(msg);
                    }
                    sendTime = System.currentTimeMillis();
                } catch (Exception e) {
                }
            }
            // Self-reposting keeps the loop alive until onClosed or onFailure clears mHandler.
            mHandler.postDelayed(this,HEART_BEAT_RATE);
        }
    };
    /**
     * The heartbeat payload is a WebSocketEntity with type 0, serialized by fastjson into the
     * shape the server must recognize.
     */
    private String sendHeartBeat() {
        WebSocketEntity entity = new WebSocketEntity();
        entity.setType(0);
        return JSON.toJSONString(entity);
    }

    /**
     * Each call closes the existing connection and builds a new one with an empty jwt, so calling
     * it repeatedly reconnects each time.
     */
    public static LiveSendManager getInstance(String wws) {
        LiveSendManager.wws = wws;
        if (instance == null) {
            synchronized (LiveSendManager.class) {
                if (instance == null) {
                    instance = new LiveSendManager(wws, "");
                }
            }
        } else {
            instance.close();
            instance = null;
            synchronized (LiveSendManager.class) {
                if (instance == null) {
                    instance = new LiveSendManager(wws, "");
                }
            }
        }
        return instance;
    }

    /**
     * Same replace-and-reconnect flow, but it also stores jwt and passes it to WsManager's
     * builder.
     */
    public static LiveSendManager getInstance(String wws,String jwt) {
        LiveSendManager.wws = wws;
        LiveSendManager.jwt = jwt;
        if (instance == null) {
            synchronized (LiveSendManager.class) {
                if (instance == null) {
                    instance = new LiveSendManager(wws, jwt);
                }
            }
        } else {
            instance.close();
            instance = null;
            synchronized (LiveSendManager.class) {
                if (instance == null) {
                    instance = new LiveSendManager(wws, jwt);
                }
            }
        }
        return instance;
    }


    /**
     * Returns the live instance or, if none exists, connects to the stored URL with an empty jwt.
     * Before any URL has been given, it returns null.
     */
    public static LiveSendManager getInstance() {
        if (wws == null) {
            return null;
        }
        if (instance == null) {
            synchronized (LiveSendManager.class) {
                if (instance == null) {
                    instance = new LiveSendManager(wws, "");
                }
            }
        }
        return instance;
    }

    // 关闭连接
    public void close() {
        // Stops the connection and drops WsManager. isWsConnected then reports false.
        if (wsManager != null){
            wsManager.stopConnect();
            wsManager = null;
        }
    }

    public boolean isWsConnected(){
        if (wsManager != null){
            return wsManager.isWsConnected();
        }else{
            return false;
        }
    }

    /**
     * Delegates to WsManager.sendMessage. It must not be called after close(), because close()
     * sets wsManager to null.
     */
    public boolean sendMess(String mess) {
        return wsManager.sendMessage(mess);
    }

}
