/*
 * Shows one title per PosterTemplatesBean in a list and lets a tap move the selection mark.
 * convert binds the title and mirrors each bean's select flag onto the text view's selected state.
 * A tap reports the bean to the listener, clears the flag on every item, sets it on the tapped one
 * and rebinds all rows, so only the tapped title is left marked.
 */
package com.syletro.huobao.adapter;

import android.view.View;

import com.syletro.huobao.R;
import com.syletro.huobao.model.PosterTemplatesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PosterTitleAdapter extends BaseQuickAdapter<PosterTemplatesBean, BaseViewHolder> {
    /**
     * Receives the tapped bean. It must be non-null, because the click handler calls it without a
     * check.
     */
    private ReturnPosterItemListener listener;
    private boolean isF = true;

    public interface ReturnPosterItemListener{
        void returnPosterItem(PosterTemplatesBean posterTemplatesBean);
    }

    public PosterTitleAdapter(ReturnPosterItemListener listener) {
        super(R.layout.poster_title_item);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PosterTemplatesBean posterTemplatesBean) {
        helper.setText(R.id.tv_title, posterTemplatesBean.getTitle());
        helper.getView(R.id.tv_title).setSelected(posterTemplatesBean.isSelect());

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so at that point getData() still
                // holds the previous selection.
                listener.returnPosterItem(posterTemplatesBean);
                for (int i = 0; i<getData().size(); i++){
                    getData().get(i).setSelect(false);
                }
                posterTemplatesBean.setSelect(true);
                // A full refresh is needed because the previously selected row also has to redraw
                // as unselected.
                notifyDataSetChanged();
            }
        });
    }
}
