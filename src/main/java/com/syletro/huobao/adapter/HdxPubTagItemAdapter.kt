/*
 * Shows one tag through two overlapping text views with the same title, one for the selected look
 * and one for the plain look. The item's select flag decides which of the two is hidden. A tap on
 * the row passes the view and the tag entity to the shared listener.
 */
package com.syletro.huobao.adapter

import com.syletro.huobao.R
import com.syletro.lib_base.entity.HdxPubTagEntity
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HdxPubTagItemAdapter(var listener : ItemClickPresenter<HdxPubTagEntity>) : BaseQuickAdapter<HdxPubTagEntity, BaseViewHolder>(R.layout.layout_pub_tag_item_item,null) {

    override fun convert(holder: BaseViewHolder, item: HdxPubTagEntity) {
        holder.setText(R.id.tv_title_en,item.title)
        holder.setText(R.id.tv_title_sel,item.title)
        holder.setGone(R.id.tv_title_en,item.select)
        holder.setGone(R.id.tv_title_sel,!item.select)

        holder.itemView.onClickFirst {
            listener.onItemClick(it,item)
        }
    }
}
