/*
 * Loads the organizer accounts the user can pick from. getSponsorManageList fetches them and saves
 * the raw result in SPUtils under "getSponsorManageList" plus the account id. showOrgList rebuilds
 * itemList from that saved string. Both methods mark the entry whose id matches orgEntity and
 * update the shared loading and empty flags.
 */
package com.syletro.huobao.activity.event.model

import androidx.databinding.ObservableArrayList
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class EventOrgViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    /**
     * The current choice. Only its id is read, to set select on matching list entries.
     */
    var orgEntity:OrgEntity ?= null
    val itemList : ObservableArrayList<OrgEntity> = ObservableArrayList<OrgEntity>()

    init {
        titleText.set("选择您的活动号")
    }
    /**
     * When show is false, this also shows loading and refreshes itemList from the cache on
     * success. When show is true, it only updates the cache. Nothing is fetched until the Single
     * is subscribed.
     */
    fun getSponsorManageList(show:Boolean): Single<DataResponse> {
        orgEntity?.id?.let {
            // Re-marks the current list at once, before the request answers.
            for (orgEntity in itemList) {
                orgEntity.select = it == orgEntity.id
            }
        }
        return mode.sponsorManageList
            .doOnSubscribe{
                if(!show) loading.set(true)

            }
            .doFinally{
                onFinishLoadMoreAndRefresh.set(true)
                loading.set(false)
            }
            .doOnSuccess {
                SPUtils.getInstance().put("getSponsorManageList"+EventUtils.getAccountId(), it.result)
                if (!show)
                showOrgList()
            }
            .doOnError {
                empty.set(GeneralUtils.isNullOrZeroSize(itemList))
            }
    }

    /**
     * If the cached string yields no list, itemList keeps its previous items instead of being
     * cleared.
     */
    fun showOrgList(){
        val orgList = AppUtil.parseArray(SPUtils.getInstance().getString("getSponsorManageList"+EventUtils.getAccountId(), ""), OrgEntity::class.java)
        orgList?.run {
            orgEntity?.id?.let {
                for (orgEntity in this) {
                    orgEntity.select = it == orgEntity.id
                }
            }
            itemList.clear()
            itemList.addAll(this)
        }
        // This fallback ensures at least one entry, so the empty flag set below ends false.
        if (GeneralUtils.isNullOrZeroSize(itemList)) {
            val orgEntity = OrgEntity().apply {
                name = AccupassApplication.getContext().userInfo.nick + "(个人账户)"
                logo = AccupassApplication.getContext().userInfo.logo
                follows = AccupassApplication.getContext().userInfo.fansnum
            }
            itemList.add(orgEntity)
        }
        loading.set(false)
        empty.set(GeneralUtils.isNullOrZeroSize(itemList))
    }

}
