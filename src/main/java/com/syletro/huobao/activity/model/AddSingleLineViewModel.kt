/*
 * Holds the editor state for one new form field. initType fixes the type, treating null as input,
 * and turns on the option list only for radio and checkbox. saveFrom does not check the title;
 * checkFrom does that and reports through toast. saveFrom builds a FromItemBean, takes the next
 * number from the stored "SORTMAX" counter, posts it on EventBus under ADD_FIELD_CODE, and
 * finishes.
 */
package com.syletro.huobao.activity.model

import android.view.View
import androidx.databinding.ObservableField
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.FromItemBean
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.helper.extens.set
import org.greenrobot.eventbus.EventBus

/**
 * Adds a registration-form field of one type (input, textarea, file, radio, checkbox); choice
 * fields also carry their options.
 */
class AddSingleLineViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    val title = ObservableField("")
    val desc = ObservableField("")
    val required = ObservableField(false)
    val showSubItems = ObservableField(false)

    /**
     * An unknown type string, such as "date", is kept as given, but typeTitle shows it as
     * single-line text.
     */
    private var type = "input"

    fun initView() {
        required.set(false)
        showSubItems.set(false)
        rightText.set("保存")
        rightTextVisible.set(View.VISIBLE)
    }

    fun initType(type: String?) {
        this.type = type ?: "input"
        showSubItems.set(this.type == "radio" || this.type == "checkbox")
        titleText.set(typeTitle())
    }

    private fun typeTitle() = when (type) {
        "textarea" -> "多行文本框"
        "file" -> "附件"
        "radio" -> "单选框"
        "checkbox" -> "多选框"
        else -> "单行文本框"
    }

    fun checkFrom(): Boolean {
        if (title.get().isNullOrBlank()) {
            toast.set("请输入标题")
            return false
        }
        return true
    }

    fun saveFrom(items: List<String>?) {
        val bean = FromItemBean()
        bean.title = title.get()
        bean.description = desc.get()
        bean.isRequired = required.get() == true
        bean.type = type
        bean.typetitle = typeTitle()
        if (showSubItems.get() == true) {
            // Options are copied into a new list, and null becomes an empty list. Non-choice types
            // never get subitems, even when items are passed.
            bean.subitems = ArrayList(items ?: emptyList())
        }
        // The counter is read, incremented and written back. For example, a stored 4 gives this
        // field sort 5 and stores 5.
        val sort = AccupassApplication.sharedUtils.readLong("SORTMAX") + 1
        AccupassApplication.sharedUtils.writeLong("SORTMAX", sort)
        bean.sort = sort.toInt()
        EventBus.getDefault().post(PublishChangeType(PublishRequestCode.ADD_FIELD_CODE, bean))
        finish()
    }
}
