/*
 * Lists plain strings and colors one of them as the current choice. The choice is the string equal
 * to text, or the first item when text is null or empty. A tap stores the tapped string in text,
 * rebinds every row so the highlight moves, and then reports the string with the stored type to an
 * optional OnClickTypeListener. setNewData replaces the list, type and text together.
 */
package com.syletro.huobao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.OnClickTypeListener;
import com.syletro.huobao.util.GeneralUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SingleStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickTypeListener listener;
    private String text;
    private int type;

    public SingleStringAdapter(@LayoutRes int layoutResId, OnClickTypeListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    public SingleStringAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView tv = baseViewHolder.getView(R.id.tv);
        tv.setText(s);
        // For example, with data [A, B, C] and text "B", B is green and A and C use view_33. With
        // no text, A is green.
        if (GeneralUtils.isNotNullOrZeroLenght(text)){
            tv.setTextColor(ContextCompat.getColor(getContext(), s.equals(text) ? R.color.txt_green : R.color.view_33));
        }else{
            // getData() cannot be empty here, because convert only runs for an existing item.
            tv.setTextColor(ContextCompat.getColor(getContext(), s.equals(getData().get(0)) ? R.color.txt_green : R.color.view_33));
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the refresh so that every row's next convert compares against the new
                // choice.
                SingleStringAdapter.this.text = s;
                notifyDataSetChanged();
                if (listener != null){
                    listener.select(type, s);
                }
            }
        });
    }

    /**
     * type is not used for display. It is only handed back to the listener on a tap.
     */
    public void setNewData(List<String> data, int type, String text){
        super.setNewData(data);
        this.text = text;
        this.type = type;
        notifyDataSetChanged();
    }
}
