/*
 * Binds notification entities to item rows through BaseQuickAdapter, which calls convert for each
 * row it shows. The delete button and the whole row report to the same ItemClickPresenter with
 * that row's entity, so the listener tells the two apart by the clicked View.
 */
package com.syletro.huobao.fragment.message;

import android.view.View;

import com.syletro.huobao.R;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NotificationMessageAdapter extends BaseQuickAdapter<NotificationMessageEntity, BaseViewHolder> {

    ItemClickPresenter<NotificationMessageEntity> listener;
    public NotificationMessageAdapter(ItemClickPresenter<NotificationMessageEntity> listener) {
        super(R.layout.item_message_notifi);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NotificationMessageEntity notificationMessageEntity) {
        // The raw time value goes through TimeUtil.LongFormatTime before it is displayed.
        baseViewHolder.setText(R.id.tv_time, TimeUtil.LongFormatTime(notificationMessageEntity.getTime()));
        baseViewHolder.setText(R.id.tv_content, notificationMessageEntity.getNotificationContent());
        baseViewHolder.setText(R.id.tv_type_title, notificationMessageEntity.getNotificationTitle());
        // Holders are reused, so each bind sets a new click listener that replaces the one
        // captured for the row's previous entity.
        baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,notificationMessageEntity);
            }
        });
        String extras = notificationMessageEntity.notificationExtras;
        NormalBindKt.onClickFirst(baseViewHolder.itemView, v -> {
            try {
                // Row clicks reach the listener only when notificationExtras is non-null; any
                // exception thrown inside the listener is caught and dropped here.
                if (GeneralUtils.isNotNull(notificationMessageEntity.notificationExtras)) {
                    listener.onItemClick(v,notificationMessageEntity);
                }
            } catch (Exception ignore) {
            }
        });

    }
}
