/*
 * Builds and posts the private-domain diversion settings for the current event, keyed by the id
 * from EventUtils. Each request is a Single that does nothing until subscribed, and the view
 * learns about loading, dialogs and toasts through the observable fields set in its lifecycle
 * callbacks.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableField
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Single

class PrivateDomainDiversionViewModel (val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    var localPath: String =""
    var imageUrl:ObservableField<String> = ObservableField("")
    var description:ObservableField<String> = ObservableField("")
    val showImage = ObservableField(false)
    val showCloseOpen = ObservableField(false)
    var promotestatus :Boolean = true

    init {
        titleText.set("私域导流")
    }

    fun getActSettingAndFeatures(edit:Boolean): Single<DataResponse> {
        val actSettingAndFeatures = mode.getActSettingAndFeatures(EventUtils.getEventId())
        return actSettingAndFeatures
                .doOnSubscribe { loading.set(true) }
                .doFinally {
                    loading.set(false)
                }
                .doOnSuccess {
                }
    }


    fun postDomain(status: Boolean): Single<DataResponse> {
        val params = HashMap<String, Any>()
        params["ActivityId"] = EventUtils.getEventId()
        // String templates turn a null field into the text "null" rather than an empty value.
        params["Description"] = "${description.get()}"
        params["LogoPath"] = "${imageUrl.get()}"
        params["status"] = status
        val domain = mode.private_domain_diversion(params)
        return domain.doOnSubscribe {
                    showLoadingEvent set ""
                }
                .doFinally {
                    // This runs after both success and error, so the dialog opened on subscribe is
                    // always closed.
                    dismissDialogEvent set true
                }
                .doOnError {
                    toast set it.message
                }
                .doOnSuccess {
                    toast set "操作成功"
                }
    }
}
