package com.syletro.huobao.ui;

import android.os.Handler;
import android.os.Looper;

import com.syletro.huobao.util.DetachableResultReceiver;

/**
 * What an old screen keeps across a configuration change.
 */
public class ActivityState {

    public final DetachableResultReceiver receiver = new DetachableResultReceiver(new Handler(Looper.getMainLooper()));
    public boolean syncing;
}
