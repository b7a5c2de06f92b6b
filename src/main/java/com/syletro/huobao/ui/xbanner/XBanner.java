/*
 * Hosts a ViewPager whose Pages adapter makes one ImageView for each entry of mData and hands it
 * to the XBannerAdapter for loading. setBannerData and loadImage both install a fresh Pages, so
 * existing pages are rebuilt. Autoplay is a Runnable that advances the pager and reposts itself.
 * restartAutoPlay cancels any pending run and schedules one only when autoplay is on, there are at
 * least two models and the view is attached; detaching cancels it.
 */
package com.syletro.huobao.ui.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one page per model from setBannerData, each an ImageView that the
 * XBannerAdapter fills. With autoplay on and more than one page, it advances every 3 seconds while
 * attached to a window, wrapping from the last page to the first.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager mViewPager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble;
    /**
     * Advances one page with animation and wraps by modulo, so with three models page 2 goes to 0;
     * it reposts itself each time until removed.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager gets an adapter at once and has zero pages until data arrives.
        mViewPager.setAdapter(new Pages());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        // Rebuilding lets pages that already exist pick up the new image loader.
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setBannerData(List<?> models) {
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        refresh();
        // Returns to the first page without animation after new data.
        mViewPager.setCurrentItem(0, false);
        restartAutoPlay();
    }

    private void refresh() {
        // A new adapter makes the pager rebuild every page with the current data and XBannerAdapter.
        mViewPager.setAdapter(new Pages());
    }

    private void restartAutoPlay() {
        // Removing first leaves at most one pending run, so repeated calls reset the 3-second
        // countdown instead of stacking.
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlayAble && mData.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the task so it doesn't run while the view is detached.
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object model = mData.get(position);
            // The listener is read at click time, so one set after the page was made still
            // receives clicks.
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
