/*
 * Builds ListView rows for TicketInfo entries, showing name, phone, type, a price prefixed with ￥,
 * the validity status and a logo loaded through Universal Image Loader. Rows are recycled through
 * a tag-stored ViewHolder. The holder also keeps the status view's original text colors, so a
 * reused row can return to them after being tinted. setList and the notifyDataSetChanged overload
 * both swap the backing list and refresh. Rows are split into two view types by status, so the
 * ListView recycles views only within the same status group.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.TicketInfo;
import com.syletro.huobao.ui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class TicketListAdapter extends BaseAdapter {

    private LayoutInflater infater = null;

    /**
     * Held by reference and must be non-null, because getCount calls size() on it directly.
     */
    ArrayList<TicketInfo> ticketInfos;

    public TicketListAdapter(Context context, ArrayList<TicketInfo> ticketInfos){
        this.ticketInfos = ticketInfos;
        infater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            convertView = infater.inflate(R.layout.ticklist_item, null);
            holder = new ViewHolder();
            holder.tickName = (TextView) convertView.findViewById(R.id.tickitem_name);
            holder.tickType = (TextView) convertView.findViewById(R.id.tickitem_type);
            holder.tickPhone = (TextView) convertView.findViewById(R.id.tickitem_phone);
            holder.tickPrice = (TextView) convertView.findViewById(R.id.tickitem_price);
            holder.tickValid = (TextView) convertView.findViewById(R.id.tickitem_valid);
            holder.imageView = (CircleImageView) convertView.findViewById(R.id.tickitem_logo);
            // Captured once, when the row is first inflated and before any tint, so it holds the
            // layout's own colors for later reuse.
            holder.defaultValidColors = holder.tickValid.getTextColors();

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        TicketInfo ticket=ticketInfos.get(position);
        holder.tickName.setText(ticket.getTickName());
        holder.tickPhone.setText(ticket.getTickPhone());
        holder.tickType.setText(ticket.getTickType());
        String price=ticket.getTickPrice();
        // For example, a null price shows ￥0.00, "0" becomes ￥0.00, and "12.5" shows ￥12.5
        // unchanged.
        if(price==null){
            holder.tickPrice.setText("￥0.00");
        }else{
            if("0".equals(price)){
                price="0.00";
            }
            holder.tickPrice.setText("￥"+price);
        }
        holder.tickValid.setText(ticket.getTickValid());
        // Only "有效票" (green) and "待审核" (orange) set a color. Other statuses get the layout's
        // default text color. The status must not be null here.
        if(ticket.getTickValid().equals("有效票")){
            holder.tickValid.setTextColor(Color.rgb(33, 188, 34));

        }
        else if(ticket.getTickValid().equals("待审核")){
            holder.tickValid.setTextColor(Color.rgb(255, 168, 44));

        }
        else{
            holder.tickValid.setTextColor(holder.defaultValidColors);
        }
        // Runs on every bind so a recycled row's image view is pointed at the new ticket's logo.
        ImageLoader.getInstance().displayImage(ticket.getTickLogo(), holder.imageView, AccupassApplication.ticketimgOptions);

        return convertView;
    }

    /**
     * Per-row cache of the child views, plus the status view's default colors.
     */
    class ViewHolder
    {
        TextView tickName;
        TextView tickType;
        TextView tickPhone;
        TextView tickPrice;
        TextView tickValid;
        CircleImageView imageView;
        ColorStateList defaultValidColors;
    }
    /**
     * Same effect as setList: it swaps the backing list and then refreshes.
     */
    public void notifyDataSetChanged(ArrayList<TicketInfo> ticketInfos) {
        this.ticketInfos = ticketInfos;
        notifyDataSetChanged();
    }
    /**
     * Must be larger than the highest value getItemViewType returns, which is 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        TicketInfo ticket = (TicketInfo)getItem(position);
        // '有效票' maps to type 0. '已验票' and every other status fall through to type 1, so '待审核' is
        // also type 1.
        switch(ticket.getTickValid()){
            case "有效票":
                return 0;
            case "已验票":
                return 1;
        }
        return 1;
    }
}
