/*
 * Reuses the ColorAdapter swatch strip with a pastel background palette and reports picks through
 * its own ColorListener type.
 */
package com.syletro.huobao.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of text background swatches; the first, light grey, stands for no background.
 */
public class ColorBgAdapter extends ColorAdapter {
    private static final String[] BG_COLORS = {"#f2f2f2", "#FFF3B0", "#D6F5E3", "#FFD6D6", "#D6E9FF", "#EADCF8", "#FFE4C4"};
    private ColorListener mColorListener;

    public interface ColorListener {
        void color(int color);
    }

    public ColorBgAdapter(RecyclerView recyclerView) {
        super(recyclerView, BG_COLORS);
    }

    public void setColorListener(ColorListener listener) {
        mColorListener = listener;
    }

    /**
     * Overrides the parent hook, so picks reach the listener set through this class's
     * setColorListener rather than one of type ColorAdapter.ColorListener.
     */
    @Override
    void onPick(int color) {
        if (mColorListener != null) {
            mColorListener.color(color);
        }
    }
}
