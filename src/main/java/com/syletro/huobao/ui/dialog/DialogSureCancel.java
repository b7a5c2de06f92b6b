package com.syletro.huobao.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * DialogSure with a cancel button to the left of the confirm button. Both close the dialog until
 * the caller sets its own listeners.
 */
public class DialogSureCancel extends DialogSure {
    private TextView tvCancel;

    public DialogSureCancel(Context context) {
        super(context);
        initCancel();
    }

    public DialogSureCancel(Context context, int themeResId) {
        super(context, themeResId);
        initCancel();
    }

    private void initCancel() {
        tvCancel = addButton("取消", Color.parseColor("#999999"));
        llButtons.removeView(tvCancel);
        llButtons.addView(tvCancel, 0);
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setCancel(String text) {
        tvCancel.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
