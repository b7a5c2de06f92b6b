/*
 * Loads one page of event participants for a selection screen into an observable list the UI binds
 * to, filtered by invitation status and charge. getOrgInvitationMemberInfo only builds the
 * request, and the caller subscribes to it. On success the parsed members are appended and tagNum
 * takes the server total. Afterwards page advances by one whether the call succeeded or failed,
 * and nothing here clears list or resets page.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.syletro.huobao.config.BaseResponse
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set

import io.reactivex.Single

class EventInvitationMemberViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var list = ObservableArrayList<HdxUserBean>()
    val tagNum = ObservableField<Int>(0)
    val invitationStatusText = ObservableField("全部状态")
    val invitationChargeText = ObservableField("全部金额")

    init {
        titleText.set("请选择参与者")
    }

    /**
     * Both filters start at -1 and are sent unchanged as invitationStatus and isCharge.
     */
    var invitationStatus = -1
    var invitationCharge = -1

    var sourceEvent: String = ""

    fun getOrgInvitationMemberInfo(): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["eid"] = EventUtils.getEventId()
        map["sourceEvent"] = sourceEvent
        map["pageNum"] = page
        map["pageSize"] = 50
        map["invitationStatus"] = invitationStatus
        map["isCharge"] = invitationCharge

        // doOnSuccess sits downstream of doFinally, so members are appended before the finally
        // block runs and empty sees the updated list.
        return mode.getOrgInvitationMemberInfo(map)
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
                    val members = AppUtil.parseArray(response.list, HdxUserBean::class.java)
                    members?.let { list.addAll(members) }
                    tagNum.set(response.total)
                }
            }
    }
}
