/*
 * Banner view holder that keeps the generated binding for a banner item and passes its root view
 * to the base holder.
 */
package com.syletro.huobao.adapter

import com.syletro.huobao.databinding.LayoutBannerItemMoreBinding
import com.syletro.huobao.model.BannerEntity
import com.syletro.lib_base.widget.bannerview.BaseViewHolder

class ViewBindingViewHolder(var viewBinding: LayoutBannerItemMoreBinding) :
    BaseViewHolder<BannerEntity>(viewBinding.root)
