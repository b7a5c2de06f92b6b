/*
 * Holds data-binding state for the payment setting screen: an edit flag that starts true and a
 * default flag that starts false.
 */
package com.syletro.huobao.activity.ticket.model

import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class PaymentSettingViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    val canEdit = ObservableField<Boolean>(true)
    val def = ObservableField<Boolean>(false)
}
