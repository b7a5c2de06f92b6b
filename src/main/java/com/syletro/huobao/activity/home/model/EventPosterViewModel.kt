/*
 * Holds an observable list of poster entities for data binding, and sets the inherited title text
 * once, when it is constructed.
 */
package com.syletro.huobao.activity.home.model

import androidx.databinding.ObservableArrayList
import com.syletro.huobao.model.EventPosterEntity
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class EventPosterViewModel(mode: ApiRepository):BaseViewModel<ApiRepository>(mode) {
    val list = ObservableArrayList<EventPosterEntity>()
    init {
        titleText.set("分享海报")
    }
}
