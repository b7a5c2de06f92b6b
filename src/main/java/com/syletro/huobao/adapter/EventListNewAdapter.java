/*
 * ListView adapter that draws EventInfo items into listitem_event rows, each with a state label
 * and an optional divider between groups of events. setSplite arms two flags from the sizes of the
 * group lists, and getView consumes them. The first future-state row drawn while now_future is set
 * shows the divider, and the first ended row drawn while future_previous is set does the same.
 * Because the flags are cleared as rows are drawn, setSplite must run before the rows it should
 * affect are drawn.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.EventInfo;
import com.syletro.huobao.util.Trace;
import com.syletro.lib_base.util.TimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class EventListNewAdapter extends BaseAdapter {
    /**
     * Backing list; getCount, getItem and getView read it directly, so it must not be null.
     */
    private ArrayList<EventInfo> list;
    private LayoutInflater infater = null;
    /**
     * One-shot flags set by setSplite and cleared by getView the first time a matching row is
     * drawn.
     */
    private boolean now_future = false;
    private boolean future_previous = false;

    public EventListNewAdapter(Context context, ArrayList<EventInfo> data) {
        this.list = data;
        this.infater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * now_future is set only when both info1 and info2 are non-empty; info3 is not read. An
     * exception from the size calls, such as a null list, is caught and printed, and the flags
     * keep their earlier values.
     */
    public void setSplite(ArrayList<EventInfo> info1, ArrayList<EventInfo> info2,
                          ArrayList<EventInfo> info3) {
        try {
            if (info1.size() != 0 && info2.size() != 0) {
                now_future = true;
            } else
                now_future = false;
            if (info1.size() != 0 && info2.size() != 0) {
                future_previous = true;
            } else
                future_previous = true;
            Trace.e("TAG", "now_future:" + now_future + "future_previous:" + future_previous);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setList(ArrayList<EventInfo> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes whenever setList reorders or replaces
        // the data.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its child lookups are cached in a ViewHolder; a recycled row
        // reuses the holder stored in its tag.
        if (view == null) {
            view = infater.inflate(R.layout.listitem_event, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) view.findViewById(R.id.imgItem);
            viewHolder.title = (TextView) view.findViewById(R.id.tvItemTitle);
            viewHolder.address = (TextView) view.findViewById(R.id.tvItemAddress);
            viewHolder.time = (TextView) view.findViewById(R.id.tvItemTime);
            viewHolder.state = (TextView) view.findViewById(R.id.tvItemState);
            viewHolder.item_splite = view.findViewById(R.id.item_splite);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        EventInfo eventInfo = list.get(position);
        // Images load through the shared ImageLoader with the application-wide activityOptions.
        ImageLoader.getInstance().displayImage(eventInfo.getLogo(),
                viewHolder.imageView, AccupassApplication.activityOptions);
        viewHolder.title.setText(eventInfo.getTitle());

        viewHolder.address.setText(eventInfo.getAddress());
        viewHolder.time.setText(TimeUtil.eventDateTimeFormat2(eventInfo.getStartTime()));
        // States 5 and 2 are future events, 1 is in progress and 0 is ended. Only the first future
        // row and the first ended row drawn after setSplite can show the divider, and state 1
        // always hides it.
        switch (eventInfo.getState()) {
            case 5:// 审核中
                viewHolder.state.setText("审核中");
                viewHolder.state.setTextColor(0xFFFFA82C);
                if (now_future) {
                    now_future = false;
                    viewHolder.item_splite.setVisibility(View.VISIBLE);
                } else
                    viewHolder.item_splite.setVisibility(View.GONE);

                break;
            case 2:// 已创建未开始
                viewHolder.state.setText("未开始");
                viewHolder.state.setTextColor(0xFFFFA82C);
                if (now_future) {
                    now_future = false;
                    viewHolder.item_splite.setVisibility(View.VISIBLE);
                } else
                    viewHolder.item_splite.setVisibility(View.GONE);
                break;

            case 1: // 进行中
                viewHolder.state.setText("进行中");
                viewHolder.state.setTextColor(0xFF21BC22);
                viewHolder.item_splite.setVisibility(View.GONE);
                break;

            case 0:// 已结束
                viewHolder.state.setText("已结束");
                viewHolder.state.setTextColor(0xFF999999);
                if (future_previous) {
                    future_previous = false;
                    viewHolder.item_splite.setVisibility(View.VISIBLE);
                } else
                    viewHolder.item_splite.setVisibility(View.GONE);
                break;
        }

        return view;
    }

    class ViewHolder {
        ImageView imageView;
        TextView title;
        TextView address;
        TextView time;
        TextView state;
        View item_splite;
    }

}
