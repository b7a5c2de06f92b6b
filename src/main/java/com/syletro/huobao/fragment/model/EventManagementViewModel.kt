/*
 * Passes the banner request straight through from the repository and holds an account field for
 * data binding.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableField
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import io.reactivex.Single

class EventManagementViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var account = ObservableField<HdxUserBean>()

    fun loadMainBanner(): Single<DataResponse> {
        return mode.loadMainBanner()
    }
}
