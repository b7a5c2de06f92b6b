/*
 * Answers connectivity questions from the active network reported by ConnectivityManager; every
 * check goes through activeNetwork, so a missing service or no active network makes each answer
 * false.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Whether the network can be used right now (connected, not only connecting).
     */
    public static boolean isNetSystemUsable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // isAvailable is required on top of isConnected, so a network that reports connected but
        // not available still counts as unusable.
        return info != null && info.isConnected() && info.isAvailable();
    }

    public static boolean isWifiConnect(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
