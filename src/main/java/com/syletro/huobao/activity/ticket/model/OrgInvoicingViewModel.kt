/*
 * Holds data-binding state for the organiser invoicing screen: an edit flag, a default flag and a
 * tax-rate label that starts at "6%".
 */
package com.syletro.huobao.activity.ticket.model

import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class OrgInvoicingViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    val canEdit = ObservableField<Boolean>(true)
    val def = ObservableField<Boolean>(false)
    val taxRate = ObservableField<String>("6%")
}
