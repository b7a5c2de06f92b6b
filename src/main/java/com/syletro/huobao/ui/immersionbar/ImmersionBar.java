/*
 * Collects bar settings in fields through chained setters and writes them to the activity's window
 * only in init(), so later setter calls take effect only when init() runs again. Each with()
 * returns a fresh instance at the reset() defaults, so settings do not carry over between calls.
 * barColor sets both bars, and a later navigationBarColor call overrides just the navigation bar.
 */
package com.syletro.huobao.ui.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Sets an activity's status and navigation bars: colours, dark or light status icons, whether the
 * content lays out below the status bar, and resize-on-keyboard. Nothing is applied until init().
 * By default (and after reset()) the status bar is transparent and the content is drawn under it.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean darkFont;
    /**
     * A fraction from 0 to 1 of black blended into the status bar colour. It is used only when
     * dark icons are requested below API 23.
     */
    private float darkAlpha;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        darkFont = false;
        darkAlpha = 0f;
        fitsSystemWindows = false;
        keyboardEnable = false;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkAlpha = alpha;
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        // colorRes is a colour resource id, resolved now against the activity. The navigation bar
        // copies it, so call navigationBarColor after this to give that bar a different colour.
        statusBarColor = ContextCompat.getColor(mActivity, colorRes);
        navigationBarColor = statusBarColor;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // Translucent flags would override the colours set below, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusBarColor;
        // Without light-status-bar support dark icons cannot be had, so the bar is darkened instead.
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // For example, white with darkAlpha 0.2 moves 20% of the way toward black, which gives
            // the light icons some contrast.
            color = ColorUtils.blendARGB(color, Color.BLACK, darkAlpha);
        }
        window.setStatusBarColor(color);
        window.setNavigationBarColor(navigationBarColor);
        // false lets the content lay out under the status bar, and true keeps it below the bar.
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(darkFont);
        // Only enabling does anything here: passing false leaves any soft input mode set earlier
        // in place.
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
