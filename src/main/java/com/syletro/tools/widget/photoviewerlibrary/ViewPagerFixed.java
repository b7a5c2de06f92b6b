/*
 * A ViewPager that adds nothing; its only constructor is the attribute form XML inflation calls.
 */
package com.syletro.tools.widget.photoviewerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of activity_photoviewer.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
