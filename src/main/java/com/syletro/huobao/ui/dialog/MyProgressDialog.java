/*
 * Builds the loading panel in code, with no layout resource, on top of BaseDialog using the
 * Custom_Progress style. The only state kept here is the message view that setMyMessage writes to.
 * Callers pair myShow with mydismiss, and both check isShowing, so repeated calls do nothing.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syletro.huobao.R;

/**
 * The loading box: a spinner over a message. myShow and mydismiss do nothing when the dialog is
 * already in that state or its activity is going away.
 */
public class MyProgressDialog extends BaseDialog {
    /**
     * Created once in the constructor and never replaced, so setMyMessage works before or after
     * the dialog is shown.
     */
    private TextView tvMessage;

    public MyProgressDialog(Context context) {
        super(context, R.style.Custom_Progress);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(dp(24), dp(20), dp(24), dp(16));
        GradientDrawable bg = new GradientDrawable();
        // #CC000000 is black with alpha 0xCC, about 80% opaque, so whatever is behind the rounded
        // box shows faintly through it.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        // The spinner gets a fixed square size, so its size does not depend on the default
        // ProgressBar style.
        root.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(14);
        tvMessage.setPadding(0, dp(10), 0, 0);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setMyMessage(String message) {
        tvMessage.setText(message);
    }

    public void setMyCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setMyTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void myShow() {
        // mContext comes from BaseDialog. Showing a dialog for an activity that is finishing or
        // destroyed fails with a bad window token, so the call is dropped. A context that is not
        // an Activity skips this check.
        if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void mydismiss() {
        // A second call, or a call before myShow, finds the dialog not showing and does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
