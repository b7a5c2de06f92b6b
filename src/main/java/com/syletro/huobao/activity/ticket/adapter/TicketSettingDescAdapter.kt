package com.syletro.huobao.activity.ticket.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syletro.huobao.R

/**
 * The points of one payment option; they take the main color while that option is chosen.
 */
class TicketSettingDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_ticket_setting_desc_item) {

    private var selected = false

    fun upSel(selected: Boolean) {
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_desc, item)
        holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(context, if (selected) R.color.main_color else R.color.c9))
    }
}
