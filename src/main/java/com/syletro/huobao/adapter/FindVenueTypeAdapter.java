/*
 * Shows BannerEntity tiles, each with a local image resource and a title, and reports a tap on a
 * tile to an optional OnClickBannerListener.
 */
package com.syletro.huobao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syletro.huobao.R;
import com.syletro.huobao.model.BannerEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 发现
 */
public class FindVenueTypeAdapter extends BaseQuickAdapter<BannerEntity, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor; with the other two constructors it stays null
     * and taps are ignored.
     */
    private OnClickBannerListener listener;

    public FindVenueTypeAdapter(int layoutResId, @Nullable List<BannerEntity> data) {
        super(layoutResId, data);
    }

    public FindVenueTypeAdapter(int layoutResId, @Nullable List<BannerEntity> data, OnClickBannerListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public FindVenueTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerEntity bannerEntity) {
        ImageView imageView = holder.getView(R.id.iv);

        imageView.setImageResource(bannerEntity.getRes());

        holder.setText(R.id.tv, bannerEntity.getTitle());

        // The handler is attached to the ll_content container, so the whole tile is the tap
        // target.
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClickBanner(bannerEntity);
                }
            }
        });
    }


    /**
     * Callback that receives the tapped entity.
     */
    public interface OnClickBannerListener {
        void onClickBanner(BannerEntity entity);
    }

}
