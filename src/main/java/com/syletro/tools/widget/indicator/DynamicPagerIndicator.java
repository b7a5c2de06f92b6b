/*
 * A tab row for a ViewPager that rebuilds its tabs from the adapter's page titles on each
 * setViewPager call. The row registers itself as the pager's page-change listener, and
 * onPageSelected calls select. select recolours and bolds the tabs and stores the index that
 * dispatchDraw uses to draw an underline below that tab. Tapping a tab sets the pager's current
 * item, which then comes back through onPageSelected.
 */
package com.syletro.tools.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs titled from a ViewPager's adapter, with a line under the selected tab. Tapping a
 * tab turns the pager to it.
 */
public class DynamicPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int SELECTED = 0xFF333333;
    private static final int NORMAL = 0xFF999999;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    /**
     * The index drawn by dispatchDraw; it is set only through select.
     */
    private int selected;

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // 2 dp in pixels.
        lineHeight = 2 * context.getResources().getDisplayMetrics().density;
        paint.setColor(SELECTED);
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing first keeps a second setViewPager call from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Tabs are rebuilt and titles read only here, so later adapter changes need another
        // setViewPager call.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Zero width with weight 1 gives each tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? SELECTED : NORMAL);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null when selected is out of range, for example with no tabs, so no
        // line is drawn.
        View tab = getChildAt(selected);
        if (tab != null) {
            // The underline covers the middle half of the tab: a 200 px tab gets a 50 px inset on
            // each side, which leaves a 100 px line.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - lineHeight, tab.getRight() - inset, getHeight(), paint);
        }
    }

    /**
     * The line jumps on selection and does not follow the scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
