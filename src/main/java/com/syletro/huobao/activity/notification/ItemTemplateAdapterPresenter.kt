package com.syletro.huobao.activity.notification

import android.view.View
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter

/**
 * Message templates: the tapped template becomes the one sent; an SMS template's text is split
 * into its lines again, and the fee is recomputed.
 */
class ItemTemplateAdapterPresenter(
    private val activity: BulkNotificationActivity,
    private val adapter: SingleTypeAdapter<NoticeTemplateEntity>
) : ItemClickPresenter<NoticeTemplateEntity> {

    override fun onItemClick(v: View?, item: NoticeTemplateEntity) {
        val vm = activity.mViewModel
        vm.itemTemplateList.forEach { it.sel = it == item }
        vm.templateEntity = item
        vm.tpl = item.id
        vm.selectTemplateEntity.set(item)
        if (!item.allowEmail) {
            vm.showLintText(item.des.split("xxx"))
        }
        adapter.notifyDataSetChanged()
        activity.showLineText()
    }
}
