/*
 * A ListView adapter for ticket rows built from ticklist_item. getItemViewType groups rows by
 * ticket status, check state and refund status so that ListView recycles only rows of the same
 * kind. ViewHolder.setData fills in the holder's name, phone, ticket type and price, then a status
 * label whose text and colour depend on the status, then a circular avatar loaded with Glide. When
 * a listener was given to the constructor, tapping a row passes its HdxTicketsInfoBean to that
 * listener.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.ui.widget.CircleImageView;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.helper.util.GeneralUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HdxTicketListAdapter extends BaseListAdapter<HdxTicketsInfoBean> {

    /**
     * Stays null when the two-argument constructor is used; rows then get no click handler.
     */
    private HdxTicketListAdapterOnClickListener listener;

    public HdxTicketListAdapter(Context context, List<HdxTicketsInfoBean> items) {
        super(context, items);
    }

    public HdxTicketListAdapter(Context context, List<HdxTicketsInfoBean> items, HdxTicketListAdapterOnClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // The row is inflated once and its holder stored in the tag; recycled rows reuse the
        // holder and are rebound below.
        if (null == convertView) {
            convertView = UIUtils.inflate(mContext, R.layout.ticklist_item);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.setData(getItem(position));
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        HdxTicketsInfoBean bean = getItem(position);

        int type = 1;
        switch (bean.getStatus()) {
            case 0:
                if (!bean.getIsCheck() || bean.getMaxvalidatetimes() > bean.getValidatetimes()) {
                    type = 0;
                } else {
                    // 已验票
                    type = 1;
                }
                break;
            case 1:
                type = -1;
                break;
            case 2:
                if(bean.getRefundstatus()!=null && bean.getRefundstatus().equals("4")){
                    type = 4;
                }else{
                    type = 2;
                }
                break;
            case 3:
            case 4:
                type = 4;
                break;
            default:
                type = 1;
                break;

        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Five types cover the values 0 to 4 that getItemViewType can return besides -1.
        return 5;
    }

    private class ViewHolder {
        TextView tickName, tickType, tickPhone, tickPrice, tickValid;

        CircleImageView imageView;
        LinearLayout llRoot;

        public ViewHolder(View root) {
            tickName = (TextView) root.findViewById(R.id.tickitem_name);
            tickType = (TextView) root.findViewById(R.id.tickitem_type);
            tickPhone = (TextView) root.findViewById(R.id.tickitem_phone);
            tickPrice = (TextView) root.findViewById(R.id.tickitem_price);
            tickValid = root.findViewById(R.id.tickitem_valid);
            imageView = root.findViewById(R.id.tickitem_logo);
            llRoot = root.findViewById(R.id.ll_root);
        }

        public void setData(final HdxTicketsInfoBean ticketInfo) {

            tickName.setText(ticketInfo.getUsername());

            // The raw phone number passes through GeneralUtils.showPhone before it is shown.
            tickPhone.setText(GeneralUtils.INSTANCE.showPhone(ticketInfo.getUserphone()));

            tickType.setText(ticketInfo.getTickettype());

            String price = ticketInfo.getPrice();
            // A null price is shown as the free-ticket string from resources.
            if (null == price) {
                tickPrice.setText(mContext.getString(R.string.str_free));
            } else {
                tickPrice.setText(price);
            }

            // The title must be non-null, since equals is called on it. For this title the price
            // text is replaced with "主动出票".
            if (ticketInfo.getTitle().equals("公关票")) {
                tickType.setText(ticketInfo.getTickettype());
                tickPrice.setText("主动出票");
            }

            // The label depends only on the status and isCheck, not on the remaining validation
            // count that getItemViewType also uses. A checked ticket with validations left
            // therefore reads "已验票" but is still view type 0.
            switch (ticketInfo.getStatus()) {
                case 0:
                    if (ticketInfo.getIsCheck()) {
                        // 已验票
                        tickValid.setText("已验票");

                        tickValid.setTextColor(mContext.getResources().getColor(R.color.pop_item_text_warning_color));
                    } else {
                        // 有效票
                        tickValid.setText("有效票");
                        tickValid.setTextColor(Color.rgb(33, 188, 34));
                    }
                    // The event is loaded from the database on every bind. For acttype 2 only the
                    // label of an unchecked ticket changes to "有效订单", and the colour set above is kept.
                    ActivityContentBean bean = DbHelper.loadEventById(EventUtils.getEventId());
                    if (!ticketInfo.getIsCheck() && com.syletro.huobao.util.GeneralUtils.isNotNull(bean) && bean.getActtype() == 2) {
                        tickValid.setText("有效订单");
                    }
                    break;
                case 3:
                    tickValid.setText("已取消");
                    tickValid.setTextColor(mContext.getResources().getColor(R.color.text_hint));

                    break;
                case 2:
                    // 待审核
                    tickValid.setText("待审核");
                    // When refundstatus is "4" only the text changes; the orange colour set below
                    // still applies.
                    if(ticketInfo.getRefundstatus()!=null && ticketInfo.getRefundstatus().equals("4")){
                        tickValid.setText("助力中");
                    }

                    tickValid.setTextColor(Color.rgb(255, 168, 44));

                    break;
                case 1:
                    // 待支付
                    tickValid.setText("待支付");
                    tickValid.setTextColor(mContext.getResources().getColor(R.color.under_review));
                    break;
                case 4:
                    tickValid.setText("已取消");
                    tickValid.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                    break;


                default:
                    break;

            }

            // Avatars are cropped to a circle, and white is shown while loading or on failure;
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(ticketInfo.getUserlogo())
                    .apply(requestOptions)
                    .into(imageView);

            // The click handler is attached only when a listener exists, and each bind replaces it
            // so the captured ticket matches the row.
            if (null != listener) {
                llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.hdxTicketListOnClickListener(ticketInfo);
                    }
                });
            }

        }
    }
}
