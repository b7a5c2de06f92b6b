package com.syletro.huobao.widget;

import android.view.animation.Interpolator;

/**
 * Overshoots past the end and settles back, for the quick action rack's entrance.
 */
public class RackInterpolator implements Interpolator {

    public RackInterpolator(QuickActionBar bar) {
    }

    @Override
    public float getInterpolation(float t) {
        float inner = t * 1.55f - 1.1f;
        return 1.2f - inner * inner;
    }
}
