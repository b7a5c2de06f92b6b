package com.syletro.huobao.activity.notification

import android.view.View
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter

/**
 * Recipient range tags: the tapped range becomes the only selected one and the send range, and the
 * recipient count and fee are worked out again for it.
 */
class ItemAdapterPresenter(
    private val activity: BulkNotificationActivity,
    private val adapter: SingleTypeAdapter<NoticeTemplateEntity>
) : ItemClickPresenter<NoticeTemplateEntity> {

    override fun onItemClick(v: View?, item: NoticeTemplateEntity) {
        activity.mViewModel.itemList.forEach { it.sel = it == item }
        activity.mViewModel.range = item.id
        adapter.notifyDataSetChanged()
        activity.showUserNum(item)
    }
}
