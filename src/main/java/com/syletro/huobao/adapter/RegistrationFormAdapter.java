/*
 * Feeds a ListView with one row per FromItemBean form field, showing its title and a
 * required/optional marker that can be toggled in place. getView reuses rows through a tag-stored
 * ViewHolder and picks one of two preloaded drawables from isRequired. It wires three taps: the
 * marker flips the bean's required flag and swaps the drawable, the delete icon reports code -1
 * and the title reports code 1, each passed with the bean to the RegistrationFormOnClickListener.
 * The list is held by reference, so toggles change the caller's bean objects.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.RegistrationFormOnClickListener;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.tools.bind.NormalBindKt;

import java.util.List;

public class RegistrationFormAdapter extends BaseAdapter {
    private List<FromItemBean> list;
    private LayoutInflater mInflater;
    private Context context;
    private Drawable yes;
    private Drawable no;
    private RegistrationFormOnClickListener listener;

    public RegistrationFormAdapter(List<FromItemBean> list, Context context, RegistrationFormOnClickListener listener){
        this.list = list;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        // Both marker drawables are loaded once and given bounds from their minimum size.
        // setCompoundDrawables draws with the bounds already set and does not size the drawable
        // itself.
        yes = context.getResources().getDrawable(R.mipmap.ic_from_required);
        yes.setBounds( 0, 0, yes.getMinimumWidth(), yes.getMinimumHeight());
        no = context.getResources().getDrawable(R.mipmap.ic_from_required_un);
        no.setBounds( 0, 0, no.getMinimumWidth(), no.getMinimumHeight());
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never calls getItem on it. An empty list
        // also yields 0.
        if(list != null && list.size() != 0){
            return list.size();
        }else{
            return 0;
        }
    }

    @Override
    public FromItemBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null){
            // Inflated without a parent only when there is no row to recycle. Later binds reach
            // the same views through the tag.
            convertView = mInflater.inflate(R.layout.rs_from_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        FromItemBean item = list.get(position);
        // A recycled row keeps the layout manager it already has.
        // NormalBindKt.setLayoutManagerHorizontal is only applied when none is set.
        if (holder.rvList.getLayoutManager() == null){
            NormalBindKt.setLayoutManagerHorizontal(holder.rvList, false);
        }
        holder.tvFromName.setText(list.get(position).getTitle());
        if(list.get(position).isRequired()){
            holder.tvCk.setCompoundDrawables(null, null, yes, null);
        }else {
            holder.tvCk.setCompoundDrawables(null, null, no, null);
        }
                // A toggle updates the bean and the drawable together without
                // notifyDataSetChanged, and a later bind reads isRequired again, so the two stay
                // in step. Each bind replaces this listener, so a reused row always acts on its
                // current position.
                holder.tvCk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).isRequired()) {
                            getItem(position).setRequired(false);
                            holder.tvCk.setCompoundDrawables(null, null, no, null);
                        } else {
                            holder.tvCk.setCompoundDrawables(null, null, yes, null);
                            getItem(position).setRequired(true);
                        }
                    }
                });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks a delete request. The adapter does not remove the item from the list
                // itself.
                listener.onClickFromListener(-1, list.get(position));
            }
        });

        holder.tvFromName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 marks a tap on the field title.
                listener.onClickFromListener(1, list.get(position));
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder{
        private TextView tvFromName, tvCk;
        private ImageView ivDelete;
        private AppCompatTextView tvDesc;
        private RecyclerView rvList;

        public ViewHolder(View view){
            tvFromName = (TextView) view.findViewById(R.id.tv_from_name);
            tvCk = (TextView) view.findViewById(R.id.tv_ck);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            tvDesc = (AppCompatTextView) view.findViewById(R.id.tv_desc);
            rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        }
    }
}
