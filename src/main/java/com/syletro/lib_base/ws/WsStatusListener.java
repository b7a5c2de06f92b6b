/*
 * Each method has an empty body, so a subclass overrides only the events it needs. onReconnect
 * comes just before a retry opens a new socket.
 */
package com.syletro.lib_base.ws;

import okhttp3.Response;
import okio.ByteString;

/**
 * Connection events of a WsManager, delivered on the main thread.
 */
public abstract class WsStatusListener {

    public void onOpen(Response response) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
