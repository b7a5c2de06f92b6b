/*
 * Shows ticket types as name labels whose selected look mirrors each item's part flag. A tap marks
 * only the tapped type, redraws the list and passes that type to the optional listener.
 */
package com.syletro.huobao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.ParticipantTicketAdapterListener;
import com.syletro.huobao.model.TicketTypeBean;

import java.util.List;

public class ParticipantTicketAdapter extends BaseListAdapter<TicketTypeBean>{

    private ParticipantTicketAdapterListener listener;
    public ParticipantTicketAdapter(Context context, List<TicketTypeBean> data) {
        super(context, data);
    }

    public ParticipantTicketAdapter(Context context, List<TicketTypeBean> mBeanDate, ParticipantTicketAdapterListener listener) {
        super(context, mBeanDate);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VH vh;

        if (convertView == null){
            convertView = View.inflate(mContext, R.layout.part_ticket,null);
            vh = new VH(convertView);
            convertView.setTag(vh);
        }else {
            vh = (VH) convertView.getTag();
        }
        vh.name.setText(getItem(position).getName());

        // The selected look is taken from the item's flag on every bind, so a recycled label never
        // keeps another ticket's state.
        vh.name.setSelected(getItem(position).isPart());

        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one ticket marked. notifyDataSetChanged
                // then rebinds all rows so the previously chosen label loses its selected look.
                // The listener is called only after the data has been updated.
                for (int i = 0 ; i < mDatas.size(); i++){
                    mDatas.get(i).setPart(false);
                }
                mDatas.get(position).setPart(true);

                notifyDataSetChanged();

                if (listener != null){
                    listener.returnTicket(getItem(position));
                }

            }
        });

        return convertView;
    }

    private class VH{

        private TextView name;

        public VH(View itemView) {
            name = itemView.findViewById(R.id.tv_ticket_name);
        }

    }

}
