/*
 * Binds a list of ActivityContentBean draft entries to recycled list rows, each showing a logo,
 * title, area plus address, and reformatted start time. getView reuses rows through the VH holder
 * stored in each row's tag, and each tap hands that row's bean to the listener.
 * notifyDataSetChanged(List) swaps the backing list and triggers a redraw.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.DraftAdapterOnClickListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.lib_base.util.TimeUtil;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

/**
 * 草稿箱
 */
public class DraftAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so it must be non-null and outside changes to it appear only
     * after a notify.
     */
    private List<ActivityContentBean> list;
    private Context context;
    private LayoutInflater infater = null;
    /**
     * May be null, in which case row taps are ignored.
     */
    private DraftAdapterOnClickListener listener;

    public DraftAdapter(Context context, List<ActivityContentBean> list,DraftAdapterOnClickListener listener) {
        this.list = list;
        this.context=context;
        infater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener=listener;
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
        // The position doubles as the id, so ids change when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH vh;
        // Inflate and look up child views only for a new row; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = infater.inflate(R.layout.list_item_draft, null);
            vh = new VH(convertView);
            convertView.setTag(vh);
        }else {
            vh=(VH)convertView.getTag();
        }
        final ActivityContentBean eventInfo=list.get(position);
        // Picasso only loads a non-empty logo; otherwise the default image is shown. If loading
        // fails, the default image is shown.
        if (eventInfo.getLogo()!=null&&!eventInfo.getLogo().equals("")) {
            Picasso.with(context).load(eventInfo.getLogo())
                    .error(R.drawable.default_home_image)
                    // 如果获取的图片地址错误，显示的图片
                    .into(vh.imageView);
        } else {
            // Cancelling matters because a recycled ImageView may still have a pending load from
            // an earlier row, which would otherwise replace the default image.
            Picasso.with(context).cancelRequest(vh.imageView);
            vh.imageView.setImageResource(R.drawable.default_home_image);
        }
        vh.title.setText(eventInfo.getTitleName());
        // Joined with one space, e.g. area "A" and address "B" show "A B"; a null part appears as
        // "null".
        vh.address.setText(eventInfo.getArea()+" "+eventInfo.getAddress());
            // The start time is parsed with dataPostFormat and rewritten with dateTimeformat;
            // unparseable text is shown unchanged.
            try {
                vh.time.setText(TimeUtil.dateTimeformat.format(TimeUtil.dataPostFormat.parse(eventInfo.getStrStartTime())));
            } catch (ParseException e) {
                vh.time.setText(eventInfo.getStrStartTime());
            }
        // Rebound on every call because the row is recycled; the captured eventInfo makes the tap
        // report this position's bean.
        vh.ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.showActivityBean(eventInfo);
                }
            }
        });
        return convertView;
    }


    /**
     * Replaces the backing list before notifying, so the redraw reads the new entries.
     */
    public void notifyDataSetChanged(List<ActivityContentBean> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    private class VH{
        LinearLayout ll_view;
        ImageView imageView;
        TextView title,address,time;
        View item_splite;
        public VH(View convertView) {
            ll_view= (LinearLayout) convertView.findViewById(R.id.ll_view);
            imageView= (ImageView) convertView.findViewById(R.id.imgItem);
            title = (TextView) convertView
                    .findViewById(R.id.tvItemTitle);
            address = (TextView) convertView
                    .findViewById(R.id.tvItemAddress);
            time = (TextView) convertView.findViewById(R.id.tvItemTime);
            item_splite= convertView.findViewById(R.id.item_splite);
        }
    }
}
