/*
 * Renders membership plan cards with title, price, unit, description, count and button text, and
 * styles each card by its list position. Positions 0 and 1 share the first style set, while 2 and
 * 3 each get their own. Tapping a card passes its entry to the listener.
 */
package com.syletro.huobao.adapter

import com.syletro.huobao.R
import com.syletro.huobao.model.EventTopVipEntity
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.inter.OnClickItemListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

public class EventTopVipAdapter(
    listener: OnClickItemListener<EventTopVipEntity>,
) : BaseQuickAdapter<EventTopVipEntity, BaseViewHolder>(R.layout.layout_event_top_vip_item, null) {

    var listener: OnClickItemListener<EventTopVipEntity>

    init {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: EventTopVipEntity) {
        holder.setText(R.id.single, item.single)
            .setText(R.id.unit, item.unit)
            .setText(R.id.des, item.des)
            .setText(R.id.price, item.price)
            .setText(R.id.num, item.num)
            .setText(R.id.button, item.button)
            .setText(R.id.title, item.title)
        // A null or empty single value hides its view.
        holder.setGone(R.id.single, GeneralUtils.isNullOrZeroLenght(item.single))

        //背景颜色1-4


        when (holder.position) {
            0, 1 -> {
                holder.setBackgroundResource(R.id.title, R.drawable.bg_event_top_vip1)
                holder.setTextColorRes(R.id.price, R.color.event_top1)
                holder.setTextColorRes(R.id.unit, R.color.event_top1)
                holder.setBackgroundResource(R.id.button, R.drawable.bg_event_top_buttom1)
            }
            2 -> {
                holder.setBackgroundResource(R.id.title, R.drawable.bg_event_top_vip2)
                holder.setTextColorRes(R.id.price, R.color.event_top2)
                holder.setTextColorRes(R.id.unit, R.color.event_top2)
                holder.setBackgroundResource(R.id.button, R.drawable.bg_event_top_buttom2)
            }
            3 -> {
                holder.setBackgroundResource(R.id.title, R.drawable.bg_event_top_vip3)
                holder.setTextColorRes(R.id.price, R.color.event_top3)
                holder.setTextColorRes(R.id.unit, R.color.event_top3)
                holder.setBackgroundResource(R.id.button, R.drawable.bg_event_top_buttom3)
            }
        }

        // Plain setOnClickListener replaces any earlier listener on the recycled row view, so only
        // the current item is reported.
        holder.itemView.setOnClickListener {
            listener.onItemClickListener(item)
        }
    }
}
