package com.syletro.huobao.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters: holds the context and the rows, and offers add / replace / clear.
 * The list passed in is the one the adapter works on; subclasses write getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;

    public BaseListAdapter(Context context, List<T> items) {
        mContext = context;
        mDatas = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItems(List<T> items) {
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void updateItems(List<T> items) {
        if (items != mDatas) {
            mDatas.clear();
            if (items != null) {
                mDatas.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void cleanItems() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
