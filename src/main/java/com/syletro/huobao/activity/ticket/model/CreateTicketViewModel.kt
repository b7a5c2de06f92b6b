/*
 * Holds data-binding state for the create-ticket screen: whether the type can be edited and
 * whether a fee applies, both initially true.
 */
package com.syletro.huobao.activity.ticket.model

import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class CreateTicketViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    val canEditType = ObservableField<Boolean>(true)
    val isFee = ObservableField<Boolean>(true)
}
