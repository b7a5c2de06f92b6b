package com.syletro.lib_base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Pins the font scale, so the system font-size setting does not resize the app's text.
 */
public class DisplayUtil {

    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration config = resources.getConfiguration();
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static Context attachBaseContext(Context context, float fontScale) {
        if (context == null) {
            return null;
        }
        Configuration config = context.getResources().getConfiguration();
        if (config.fontScale == fontScale) {
            return context;
        }
        Configuration pinned = new Configuration(config);
        pinned.fontScale = fontScale;
        return context.createConfigurationContext(pinned);
    }
}
