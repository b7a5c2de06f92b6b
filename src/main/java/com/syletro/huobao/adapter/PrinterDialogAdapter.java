/*
 * Renders each printer name as a code-built 48dp text row, reusing the recycled row when the list
 * hands one back.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.List;

/**
 * The printer picker list: one row with the name of each printer found.
 */
public class PrinterDialogAdapter extends BaseListAdapter<String> {

    public PrinterDialogAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is taken to be a TextView, which holds because this method only
        // returns TextViews.
        TextView row = (TextView) convertView;
        if (row == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            row = new TextView(mContext);
            // AbsListView.LayoutParams are used because the row sits in a list view; at density
            // 3.0 the row is 144px tall.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
            row.setTextSize(15);
            row.setTextColor(Color.parseColor("#333333"));
        }
        row.setText(getItem(position));
        return row;
    }
}
