/*
 * Wraps an ApiRepository in the shared BaseViewModel and adds no members of its own.
 */
package com.syletro.huobao.activity.entry.model

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class HomePageManagementViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode)
