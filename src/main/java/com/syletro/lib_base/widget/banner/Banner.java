/*
 * Puts a full-size ViewPager2 inside this view and turns its pages with one Runnable that posts
 * itself again on this view. start removes any pending copy before posting, so calls never stack,
 * and stop removes it. addBannerLifecycleObserver ties start and stop to the owner's onStart and
 * onStop. Each setter returns this, so calls can be chained.
 */
package com.syletro.lib_base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.syletro.lib_base.widget.banner.adapter.BannerAdapter;

/**
 * Pages through a BannerAdapter, turning to the next page every loop time and back to the first
 * after the last.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 viewPager;
    /**
     * This is the delay in milliseconds before the first turn and between turns; a new value takes
     * effect from the next post.
     */
    private long loopTime = 3000;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // With no adapter, or only one page, the turn is skipped but the Runnable still posts
            // again, so pages added later begin turning.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
            if (count > 1) {
                // The modulo wraps the last page back to the first; with 4 pages, page 3 goes to
                // 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, loopTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        viewPager.setAdapter(adapter);
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public Banner start() {
        // Removing first keeps a second start from running two loops at once.
        stop();
        postDelayed(loop, loopTime);
        return this;
    }

    public Banner stop() {
        removeCallbacks(loop);
        return this;
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner source) {
                start();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner source) {
                stop();
            }
        });
        return this;
    }
}
