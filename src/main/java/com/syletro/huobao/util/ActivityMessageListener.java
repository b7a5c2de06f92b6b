package com.syletro.huobao.util;

import android.os.Bundle;

/**
 * Receives the results a background service sends back through DetachableResultReceiver.
 */
public interface ActivityMessageListener {
    void onReceiveResult(int resultCode, Bundle data);
}
