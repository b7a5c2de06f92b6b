// Stand-in for the Crittercism crash reporter: initialisation only logs.
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public class Crittercism {
    public static void a(Context context, String appId) {
        init(context, appId);
    }

    public static void init(Context context, String appId) {
        Log.i("Crittercism", "init " + appId);
    }
}
