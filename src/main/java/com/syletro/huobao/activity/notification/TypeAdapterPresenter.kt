/*
 * Marks only the tapped send type as selected, using equality over sendTypes. It then hands the
 * type to showSendType, redraws, and recomputes the text and fee. The flags are set before
 * notifyDataSetChanged so the redraw shows the new choice.
 */
package com.syletro.huobao.activity.notification

import android.view.View
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter

/**
 * SMS / email switch: selects the tapped kind, loads its templates and recomputes the fee.
 */
class TypeAdapterPresenter(
    private val activity: BulkNotificationActivity,
    private val adapter: SingleTypeAdapter<NoticeTemplateEntity>
) : ItemClickPresenter<NoticeTemplateEntity> {

    override fun onItemClick(v: View?, item: NoticeTemplateEntity) {
        activity.mViewModel.sendTypes.forEach { it.sel = it == item }
        activity.mViewModel.showSendType(item)
        adapter.notifyDataSetChanged()
        activity.showLineText()
    }
}
