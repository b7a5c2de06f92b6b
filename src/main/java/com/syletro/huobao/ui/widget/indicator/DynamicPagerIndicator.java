/*
 * Lays out one TextView tab per page title of a ViewPager in a horizontal LinearLayout and draws a
 * line under the current tab. setViewPager builds the tabs and registers this view as the pager's
 * page listener. onPageScrolled then stores the page position and scroll fraction, keeps that tab
 * centered and redraws, while onPageSelected recolors the tabs. onDraw reads the same two fields,
 * so the line slides between tabs during a swipe.
 */
package com.syletro.huobao.ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs, one per page title of a ViewPager, with a line under the current tab
 * that follows the pager as it scrolls. Tapping a tab selects its page.
 */
public class DynamicPagerIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = Color.parseColor("#19C27D");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    /**
     * Sole child of the scroll view; child i is the tab for page i, an index that onDraw and the
     * page listeners rely on.
     */
    private final LinearLayout tabContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Left page of the current scroll as last reported by the pager; positionOffset is the
     * fraction, from 0 to 1, toward the next page.
     */
    private int currentPosition;
    private float positionOffset;

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // HorizontalScrollView, as a ViewGroup, skips onDraw by default; without this call the
        // line would never be drawn.
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        linePaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from any earlier pager so that pager stops driving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPosition = viewPager.getCurrentItem();
        positionOffset = 0;
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // A tap only moves the pager; recoloring follows through onPageSelected.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Weight 1 together with fillViewport spreads spare width across the tabs when they
            // all fit; otherwise each keeps its text width and the row scrolls.
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            tab.setTextColor(i == currentPosition ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setSelected(i == currentPosition);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset, int positionOffsetPixels) {
        currentPosition = position;
        positionOffset = offset;
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Centers the tab: a tab at left 900 and 200 wide in a 1000-wide view gives 900 - 400
            // = 500, and the scroll view clamps negative targets.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        positionOffset = 0;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between pages the line's ends move linearly toward the next tab: with tab 0..300, next
        // tab 300..500 and offset 0.5, the span is 150..400.
        View next = tabContainer.getChildAt(currentPosition + 1);
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        // The line is a third of the interpolated width, centered and 3dp tall at the bottom; for
        // 150..400 it runs from about 233 to 317.
        float lineWidth = (right - left) / 3;
        float center = (left + right) / 2;
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(center - lineWidth / 2, getHeight() - height, center + lineWidth / 2, getHeight(), linePaint);
    }
}
