/*
 * Holds the bindable form state for publishing an event: time range, location, summary, HTML
 * details and a privacy flag. Each field starts with a default.
 */
package com.syletro.huobao.activity.event.model

import androidx.databinding.ObservableField
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class PushStandardViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    /**
     * The view starts visible.
     */
    val showView = ObservableField<Boolean>(true)
    val startTime = ObservableField<String>("")
    val endTime = ObservableField<String>("")
    val country = ObservableField<String>("中国")
    val province = ObservableField<String>("")
    val city = ObservableField<String>("")
    val address = ObservableField<String>("")
    val summary = ObservableField<String>("")
    val htmlDetails = ObservableField<String>("")
    val isprivate = ObservableField<Boolean>(false)
    /**
     * Starts with no value, so readers must handle null.
     */
    val entity = ObservableField<ActivityContentBean>()

}
