/*
 * A ListView adapter that shows each DashHomeDataBean.DataInfo as a dashboard row from
 * layout_dashboard_item. getView reuses recycled rows through a ViewHolder kept in the view's tag,
 * then calls setData for the current item. setData writes the title, the total and the current
 * count, resets the progress bar and valid count to zero, and makes the review label open
 * HdxVerifyListActivity.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.HdxVerifyListActivity;
import com.syletro.huobao.model.DashHomeDataBean;
import com.syletro.huobao.ui.progress.CircleProgressBar;
import com.syletro.huobao.util.UIUtils;

import java.util.List;

public class HdxDashBoardApplyAdapter extends BaseListAdapter<DashHomeDataBean.DataInfo> {

    public HdxDashBoardApplyAdapter(Context context, List<DashHomeDataBean.DataInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated and its holder stored in the tag, so findViewById runs once per
        // row view; a recycled row takes its holder back from the tag.
        if (null == convertView) {
            convertView = UIUtils.inflate(mContext, R.layout.layout_dashboard_item);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.setData(getItem(position));

        return convertView;
    }

    /**
     * Caches the row's child views so rebinding a recycled row needs no lookups.
     */
    private class ViewHolder {

        private TextView mTv_ticket_name;
        private TextView mTv_ticket_num;
        private CircleProgressBar mCp_progress;
        private TextView mTv_instance;
        private TextView mTv_applying;
        private TextView mTv_valid;
        private TextView mTv_review_now;// 立即审核

        public ViewHolder(View root) {
            mTv_ticket_name = (TextView) root.findViewById(R.id.tv_ticket_name);
            mTv_ticket_num = (TextView) root.findViewById(R.id.tv_ticket_num);
            mCp_progress = (CircleProgressBar) root.findViewById(R.id.cp_progress);
            mTv_instance = (TextView) root.findViewById(R.id.tv_instance);
            mTv_applying = (TextView) root.findViewById(R.id.tv_applying);
            mTv_valid = (TextView) root.findViewById(R.id.tv_valid);
            mTv_review_now = (TextView) root.findViewById(R.id.tv_review_now);
        }

        /**
         * Every bound field is overwritten on each call, because a recycled row still holds the
         * previous item's values.
         */
        public void setData(DashHomeDataBean.DataInfo mDatas) {

            mTv_ticket_name.setText(mDatas.getTitle());
            mTv_ticket_num.setText(mDatas.getTotal());
            // The item's current count goes into the applying field as a string.
            mTv_applying.setText(mDatas.getCurrent() + "");
            // The bar and valid count are always reset to zero here; nothing from the item feeds
            // them.
            mCp_progress.setTargetPercent(0);
            mTv_valid.setText("0");

            mTv_review_now.setText("立即审核");
            // A fresh listener is set on each bind and replaces the one from the row's previous
            // item; it starts the verify list from mContext with no extras.
            mTv_review_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HdxVerifyListActivity.class);
                    mContext.startActivity(intent);
                }
            });


        }
    }
}
