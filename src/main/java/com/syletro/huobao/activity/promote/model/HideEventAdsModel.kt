/*
 * Asks the server to hide ads for the current event, showing a loading dialog while the request
 * runs and toasting the error message on failure.
 */
package com.syletro.huobao.activity.promote.model

import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.extens.set

import io.reactivex.Single

class HideEventAdsModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    init {
        titleText.set("隐藏活动推荐")
    }

    fun hiddenAdvertisement(): Single<DataResponse> {
        return mode.hiddenAdvertisement(EventUtils.getEventId())
            .getOriginData()
            .async()
            .doOnSubscribe {
                showLoadingEvent.set("请稍后...")
            }
            .doOnError {
                toast.set(it.message)
            }
            .doAfterTerminate {
                dismissDialogEvent.set(true)
            }
    }

}
