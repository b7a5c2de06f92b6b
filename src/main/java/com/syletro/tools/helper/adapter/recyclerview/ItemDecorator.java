package com.syletro.tools.helper.adapter.recyclerview;

/**
 * Called after an item is bound, to adjust its views.
 */
public interface ItemDecorator {
    void decorator(BindingViewHolder holder, int position, int viewType);
}
