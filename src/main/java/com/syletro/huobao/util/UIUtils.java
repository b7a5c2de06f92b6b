/*
 * Small view helpers for inflating layouts, reading the screen size, converting dp to pixels and
 * fetching strings, several through AccupassApplication's context.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.syletro.huobao.AccupassApplication;

public class UIUtils {

    public static View inflate(Context context, int layoutId) {
        // With no parent, the root view's layout_ attributes are ignored, and the container that
        // adds it sets its own params.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflate(int layoutId) {
        return inflate(AccupassApplication.getContext(), layoutId);
    }

    /**
     * Screen size in pixels: x = width, y = height.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dip2px(int dip) {
        float density = AccupassApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28.
        return (int) (dip * density + 0.5f);
    }

    public static String getString(int resId) {
        return AccupassApplication.getContext().getString(resId);
    }
}
