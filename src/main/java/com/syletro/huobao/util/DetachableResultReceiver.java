package com.syletro.huobao.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * Simple {@link ResultReceiver} that filters results to an object if that
 * object is "attached".
 */
public class DetachableResultReceiver extends ResultReceiver {
    /** Listener that is called when result is received. */
    private ActivityMessageListener callback;

    /**
     * Create a new result receiver that filters received results.
     */
    public DetachableResultReceiver(Handler handler) {
        // A non-null handler makes onReceiveResult run on that handler's thread, so the attached
        // listener is called there too.
        super(handler);
    }

    /**
     * Clear any {@link ActivityMessageListener} set through {@link #attach(ActivityMessageListener)}.
     */
    public final void detach() {
        this.callback = null;
    }

    /**
     * Attach the given {@link ActivityMessageListener} to handle any received results.
     */
    public final void attach(ActivityMessageListener callback) {
        this.callback = callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A result that arrives while no listener is attached is logged and dropped, not queued; a
        // later attach does not replay it.
        if (callback != null) {
            callback.onReceiveResult(resultCode, resultData);
        } else {
            Log.w("ExampleApp", "Dropping result on floor for code " + resultCode + ": "
                    + resultData);
        }
    }
}
