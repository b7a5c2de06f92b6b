/*
 * Reports whether playback notifications can be sent for the current event, and sends them.
 * getActSettingAndFeatures reads the event settings into two observable flags bound by the UI.
 * post triggers the one-click playback notice behind a loading dialog and toasts any error
 * message.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableField

import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.EventSettingEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set

import io.reactivex.Single

class PlaybackNotificationViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val showPlayback = ObservableField<Boolean>(false)
    val showSentPlayback = ObservableField<Boolean>(false)

    init {
        titleText.set("通知回放")
    }

    fun getActSettingAndFeatures(): Single<DataResponse> {
        return mode.getActSettingAndFeatures(EventUtils.getEventId())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .doOnSuccess {
                val entity = AppUtil.parseObject(it.result,
                    EventSettingEntity::class.java)
                // A null parse leaves both flags untouched; when no playback is uploaded,
                // showSentPlayback keeps whatever value it had before.
                if (entity != null) {
                    if (entity.hasuploadplayback) {
                        showPlayback.set(true)
                        showSentPlayback.set(entity.hassentplayback)
                    } else {
                        showPlayback.set(false)
                    }
                }
            }
    }

    fun post(): Single<DataResponse> {
        return mode.one_click_notice_playback(EventUtils.getEventId())
            .doOnSubscribe {
                showLoadingEvent.set("")
            }
            .doFinally {
                // doFinally also runs on disposal, so the dismiss event fires even if the request
                // is cancelled.
                dismissDialogEvent.set(true)
            }
            .doOnError {
                toast.set(it.message)
            }
    }
}
