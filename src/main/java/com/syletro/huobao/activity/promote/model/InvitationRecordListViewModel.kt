/*
 * Pages through the invitation history of the current event, twenty records per request, and
 * appends each page to an observable list. The returned Single must be subscribed by the caller.
 * On success the records are parsed and the code may signal that no more pages exist. The finally
 * block then advances page and refreshes the empty flag.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableArrayList

import com.syletro.huobao.config.BaseResponse
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set

import io.reactivex.Single

class InvitationRecordListViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var list = ObservableArrayList<InvitationRecordListEntity>()

    init {
        titleText.set("邀请历史")
    }

    fun getOrgInvitationRecordList(): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["eid"] = EventUtils.getEventId()
        map["pageNum"] = page
        map["pageSize"] = 20
        return mode.getOrgInvitationRecordList(map)
            .doFinally {
                dismissDialogEvent.set(true)
                onFinishLoadMoreAndRefresh.set(true)
                loading.set(false)
                page++
                empty.set(list.isEmpty())
            }
            .doOnSuccess {
                val response = AppUtil.parseObject(it.data, BaseResponse::class.java)
                if (response != null) {
                    val records = AppUtil.parseArray(response.records,
                        InvitationRecordListEntity::class.java)
                    records?.let { list.addAll(records) }
                    // page has not been incremented yet here, because doFinally runs after this
                    // handler; with 3 pages in total, the response for page 3 marks loading as
                    // finished.
                    if (response.pages <= page) {
                        finishLoadMoreWithNoMoreData.set(true)
                    }
                }
            }
    }
}
