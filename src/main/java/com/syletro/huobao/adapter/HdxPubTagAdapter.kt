/*
 * Binds each tag group to a row with its title and a nested four-column grid of its tags, drawn by
 * HdxPubTagItemAdapter, which receives this adapter's click listener. Each tag string becomes a
 * new HdxPubTagEntity with a category number picked from the group title and a select flag. Call
 * setTag before rows are bound, because convert reads tagStr when it builds these child entities.
 */
package com.syletro.huobao.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syletro.huobao.R
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.entity.HdxPubTagEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HdxPubTagAdapter(var listener : ItemClickPresenter<HdxPubTagEntity>) : BaseQuickAdapter<HdxPubTagEntity, BaseViewHolder>(R.layout.layout_pub_tag_item,null) {

    /**
     * Holds the chosen tags as one string. When it is empty, no child entity has its select flag
     * set here.
     */
    var tagStr = ""

    fun setTag(tagString:String){
        tagStr = tagString
    }

    override fun convert(holder: BaseViewHolder, item: HdxPubTagEntity) {
        holder.setText(R.id.tv_title,item.title)
        // Maps the group title to a category number. Any title not listed gets 11, the same number
        // as the second entry.
        val category = when(item.title){
            "生活" -> 12
            "行业" -> 11
            "学习" -> 14
            "亲子" -> 13
            else -> 11
        }
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // The grid layout manager is created only once per RecyclerView, so a recycled row keeps
        // the one it already has.
        if (rv.layoutManager == null){
            rv.layoutManager = GridLayoutManager(context,4)
        }
        if (GeneralUtils.isNotNullOrZeroSize(item.tags)){
            val adapter=HdxPubTagItemAdapter(listener)
            adapter.setList(item.tags.map {
                HdxPubTagEntity().apply {
                    this.category = category
                    this.title = it
                    // Selection is a substring test. For example, tag "ab" counts as selected when
                    // tagStr is "xabc". With an empty tagStr, select keeps the entity's default
                    // value.
                    if (GeneralUtils.isNotNullOrZeroLenght(tagStr)) {
                        this.select =  tagStr.contains(it)
                    }
                }
            })
            rv.adapter=adapter
        } else {
            // Clearing the adapter stops a recycled row from showing the tags of the group it held
            // before.
            rv.adapter = null
        }
    }

}
