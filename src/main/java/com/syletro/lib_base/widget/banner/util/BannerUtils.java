/*
 * Inflates a page layout without attaching it to the parent, then sets the view to fill the parent
 * in both directions, as ViewPager2 requires of its pages.
 */
package com.syletro.lib_base.widget.banner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerUtils {

    public static View getView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
