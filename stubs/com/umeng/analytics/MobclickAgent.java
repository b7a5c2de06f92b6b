// Stand-in for umeng analytics: events and page sessions are recorded in memory and logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();
    public static final List<String> sessions = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        // Unlike umeng, which sends events on to its servers, this stub keeps each event only in
        // memory, as the id or as id:label.
        String e = label == null ? eventId : eventId + ":" + label;
        synchronized (events) {
            events.add(e);
        }
        Log.i("MobclickAgent", "onEvent " + e);
    }

    public static void onResume(Context context) {
        session("resume", context);
    }

    public static void onPause(Context context) {
        session("pause", context);
    }

    private static void session(String what, Context context) {
        String s = what + " " + (context == null ? null : context.getClass().getName());
        synchronized (sessions) {
            sessions.add(s);
        }
        Log.i("MobclickAgent", s);
    }
}
