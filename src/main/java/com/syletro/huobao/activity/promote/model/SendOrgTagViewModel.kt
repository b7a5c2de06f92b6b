/*
 * Holds the state for the user selection screen: a title set at construction, a tag counter
 * starting at zero, and a request that fetches org tags.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableField
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.extens.set
import io.reactivex.Single

class SendOrgTagViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val tagNum = ObservableField<Int>(0)


    init {
        this.titleText.set("选择用户")

    }


    /**
     * On failure, the list is marked empty and the error message is shown as a toast; the error
     * still reaches the subscriber.
     */
    fun getOrgTags(): Single<DataResponse> = mode.getOrgTags().getOriginData().async()
            .doOnError {
                empty.set(true)
                toast.set(it.message)
            }
}
