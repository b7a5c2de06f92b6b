/*
 * Reacts to connectivity-change broadcasts by logging the network the broadcast reports and, if
 * NetworkUtils finds a network available, starting AccupassService with a data-sync-check command;
 * any exception during handling is caught and dropped.
 */
package com.syletro.huobao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syletro.huobao.service.AccupassService;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.Trace;

public class NetworkStateReceiver extends BroadcastReceiver {
    
    public static final String TAG = "NetworkStateReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {

        try
        {
            // A null action or a missing network-info extra throws here or below, and the empty
            // catch swallows it, so nothing is started.
            if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) 
            {
                NetworkInfo networkInfo = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                Trace.e(TAG, "Network Type: " + networkInfo.getTypeName() + ", subtype: "
                    + networkInfo.getSubtypeName() + ", available: " + networkInfo.isAvailable());
                // Availability is judged by NetworkUtils, not by the extra's own isAvailable value
                // that was just logged.
                if(NetworkUtils.isNetworkAvailable(context))
                {
                    // The explicit class routes the intent to AccupassService, while the COMMAND
                    // extra selects the work.
                    Intent service = new Intent("android.intent.action.SYNC");
                    service.setClass(context, AccupassService.class);
                    service.putExtra("COMMAND", "COMMAND_SYNC_DATA_CHECK");
                    context.startService(service);
                }
            }
        }
        catch(Exception e)
        {}

    }

}
