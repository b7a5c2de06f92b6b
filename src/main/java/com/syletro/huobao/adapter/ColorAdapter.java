/*
 * Shows a horizontal strip of round colour swatches whose colours are parsed once into mColors and
 * whose selection lives in mSelected. onCreateViewHolder makes a bare square view,
 * onBindViewHolder paints it as a bordered oval, and a tap moves mSelected, redraws every row,
 * scrolls to the swatch and passes its colour to onPick, which subclasses override to send it
 * elsewhere.
 */
package com.syletro.huobao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of text colour swatches. Tapping one marks it and reports its colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Default palette for the public constructor; the first entry starts selected because
     * mSelected begins at 0.
     */
    private static final String[] COLORS = {"#333333", "#999999", "#000000", "#19C27D", "#F23030", "#FF9900", "#1E90FF", "#8A2BE2"};
    private final RecyclerView mRecyclerView;
    private final int[] mColors;
    private int mSelected = 0;
    private ColorListener mColorListener;

    public interface ColorListener {
        void color(int color);
    }

    public ColorAdapter(RecyclerView recyclerView) {
        this(recyclerView, COLORS);
    }

    /**
     * Package-private so subclasses can supply their own palette; an unparseable entry makes
     * Color.parseColor throw here, at construction.
     */
    ColorAdapter(RecyclerView recyclerView, String[] colors) {
        mRecyclerView = recyclerView;
        mColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            mColors[i] = Color.parseColor(colors[i]);
        }
    }

    public void setColorListener(ColorListener listener) {
        mColorListener = listener;
    }

    /**
     * Called after each tap with the picked ARGB value; it does nothing until a listener is set.
     */
    void onPick(int color) {
        if (mColorListener != null) {
            mColorListener.color(color);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        View swatch = new View(parent.getContext());
        // Sizes are dp turned into pixels with the screen density, e.g. density 3.0 gives an 84px
        // square with 18px margins.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (28 * density), (int) (28 * density));
        lp.setMargins((int) (6 * density), (int) (6 * density), (int) (6 * density), (int) (6 * density));
        swatch.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(mColors[position]);
        // The selected swatch gets a 3dp green border, every other one a 1dp light grey border.
        circle.setStroke((int) ((position == mSelected ? 3 : 1) * density), position == mSelected ? Color.parseColor("#19C27D") : Color.parseColor("#DDDDDD"));
        holder.itemView.setBackground(circle);
        holder.itemView.setSelected(position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the bound position can be stale after
            // changes; NO_POSITION means the row is being removed.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            mSelected = pos;
            // A full refresh is needed because both the old and the new selected swatch must be
            // redrawn.
            notifyDataSetChanged();
            mRecyclerView.smoothScrollToPosition(pos);
            onPick(mColors[pos]);
        });
    }

    @Override
    public int getItemCount() {
        return mColors.length;
    }
}
