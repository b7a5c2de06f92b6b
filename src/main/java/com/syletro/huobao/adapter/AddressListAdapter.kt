/*
 * Binds address entries into rows showing name, address and a selection mark, and keeps the list
 * single-select: a tap moves the mark to the tapped entry before the listener hears of it.
 */
package com.syletro.huobao.adapter

import com.syletro.huobao.R
import com.syletro.lib_base.entity.AddressEntity
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

public class AddressListAdapter(
    listener: ItemClickPresenter<in AddressEntity>,
) : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.layout_address_poi, null) {

    var listener: ItemClickPresenter<in AddressEntity>

    init {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AddressEntity) {
        holder
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_address, item.address)
        holder.setVisible(R.id.iv_sel, item.sel)


        holder.itemView.onClickFirst {
            // Uses equality, so every entry equal to item becomes selected and all others are
            // cleared; the full refresh then redraws each row's mark.
            data.map { it.sel = it == item }
            notifyDataSetChanged()
            listener.onItemClick(it, item)
        }

    }
}
