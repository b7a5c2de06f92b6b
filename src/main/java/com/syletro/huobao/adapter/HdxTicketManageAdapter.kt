/*
 * Shows one ticket per row: name, masked phone, ticket type, a price label, a colored status text
 * and a round avatar. Below these is a menu of print, check and audit buttons, each shown or
 * hidden by the ticket's status. Every clickable view calls the single onAction callback with the
 * tapped view and the ticket, so the caller tells the actions apart by the view. The event type is
 * read from the database once and only changes the wording for valid, unchecked tickets.
 */
package com.syletro.huobao.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.syletro.huobao.R
import com.syletro.huobao.model.HdxTicketsInfoBean
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.tools.helper.util.GeneralUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HdxTicketManageAdapter(
    private val onAction: (View, HdxTicketsInfoBean) -> Unit
) : BaseQuickAdapter<HdxTicketsInfoBean, BaseViewHolder>(R.layout.layout_hdx_ticket_manage_item, null) {

    /** 当前活动的类型，未找到活动时为 0 */
    private val actType by lazy {
        // The lazy value is loaded on the first bind and kept for the life of this adapter, so
        // later changes to the current event id are not seen.
        DbHelper.loadEventById(EventUtils.getEventId())?.acttype ?: 0
    }

    private val circleOptions by lazy {
        // Built once and shared by all rows. The avatar is cropped to a circle, shows white while
        // loading or on error, and is cached on disk in every form.
        RequestOptions()
            .centerCrop().circleCrop()
            .placeholder(R.color.white)
            .error(R.color.white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    override fun convert(holder: BaseViewHolder, item: HdxTicketsInfoBean) {
        val context = holder.itemView.context
        holder.setText(R.id.tickitem_name, item.username ?: "")
        holder.setText(R.id.tickitem_phone, GeneralUtils.showPhone(item.userphone ?: ""))
        holder.setText(R.id.tickitem_type, item.tickettype ?: "")
        val tvPrice = holder.getView<TextView>(R.id.tickitem_price)
        // A ticket with this title shows a fixed label instead of a price. Any other ticket shows
        // its price, or the free string when the price is null or empty.
        if (item.title == "公关票") {
            tvPrice.text="主动出票"
        } else{
            if (item?.price.isNullOrEmpty()) {
                tvPrice.text=  context.getString(R.string.str_free)
            } else {
                tvPrice.text= item.price
            }
        }
        applyStatus(holder.getView<TextView>(R.id.tickitem_valid), item)
        Glide.with(context).load(item.userlogo).apply(circleOptions)
            .into(holder.getView<ImageView>(R.id.tickitem_logo))
        // A tap on the whole row also goes to onAction, so the caller must check the root view's
        // id to tell it apart from a menu button.
        holder.getView<View>(R.id.ll_root).setOnClickListener { onAction(it, item) }
        val tvPrint = holder.getView<TextView>(R.id.tv_print)
        val tvCheck = holder.getView<TextView>(R.id.tv_check)
        val tvAudit = holder.getView<TextView>(R.id.tv_audit)
        // Print shows for any status-0 ticket, and check shows only while it is unchecked. Audit
        // shows for status 2 unless refundstatus is "4". Example: status 0 with isCheck true
        // leaves only print visible.
        tvPrint.isVisible = item.status == 0
        tvCheck.isVisible = item.status == 0 && !item.isCheck
        tvAudit.isVisible = item.status == 2 && item.refundstatus != "4"
        // The menu bar is hidden when no button is visible, as with status 1, 3 or 4.
        holder.getView<View>(R.id.ll_menu).isVisible =
            tvPrint.isVisible || tvCheck.isVisible || tvAudit.isVisible
        tvPrint.setOnClickListener { onAction(it, item) }
        tvCheck.setOnClickListener { onAction(it, item) }
        tvAudit.setOnClickListener { onAction(it, item) }
    }

    /**
     * 按票的状态设置状态文字与颜色
     */
    private fun applyStatus(statusView: TextView, item: HdxTicketsInfoBean) {
        // Status 0 is split into checked and unchecked. The unchecked text depends on actType
        // being 2. Both status-2 texts use the same orange, and status 3 and 4 share one text and
        // color. Any other status code shows the server's statusstr, or empty when it is null, and
        // sets no color. The recycled view therefore keeps the color it was last given.
        when (item.status) {
            0 -> if (item.isCheck) {
                statusView.text = "已验票"
                statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.pop_item_text_warning_color))
            } else {
                statusView.text =if (actType==2) "有效订单" else "有效票"
                statusView.setTextColor(Color.rgb(33, 188, 34))
            }
            1 -> {
                statusView.text = "待支付"
                statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.under_review))
            }
            2 -> {
                if (item.refundstatus == "4") {
                    statusView.text = "助力中"
                    statusView.setTextColor(Color.rgb(0xFF, 0xA8, 0x2C))
                } else {
                    statusView.text = "待审核"
                    statusView.setTextColor(Color.rgb(0xFF, 0xA8, 0x2C))
                }
            }
            3, 4 -> {
                statusView.text = "已取消"
                statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.text_hint))
            }
            else -> statusView.text = item.statusstr ?: ""
        }
    }
}
