/*
 * A ListView adapter that shows each DashHomeDataBean.DataInfo as a dashboard row, taking its
 * counts from the local database where it has them. getView recycles rows through a ViewHolder in
 * the tag. setData queries DbHelper with the current event id and the item's sn for the applied,
 * pending and valid totals. Where the applied or valid total comes back as 0, it falls back to the
 * item's server values. The pending count decides whether the review action is active, and the
 * progress bar shows valid as a percentage of applied.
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
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;

import java.util.List;

public class HdxDashBoardFragmentAdapter extends BaseListAdapter<DashHomeDataBean.DataInfo> {

    public HdxDashBoardFragmentAdapter(Context context, List<DashHomeDataBean.DataInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated once and its holder stored in the tag; a recycled row reuses that
        // holder.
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

        public void setData(DashHomeDataBean.DataInfo mDatas) {

            mTv_ticket_name.setText(mDatas.getTitle());
            mTv_ticket_num.setText(mDatas.getTotal());


            // A database result of 0 counts as no local data, so the item's current value is used;
            // for example, 0 from the database and a current of 12 shows 12.
            long to = DbHelper.loadEventByApplyNum(EventUtils.getEventId(), mDatas.getSn());
            if (to == 0L) {
                to = mDatas.getCurrent();
            }
            mTv_instance.setText(to + "");

            // The pending-review count comes only from the database, with no fallback to the item.
            long td = DbHelper.loadEventPendingReview(EventUtils.getEventId(), mDatas.getSn());

            mTv_applying.setText(td + "");
            // A nonzero pending count shows the review label and makes it clickable.
            if (td != 0) {
                mTv_review_now.setText("立即审核");
                mTv_review_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When LoginUtil.isAssisten is true the user only sees a toast and the
                        // verify list is not opened.
                        if (LoginUtil.isAssisten()) {
                            ToastUtils.showShort("协助验票者不能使用该功能");
                            return;
                        }
                        Intent intent = new Intent(mContext, HdxVerifyListActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // With nothing pending, the label is cleared and given an empty listener, so a
                // recycled row does not keep the previous item's click action.
                mTv_review_now.setText("");
                mTv_review_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            // The valid total also falls back to the item when the database returns 0; the item
            // value is a string that is parsed as an int.
            long tm = DbHelper.loadEventByValidTotal(EventUtils.getEventId(), mDatas.getSn());
            if (tm == 0L) {
                tm = Integer.parseInt(mDatas.getValidcurrent());
            }
            // A valid total of zero leaves the bar and the valid count at zero without dividing.
            if (tm == 0) {
                mCp_progress.setTargetPercent(0);
                mTv_valid.setText("0");
            } else {
                mTv_valid.setText(tm + "");
                // tm is cast to double before dividing by the applied total; for example, 5 valid
                // of 20 applied gives 25.0f.
                float pro = (float) (((double) (tm) / to) * 100);
                mCp_progress.setTargetPercent(pro);
            }
        }
    }
}
