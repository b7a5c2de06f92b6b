/*
 * Binds each room of a venue to a row: rounded logo, title, price with unit and remark, area,
 * capacity and height, plus a grid of facilities. The facility grid is a nested RecyclerView whose
 * layout manager and spacing are set up once per row view, while its adapter is replaced on each
 * bind.
 */
package com.syletro.huobao.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.syletro.huobao.R;
import com.syletro.huobao.model.VenueRoomsEntity;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.tools.widget.bottomnavigation.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VenueRoomAdapter extends BaseQuickAdapter<VenueRoomsEntity, BaseViewHolder> {

    public VenueRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueRoomsEntity entity) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        // Corners get a 5-pixel radius, half that of the venue list, and the transformed image is
        // what goes to the disk cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(5));
        Glide.with(getContext()).load(entity.getLogo()).apply(options).into(iv_logo);
        holder.setText(R.id.tv_title, entity.getTitle() + "");
        final String price = "￥" + entity.getPrice();
        // As for venues, a trailing ".0" is removed, so 80.0 shows as "￥80".
        holder.setText(R.id.tv_price, price.replaceAll("\\.0+$", ""));
        holder.setText(R.id.tv_unit, String.format("/%s起", entity.getPriceunit()));
        holder.setText(R.id.tv_priceremark, entity.getPriceremark() + "");
        // Area, capacity and height get fixed suffixes, so 120, 80 and 6 show as "120 平米", "80 人"
        // and "6 米高".
        holder.setText(R.id.tv_area, entity.getArea() + " 平米");
        holder.setText(R.id.tv_people, entity.getPeople() + " 人");
        holder.setText(R.id.tv_height, entity.getHeight() + " 米高");
        RecyclerView recyclerView = holder.getView(R.id.rv_service);
        // Nested scrolling is off and the grid's manager refuses vertical scrolling, so drags on
        // the grid do not scroll it and the outer list handles scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        if (GeneralUtils.isNotNullOrZeroSize(entity.getFacilities())) {
            // A recycled row keeps its layout manager and decoration, so they are added only the
            // first time; adding the decoration on every bind would stack the spacing.
            if (recyclerView.getLayoutManager() == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 8) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(gridLayoutManager);
                // Eight columns with 5 dp, converted to pixels, between cells and no spacing at
                // the outer edges.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(8, Utils.dp2px(getContext(), 5), false));
            }
            FacilitysServiceAdapter serviceAdapter = new FacilitysServiceAdapter(R.layout.facilitys_room_service_item);
            recyclerView.setAdapter(serviceAdapter);
            serviceAdapter.setNewData(entity.getFacilities());
        } else {
            // Clearing the adapter keeps a recycled row from showing the facilities of the room
            // bound to it before.
            recyclerView.setAdapter(null);
        }
    }
}
