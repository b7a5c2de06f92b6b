package com.syletro.huobao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.OnClickFunctionListener;
import com.syletro.huobao.model.FunctionEntity;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.lib_base.route.NormalBindKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws FunctionEntity tiles with an icon, a title and a text colour that depends on the user's
 * VIP level and on whether the entity is clickable. The VIP level is read through
 * EventPromotionUtil on each bind. Three titles are handled specially: "置顶活动" switches to an
 * animated image when isTop is set, "AI助手" always shows an animated image, and "专属客服" takes a
 * level colour. Taps are forwarded to the OnClickFunctionListener.
 */
public class FunctionAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {

    private OnClickFunctionListener listener;

    /**
     * Picks the colour scheme. 0 uses per-level colours and the top-activity animation; any other
     * value uses a two-colour scheme, one for level 0 and one for higher levels.
     */
    private int type = 0;

    /**
     * Lets the caller supply the item layout; the other two constructors use
     * layout_function_item2, and type stays 0 unless the three-argument form passes one.
     */
    public FunctionAdapter(int layoutResId, OnClickFunctionListener listeners) {
        super(layoutResId);
        this.listener = listeners;
    }

    public FunctionAdapter(OnClickFunctionListener listeners) {
        super(R.layout.layout_function_item2);
        this.listener = listeners;
    }
    public FunctionAdapter(OnClickFunctionListener listeners,int type) {
        super(R.layout.layout_function_item2);
        this.listener = listeners;
        this.type = type;
    }

    /**
     * When true, the "置顶活动" tile's icon is replaced by an animated image matching the VIP level;
     * setTop redraws every tile so the change shows at once.
     */
    private boolean isTop = false;

    public void setTop(boolean isTop) {
        this.isTop = isTop;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FunctionEntity functionEntity) {
        ImageView imageView = holder.getView(R.id.iv_logo);
        // The resource icon is set first so the title checks below can override it with a loaded
        // image.
        imageView.setImageResource(functionEntity.getRes());
        TextView textView = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, functionEntity.getTitle());
        if (type == 0) {
            if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 2) {
                if (isTop) {
                    if (functionEntity.getTitle().equals("置顶活动")) {
                        NormalBindKt.setImageUri(imageView, "https://cdn.example/app/host/image/toping2.gif");
                    }
                }
                // The "#50" prefix is an alpha byte of 0x50, which is 80 of 255 or about 31
                // percent, so a non-clickable item shows a faded version of the same colour.
                textView.setTextColor(Color.parseColor(functionEntity.isClick() ? "#3B1B05" : "#503B1B05"));

            } else if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 1) {
                if (isTop) {
                    if (functionEntity.getTitle().equals("置顶活动")) {
                        NormalBindKt.setImageUri(imageView, "https://cdn.example/app/host/image/toping1.gif");
                    }
                }
                textView.setTextColor(Color.parseColor(functionEntity.isClick() ? "#617B9A" : "#50617B9A"));
            } else {
                if (isTop) {
                    if (functionEntity.getTitle().equals("置顶活动")) {
                        NormalBindKt.setImageUri(imageView, "https://cdn.example/app/host/image/toping.gif");
                    }
                }
                // Levels other than 1 and 2, including 0, take their colours from the app's colour
                // resources.
                textView.setTextColor(ContextCompat.getColor(getContext(), functionEntity.isClick() ? R.color.view_33 : R.color.c9));

            }

        } else {
            if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 0) {
                textView.setTextColor(functionEntity.isClick() ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            } else {
                textView.setTextColor(functionEntity.isClick() ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
            }
        }

        if (functionEntity.getTitle().equals("AI助手")) {
            NormalBindKt.setImageUri(imageView, "https://cdn.example/app/host/image/promote_ai.gif");
        }
        // Runs after the schemes above, so at levels 1 and 2 this tile's colour ignores isClick;
        // at other levels it keeps the colour already chosen.
        if (functionEntity.getTitle().equals("专属客服")) {
            if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 2) {
                textView.setTextColor(Color.parseColor("#EDE1B7"));
            } else if (EventPromotionUtil.INSTANCE.loadUserVipLever() == 1) {
                textView.setTextColor(Color.parseColor("#CDDFF5"));
            }
        }

        holder.getView(R.id.ll_content).setOnClickListener((v) -> {
            if (GeneralUtils.isNotNull(listener)) {
                listener.function(functionEntity);
            }


        });
    }
}
