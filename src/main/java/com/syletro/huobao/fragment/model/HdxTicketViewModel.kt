/*
 * Holds ticket-list filter state: the selected type label, a numeric filter starting at 0, and an
 * active flag.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class HdxTicketViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val ticketType = ObservableField<String>("全部")
    val snFilter = ObservableField<Int>(0)
    val isFilterActive = ObservableBoolean(false)
}
