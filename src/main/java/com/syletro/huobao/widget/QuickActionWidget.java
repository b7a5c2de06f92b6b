/*
 * Base for a full-width popup of quick actions anchored to a view: actions are collected with
 * addQuickAction, and show rebuilds the content and places it. show calls clearItems, then the
 * subclass's setItems with all actions, then positionItem, which must report the y offset through
 * setPosition before showAtLocation reads it. Screen size and a small vertical inset are offered
 * to subclasses for that placement.
 */
package com.syletro.huobao.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syletro.huobao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup of quick actions shown above or below an anchor view. Subclasses build the item views in
 * setItems and compute the vertical position in positionItem (through setPosition).
 */
public abstract class QuickActionWidget extends PopupWindow {
    private final Context mContext;
    private final List<QuickAction> mActions = new ArrayList<>();
    private final int mScreenWidth;
    private final int mScreenHeight;
    private int mPopupY;

    public QuickActionWidget(Context context) {
        super(context);
        mContext = context;
        // Screen size is read once here, so it does not follow a later rotation.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable with a background, so a touch outside or the back key
        // closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public Context getContext() {
        return mContext;
    }

    public void addQuickAction(QuickAction action) {
        mActions.add(action);
    }

    protected void initContentView() {
        // Each part gets an id so it can be found later by findViewById.
        LinearLayout rack = new LinearLayout(mContext);
        rack.setId(R.id.gdi_rack);
        rack.setBackgroundColor(Color.parseColor("#EE333333"));
        HorizontalScrollView scroll = new HorizontalScrollView(mContext);
        scroll.setId(R.id.gdi_scroll);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout items = new LinearLayout(mContext);
        items.setId(R.id.gdi_quick_action_items);
        scroll.addView(items);
        rack.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rack);
    }

    protected int getScreenWidth() {
        return mScreenWidth;
    }

    protected int getScreenHeight() {
        return mScreenHeight;
    }

    protected int getVerticalInset() {
        // 4 dp in pixels, truncated, e.g. density 2.75 gives 11.
        return (int) (4 * mContext.getResources().getDisplayMetrics().density);
    }

    protected void setPosition(int y, boolean onTop) {
        // Only y is kept; onTop is accepted but not stored.
        mPopupY = y;
    }

    protected void clearItems() {
    }

    protected abstract void setItems(List<QuickAction> items);

    protected abstract void positionItem(Rect anchorRect, View item);

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Anchor bounds in screen pixels, e.g. an anchor at (40, 300) that is 100 by 48 gives (40,
        // 300, 140, 348).
        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        clearItems();
        setItems(mActions);
        positionItem(rect, getContentView());
        // x is 0 because the popup spans the screen width.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, mPopupY);
    }
}
