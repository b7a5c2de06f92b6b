package com.syletro.lib_base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
    /**
     * 震动一次
     * @param activity
     * @param millisecond
     */
    public static void vibrate(Activity activity, long millisecond){
        Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(millisecond);
    }

    /**
     *
     * @param pattern {震动 等待 震动 等待} 按照毫秒来计算
     * @param isRepeat 是否重复
     */
    public static void vibrate(Activity activity, long[] pattern, boolean isRepeat)
    {
        Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 1 restarts from the first wait, pattern[1], until cancelled. -1 plays the
        // pattern once.
        vibrator.vibrate(pattern,isRepeat ? 1 : -1);
    }
}
