/*
 * Builds the selection list for activity accounts. The user's own account, read from local storage
 * as JSON, always comes first, and the organisations fetched from the API follow it. If nothing is
 * stored, a default HdxUserBean is used for that first entry.
 */
package com.syletro.huobao.activity.sponsor.model

import androidx.databinding.ObservableArrayList

import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.DataUtils
import com.syletro.huobao.util.JsonUtil
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set

import io.reactivex.Single

/**
 * @Description    : 选择活动号
 */
class SponsorManageSelectViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    var hdxUserBean: HdxUserBean = HdxUserBean()

    val itemList: ObservableArrayList<OrgEntity> = ObservableArrayList<OrgEntity>()

    init {
        titleText.set("选择你的活动号")
        // The stored value is a JSON string under the key "HDX_USER". If it is empty, hdxUserBean
        // keeps its default instance.
        var user = AccupassApplication.sharedUtils.readString("HDX_USER")
        if (!DataUtils.isEmpty(user)) {
            hdxUserBean =
                JsonUtil.stringToObject(user, HdxUserBean::class.java) as HdxUserBean

        }
    }

    fun getSponsorManageList(): Single<DataResponse> {
        itemList.clear()
        // The user's entry is added before the request, so it is present even when the request
        // fails or returns no organisations.
        itemList.add(
            OrgEntity(
                hdxUserBean.account,
                hdxUserBean.logo,
                hdxUserBean.nick,
                hdxUserBean.device_id
            )
        )
        return mode.getSponsorManageList()
            .doOnSubscribe {
                loading.set(true)
            }
            .doFinally {
                onFinishLoadMoreAndRefresh.set(true)
                loading.set(false)
            }
            .doOnSuccess {
                AppUtil.parseArray(it.result, OrgEntity::class.java)?.let { list -> itemList.addAll(list) }
                // empty is set false on every success, even when parsing gives null, because the
                // user's entry is already in the list.
                empty.set(false)
            }
            .doOnError {
                // On failure, only the user's own entry stays in the list.
                empty.set(true)
            }
    }
}
