/*
 * Holds the repository handed to the base view model and adds no behavior of its own.
 */
package com.syletro.huobao.activity

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class ContainerFmViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
}
