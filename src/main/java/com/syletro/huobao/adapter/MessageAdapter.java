/*
 * A ListView adapter for MessageInfo entries. getView inflates list_item_message and caches its
 * title, time and detail TextViews in a ViewHolder stored in the row's tag. It then writes the
 * entry's name, createdAt and message into those views. setList swaps in a new list and calls
 * notifyDataSetChanged so the ListView redraws from it.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.model.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MessageAdapter extends BaseAdapter {

    private Context mContext;

    private List<MessageInfo> mDatas;

    private LayoutInflater mInflater;

    /**
     * The given list itself becomes the backing list, so later changes made by the caller appear
     * after the next notifyDataSetChanged.
     */
    public void setList(ArrayList<MessageInfo> messageInfoArrayList) {
        this.mDatas = messageInfoArrayList;
        notifyDataSetChanged();
    }

    public MessageAdapter(Context context, List<MessageInfo> items) {
        mContext = context;
        mDatas = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // mDatas must be non-null, from the constructor or from setList.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Views are looked up only when a row is first inflated; recycled rows take the holder
            // back from the tag.
            convertView = mInflater.inflate(R.layout.list_item_message, null);
            holder = new ViewHolder();
            holder.textTitle = (TextView) convertView
                    .findViewById(R.id.item_message_title);
            holder.textTime = (TextView) convertView
                    .findViewById(R.id.item_message_time);
            holder.textDetail = (TextView) convertView
                    .findViewById(R.id.item_message_detail);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        MessageInfo messageInfo = mDatas.get(position);
        // A null entry leaves a recycled row showing the previous message's text.
        if (messageInfo != null) {
            holder.textTitle.setText(messageInfo.name);

            // createdAt is shown exactly as stored, with no formatting.
            holder.textTime.setText(messageInfo.createdAt);

            TimeZone.getDefault();

            holder.textDetail.setText(messageInfo.message);

        }

        return convertView;
    }

    /**
     * Holds the three text fields of one row, so they are looked up only once per inflated view.
     */
    class ViewHolder {
        public TextView textTitle;
        public TextView textDetail;
        public TextView textTime;
    }
}
