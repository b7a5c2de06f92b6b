/*
 * Builds ListView rows for TicketInfo records using the ticklist_item layout. The status slot
 * always reads 打印胸卡 in green instead of the ticket's own status. Rows are recycled through a
 * tag-stored ViewHolder. Each bind attaches a click on the row root that passes that row's
 * TicketInfo to an optional TicketRecordListAdapterOnClickListener. setList swaps the backing list
 * and refreshes. View types still follow each ticket's validity status, even though that status is
 * not shown.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.inter.TicketRecordListAdapterOnClickListener;
import com.syletro.huobao.model.TicketInfo;
import com.syletro.huobao.ui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class TicketRecordListAdapter extends BaseAdapter {

    private LayoutInflater infater = null;

    /**
     * Held by reference. It must be non-null because getCount reads its size directly.
     */
    ArrayList<TicketInfo> ticketInfos;
    /**
     * Receives the TicketInfo of a tapped row.
     */
    private TicketRecordListAdapterOnClickListener listener;
    public TicketRecordListAdapter(Context context, ArrayList<TicketInfo> ticketInfos){
        this.ticketInfos = ticketInfos;
        infater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The only constructor that sets the listener. With the two-argument form, row taps do
     * nothing.
     */
    public TicketRecordListAdapter(Context context, ArrayList<TicketInfo> ticketInfos, TicketRecordListAdapterOnClickListener listener){
        this.ticketInfos = ticketInfos;
        infater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public void setList(ArrayList<TicketInfo> ticketInfos) {
        this.ticketInfos = ticketInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ticketInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null)
        {
            // Inflated without a parent, only when no recycled row is available.
            convertView = infater.inflate(R.layout.ticklist_item, null);
            holder = new ViewHolder();
            holder.tickName = (TextView) convertView.findViewById(R.id.tickitem_name);
            holder.ll_root = (LinearLayout) convertView.findViewById(R.id.ll_root);
            holder.tickType = (TextView) convertView.findViewById(R.id.tickitem_type);
            holder.tickPhone = (TextView) convertView.findViewById(R.id.tickitem_phone);
            holder.tickPrice = (TextView) convertView.findViewById(R.id.tickitem_price);
            holder.tickValid = (TextView) convertView.findViewById(R.id.tickitem_valid);
            holder.imageView = (CircleImageView) convertView.findViewById(R.id.tickitem_logo);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handler below reports the ticket bound now. A later bind replaces the
        // handler with one for the new ticket.
        final TicketInfo ticketInfo=ticketInfos.get(position);
        holder.tickName.setText(ticketInfo.getTickName());
        holder.tickPhone.setText(ticketInfo.getTickPhone());
        holder.tickType.setText(ticketInfo.getTickType());
        String price=ticketInfo.getTickPrice();
        // A null price and "0" both show ￥0.00. Any other value, for example "30", is shown as
        // ￥30.
        if(price==null){
            holder.tickPrice.setText("￥0.00");
        }else{
            if("0".equals(price)){
                price="0.00";
            }
            holder.tickPrice.setText("￥"+price);
        }
        // The text and color are the same on every bind, so a reused row needs no default color
        // restored and the ticket's own status is never displayed.
        holder.tickValid.setText("打印胸卡");
        holder.tickValid.setTextColor(Color.rgb(33, 188, 34));
        ImageLoader.getInstance().displayImage(ticketInfo.getTickLogo(), holder.imageView, AccupassApplication.ticketimgOptions);
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null when the two-argument constructor was used, and the tap is
                // then dropped.
                if (listener != null){
                    listener.ticketRecordOnClickListener(ticketInfo);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches each row's child views, including the clickable root layout.
     */
    class ViewHolder
    {
        TextView tickName;
        TextView tickType;
        TextView tickPhone;
        TextView tickPrice;
        TextView tickValid;
        CircleImageView imageView;
        LinearLayout ll_root;
    }
    /**
     * Two types, 0 and 1, matching the values getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        TicketInfo ticket = (TicketInfo)getItem(position);
        // getTickValid is still read here, so every record needs a non-null status even though the
        // row never shows it. '有效票' is type 0 and everything else is type 1.
        switch(ticket.getTickValid()){
            case "有效票":
                return 0;
            case "已验票":
                return 1;
        }
        return 1;
    }
}
