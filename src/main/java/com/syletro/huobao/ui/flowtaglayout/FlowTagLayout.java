/*
 * Turns a ListAdapter into child views and places them in wrapped rows, using each child's
 * margins. setAdapter registers a data observer, so any adapter change rebuilds every child
 * through reloadData and resets the selection to what the adapter reports through
 * OnInitSelectedPosition. Selection lives in mCheckedTags keyed by position. onTagClick rewrites
 * the selected state of every child from it and then notifies the listener. onMeasure and onLayout
 * use the same wrap test, so the measured size matches where children are placed.
 */
package com.syletro.huobao.ui.flowtaglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's views out left to right, wrapping into rows. In single or multi checked mode
 * a tap toggles a tag and the listener gets all selected positions.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * Modes for setTagCheckedMode: NONE ignores taps, SINGLE keeps at most one position checked,
     * and MULTI toggles each position on its own.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    /**
     * Both notifyDataSetChanged and notifyDataSetInvalidated on the adapter rebuild all children.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    /**
     * reloadData applies the adapter's initial selection only when this is not NONE, so set the
     * mode before setAdapter.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Keys match child indices because reloadData adds exactly one child per adapter position, in
     * order.
     */
    private final SparseBooleanArray mCheckedTags = new SparseBooleanArray();
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The old adapter is unregistered first, so its changes stop rebuilding this layout. A null
     * adapter leaves the layout empty.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    public void setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    /**
     * Marks a position checked without notifying the listener and without clearing other
     * positions, even in SINGLE mode. If no child exists at that index yet, only the stored flag
     * is set.
     */
    public void addOption(int position) {
        mCheckedTags.put(position, true);
        View child = getChildAt(position);
        if (child != null) {
            child.setSelected(true);
        }
    }

    public void clearOption(int position) {
        mCheckedTags.delete(position);
        View child = getChildAt(position);
        if (child != null) {
            child.setSelected(false);
        }
    }

    private void reloadData() {
        // Clearing mCheckedTags here means selections made by taps or addOption do not survive an
        // adapter change.
        removeAllViews();
        mCheckedTags.clear();
        if (mAdapter == null) {
            return;
        }
        boolean singleSet = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so the adapter builds a fresh view for each position on
            // every reload.
            View child = mAdapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            // onMeasure and onLayout cast every child's params to MarginLayoutParams, so any other
            // params are replaced by wrap_content defaults.
            addView(child, lp instanceof MarginLayoutParams ? lp : generateDefaultLayoutParams());
            // In SINGLE mode, singleSet stops after the first position the adapter reports as
            // selected. For example, if positions 1 and 3 both report true, only 1 is checked. In
            // MULTI mode every reported position is checked.
            if (mTagCheckMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)
                    && (mTagCheckMode == FLOW_TAG_CHECKED_MULTI || !singleSet)) {
                singleSet = true;
                mCheckedTags.put(i, true);
                child.setSelected(true);
            }
            // The index is copied into a final local so that each click lambda captures its own
            // position.
            child.setOnClickListener(v -> onTagClick(position));
        }
    }

    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // In SINGLE mode, tapping an unchecked tag clears all others first, and tapping the
        // checked tag just unchecks it, leaving none checked. For example, with {2} checked,
        // tapping 4 gives {4}, and tapping 4 again gives {}.
        boolean checked = mCheckedTags.get(position, false);
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE && !checked) {
            mCheckedTags.clear();
        }
        if (checked) {
            mCheckedTags.delete(position);
        } else {
            mCheckedTags.put(position, true);
        }
        List<String> selected = new ArrayList<>();
        // Every child is refreshed, not only the tapped one, so positions cleared in SINGLE mode
        // lose their selected look. Positions go to the list as decimal strings in ascending
        // order.
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = mCheckedTags.get(i, false);
            getChildAt(i).setSelected(on);
            if (on) {
                selected.add(String.valueOf(i));
            }
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxLine is the room inside the horizontal padding. A child starts a new row when the
        // current row is not empty and the child would overflow maxLine, so a child wider than
        // maxLine still gets its own row. With UNSPECIFIED width everything stays on one row. For
        // example, maxLine 300 with children 120, 120 and 120 gives rows of 240 and 120, a width
        // of 240, and a height equal to the sum of the two row heights.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // No width or height is counted as used, so each child may measure up to the full
            // inner size of the layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!unbounded && lineWidth > 0 && lineWidth + cw > maxLine) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last row is never closed inside the loop, so it is added here together with the
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width. Otherwise resolveSize caps the widest row at any AT_MOST
        // limit.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the same wrap test as onMeasure, measured against the real right edge minus the
        // right padding. x greater than the left padding means the row already holds a child.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot. The row height is the tallest child plus
            // its margins, so shorter children sit at the top of the row.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These overrides give children from XML, from addView and from the defaults
        // MarginLayoutParams, which the casts in onMeasure and onLayout require.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
