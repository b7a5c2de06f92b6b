/*
 * Keeps a list of sendable notices and the host account in sync with the server through SPUtils.
 * getSendNotice caches the raw notice JSON under "SEND_NOTICE" and then calls initData, which
 * rebuilds the list from that cache and filters it against the current event's local database
 * record. hostProfile caches the account JSON under "ACCOUNT_INFO" and sets account. Because
 * initData reads only the cache, it can fill the screen before either request returns.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.SendNoticeEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class BulkNotificationViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    var account = ObservableField<HdxUserBean>()
    val list = ObservableArrayList<SendNoticeEntity>()

    fun getSendNotice(): Single<String> {
        return mode.getSendNotice().async()
                .doOnSuccess {
                    // Only JSON that parses as an array is cached, so a bad response keeps the old
                    // cache and list.
                    if (AppUtil.parseArray(it, SendNoticeEntity::class.java) != null) {
                        SPUtils.getInstance().put("SEND_NOTICE", it)
                        initData()
                    }
                }.doAfterTerminate { }
    }

    fun hostProfile(): Single<DataResponse> {
        return mode.hostProfile().getOriginData().async().doOnSuccess {
            // A profile that fails to parse is neither cached nor set, and no event is sent.
            AppUtil.parseObject(it.result, HdxUserBean::class.java)?.let { it1 ->
                SPUtils.getInstance().put("ACCOUNT_INFO", it.result)
                account.set(it1)
                // Forces observers to refresh even when set saw no change.
                account.notifyChange()
                sendEvent(10000011)
            }
        }
    }

    fun initData() {
        // Clearing first keeps repeated calls from duplicating entries.
        list.clear()
        // With no local record for the event, every notice is kept unfiltered.
        val eventDb = DbHelper.loadEventById(EventUtils.getEventId())
        AppUtil.parseArray(SPUtils.getInstance().getString("SEND_NOTICE"), SendNoticeEntity::class.java)?.map {
            if (eventDb == null) {
                list.add(it)
            }else{
                // The live reminder only applies to live events
                if (it.title == "直播提醒") {
                    // For example, coursetype 5 with acttype 0 keeps the reminder, while
                    // coursetype 3 with acttype 2 drops it.
                    if (eventDb.coursetype == 5 || eventDb.acttype == 1) {
                        list.add(it)
                    }
                }else{
                    list.add(it)
                }
            }
        }
        // A missing or unparseable cache leaves account unchanged.
        AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)?.let {
            account.set(it)
        }
    }
}
