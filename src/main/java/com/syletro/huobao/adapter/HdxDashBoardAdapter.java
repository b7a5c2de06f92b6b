/*
 * Binds each TicketTypeBean to one dashboard card inflated from layout_dashboard_v2_item, using
 * BaseQuickAdapter's convert callback. The card shows the title with the total in parentheses, the
 * current, applying and valid counts, and a circular progress bar. The bar shows valid as a share
 * of current, and the same share is repeated as a percent label and as a "valid/current" fraction.
 */
package com.syletro.huobao.adapter;

import com.syletro.huobao.R;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.huobao.ui.progress.CircleProgressBar;
import com.syletro.huobao.util.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HdxDashBoardAdapter extends BaseQuickAdapter<TicketTypeBean, BaseViewHolder> {

    public HdxDashBoardAdapter() {
        super(R.layout.layout_dashboard_v2_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketTypeBean item) {
        helper.setText(R.id.tv_title, item.getTitle() + "(" + item.getTotal() + ")");
        helper.setText(R.id.tv_instance, String.valueOf(item.getCurrent()));
        helper.setText(R.id.tv_applying, String.valueOf(item.getApplyingcurrent()));
        // The review label is shown only while at least one application is pending.
        helper.setVisible(R.id.tv_review_now, item.getApplyingcurrent() > 0);
        long validcurrent = item.getValidcurrent();
        CircleProgressBar cpProgress = helper.getView(R.id.cp_progress);

        // A current of zero or less skips the division, so the bar and the label both read 0
        // instead of dividing by zero.
        if (item.getCurrent() <= 0) {
            cpProgress.setTargetPercent(0);
            helper.setText(R.id.tv3, "0%");
        } else {
            // validcurrent is cast to double before dividing so the division is fractional; for
            // example, 3 valid of 8 current gives 37.5, which goes to the bar as 37.5f and is
            // passed through format2Decimals for the label.
            double res = ((double) (validcurrent) / item.getCurrent()) * 100;
            cpProgress.setTargetPercent((float) (res));
            helper.setText(R.id.tv3, DataUtils.format2Decimals(String.valueOf(res)) + "%");
        }
        helper.setText(R.id.tv_valid, String.valueOf(validcurrent));

        helper.setText(R.id.tv1, item.getTitle());
        helper.setText(R.id.tv2, validcurrent + "/" + item.getCurrent());
    }
}
