/*
 * Loads the current user's comments and posts replies to them, reporting progress through the
 * dialog, toast and loading fields inherited from BaseViewModel. Both methods return Singles that
 * do nothing until the caller subscribes.
 */
package com.syletro.huobao.fragment.model

import com.syletro.huobao.AccupassApplication
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Single
import java.util.HashMap

/**
 * 历史评价
 */
class HistoricalEvaluationViewModel(val mode: ApiRepository):BaseViewModel<ApiRepository>(mode) {
    init {
        titleText.set("历史评价")
    }

    fun loadCommentCms(): Single<DataResponse> {
        val m = HashMap<String, Any>()
        // idType and isPrivate are fixed. id is added only when userInfo exists, so a call without
        // a user sends no id.
        m["idType"] = 3
        m["isPrivate"] = 1
        if (AccupassApplication.getContext().userInfo!=null){
            val account = AccupassApplication.getContext().userInfo.account
            m["id"] = account
        }
        return mode
            .commentGetAll(m)
            .doFinally {
                // These three signals are reset whether the request succeeds, fails or is
                // disposed.
                dismissDialogEvent.set(true)
                onFinishLoadMoreAndRefresh.set(true)
                loading.set(false)
            }
    }

    fun commentSave(item: EventEvaluationEntity,comment:String): Single<DataResponse> {
        val m = HashMap<String, Any>()
        // The reply is tied to the evaluation through its id and to the event through its target.
        m["replyId"] = item.id
        m["eventId"] = item.target
        m["comment"] = comment
        return mode
            .commentSave(m)
            .doFinally {
                dismissDialogEvent.set(true)
            }
            .doOnSuccess {
                toast.set("回复成功")
            }
            .doOnError {
                toast.set(it.message)
            }
            .doOnSubscribe {
                showLoadingEvent.set("请稍后")
            }
    }
}
