/*
 * Holds one shared WebSocket connection through WsManager and keeps it alive with a JSON
 * heartbeat. A getInstance call with a URL stores that URL and closes any existing connection. It
 * then builds a new instance, whose constructor sets up OkHttp, registers wsStatusListener and
 * starts connecting. onOpen starts heartBeatRunnable on mHandler, and onClosed and onFailure
 * remove it. Callers send text through sendMess.
 */
package com.syletro.lib_base.util;

import android.os.Handler;

import com.syletro.lib_base.entity.WebSocketEntity;
import com.syletro.lib_base.ws.WsManager;
import com.syletro.lib_base.ws.WsStatusListener;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.Utils;
import com.alibaba.fastjson.JSON;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

/**
 * ws长连接工具类
 */
public class MeetingSendManager {


    private  String TAG ="MeetingSendManager";

    private static volatile MeetingSendManager instance;
    private WsManager wsManager;

    /**
     * Last URL passed to a getInstance overload; the no-argument getInstance returns null while
     * this is still null.
     */
    private static String wws;
    private static String jwt;


    public MeetingSendManager(String webSocketUrl, String jwt) {
        close();

        // OkHttp's pingInterval sends protocol ping frames every 15 s, separate from the 10 s JSON
        // heartbeat; retryOnConnectionFailure lets OkHttp retry a failed connection attempt.
        wsManager = new WsManager.Builder(Utils.INSTANCE.getContext())
                .client(
                        new OkHttpClient().newBuilder()
                                .pingInterval(15, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true)
                                .build())
                .needReconnect(true)
                .wsUrl(webSocketUrl)
                .jwt(jwt)
                .build();
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
    }



    private WsStatusListener wsStatusListener = new WsStatusListener() {

        @Override
        public void onOpen(Response response) {
            KLog.INSTANCE.e(TAG,"   连接成功");
            // Posts a command event with a fixed code on the default EventBus so other components
            // learn the socket is open.
            EventBus.getDefault().post(new EventCmdEntity(1000005));

            // Clearing all pending callbacks first keeps a single heartbeat chain even if onOpen
            // fires more than once; the first beat runs 10 s after opening.
            if (mHandler!=null ){
                mHandler.removeCallbacksAndMessages(null);
            }
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        }

        @Override
        public void onMessage(String text) {
            KLog.INSTANCE.e(TAG,"   onMessage  -->"+text);
        }

        @Override
        public void onMessage(ByteString bytes) {
            KLog.INSTANCE.e(TAG,"WSS  onMessage  -->"+bytes.toString());
        }

        @Override
        public void onReconnect() {
            KLog.INSTANCE.e(TAG," 重连");
        }

        @Override
        public void onClosed(int code, String reason) {

            KLog.INSTANCE.e(TAG,"  关闭");
            // The periodic heartbeat stops here, as in onFailure, until the next onOpen starts it
            // again.
            if (mHandler!=null ){
                mHandler.removeCallbacksAndMessages(null);
            }

        }

        @Override
        public void onClosing(int code, String reason) {
            KLog.INSTANCE.e(TAG,"WSS 关闭中");
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            KLog.INSTANCE.e(TAG,"  onFailure");
            if (mHandler!=null ){
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * 心跳
     */

    private long sendTime = 0L;
    /**
     * Handler() binds to the Looper of the constructing thread, so heartbeats run there and the
     * instance must be built on a thread with a Looper.
     */
    private Handler mHandler = new Handler();
    private final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测

    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            // sendTime starts at 0, so the first run always sends. A later run sends only if at
            // least 10000 ms passed since the last send; a run 9 s after it just reschedules.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE){
                String text = sendHeartBeat();
                wsManager.sendMessage(text);
                sendTime = System.currentTimeMillis();
            }

            mHandler.postDelayed(this, HEART_BEAT_RATE);//每隔一定的时间，对长连接进行一次心跳检测
        }
    };

    /**
     * Heartbeat frame: a WebSocketEntity with type 0, serialized to JSON by fastjson.
     */
    private String sendHeartBeat(){
        WebSocketEntity entity = new WebSocketEntity();
        entity.setType(0);
        return JSON.toJSONString(entity);
    }

    /**
     * 构造实例，已有实例时先关闭再重新创建
     */
    public static MeetingSendManager getInstance(String webSocketUrl) {

        wws = webSocketUrl;

        if (instance == null) {
            synchronized (MeetingSendManager.class) {
                if (instance == null) {
                    instance = new MeetingSendManager(webSocketUrl, "");
                }
            }
        } else {
            // An existing instance is closed, stopping its socket, and replaced, so every call
            // with a URL opens a fresh connection; this overload passes an empty jwt.
            instance.close();
            instance = null;
            synchronized (MeetingSendManager.class) {
                if (instance == null) {
                    instance = new MeetingSendManager(webSocketUrl, "");
                }
            }
        }

        return instance;
    }


    /**
     * 构造实例，已有实例时先关闭再重新创建
     */
    public static MeetingSendManager getInstance(String webSocketUrl, String jwt) {

        wws = webSocketUrl;
        MeetingSendManager.jwt = jwt;

        if (instance == null) {
            synchronized (MeetingSendManager.class) {
                if (instance == null) {
                    instance = new MeetingSendManager(webSocketUrl, jwt);
                }
            }
        } else {
            instance.close();
            instance = null;
            synchronized (MeetingSendManager.class) {
                if (instance == null) {
                    instance = new MeetingSendManager(webSocketUrl, jwt);
                }
            }
        }

        return instance;
    }


    public static MeetingSendManager getInstance() {
        // After a URL overload has run, returns the current instance, or builds one from the
        // stored URL with an empty jwt.
        if (wws ==null){
            return null;
        }
        if (instance == null) {
            synchronized (MeetingSendManager.class) {
                if (instance == null) {
                    instance = new MeetingSendManager(wws, "");
                }
            }
        }

        return instance;
    }

    public void close() {
        // Dropping wsManager after stopConnect makes a second close do nothing and isWsConnected
        // report false.
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
    }


    public boolean isWsConnected() {
        if (wsManager != null){
           return wsManager.isWsConnected();
        }
        return false;
    }

    /**
     * 发送字符串
     */
    public boolean sendMess(String msg) {
        return wsManager.sendMessage(msg);
    }



}
