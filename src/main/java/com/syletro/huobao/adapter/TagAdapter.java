/*
 * Supplies tag views to a flow tag layout from an internal list. Each item shows its text if it is
 * a String, or its title if it is a FromItemBean. The list starts empty and is filled through
 * onlyAddAll or clearAndAddAll, and both replace the whole content and refresh. isSelectedPosition
 * tells the layout which tags start selected.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.ui.flowtaglayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition{
    /**
     * Owned by the adapter. Callers' elements are copied in by addAll, so later changes to the
     * caller's list are not seen here.
     */
    private final List<T> mDataList;
    private final Context mContext;

    public TagAdapter(Context context)
    {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
    }

    @Override
    public int getCount()
    {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new tag_item view is inflated on every call and convertView is not reused. Items of
        // any other type keep the layout's default text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        T item = mDataList.get(position);
        if (item instanceof String) {
            tvTag.setText((String) item);
        }else if(item instanceof FromItemBean){
            tvTag.setText(((FromItemBean) item).getTitle());
        }
        return view;
    }

    public void onlyAddAll(List<T> datas)
    {
        mDataList.clear();
        // A null datas makes addAll throw after the list has already been cleared.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas)
    {
        mDataList.clear();
        // Ends the same way as onlyAddAll: the list holds exactly the elements of datas.
        onlyAddAll(datas);
    }

    /**
     * Positions are zero-based. With five tags, the first, third and fifth (positions 0, 2, 4)
     * start selected.
     */
    @Override
    public boolean isSelectedPosition(int position)
    {
        //初始化有哪些标签被选中,双数标签默认被选中
        return position % 2 == 0;
    }
}
