/*
 * Builds its whole layout in code at construction: a white card with rounded corners holding a
 * hidden title, a centered content text and a horizontal row of buttons. addButton appends
 * equal-width buttons to that row, so subclasses can add more; the confirm button is the first one
 * added. onStart sets the window to 80% of the screen width on every show.
 */
package com.syletro.huobao.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog with an optional title and one confirm button, which closes it unless the
 * caller sets its own listener on getTvSure().
 */
public class DialogSure extends BaseDialog {
    /**
     * Protected so subclasses can restyle these views or add buttons to llButtons.
     */
    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvSure;
    protected LinearLayout llButtons;

    public DialogSure(Context context) {
        super(context);
        initView();
    }

    public DialogSure(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Runs after BaseDialog's init, so mContext and the no-title request are already in place when
     * setContentView is called at the end.
     */
    private void initView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        tvTitle = new TextView(mContext);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        // Stays hidden until setTitle receives non-empty text.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(mContext);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, dp(12), 0, dp(12));
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        llButtons = new LinearLayout(mContext);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        // Fixes the button row at 44 dp high; the buttons fill that height.
        root.addView(llButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        tvSure = addButton("确定", Color.parseColor("#19C27D"));
        // By default the button only closes the dialog; a listener set through getTvSure()
        // replaces this one, because a view keeps only one click listener.
        tvSure.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    /**
     * Zero width with weight 1 splits the row evenly; for example, two buttons each take half the
     * width.
     */
    protected TextView addButton(String text, int color) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        llButtons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recomputed on every show; for example, a screen 1080 px wide gives 864 px.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TextView getTvSure() {
        return tvSure;
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Overrides Dialog.setTitle to fill the title view; null or empty text hides the view, and any
     * other text shows it.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setSure(String text) {
        tvSure.setText(text);
    }
}
