/*
 * Supplies banner pages that show an image with rounded corners and open the banner's URL when
 * tapped. The banner widget inflates the layout named by getLayoutId, createViewHolder wraps that
 * view in a view-binding holder, and bindData casts the holder back to that type to load the logo
 * and attach the click handler.
 */
package com.syletro.huobao.adapter

import android.view.View
import android.view.ViewGroup
import com.syletro.huobao.R
import com.syletro.huobao.databinding.LayoutBannerItemMoreBinding
import com.syletro.huobao.model.BannerEntity
import com.syletro.huobao.util.Utils
import com.syletro.lib_base.route.onClickFirst
import com.syletro.lib_base.route.setImageUriCenterCropRadius
import com.syletro.lib_base.widget.bannerview.BaseBannerAdapter
import com.syletro.lib_base.widget.bannerview.BaseViewHolder

public class BannerMoreAdapter : BaseBannerAdapter<BannerEntity>() {

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<BannerEntity>? {
        val viewBinding   = LayoutBannerItemMoreBinding.bind(itemView)
        return ViewBindingViewHolder(viewBinding)
    }

    override fun bindData(
        holder: BaseViewHolder<BannerEntity>?,
        data: BannerEntity,
        position: Int,
        pageSize: Int
    ) {
        // A null holder is skipped, so nothing is bound for that page.
        if (holder !== null) {
            val h : ViewBindingViewHolder = holder as ViewBindingViewHolder
            h.viewBinding.iv.setImageUriCenterCropRadius(data.logo, 20)

            h.viewBinding.iv.onClickFirst { v->
                Utils.showBannerOnClick(v.context, data.url)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_item_more
    }


}
