/*
 * A paged banner built on an inner ViewPager. setBannerData copies the models and installs a new
 * PagerAdapter. That adapter inflates one page per model from the given layout, has the
 * XBannerAdapter set by loadImage fill it, and routes taps to the OnItemClickListener. Both
 * callbacks are optional and are read from fields.
 */
package com.syletro.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syletro.tools.widget.banner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged banner: each model gets a page inflated from the banner layout, filled by the
 * XBannerAdapter and reported to the OnItemClickListener when tapped.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    /**
     * The banner's own copy of the data, read by the pager adapter; later changes to the caller's
     * list do not reach it.
     */
    private final List<SimpleBannerInfo> models = new ArrayList<>();
    private int layoutResource;
    private XBannerAdapter adapter;
    private OnItemClickListener listener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stores the adapter; pages instantiated afterwards use it, and pages already built keep
     * what they show.
     */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the models and installs a fresh PagerAdapter, so every page is rebuilt from the new
     * list using this layout.
     */
    public void setBannerData(@LayoutRes int layoutResource, List<? extends SimpleBannerInfo> data) {
        this.layoutResource = layoutResource;
        models.clear();
        models.addAll(data);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without attaching to the container; the addView call below does that,
                // as instantiateItem requires.
                View view = LayoutInflater.from(getContext()).inflate(XBanner.this.layoutResource, container, false);
                Object model = models.get(position);
                if (adapter != null) {
                    adapter.loadBanner(XBanner.this, model, view, position);
                }
                // The listener is read at tap time, so one set after the pages exist still
                // receives the taps.
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(XBanner.this, model, v, position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The page view itself is the key object, which matches the identity test in
                // isViewFromObject.
                container.removeView((View) object);
            }
        });
    }
}
