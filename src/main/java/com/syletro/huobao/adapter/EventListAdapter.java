/*
 * Binds each ActivityContentBean into a listitem_event row, choosing which badges and action
 * buttons show from the event's privacy flag, activity type and status code. convert first hides
 * every optional view and then reveals only the ones the current case needs, because rows are
 * recycled and would otherwise keep the previous bean's visibility. Every button hands the bean to
 * one EventListAdapterOnClickListener with an action code: 1 manage, 4 edit, 5 promote, 6
 * rejection reason, 7 audit reason. A tap on the whole row uses the one-argument overload instead.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.inter.EventListAdapterOnClickListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 活动列表适配器
 */
public class EventListAdapter extends BaseQuickAdapter<ActivityContentBean, BaseViewHolder> {
    /**
     * Parsed from the "HDX_USER" JSON in shared storage by the listener constructor, or replaced
     * through setUserBean; it stays null when no stored JSON exists.
     */
    private HdxUserBean userBean;

    /**
     * Leaves listener null, so every click handler set up in convert does nothing for rows built
     * through this constructor; the context argument is not used.
     */
    public EventListAdapter(Context context, List<ActivityContentBean> datas) {
        super(R.layout.listitem_event, datas);
    }

    /**
     * Receives all row and button clicks; each handler checks it for null before calling.
     */
    private EventListAdapterOnClickListener listener;

    public EventListAdapter(List<ActivityContentBean> datas, EventListAdapterOnClickListener listener) {
        super(R.layout.listitem_event, datas);
        this.listener = listener;
        // The stored user is only parsed when the string is non-empty, so a missing or empty entry
        // leaves userBean null.
        String json = AccupassApplication.sharedUtils.readString("HDX_USER");
        if (!DataUtils.isEmpty(json)) {
            userBean = (HdxUserBean) JsonUtil.stringToObject(json, HdxUserBean.class);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityContentBean bean) {
        ImageView imageView = holder.getView(R.id.imgItem);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        TextView tvTitle = holder.getView(R.id.tvItemTitle);
        TextView tvItemAddress = holder.getView(R.id.tvItemAddress);
        TextView tv_hint_stat = holder.getView(R.id.tv_hint_stat);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemState = holder.getView(R.id.tvItemState);
        TextView bt_hint_view = holder.getView(R.id.bt_hint_view);

        // Reset the four marker views to gone before deciding, since a recycled row may still show
        // markers from the bean it held before.
        holder.setGone(R.id.tv_reason, true);
        holder.setGone(R.id.tv_show, true);
        holder.setGone(R.id.isprivate, true);
        holder.setGone(R.id.tv_audit, true);
        holder.setText(R.id.tv_time, "发布时间：" + bean.getCreateDate());

        // Private events normally show the private tag, but when an admin views a private event
        // whose status is not 4 (ended), the rejection-reason link is shown instead; public events
        // show tv_show.
        if (bean.isIsprivate()) {
            if (bean.getIsAdmin() && bean.getStatus() != 4) {
                holder.setGone(R.id.tv_reason, false);
            } else {
                holder.setGone(R.id.isprivate, false);//私密标识
            }
        } else {
            holder.setGone(R.id.tv_show, false);
        }
        NormalBindKt.setImageUriCenterCropRadius(imageView, bean.getLogo(), 10);
        tvTitle.setText(bean.getTitle());
        tvItemTime.setText("");

        // Acttype 2 is drawn as an online event with a fixed label in place of an address; every
        // other type shows addr followed by area and makes the state label visible. Both branches
        // format the same start and end strings with mode 3.
        if (bean.getActtype() == 2) {
            tvItemAddress.setText("线上活动");
            tvItemTime.setText(TimeUtil.getTimeAreaStrHome(3, bean.getStrStartTime(), bean.getStrEndTime()));
        } else {
            tvItemState.setVisibility(View.VISIBLE);
            tvItemAddress.setText(bean.getAddr() + bean.getArea());
            tvItemTime.setText(TimeUtil.getTimeAreaStrHome(3, bean.getStrStartTime(), bean.getStrEndTime()));
        }


        tv_hint_stat.setText("");
        tv_hint_stat.setVisibility(View.VISIBLE);
        // Default manage action (code 1) for the hint button; the status cases below replace it
        // for 0, 1, 4 and 5, while status 2 keeps this one.
        bt_hint_view.setOnClickListener((v) -> {
            if (listener != null) {
                listener.eventOnClickListener(bean, 1);
            }
        });

        // Hide the three action views so each status case starts from none and reveals only its
        // own.
        holder.setGone(R.id.tv_edit, true);
        holder.setGone(R.id.tv_promote, true);
        holder.setGone(R.id.bt_hint_view, true);

        tv_hint_stat.setText("");
        // Status picks the state label, colour and visible actions: 0 draft, 1 live, 2 not
        // started, 4 ended, 5 under review. Any other value, such as 3 or a negative, is shown as
        // cancelled.
        switch (bean.getStatus()) {
            case 0:  // 草稿
                // Drafts hide the privacy markers chosen above, so for status 0 none of the
                // private tag, tv_show or tv_reason appears.
                holder.setGone(R.id.tv_reason, true);
                holder.setGone(R.id.tv_show, true);
                holder.setGone(R.id.isprivate, true);
                tvItemState.setText("草稿");
                tvItemState.setTextColor(0xFF21BC22);
                // A draft carrying a non-empty rejection reason failed review, so the audit link
                // is revealed; tapping it sends action code 7.
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getRejectedReason())) {  //审核不通过
                    holder.setGone(R.id.tv_audit, false);
                }
                // For drafts the hint button's action becomes 4 (edit), the same code tv_edit
                // sends.
                bt_hint_view.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.eventOnClickListener(bean, 4);
                    }
                });
                holder.setGone(R.id.tv_edit, false);
                tv_hint_stat.setText("快发布活动，让更多人看到吧！");
                break;

            case 1:
                bt_hint_view.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.eventOnClickListener(bean, 1);
                    }
                });

                bt_hint_view.setText("管理");

                holder.setGone(R.id.tv_edit, false);
                holder.setGone(R.id.tv_promote, false);
                holder.setGone(R.id.bt_hint_view, false);
                // checkTime on the start and end values decides between the on-sale label and the
                // in-progress label.
                if (TimeUtil.checkTime(bean.getStart(), bean.getEnd())) {
                    tvItemState.setText("售票中");
                    tvItemState.setTextColor(0xFFFFA82C);
                } else {
                    tvItemState.setText("进行中");
                    tvItemState.setTextColor(0xFF21BC22);
                }

                break;
            case 2:  // 已创建未开始
                tvItemState.setText("未开始");
                tvItemState.setTextColor(0xFFFFA82C);
                holder.setGone(R.id.tv_edit, false);
                holder.setGone(R.id.tv_promote, false);
                holder.setGone(R.id.bt_hint_view, false);

                break;
            // Ended events expose only the manage button, with no edit or promote.
            case 4://  "已结束"
                bt_hint_view.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.eventOnClickListener(bean, 1);
                    }
                });

                holder.setGone(R.id.bt_hint_view, false);

                tvItemState.setText("已结束");
                tvItemState.setTextColor(0xFF999999);
                tv_hint_stat.setText("期待您的下一场活动！");

                break;
            case 5://审核中

                tvItemState.setText("审核中");
                tvItemState.setTextColor(0xFFFFA82C);
                holder.setGone(R.id.tv_edit, false);
                holder.setGone(R.id.tv_promote, false);
                holder.setGone(R.id.bt_hint_view, false);
                tv_hint_stat.setText("24小时内完成审核");
                bt_hint_view.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.eventOnClickListener(bean, 1);
                    }
                });
                break;
            // Reached for every status not listed above, leaving all three action views hidden.
            default:
                tvItemState.setTextColor(0xFF999999);
                tvItemState.setText("已取消");
                break;
        }


        // A row tap logs the whole bean as JSON before handing it to the single-argument listener
        // method.
        ll_item.setOnClickListener((v) -> {
            KLog.INSTANCE.e(JSON.toJSONString(bean));
            if (listener != null) {
                listener.eventOnClickListener(bean);
            }
        });

        holder.getView(R.id.tv_edit).setOnClickListener((v) -> {//编辑
            if (listener != null) {
                listener.eventOnClickListener(bean, 4);
            }
        });

        holder.getView(R.id.tv_promote).setOnClickListener((v) -> {//推广
            if (listener != null) {
                listener.eventOnClickListener(bean, 5);
            }
        });

        holder.getView(R.id.tv_reason).setOnClickListener((v) -> {//查看驳回原因
            if (listener != null) {
                listener.eventOnClickListener(bean, 6);
            }
        });

        holder.getView(R.id.tv_audit).setOnClickListener((v) -> {//查看审核原因
            if (listener != null) {
                listener.eventOnClickListener(bean, 7);
            }
        });


    }

    /**
     * Replaces the stored user and redraws every row through notifyDataSetChanged.
     */
    public void setUserBean(HdxUserBean userBean) {
        this.userBean = userBean;
        notifyDataSetChanged();
    }
}
