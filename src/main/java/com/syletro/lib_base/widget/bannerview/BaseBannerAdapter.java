/*
 * Keeps its own list of items, which setData replaces as a whole from BannerViewPager.create; each
 * replacement tells the pager that everything changed. To create a holder it inflates the layout
 * named by getLayoutId, makes it match the parent and passes it to createViewHolder. To bind it
 * passes the item, its position and the page count to bindData.
 */
package com.syletro.lib_base.widget.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager: subclasses name the page layout, wrap the inflated page in a holder
 * and bind each item to it.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> data = new ArrayList<>();

    /**
     * This method is package-private, so only BannerViewPager replaces the data; a null list
     * leaves the list empty.
     */
    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager in both directions.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
