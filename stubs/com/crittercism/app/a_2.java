// Stand-in for the Crittercism crash reporter: the other initialisation entry the code calls; it only logs.
package com.crittercism.app;

import android.content.Context;

public class a_2 {
    public static void a(Context context, String appId) {
        Crittercism.init(context, appId);
    }
}
