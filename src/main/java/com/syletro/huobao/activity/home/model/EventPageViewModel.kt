/*
 * Adds no members; it only binds BaseViewModel to an ApiRepository.
 */
package com.syletro.huobao.activity.home.model

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class EventPageViewModel(val mode:ApiRepository): BaseViewModel<ApiRepository>(mode) {
}
