/*
 * Keeps at most one live OkHttp WebSocket and reports its events to a WsStatusListener by posting
 * them to a main-looper Handler. startConnect clears the manual-close flag and connects, and
 * connect cancels any earlier socket first. When the current socket fails, reconnection is on and
 * stopConnect has not been called, the reconnect Runnable is posted with a delay that grows per
 * attempt; a successful open resets the count. The shared fields are guarded by this object's
 * lock, because OkHttp calls the listener on its own threads.
 */
package com.syletro.lib_base.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection over OkHttp. With needReconnect it reconnects after a failure, waiting
 * 2 s more for each attempt (at most 30 s), until stopConnect.
 */
public class WsManager {

    /**
     * WebSocket status code for a normal closure.
     */
    private static final int NORMAL_CLOSE = 1000;

    private final OkHttpClient client;
    private final String wsUrl;
    private final String jwt;
    private final boolean needReconnect;
    /**
     * Listener calls are posted here, so they run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WsStatusListener listener;
    private WebSocket webSocket;
    /**
     * Set on open and cleared on close, on failure or by stopConnect; sendMessage refuses to send
     * while it is false.
     */
    private boolean connected;
    /**
     * While this is set, a failure schedules no reconnect.
     */
    private boolean manualClose;
    /**
     * Counts failures since the last successful open, and sets the backoff delay.
     */
    private int reconnectCount;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onReconnect();
            }
            connect();
        }
    };

    private WsManager(Builder builder) {
        // Without a supplied client, each manager builds its own.
        client = builder.client != null ? builder.client : new OkHttpClient();
        wsUrl = builder.wsUrl;
        jwt = builder.jwt;
        needReconnect = builder.needReconnect;
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isWsConnected() {
        return connected;
    }

    public synchronized void startConnect() {
        manualClose = false;
        connect();
    }

    public synchronized void stopConnect() {
        manualClose = true;
        // Drops any pending reconnect, so no socket opens after a stop.
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            // Asks for a graceful close with code 1000; the reference is cleared at once, so later
            // callbacks from that socket no longer match webSocket.
            webSocket.close(NORMAL_CLOSE, "normal close");
            webSocket = null;
        }
        connected = false;
    }

    public synchronized boolean sendMessage(String msg) {
        // Returns false when not connected; otherwise it returns OkHttp's result, which is false
        // when the socket is closing or its queue is full.
        return connected && webSocket != null && webSocket.send(msg);
    }

    private synchronized void connect() {
        if (webSocket != null) {
            // The old socket's failure callback must wait for this lock, and by then webSocket
            // points to the new socket, so that failure schedules no reconnect.
            webSocket.cancel();
        }
        Request.Builder request = new Request.Builder().url(wsUrl);
        // A null or empty token sends no Authorization header.
        if (jwt != null && !jwt.isEmpty()) {
            request.header("Authorization", "Bearer " + jwt);
        }
        webSocket = client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (WsManager.this) {
                    connected = true;
                    reconnectCount = 0;
                }
                // State changes under the lock on OkHttp's thread, and the listener call moves to
                // the main thread.
                handler.post(() -> {
                    if (listener != null) listener.onOpen(response);
                });
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                handler.post(() -> {
                    if (listener != null) listener.onMessage(text);
                });
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                handler.post(() -> {
                    if (listener != null) listener.onMessage(bytes);
                });
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                handler.post(() -> {
                    if (listener != null) listener.onClosing(code, reason);
                });
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                synchronized (WsManager.this) {
                    // Only the current socket changes state; a replaced or stopped socket that
                    // closes late must not mark the new one as disconnected.
                    if (ws == webSocket) {
                        connected = false;
                    }
                }
                handler.post(() -> {
                    if (listener != null) listener.onClosed(code, reason);
                });
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                synchronized (WsManager.this) {
                    if (ws == webSocket) {
                        connected = false;
                        if (needReconnect && !manualClose) {
                            reconnectCount++;
                            // Attempt 1 waits 2 s, attempt 3 waits 6 s, and from attempt 15 on the
                            // wait stays at 30 s.
                            handler.postDelayed(reconnect, Math.min(reconnectCount * 2000L, 30000L));
                        }
                    }
                }
                // The listener hears every failure, including failures of replaced sockets.
                handler.post(() -> {
                    if (listener != null) listener.onFailure(t, response);
                });
            }
        });
    }

    public static final class Builder {
        private OkHttpClient client;
        private String wsUrl;
        private String jwt;
        /**
         * Reconnection is on unless it is turned off.
         */
        private boolean needReconnect = true;

        public Builder(Context context) {
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder jwt(String jwt) {
            this.jwt = jwt;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
