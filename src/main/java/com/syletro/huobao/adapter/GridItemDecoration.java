/*
 * Gives items in a grid equal horizontal spacing across columns, plus a top gap for every row
 * after the first, from the column count and spacing passed in.
 */
package com.syletro.huobao.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayout布局专属分隔线
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    // 列数
    private int mSpanCount;
    // 间距
    private int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childLayoutPosition = parent.getChildAdapterPosition(view);
        // 判断row中的列position
        int position = childLayoutPosition % mSpanCount;

        // 左右间距
        outRect.left = mSpace * position / mSpanCount;
        // Each column's left and right insets are split so every gap is the same. With 3 columns
        // and space 30, column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2 gets 20 and
        // 0, so each inner gap is 30.
        outRect.right = mSpace - (position + 1) * mSpace / mSpanCount;
        //第一行不设顶部间距，其他行都设顶部间距
        if (childLayoutPosition >= mSpanCount) {
            // 行间距
            outRect.top = mSpace;
        }
    }
}
