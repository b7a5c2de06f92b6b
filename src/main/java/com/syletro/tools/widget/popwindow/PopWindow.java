/*
 * Shows one view in a dialog whose window is placed by style: centred for PopAlert, full width at
 * the bottom for PopUp, or full width at the top for PopDown; show(anchor) hangs it just below an
 * anchor view instead. The dialog is built on the first show and then reused. setStyle and setView
 * dismiss it and drop it, so the next show builds a new one with the new values. setCancelable
 * changes a live dialog in place. Nothing shows while the activity is finishing or before a view
 * is set.
 */
package com.syletro.tools.widget.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a view in a dialog window: PopUp slides from the bottom, PopDown hangs from the top and
 * PopAlert sits in the centre.
 */
public class PopWindow {

    public enum PopWindowStyle {
        PopUp, PopAlert, PopDown
    }

    private final Activity activity;
    private PopWindowStyle style;
    private View view;
    private boolean cancelable = true;
    private Dialog dialog;

    public PopWindow(Activity activity) {
        this(activity, PopWindowStyle.PopAlert);
    }

    public PopWindow(Activity activity, PopWindowStyle style) {
        this.activity = activity;
        this.style = style;
    }

    public void setStyle(PopWindowStyle style) {
        this.style = style;
        dismiss();
        dialog = null;
    }

    public void setView(View view) {
        this.view = view;
        dismiss();
        dialog = null;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void show() {
        if (activity.isFinishing() || view == null) {
            return;
        }
        if (dialog == null) {
            dialog = build();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity is set again on every show, because a previous show(anchor) may have forced
            // TOP on this reused dialog.
            params.gravity = style == PopWindowStyle.PopAlert ? Gravity.CENTER
                    : (style == PopWindowStyle.PopUp ? Gravity.BOTTOM : Gravity.TOP);
            // The reused window may still carry an anchor offset, so it is reset to 0 to sit flush
            // against its edge.
            params.y = 0;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void show(View anchor) {
        if (activity.isFinishing() || view == null) {
            return;
        }
        if (dialog == null) {
            dialog = build();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            // The offset is the anchor's bottom edge on screen: an anchor at 200 px that is 48 px
            // tall places the window at 248 px.
            params.y = location[1] + anchor.getHeight();
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog build() {
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent, and adding a parented view throws. The view is
        // therefore detached first, for example from a dialog built earlier.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        d.setContentView(view);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        Window window = d.getWindow();
        if (window != null) {
            // With a transparent window background, only the view's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == PopWindowStyle.PopAlert) {
                window.setGravity(Gravity.CENTER);
            } else {
                // PopUp and PopDown span the full width and wrap the height; PopAlert keeps the
                // dialog's default size.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(style == PopWindowStyle.PopUp ? Gravity.BOTTOM : Gravity.TOP);
            }
        }
        return d;
    }
}
