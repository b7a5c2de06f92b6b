/*
 * An indicator that builds a DynamicFragmentPagerAdapter over the given fragments and titles for a
 * pager, then attaches itself to that pager.
 */
package com.syletro.tools.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.syletro.tools.helper.adapter.DynamicFragmentPagerAdapter;
import com.syletro.tools.widget.indicator.DynamicPagerIndicator;

import java.util.List;

/**
 * Tabs that also fill their ViewPager with the given fragments.
 */
public class CommonTabLayout extends DynamicPagerIndicator {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindViewPager(FragmentManager fm, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        // The adapter goes on first, so the pager already holds its pages when setViewPager runs.
        // The adapter takes fragments before titles, the reverse of this method's order.
        viewPager.setAdapter(new DynamicFragmentPagerAdapter(fm, fragments, titles));
        setViewPager(viewPager);
    }
}
