package com.syletro.huobao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.huobao.R;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.huobao.util.Utils;

/**
 * The organiser college grid: each cell shows an entry's logo and title and opens its url when
 * tapped. The layout must contain iv_logo and tv_title.
 */
public class CollegeAdapter extends BaseQuickAdapter<BannerEntity, BaseViewHolder> {

    public CollegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerEntity entity) {
        ImageView logo = holder.getView(R.id.iv_logo);
        Glide.with(getContext()).load(entity.getLogo()).apply(new RequestOptions().transform(new RoundedCorners(10))).into(logo);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.itemView.setOnClickListener(v -> Utils.showBannerOnClick(getContext(), entity.getUrl()));
    }
}
