/*
 * Loads the managed organisations into itemList and requests an organisation's applet short link.
 * Both methods return a Single with loading and dialog side effects attached, and the caller must
 * subscribe to it.
 */
package com.syletro.huobao.activity.sponsor.model

import androidx.databinding.ObservableArrayList

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils

import io.reactivex.Single

/**
 * @Description    : 活动号管理列表
 */
class SponsorManageListViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    val itemList: ObservableArrayList<OrgEntity> = ObservableArrayList<OrgEntity>()

    init {
        titleText.set("活动号管理")
    }

    fun getSponsorManageList(): Single<DataResponse> {
        // The list is cleared when the method is called, before any subscription, so it stays
        // empty if the Single is never subscribed.
        itemList.clear()
        return mode.getSponsorManageList()
            .doOnSubscribe {
                loading.set(true)
            }
            .doFinally {
                onFinishLoadMoreAndRefresh.set(true)
                loading.set(false)
                // doFinally runs after the downstream doOnSuccess has added items, so this flag
                // reflects the parsed result. It is true after an error or a null parse.
                empty.set(GeneralUtils.isNullOrZeroSize(itemList))
            }
            .doOnSuccess {
                val list = AppUtil.parseArray(it.result, OrgEntity::class.java)
                if (list != null) {
                    itemList.addAll(list)
                }

            }
            .doOnError {

            }
    }

    //获取号主小程序码链接
    fun getOrgShortUrlApplet(id: String): Single<DataResponse> {
        // Shows a wait dialog on subscribe and dismisses it on success or error. The link itself
        // is left for the subscriber.
        return mode.getOrgShortUrlApplet(id)
            .doOnSubscribe {
                showLoadingEvent.set("请稍后")
            }
            .doFinally {
                dismissDialogEvent.set(true)
            }
    }
}
