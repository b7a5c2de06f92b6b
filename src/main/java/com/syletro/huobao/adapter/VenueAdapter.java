/*
 * Binds each venue to a list row: a rounded logo loaded by Glide, title, price, verified badge,
 * price unit, address, area and capacity, plus a tag strip filled through VenueTagAdapter. Tapping
 * the row content records an analytics event and opens the venue's detail screen with the entity
 * attached.
 */
package com.syletro.huobao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.venue.VenueDetailsActivity;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.util.GeneralUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VenueAdapter extends BaseQuickAdapter<VenueEntity, BaseViewHolder> {

    public VenueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VenueEntity venueEntity) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        // RESOURCE disk caching stores the transformed image, so the 10-pixel rounded corners need
        // not be applied again on a later load.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(10));
        Glide.with(getContext()).load(venueEntity.getLogo()).apply(options).into(iv_logo);
        FlowTagLayout tagLayout = holder.getView(R.id.tag);
        holder.setText(R.id.tv_title, venueEntity.getTitle() + "");
        final String price = "￥" + venueEntity.getPrice();
        // A fractional part of only zeros is removed, so a price of 120.0 shows as "￥120".
        holder.setText(R.id.tv_price, price.replaceAll("\\.0+$", ""));
        holder.getView(R.id.iv_auth).setVisibility(venueEntity.isIsauth() ? View.VISIBLE : View.GONE);
        // With a price unit of 天 this line reads "/天起".
        holder.setText(R.id.tv_unit, String.format("/%s起", venueEntity.getPriceunit()));
        holder.setText(R.id.tv_addr, venueEntity.getAddrstr() + "");
        // For an area of 200 and 50 people this reads "200平方起 | 最多50人".
        holder.setText(R.id.tv_area, String.format("%s平方起 | 最多%s人", venueEntity.getArea(), venueEntity.getPeople()));
        List<String> tags = venueEntity.getTags();
        // A fresh tag adapter is made on each bind and filled through onlyAddAll after it is
        // attached; with no tags the strip is hidden so a recycled row does not keep the tags of
        // its last venue.
        if (GeneralUtils.isNotNullOrZeroSize(tags)) {
            VenueTagAdapter adapter = new VenueTagAdapter(getContext(), R.layout.tag_item_layout);
            tagLayout.setAdapter(adapter);
            adapter.onlyAddAll(tags);
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagLayout.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the detail screen opens, and the whole entity travels
                // as the ENTITY extra, which compiles only because VenueEntity is Serializable or
                // Parcelable.
                MobclickAgent.onEvent(getContext(), "venue_similar");
                Intent intent = new Intent(getContext(), VenueDetailsActivity.class);
                intent.putExtra("ENTITY", venueEntity);
                getContext().startActivity(intent);
            }
        });
    }
}
