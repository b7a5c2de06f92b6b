/*
 * Reads stored notification messages through DbHelper.loadMessage(1) on an io thread. It then
 * publishes the first message's content into messageStr on the main thread, where the screen can
 * bind to it.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableField
import com.syletro.huobao.model.NotificationMessageEntity
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainMessageViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val messageStr = ObservableField<String>("")

    init {
        titleText.set("消息")
    }

    fun loadData(){
        // 使用RxJava的观察者模式
        val observable = Observable.create<List<NotificationMessageEntity>> { emitter ->
            // 在emitter中添加数据
            emitter.onNext(DbHelper.loadMessage(1));
        }
            // 指定上游和下游操作所在线程
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { item ->
                if (GeneralUtils.isNotNullOrZeroSize(item)) {
                    // Only the first entry is shown. When the guard rejects the list, messageStr
                    // keeps its previous value, which starts as an empty string.
                    messageStr.set(item[0].notificationContent)
                }
            }, // 当有数据时调用
            { error ->

            }) // 出错时忽略
    }
}
