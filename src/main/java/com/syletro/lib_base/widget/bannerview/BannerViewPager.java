/*
 * Combines a full-size ViewPager2 with a DotsView at the bottom centre; both read one
 * BaseBannerAdapter and one IndicatorOptions. The set* calls only store settings or set up the
 * pager. create() passes the data to the adapter, attaches the adapter to the pager if needed,
 * measures the dots again and starts the loop Runnable. A page change updates the dots' current
 * index, and the view, as a lifecycle observer, restarts the loop on resume and removes it on
 * pause.
 */
package com.syletro.lib_base.widget.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.syletro.lib_base.widget.indicator.option.IndicatorOptions;
import com.syletro.lib_base.widget.indicator.utils.IndicatorUtils;

import java.util.List;

/**
 * A looping page banner with a dot indicator. Set it up with the set* calls, then create() shows
 * the pages; it plays while the observed lifecycle is resumed.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private final ViewPager2 viewPager;
    /**
     * The constructor fills these in with defaults: 6dp dots and 6dp gaps, light grey dots, and
     * white for the current page.
     */
    private final IndicatorOptions options = new IndicatorOptions();
    private final DotsView dots;
    private BaseBannerAdapter<T> adapter;
    /**
     * Milliseconds between automatic page turns.
     */
    private int interval = 3000;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Wraps from the last page back to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // The Runnable posts itself again even when it skips a turn, so the loop runs until it
            // is removed.
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        options.setNormalSliderWidth(6 * dp);
        options.setCheckedSliderWidth(6 * dp);
        options.setSliderGap(6 * dp);
        options.setNormalSliderColor(Color.LTGRAY);
        options.setCheckedSliderColor(Color.WHITE);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new DotsView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * dp);
        addView(dots, params);
        // Keeps the dots in step with the pager, whether the page was swiped by hand or turned by
        // the loop.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.current = position;
                dots.invalidate();
            }
        });
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        // On a LifecycleRegistry, adding again replays events up to the current state, so
        // registering while the owner is resumed starts the loop at once.
        lifecycle.removeObserver(this);
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        // The adapter is only stored here; the pager receives it in create().
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        options.setNormalSliderColor(normalColor);
        options.setCheckedSliderColor(checkedColor);
        return this;
    }

    /**
     * Radii are stored as widths, so a radius of 4 gives an 8px dot.
     */
    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        options.setNormalSliderWidth(normalRadius * 2);
        options.setCheckedSliderWidth(checkedRadius * 2);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        // This replaces any page transformer set before.
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        // The first child of a ViewPager2 is its inner RecyclerView; padding it with clipToPadding
        // off lets the neighbouring pages show at the edges.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(left, 0, right, 0);
        pages.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public void create() {
        create(null);
    }

    /**
     * A null list clears the adapter's data.
     */
    public void create(List<T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setData(data);
        // Calling create() again with the same adapter keeps it attached and shows the new data
        // through setData's notification.
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        // The number of dots may have changed, so the dots are measured again and redrawn.
        dots.requestLayout();
        dots.invalidate();
        start();
    }

    private void start() {
        // Clearing first keeps create, onResume and repeated calls from stacking loops.
        removeCallbacks(loop);
        postDelayed(loop, interval);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        start();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        removeCallbacks(loop);
    }

    private class DotsView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Index of the selected page, set by the page callback.
         */
        int current;

        DotsView(Context context) {
            super(context);
        }

        private int count() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        private float diameter() {
            // Measuring and drawing both use the larger of the two sizes, so the selected dot fits
            // whichever size is bigger.
            return Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = count();
            // E.g. 4 pages with 18px dots and 18px gaps gives a width of 3 × 36 + 18 = 126px and a
            // height of 18px; one page or none measures 0 × 0.
            float width = count <= 1 ? 0 : (count - 1) * (options.getNormalSliderWidth() + options.getSliderGap()) + diameter();
            setMeasuredDimension((int) width, count <= 1 ? 0 : (int) diameter());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = count();
            if (count <= 1) {
                return;
            }
            float diameter = diameter();
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
                // Each dot's radius is half of its own width, so the selected dot can be larger or
                // smaller than the others.
                float radius = (checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth()) / 2;
                // Positions come from IndicatorUtils, which is given the options, the shared
                // diameter and the dot's index.
                canvas.drawCircle(IndicatorUtils.INSTANCE.getCoordinateX(options, diameter, i),
                        IndicatorUtils.INSTANCE.getCoordinateY(diameter), radius, paint);
            }
        }
    }
}
