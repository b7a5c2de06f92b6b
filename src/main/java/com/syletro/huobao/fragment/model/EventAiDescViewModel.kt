/*
 * Runs the screen that asks the server for AI promotional text for the current event.
 * getEditActivityInfo locks editing, starts a fake progress ticker and loads the event content
 * into event. aiOptimizeContent sends that event's title and summary, then replaces the progress
 * text with the generated copy. aiDesc, canEdit and progressTicker are shared by both calls, so
 * the content request must succeed before the optimize call can send real text.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableField
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.helper.util.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class EventAiDescViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val aiDesc = ObservableField("")
    val canEdit = ObservableField(true)
    val event = ObservableField<ActivityContentBean>()
    private var progressTicker: Disposable? = null
    val title = ObservableField("AI助手已为你生成宣传文案")
    /**
     * Percentage shown while waiting, reset to 5 on each load.
     */
    var progress:Int = 5

    fun getEditActivityInfo(): Single<DataResponse> {
        canEdit.set(false)
        title.set("AI助手正在为你生成宣传文案")
        aiDesc.set("正在生成中 5%")
        progress = 5
        // Disposing any earlier ticker stops two tickers from running when the load repeats.
        progressTicker?.dispose()
        // Simulated progress while the content is generated, capped at 99%
        progressTicker = Utils.countdown(15).subscribe( {
            // Each emission adds 7: 5, 12, …, 96 after thirteen ticks; the fourteenth gives 103,
            // shows 99 and stops the ticker.
            progress+=7
            if(progress<99){
                aiDesc.set("正在生成中 $progress%")
            }else{
                aiDesc.set("正在生成中 99%")
                progressTicker?.dispose()
            }
        },{})
        // This request stops the ticker only when it fails. Otherwise only reaching 99, the end of
        // aiOptimizeContent or onCleared does.
        return mode.getEditActivityInfo(EventUtils.getEventId()).doOnSuccess {
            // The content is also cached per event id for later reads.
            event.set(AppUtil.parseObject(it.result,ActivityContentBean::class.java))
            SPUtils.getInstance().put("ActivityContentBean"+EventUtils.getEventId(),it.result)
        }.doFinally {
            // doFinally runs on success, error or disposal, so the dialog always closes.
            dismissDialogEvent.set(true)
        }.doOnError{
            toast.set("加载失败")
            progressTicker?.dispose()
            aiDesc.set("")
            canEdit.set(true)
        }
    }

    fun aiOptimizeContent(): Single<DataResponse> {
        return mode.aiOptimizeContent("${event.get()?.title}${event.get()?.summary}")
                .doOnSuccess {
                    canEdit.set(true)
                    // The reply is nested twice: data holds a DataResponse whose result holds
                    // another, carrying style1. If either parse yields null, the ticker keeps
                    // running and the title stays unchanged, though editing is re-enabled.
                    AppUtil.parseObject(it.data,DataResponse::class.java)?.let {
                        AppUtil.parseObject(it.result,DataResponse::class.java)?.let {
                            progressTicker?.dispose()
                            // Appends the event's cached short sign-up link to the generated copy.
                            aiDesc.set(it.style1+"\n报名戳👉"+SPUtils.getInstance().getString("EVENT_SHORT"+EventUtils.getEventId()))
                            // Only the bare copy is cached, without the link.
                            SPUtils.getInstance().put("AI_DESC"+EventUtils.getEventId(),it.style1)
                            title.set("AI助手已为你生成宣传文案")
                        }
                    }
                }.doFinally {
                    dismissDialogEvent.set(true)
                }.doOnError{
                    toast.set("加载失败")
                    progressTicker?.dispose()
                    canEdit.set(true)
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticker so it does not outlive the ViewModel.
        progressTicker?.dispose()
    }
}
