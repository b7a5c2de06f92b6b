package com.syletro.huobao.activity.model

import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

/**
 * Refund setting of an event: refundType 0 direct refund, 1 with a reason; paymentType 0 or 1.
 */
class RefundSettingViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    val canEdit = ObservableField(true)
    val paymentType = ObservableField(0)
    val refundType = ObservableField(0)
    val refundReason = ObservableField("")
}
