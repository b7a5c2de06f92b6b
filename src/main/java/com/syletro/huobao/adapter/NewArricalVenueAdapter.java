/*
 * Binds venue entries into cards showing a rounded logo, title, price per unit, an authentication
 * badge, address and size. Tapping a card logs an analytics event and then opens the venue detail
 * screen with that entry.
 */
package com.syletro.huobao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.venue.VenueDetailsActivity;
import com.syletro.huobao.model.VenueEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class NewArricalVenueAdapter extends BaseQuickAdapter<VenueEntity, BaseViewHolder> {

    public NewArricalVenueAdapter(int layoutResId, List<VenueEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VenueEntity item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // Glide caches the rounded, transformed image on disk, so later binds of the same logo can
        // skip the rounding step.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(10));
        Glide.with(getContext()).load(item.getLogo()).apply(requestOptions).into(iv_logo);
        helper.setText(R.id.tv_title, item.getTitle() + "");
        // Only a trailing ".0" is removed: "￥120.0" becomes "￥120", while "￥120.5" stays
        // unchanged.
        helper.setText(R.id.tv_price, ("￥" + item.getPrice()).replaceAll("\\.0$", ""));
        helper.setText(R.id.tv_unit, String.format("/%s起", item.getPriceunit()));
        // Both visibilities are set because views are reused and would otherwise keep the previous
        // venue's badge.
        helper.getView(R.id.iv_auth).setVisibility(item.isIsauth() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_addr, item.getAddrstr() + "");
        helper.setText(R.id.tv_area, String.format("%s平方起 | 最多%s人", item.getArea(), item.getPeople()));
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getContext(), "venue_new");
                Intent intent = new Intent(getContext(), VenueDetailsActivity.class);
                // The whole entity travels in the intent under the "ENTITY" key, and the detail
                // screen has to read it back with that same key.
                intent.putExtra("ENTITY",item);
                getContext().startActivity(intent);
            }
        });
    }
}
