/*
 * Shows each image URL string as a center-cropped thumbnail with rounded corners. A tap on the
 * image sends the URL to the listener. The list given to the constructor is passed straight to the
 * base adapter as its data.
 */
package com.syletro.huobao.adapter

import android.widget.ImageView

import com.syletro.huobao.R
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImagePicAdapter(var onClickItemListener: ItemClickPresenter<String>,var list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_layout_img_item, list) {
    override fun convert(helper: BaseViewHolder,item: String) {
        val image = helper.getView<ImageView>(R.id.iv_logo)
        // The corner radius is in pixels. Listing CenterCrop first makes the rounding apply to the
        // cropped frame that is actually shown.
        val roundCorners = RoundedCorners(10)
        // These options are rebuilt on every bind. RESOURCE caches the transformed image rather
        // than the source file.
        val options = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //缓存处理后的资源
            .transforms(CenterCrop(), roundCorners)
            .error(R.drawable.default_details_image)
            .placeholder(R.drawable.default_details_image)
        Glide.with(context)
            .load(item)
            .apply(options)
            .into(image)
        // The listener is attached to the image view, not the whole row, so taps on the rest of
        // the item are not reported.
        image.setOnClickListener {
            onClickItemListener.onItemClick(it, item)
        }
    }
}
