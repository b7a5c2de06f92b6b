// Stand-in for the TPNS push SDK: receiver base; onReceive hands the broadcast to the callback named by the "type" extra.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.android.xg.vip.action.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        int code = intent.getIntExtra("errorCode", 0);
        String name = intent.getStringExtra("name");
        if (type == null) return;
        switch (type) {
            case "register": onRegisterResult(context, code, new XGPushRegisterResult(intent)); break;
            case "unregister": onUnregisterResult(context, code); break;
            case "setTag": onSetTagResult(context, code, name); break;
            case "deleteTag": onDeleteTagResult(context, code, name); break;
            case "setAccount": onSetAccountResult(context, code, name); break;
            case "deleteAccount": onDeleteAccountResult(context, code, name); break;
            case "setAttribute": onSetAttributeResult(context, code, name); break;
            case "deleteAttribute": onDeleteAttributeResult(context, code, name); break;
            case "queryTags": onQueryTagsResult(context, code, intent.getStringExtra("message"), name); break;
            case "text": onTextMessage(context, new XGPushTextMessage(intent)); break;
            case "clicked": onNotificationClickedResult(context, new XGPushClickedResult(intent)); break;
            case "showed": onNotificationShowedResult(context, new XGPushShowedResult(intent)); break;
            default: Log.w("XGPushBaseReceiver", "unknown type " + type);
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String accountName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String message, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
