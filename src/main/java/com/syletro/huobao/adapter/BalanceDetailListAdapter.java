/*
 * Lists balance history rows that are built in code rather than from XML. Each row pairs a
 * weighted left column (title over date) with a right column (amount over balance) aligned to the
 * end. The ViewHolder stores the four text views on the row's tag, so recycled rows are refilled
 * without rebuilding. Data and getItem come from BaseListAdapter.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.model.BalanceDetailBean;

import java.util.List;

/**
 * Balance history rows: what and when on the left, the amount and the balance after it on the
 * right.
 */
public class BalanceDetailListAdapter extends BaseListAdapter<BalanceDetailBean> {

    public BalanceDetailListAdapter(Context context, List<BalanceDetailBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is built only when there is none to recycle. A recycled row reuses its holder,
        // so every field is set below on each call, or old text would show.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.build();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceDetailBean bean = getItem(position);
        holder.title.setText(bean.getTitle());
        holder.date.setText(bean.getCreatedate());
        holder.amount.setText(bean.getAmount());
        // A null balance leaves the line blank. Otherwise it reads, for example, "余额 12.50", with
        // the balance label first.
        holder.balance.setText(bean.getBalance() == null ? "" : "余额 " + bean.getBalance());
        return convertView;
    }

    private class ViewHolder {
        TextView title, date, amount, balance;

        View build() {
            // Converts 15 dp to pixels. For example, density 2.0 gives 30.
            int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(mContext);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout left = new LinearLayout(mContext);
            left.setOrientation(LinearLayout.VERTICAL);
            LinearLayout right = new LinearLayout(mContext);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            title = text(left, 15, "#333333");
            date = text(left, 12, "#999999");
            amount = text(right, 15, "#333333");
            balance = text(right, 12, "#999999");
            // Width 0 with weight 1 gives the left column all leftover width, while the right
            // column takes only what its text needs.
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        private TextView text(LinearLayout parent, int sp, String color) {
            TextView tv = new TextView(mContext);
            // This overload of setTextSize takes sp units.
            tv.setTextSize(sp);
            tv.setTextColor(Color.parseColor(color));
            parent.addView(tv);
            return tv;
        }
    }
}
