/*
 * Builds comment rows in code with no layout file: ViewHolder.build creates the view tree once per
 * row and keeps references to its views, and getView refills them for each CommentInfo. Replies
 * are rebuilt on every bind as extra text views, so the reply block follows each row's data.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syletro.huobao.model.CommentInfo;

import java.util.List;

/**
 * Rows of comments: avatar, name and time, the text, the event it is about and the replies under
 * it. reply_type "1" marks reviews and "2" consultations, which only changes the event label.
 */
public class CommentAdapter extends BaseAdapter {
    /**
     * Public and read on every bind, so a change shows only once the list redraws, e.g. after
     * notifyDataSetChanged.
     */
    public String reply_type = "1";
    private final Context mContext;
    private final List<CommentInfo> mList;

    public CommentAdapter(Context context, List<CommentInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CommentInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The holder is stored as the view's tag so a recycled convertView gives back the same
            // references without building the tree again.
            convertView = holder.build();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentInfo info = getItem(position);
        Glide.with(mContext).load(info.logoUrl).apply(RequestOptions.circleCropTransform()).into(holder.logo);
        holder.name.setText(info.name);
        holder.time.setText(info.time);
        holder.content.setText(info.commentContent);
        // A null event name becomes an empty string, so the label shows just the verb instead of
        // the text null.
        holder.activity.setText(("2".equals(reply_type) ? "咨询了 " : "评价了 ") + (info.commentActivity == null ? "" : info.commentActivity));
        // Clears reply views left over from whichever comment the recycled row showed last.
        holder.replies.removeAllViews();
        if (info.replays != null) {
            for (CommentInfo.CommentReplyInfo reply : info.replays) {
                TextView tv = holder.text(holder.replies, 13, "#666666");
                tv.setText(reply.commentName + "：" + reply.commentContent);
            }
        }
        // Hides the grey reply block when a comment has no replies, including when replays is
        // null.
        holder.replies.setVisibility(holder.replies.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private class ViewHolder {
        ImageView logo;
        TextView name, time, content, activity;
        LinearLayout replies;

        View build() {
            // Sizes are dp turned into pixels with the screen density; at density 2.0 the 15dp
            // padding is 30px and the avatar is 80px square.
            float density = mContext.getResources().getDisplayMetrics().density;
            int padding = (int) (15 * density);
            LinearLayout row = new LinearLayout(mContext);
            row.setPadding(padding, padding, padding, padding);
            logo = new ImageView(mContext);
            row.addView(logo, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            LinearLayout body = new LinearLayout(mContext);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(padding / 2, 0, 0, 0);
            name = text(body, 14, "#333333");
            time = text(body, 12, "#999999");
            content = text(body, 15, "#333333");
            activity = text(body, 12, "#19C27D");
            replies = new LinearLayout(mContext);
            replies.setOrientation(LinearLayout.VERTICAL);
            replies.setBackgroundColor(Color.parseColor("#F5F6F8"));
            body.addView(replies);
            // Zero width with weight 1 lets the text column take all the width left beside the
            // avatar.
            row.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return row;
        }

        /**
         * Appends the new text view to parent, so the order of calls decides the vertical order of
         * name, time, content and activity.
         */
        TextView text(LinearLayout parent, int sp, String color) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(sp);
            tv.setTextColor(Color.parseColor(color));
            parent.addView(tv);
            return tv;
        }
    }
}
