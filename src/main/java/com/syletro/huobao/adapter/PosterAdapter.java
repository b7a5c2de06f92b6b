/*
 * Shows poster templates as rounded thumbnails and lets the user pick one. A tap clears every
 * item's select flag, sets it on the tapped item, sends that item's logo URL to the listener and
 * redraws the list. Each bind then shows one of two overlays according to the flag.
 */
package com.syletro.huobao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.model.PosterTemplatesBean;
import com.syletro.huobao.util.RoundedTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class PosterAdapter extends BaseQuickAdapter<PosterTemplatesBean.PosterBean, BaseViewHolder> {
    /**
     * Receives the logo URL of each poster the user taps.
     */
    private SelectLogoListener listener;

    public PosterAdapter(SelectLogoListener listener) {
        super(R.layout.poster_iv_item);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PosterTemplatesBean.PosterBean item) {

        Picasso.with(getContext())
                .load(item.getLogo())
                .placeholder(R.drawable.default_home_image)
                .error(R.drawable.activity_default)
                .transform(new RoundedTransformation(10))
                .into((ImageView) helper.getView(R.id.iv_logo));
        // Exactly one of the two overlays is visible, chosen by the flag. Both visibilities are
        // set because rows are reused.
        if (item.isSelect()) {
            helper.getView(R.id.rl_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_show).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_layout).setVisibility(View.GONE);
            helper.getView(R.id.rl_show).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.fl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags keeps a single selection. notifyDataSetChanged rebinds every
                // row, so the previously selected poster switches back to its unselected overlay.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelect(false);
                }

                item.setSelect(true);
                listener.selectLogo(item.getLogo());
                notifyDataSetChanged();

            }
        });

    }

    public interface SelectLogoListener {
        void selectLogo(String logo);
    }
}
