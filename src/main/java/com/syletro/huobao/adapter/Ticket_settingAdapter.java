/*
 * Renders each ticket type of a list as a row showing name, price, review note, description, sales
 * state, order and validity windows and sold count, and hands row actions back to the hosting
 * screen. getView reuses a row through the TicketViewHolder kept in the view tag, then rebinds
 * every field and click listener for the item at that position. Pause and delete taps go to the
 * TicketCallBackListener given in the constructor, while the settings tap opens CreateActiivity
 * with the ticket and its position. Sales state comes from comparing the order window with the
 * current time, or, when the ticket has no order window, with a time read from shared storage
 * under "DATA".
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.CreateActiivity;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.GeneralUtils;

import java.util.Date;
import java.util.List;

public class Ticket_settingAdapter extends BaseAdapter {
    /**
     * Click handler that flips its own salesPaused flag on each tap of the pause icon or pause
     * text and swaps the icon and label to match; the flag lives in the listener instance, so each
     * instance keeps its own state.
     */
    class MyAdapterListener implements View.OnClickListener {
        // 当前自动序号
        private int position;
        // 当前布局的文本
        private TextView tv;
        // 当前图标
        private ImageView iv;
        // 开启和暂停的状态标志
        private boolean salesPaused = false;

        public MyAdapterListener(int position, TextView tv, ImageView iv) {
            super();
            this.position = position;
            this.tv = tv;
            this.iv = iv;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The icon case has no break, so it falls through and is handled the same way as
                // the pause text.
                case R.id.iv_pause:

                case R.id.tv_ticket_pause:// 暂停
                    // salesPaused starts false, so the first click shows the start icon and "开始售票", and
                    // the second click goes back to pause.
                    salesPaused = !salesPaused;
                    if (!salesPaused) {
                        iv.setBackgroundResource(R.mipmap.ic_ticke_pause);
                        tv.setText("暂停售票");
                    } else {
                        iv.setBackgroundResource(R.mipmap.ic_ticke_start);
                        tv.setText("开始售票");
                    }
                    break;
            }
        }

    }

    public Context mContext;
    public List<TicketTypeBean> list;
    private TicketCallBackListener callBack;

    public Ticket_settingAdapter(Context context, List<TicketTypeBean> list, TicketCallBackListener callBack) {
        super();
        this.mContext = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null check here: the list must be non-null and the position
        // in range.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the ticket.
        return position;
    }

    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        View view = null;
        TicketViewHolder holder = null;
        // A new row is inflated and its views looked up only when there is no view to recycle; a
        // recycled row brings its holder back from the tag.
        if (null == arg1) {
            view = View.inflate(mContext, R.layout.ticket_xinxi_item, null);
            holder = new TicketViewHolder(view);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (TicketViewHolder) view.getTag();
        }

        // Listeners are set again on every bind because a recycled row would otherwise still act
        // on the ticket it showed before; each closure captures this position's ticket.
        final TicketTypeBean ticketTypeBean = list.get(position);

        holder.tvPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.pause(ticketTypeBean);
            }
        });
        holder.ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.pause(ticketTypeBean);
            }
        });

        // 设置标题显示
        holder.tvTitle.setText(ticketTypeBean.getName());
        // 设置价格显示
        if (Double.valueOf(ticketTypeBean.getAmount()) > 0) {
            holder.tvPrice.setText("￥" + ticketTypeBean.getAmount());
        } else {
            holder.tvPrice.setText("免费");
        }
        // 设置审核显示
        if (ticketTypeBean.isReview()) {
            holder.tvShenhe.setText("审：购买此票种需要主办方审核");
            holder.tvShenhe.setVisibility(View.VISIBLE);
        } else {
            holder.tvShenhe.setText("审：购买此票种无需主办方审核");
            holder.tvShenhe.setVisibility(View.GONE);

        }
        // 设置说明
        holder.tvShuoming.setText("票种说明：" + ticketTypeBean.getExplain());

        // 设置开启和暂停
        try {
            // This stored time is used only when the ticket has no order start time.
            String mActivityendtime = AccupassApplication.sharedUtils.readString("DATA");
            String orderavleDateStart = ticketTypeBean.getOrderavleDateStart();
            if (orderavleDateStart != null && !orderavleDateStart.equals("")) {// 有订票时间
                // Both sides are compared in seconds, the current time in milliseconds being
                // divided by 1000. Inside the open window the state is 尚未售票 with nothing sold and
                // 售票中 otherwise, and a status of 1 overrides either with 售票已暂停.
                if (TimeUtil.formatTimeLongT(ticketTypeBean.getOrderavleDateEnd()) > new Date().getTime() / 1000
                        && TimeUtil.formatTimeLongT(orderavleDateStart) < new Date().getTime() / 1000) {
                    if (ticketTypeBean.getSoldnumber() == 0) {
                        holder.tvState.setText("尚未售票");
                        holder.tvState.setTextColor(0xffe3a81a);
                    } else {
                        holder.tvState.setText("售票中");
                        holder.tvState.setTextColor(0xff22b150);
                    }
                    if (ticketTypeBean.getStatus() == 1) {
                        holder.tvState.setText("售票已暂停");
                        holder.tvState.setTextColor(0xffe3a81a);
                    }
                } else if (TimeUtil.formatTimeLongT(orderavleDateStart) > new Date().getTime() / 1000) {
                    holder.tvState.setText("售票未开始");
                    holder.tvState.setTextColor(0xffe3a81a);
                }else if(TimeUtil.formatTimeLongT(ticketTypeBean.getOrderavleDateEnd()) < new Date().getTime() / 1000){
                    holder.tvState.setText("售票已结束");
                    holder.tvState.setTextColor(0xfffb384a);
                }
            } else {// 没有订票时间
                // Without an order window the shared "DATA" time acts as the end of sales; before
                // it, the same sold-count rule as above picks the state.
                if (TimeUtil.formatTimeLong(mActivityendtime) < new Date().getTime() / 1000) {
                    holder.tvState.setText("售票已结束");
                    holder.tvState.setTextColor(0xfffb384a);
                } else {
                    if (ticketTypeBean.getSoldnumber() == 0) {
                        holder.tvState.setText("尚未售票");
                        holder.tvState.setTextColor(0xffe3a81a);
                    } else {
                        holder.tvState.setText("售票中");
                        holder.tvState.setTextColor(0xff22b150);
                    }
                }

            }

            // 有人购买,暂停开启 ;无人购买,删除
            if (ticketTypeBean.getSoldnumber() == 0) {// 无人购买
                holder.tvPause.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvPause.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.GONE);
            }
            //暂停开启
            if(ticketTypeBean.getStatus() == 1){
                // This runs after both branches, so a paused ticket shows 售票已暂停 even when sales
                // have otherwise ended or there is no order window.
                holder.tvState.setText("售票已暂停");
                holder.tvState.setTextColor(0xffe3a81a);
            }
            // Status 0 offers 暂停售票; any other status offers 开启售票.
            holder.tvPause.setText(ticketTypeBean.getStatus()==0?"暂停售票":"开启售票");
        } catch (Exception e) {
            holder.tvState.setText("");
            holder.tvPause.setVisibility(ticketTypeBean.getSoldnumber() == 0 ? View.GONE : View.VISIBLE);
            holder.tvDelete.setVisibility(ticketTypeBean.getSoldnumber() == 0 ? View.VISIBLE : View.GONE);
            holder.tvPause.setText(ticketTypeBean.getStatus()==0?"暂停售票":"开启售票");
        }
        //设置订机时间
        if(ticketTypeBean.getOrderavleDateStart() == null || ticketTypeBean.getOrderavleDateStart().equals("")){
            holder.llBook.setVisibility(View.GONE);
        }else {
            holder.llBook.setVisibility(View.VISIBLE);
            // Each end is formatted by TimeUtil.getYYMMDDHM and the two are joined with 至.
            holder.tvBook.setText(TimeUtil.getYYMMDDHM(ticketTypeBean.getOrderavleDateStart()) + "至" + TimeUtil.getYYMMDDHM(ticketTypeBean.getOrderavleDateEnd()));
        }
        //设置有效期
        if(GeneralUtils.INSTANCE.isNullOrZeroLenght(ticketTypeBean.getValidityPeriodStart())){
            holder.llValidity.setVisibility(View.GONE);
        }else {
            holder.llValidity.setVisibility(View.VISIBLE);
            holder.tvValidity.setText(TimeUtil.getYYMMDDHM(ticketTypeBean.getValidityPeriodStart()) + "至" + TimeUtil.getYYMMDDHM(ticketTypeBean.getValidityPeriodEnd()));
        }
        // 设置人数
        if (Integer.valueOf(ticketTypeBean.getQuantity()) > 0) {
            // A positive quantity is a cap, so 3 sold of 50 shows "3/50"; a quantity of 0 or less
            // means no cap and the same sales show "3/不限".
            holder.tvCount.setText(ticketTypeBean.getSoldnumber() + "/" + ticketTypeBean.getQuantity());
        } else {
            holder.tvCount.setText(ticketTypeBean.getSoldnumber() + "/不限");
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.delete(ticketTypeBean);
            }
        });
        //设置
        holder.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums the quantity of every ticket type in the list, not just this row's; for
                // quantities 100, 50 and 0 the total is 150.
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    count = count + Integer.valueOf(list.get(i).getQuantity());
                }
                // The total is written under Config.maxinstanceIs only when the value under
                // Config.maxinstance is not -1, the fallback passed to readInt.
                if (AccupassApplication.sharedUtils.readInt(Config.maxinstance, -1) != -1) {
                    AccupassApplication.sharedUtils.writeInt(Config.maxinstanceIs, count);
                }
                // 设置
                Intent eidtIntent = new Intent(mContext, CreateActiivity.class);
                Bundle bundle = new Bundle();
                // The edit request code, the ticket and its row position travel together under the
                // key EDIT_TICKET_CODE, so the opened screen receives both the ticket and the row
                // it came from.
                bundle.putSerializable("EDIT_TICKET_CODE", new PublishChangeType(PublishRequestCode.EDIT_TICKET_CODE, ticketTypeBean, position));
                eidtIntent.putExtras(bundle);
                mContext.startActivity(eidtIntent);
            }
        });

        return view;
    }

    /**
     * Holds the row's views, found once when the row is inflated, so rebinding a recycled row
     * skips repeated findViewById lookups.
     */
    public class TicketViewHolder {
        private LinearLayout llBook;//订机期
        private LinearLayout llValidity;//有效期
        public TextView tvTitle;
        public TextView tvState;//状态
        public TextView tvPrice;
        public TextView tvCount;
        public TextView tvShenhe;
        public TextView tvShuoming;
        public TextView tvDelete;
        public TextView tvSetting;
        public TextView tvPause;
        public TextView tvBook;
        public TextView tvValidity;//有效期
        public ImageView ivPause;
        public ImageView ivSeting;

        public TicketViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_ticket_title);
            tvState = (TextView) view.findViewById(R.id.tv_ticket_state);
            tvPrice = (TextView) view.findViewById(R.id.tv_ticket_price);
            tvCount = (TextView) view.findViewById(R.id.tv_ticket_count);
            tvShenhe = (TextView) view.findViewById(R.id.tv_ticket_shenhe);
            tvShuoming = (TextView) view.findViewById(R.id.tv_ticket_shuoming);
            tvDelete = (TextView) view.findViewById(R.id.tv_ticket_delete);
            tvSetting = (TextView) view.findViewById(R.id.tv_ticket_setting);
            tvPause = (TextView) view.findViewById(R.id.tv_ticket_pause);
            tvBook = (TextView) view.findViewById(R.id.tv_book);
            tvValidity = (TextView) view.findViewById(R.id.tv_validity);
            ivPause = (ImageView) view.findViewById(R.id.iv_pause);
            ivSeting = (ImageView) view.findViewById(R.id.iv_setting);
            llBook = (LinearLayout) view.findViewById(R.id.ll_book);
            llValidity = (LinearLayout) view.findViewById(R.id.ll_validity);
        }
    }

    /**
     * Implemented by the hosting screen; getView calls pause from the pause text or icon and
     * delete from the delete text, each time passing that row's ticket.
     */
    public interface TicketCallBackListener {
        void start(TicketTypeBean ticketTypeBean);

        void pause(TicketTypeBean ticketTypeBean);

        void delete(TicketTypeBean ticketTypeBean);
    }
}
