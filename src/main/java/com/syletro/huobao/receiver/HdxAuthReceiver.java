/*
 * Forwards the TOKEN string extra of each received broadcast, which may be null, to
 * HdxAuthResultStore.deliver together with the context; a null intent is ignored.
 */
package com.syletro.huobao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syletro.huobao.util.HdxAuthResultStore;

public class HdxAuthReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        String authResult = intent.getStringExtra("TOKEN");
        HdxAuthResultStore.deliver(context, authResult);
    }
}
