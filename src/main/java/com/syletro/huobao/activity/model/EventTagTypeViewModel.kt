package com.syletro.huobao.activity.model

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import io.reactivex.Single

class EventTagTypeViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    init {
        titleText.set("活动标签")
    }

    /**
     * The event tags ([{title, category, tags}] as JSON); loading is on until they arrive.
     */
    val pubTag: Single<String> by lazy {
        mode.getPubTag()
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
    }
}
