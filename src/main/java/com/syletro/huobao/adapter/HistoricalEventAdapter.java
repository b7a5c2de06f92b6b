/*
 * Binds each EventEntity to a past-event card using the layout id given by the caller, through
 * BaseQuickAdapter's convert. convert loads the event logo and the organizer logo with Glide, with
 * rounded corners and a default image on error. It fills in the title, the formatted start time
 * and the organizer name. Tapping the card logs a Umeng analytics event and then opens the event
 * by its aid through Utils.showEvent.
 */
package com.syletro.huobao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.model.event.EventEntity;
import com.syletro.huobao.util.Utils;
import com.syletro.lib_base.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

public class HistoricalEventAdapter extends BaseQuickAdapter<EventEntity, BaseViewHolder> {

    /**
     * The layout given here must contain iv_event, iv_orglogo, tv_title, tv_addr, tv_orgname and
     * ll_content, since convert looks each one up.
     */
    public HistoricalEventAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final EventEntity eventEntity) {
        ImageView iv_event = (ImageView) holder.getView(R.id.iv_event);
        ImageView iv_orglogo = (ImageView) holder.getView(R.id.iv_orglogo);
        // Both images use the same settings: the default home image on error, only the transformed
        // result cached on disk, and a 10-pixel corner radius.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_home_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(10));
        RequestOptions options_org = new RequestOptions()
                .error(R.drawable.default_home_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(10));
        Glide.with(getContext()).load(eventEntity.getActlogo())
                .apply(options)
                .into(iv_event);
        Glide.with(getContext()).load(eventEntity.getOrglogo())
                .apply(options_org)
                .into(iv_orglogo);
        // tv_addr receives the start time, formatted by TimeUtil.getYYMMDDHM from startutc.
        holder.setText(R.id.tv_title,eventEntity.getTitle())
                .setText(R.id.tv_addr, TimeUtil.getYYMMDDHM(eventEntity.getStartutc()))
                .setText(R.id.tv_orgname,eventEntity.getOrgname());
        // A new listener is set on each bind and captures this entity; the analytics event is sent
        // before navigating.
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "venue_his_event");
                Utils.showEvent(getContext(),eventEntity.getAid());
            }
        });
    }

}
