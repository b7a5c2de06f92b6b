/*
 * A builder for the activity's system bars. Its setters only record values in fields, and init
 * applies them all to the window in one pass. Colour setters take resource ids, which are resolved
 * to colours at once. transparentBar also switches init to a layout that extends under the status
 * bar. Later setters override earlier ones, and reset restores the defaults.
 */
package com.syletro.tools.widget.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Sets the status and navigation bar colours and the status-bar font through the activity's
 * Window; nothing changes until init().
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean fitsSystemWindows;
    /**
     * Defaults: transparent status bar, black navigation bar, light status-bar icons and no layout
     * or keyboard changes.
     */
    private int statusBarColor = Color.TRANSPARENT;
    private int navigationBarColor = Color.BLACK;
    private boolean darkFont;
    private boolean keyboardEnable;
    private boolean transparent;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Restores the field defaults only; nothing reaches the window until init.
     */
    public ImmersionBar reset() {
        fitsSystemWindows = false;
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        darkFont = false;
        keyboardEnable = false;
        transparent = false;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public ImmersionBar statusBarColor(@ColorRes int color) {
        statusBarColor = ContextCompat.getColor(activity, color);
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int color) {
        navigationBarColor = ContextCompat.getColor(activity, color);
        return this;
    }

    public ImmersionBar barColor(@ColorRes int color) {
        statusBarColor(color);
        return navigationBarColor(color);
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /**
     * alpha is ignored; only dark is kept.
     */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /**
     * Sets both colours to transparent; a later colour call overrides its colour but keeps the
     * fullscreen layout.
     */
    public ImmersionBar transparentBar() {
        transparent = true;
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Translucent status is cleared and system-bar backgrounds are enabled so the colours set
        // below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar flag gives dark icons; every other existing flag is kept.
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (transparent) {
            // Lets content draw under the status bar, with stable insets.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = window.findViewById(android.R.id.content);
        // The setting goes to the root of the content view, so init must run after setContentView
        // to have an effect.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        // Only true changes the soft input mode; false leaves the current mode as it is.
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
