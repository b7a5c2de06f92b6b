/*
 * Holds one page view; the type parameter only ties a holder to its adapter's item type.
 */
package com.syletro.lib_base.widget.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
