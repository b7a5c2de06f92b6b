/*
 * Loads consultations for the logged-in account and posts replies to them. initData sets replyType
 * and the empty-list hint. Each request resets the loading state in doFinally, so the UI recovers
 * on success and failure.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.syletro.huobao.AccupassApplication
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Single
import java.util.HashMap

class EventCommentViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var replyType = 1
    val emptyHint = ObservableField("")

    fun loadCommentCms():Single<DataResponse>{
        val param = HashMap<String,Any>()
        param["idType"] = 3
        param["id"] = AccupassApplication.getContext().userInfo.account
        param["isOrg"] = true
        // A page size of 300 fetches the list in a single request.
        param["pageSize"] = 300
        // Clears the dialog, the refresh and load-more indicators, and the loading flag whichever
        // way the request ends.
        return mode.getAllConsult(param).doFinally {
            dismissDialogEvent.set(true)
            onFinishLoadMoreAndRefresh.set(true)
            loading.set(false)
        }
    }
    fun initData(mContext: FragmentActivity, it: Int) {
        replyType = it
        // Type 1 shows the no-evaluations hint; any other value shows the no-consultations hint.
        if(it == 1){
            emptyHint.set("暂时没有收到评价")
        }else{
            emptyHint.set("暂时没有收到咨询")
        }
    }

    fun commentSave(item: EventEvaluationEntity,comment: String): Single<DataResponse> {
        val param = HashMap<String, Any>()
        param["replyId"] = item.id
        // The item's target is sent as the event id.
        param["eventId"] = item.target
        param["comment"] = comment
        return mode.saveConsult(param).doFinally {
            dismissDialogEvent.set(true)
        }.doOnSuccess{
            toast.set("回复成功")
        }.doOnError{
            // The server error message is shown as is.
            toast.set(it.message)
        }.doOnSubscribe {
            // Shows the wait dialog once subscribed, before the request runs.
            showLoadingEvent.set("请稍后")
        }
    }
}
