/*
 * Shows banner pages where each page is itself a list of BannerEntity items, laid out in a nested
 * RecyclerView. onCreateHolder inflates the page layout, and the holder looks up the inner list.
 * onBindView then fills that list with a fresh SingleTypeAdapter, whose item clicks open
 * WebActivity with the item's url and title.
 */
package com.syletro.huobao.activity.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.model.BannerEntity
import com.syletro.lib_base.widget.banner.adapter.BannerAdapter
import com.syletro.lib_base.widget.banner.util.BannerUtils
import com.syletro.tools.bind.setLayoutManagerHorizontal
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter

class NoticesAdapter(list: List<List<BannerEntity>>) : BannerAdapter<List<BannerEntity>, NoticesAdapter.NoticesViewHolder>(list) {

    override fun onBindView(holder: NoticesViewHolder, data: List<BannerEntity>, position: Int, size: Int) {
        // The page's items are copied into a new observable list because SingleTypeAdapter takes
        // an ObservableList, so later changes to data are not seen by the adapter.
        val adapterData = ObservableArrayList<BannerEntity>()
        adapterData.addAll(data)
        holder.recyclerView?.run {
            if (layoutManager == null) {
                setLayoutManagerHorizontal(false)
            }
        }
        // A new adapter is built on every bind and replaces whatever the recycled holder showed
        // before; the !! requires the page layout to contain rv_bulletin.
        val adapter: SingleTypeAdapter<BannerEntity> = SingleTypeAdapter<BannerEntity>(
                holder.recyclerView!!.context,
                R.layout.layout_system_information_item,
                adapterData as ObservableList<BannerEntity>?
        )
        adapter.itemPresenter = object : ItemClickPresenter<BannerEntity> {
            override fun onItemClick(v: View?, item: BannerEntity) {
                WebActivity.newInstant(
                        holder.recyclerView!!.context,
                        item.url, item.title)
            }

        }
        holder.recyclerView?.run {
            // The layout manager is set only when missing, so a recycled holder keeps the one it
            // already has.
            if (layoutManager == null) {
                setLayoutManagerHorizontal(false)
            }
            this.adapter = adapter
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticesViewHolder {
        return NoticesViewHolder(BannerUtils.getView(parent, R.layout.layout_banner_event2))
    }

    class NoticesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var recyclerView: RecyclerView? = view.findViewById(R.id.rv_bulletin)
    }

}
