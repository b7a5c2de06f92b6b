/*
 * Requests top-VIP data. It raises the loading event as soon as the Single is built and the
 * dismiss event when the request ends, whether it succeeds or fails.
 */
package com.syletro.huobao.activity.event.model

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.helper.extens.set
import io.reactivex.Single

class EventTopViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    fun getTopVip() : Single<String> {
        showLoadingEvent.set("")
        return mode.topVip
            .doFinally { dismissDialogEvent.set(true) }
    }
}
