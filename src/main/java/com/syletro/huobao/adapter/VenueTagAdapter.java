/*
 * Supplies tag views to a flow tag layout from an internal list that callers replace whole. With
 * the select_tag_layout layout each item is read as a KeyEntity whose name is shown and whose icon
 * tap goes to the listener; with any other layout items are read as Strings into tv_tag. It also
 * tells the flow layout which positions start selected.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.OnClickTypeListener;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.huobao.ui.flowtaglayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class VenueTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    private int layout;

    private OnClickTypeListener listener;

    public void setListener(OnClickTypeListener listener) {
        this.listener = listener;
    }

    public VenueTagAdapter(Context context, int layoutId) {
        mContext = context;
        layout = layoutId;
        mDataList = new ArrayList<>();
    }

    public VenueTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh view from the layout chosen in the constructor; convertView
        // is not reused.
        View view = LayoutInflater.from(mContext)
                .inflate(layout, null);
        final T item = mDataList.get(position);
        // The layout id picks how the item is bound; an item of the other type leaves the inflated
        // text untouched.
        if (layout != com.syletro.huobao.R.layout.select_tag_layout) {
            TextView tv = (TextView) view.findViewById(R.id.tv_tag);
            if (item instanceof String) {
                tv.setText((String) item);
            }
        } else {
            final TextView tv = (TextView) view.findViewById(R.id.tv);
            final ImageView iv = (ImageView) view.findViewById(R.id.iv);

            if (item instanceof KeyEntity) {
                tv.setText(((KeyEntity) item).getName());
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, icon taps do nothing.
                        if (listener != null) {
                            listener.select((KeyEntity) item);
                        }
                    }
                });
            }
        }

        return view;
    }

    /**
     * 用新的数据项替换原有数据项
     *
     * @param list
     */
    public void onlyAddAll(List<T> list) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until this is called again; the notify then redraws the tags.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除原始数据项并设置新的数据项
     *
     * @param list
     */

    public void clearAndAddAll(List<T> list) {
        // Gives the same result as onlyAddAll, which clears the list itself.
        mDataList.clear();
        onlyAddAll(list);
    }


    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions start selected: 0, 2 and 4 return true, 1 and 3 return false.
        if (position % 2 == 0) {
            return true;
        }
        return false;
    }
}
