/*
 * Builds a report submission from a title, description and the chosen type, adds device details
 * from the application context, and sends it through the repository's sug call. The returned
 * Single drives the screen: a loading event on subscribe, a success toast and finish on success,
 * dialog dismissal afterwards, and the error message as a toast on failure. Set type before
 * calling sug.
 */
package com.syletro.huobao.fragment.model

import com.syletro.huobao.AccupassApplication
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Single

class ReportViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var type: Int = 0

    init {
        titleText.set("举报")
    }

    fun sug(title: String, desc: String): Single<DataResponse> {
        val map = hashMapOf<String, Any>()
        map["contact"] = "#举报用户#"
        // Type 2 and any unlisted value keep the default tag set just above.
        when (type) {
            0 -> map["contact"] = "#举报反馈#"
            1 -> map["contact"] = "#举报网址#"
            3 -> map["contact"] = "#举报场地#"
            4 -> map["contact"] = "#举报用户#"
        }
        map["source"] = 1
        // For example, desc "spam" and title "X" give " spam   (X)".
        map["content"] = " $desc   ($title)"
        val imeI = AccupassApplication.getContext().getIMEI()
        map["deviceid"] = imeI
        val deviceDesc = AccupassApplication.getContext().deviceDesc
        map["devicedesc"] = deviceDesc
        val appversio = AccupassApplication.getContext().appversion
        map["appversion"] = appversio
        // No request is made until the caller subscribes to the returned Single.
        return mode.sug(map)
            .doOnSubscribe { showLoadingEvent.set("") }
            .doOnSuccess {
                toast.set( "举报成功")
                finish()
            }
            .doFinally {
                dismissDialogEvent.set(true)
            }
            .doOnError { e ->
                toast.set( e.message)
            }
    }

}
