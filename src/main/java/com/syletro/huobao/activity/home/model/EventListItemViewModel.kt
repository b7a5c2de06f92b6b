/*
 * Reads pages of events for the current account and the type filter from the local database on an
 * IO thread. It then hands each page to the main thread, where it fills an observable list and
 * updates the base class loading, finish-refresh and empty flags. The inherited page counter
 * drives paging: page 1 clears the list first, and each successful load moves to the next page.
 * setEventPrivate sends the item's id with Private false through the repository and shows a wait
 * message while it runs. On success it sets sync status 1 on both the item and its database row.
 */
package com.syletro.huobao.activity.home.model

import androidx.databinding.ObservableArrayList
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EventListItemViewModel(val mode:ApiRepository): BaseViewModel<ApiRepository>(mode) {
    val list = ObservableArrayList<ActivityContentBean>()

    /**
     * Passed as is to DbHelper.loadAllEvent as the filter, so set it before calling loadList.
     */
    var type = -1


    fun loadList(){
        // Copied before the background query so the query uses the page number from call time. The
        // callback reads page again later.
        val pi = page
        Observable.create<List<ActivityContentBean>> {
            val list = DbHelper.loadAllEvent(pi, type, EventUtils.getAccountId(), 0)
            it.onNext(list)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Page 1 replaces the contents, as on a refresh; later pages append.
                if(page == 1){
                    list.clear()
                }
                list.addAll(it)
                loading.set(false)
                page++
                onFinishLoadMoreAndRefresh.set(true)
                empty.set(GeneralUtils.isNullOrZeroSize(list))
            }, Consumer {
                toast.set("加载失败")
                loading.set(false)
                onFinishLoadMoreAndRefresh.set(true)
                empty.set(GeneralUtils.isNullOrZeroSize(list))
            })

    }

    fun setEventPrivate(item: ActivityContentBean):Single<DataResponse>{
        val map = HashMap<String,Any>()
        map["ActivityId"] = item.id
        map["Private"] = false
        return mode.setPrivate(map).doOnSubscribe{
            showLoadingEvent.set("请稍后")
        }.doFinally {
            dismissDialogEvent.set(true)
        }.doOnError {
            toast.set(it.message)
        }.doOnSuccess{
            // Updates the in-memory item so bound views match the stored row.
            item.syncStatus = 1
            DbHelper.setSyncStatus(item,1)
        }


    }
}
