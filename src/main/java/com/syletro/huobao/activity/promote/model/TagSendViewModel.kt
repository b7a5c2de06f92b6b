/*
 * Loads pages of historical org events into an observable list of tag-send entries, and holds a
 * select-all flag. Each call requests the current page at 100 items per page and appends the
 * parsed records. The page counter is advanced afterwards.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.config.BaseResponse
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.TagSendEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import io.reactivex.Single

class TagSendViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val selAll = ObservableField<Boolean>(false)
    var list = ObservableArrayList<TagSendEntity>()


    fun getOrgHistoricalEventList(): Single<DataResponse> {
        var params = HashMap<String, Any>()
        params.put("pageNum", page)
        params.put("pageSize", 100)
        return mode.getOrgHistoricalEventList(params)
                .doFinally {
                    dismissDialogEvent.set(true)
                    onFinishLoadMoreAndRefresh.set(true)
                    loading.set(false)
                    page++
                    empty.set(list.isEmpty())
                }
                .doOnSuccess {
                    // If the body does not parse as BaseResponse, nothing is appended and the
                    // no-more-data flag stays unchanged.
                    AppUtil.parseObject(it.data, BaseResponse::class.java)?.run {
                        AppUtil.parseArray(records, TagSendEntity::class.java)?.let { records ->
                            this@TagSendViewModel.list.addAll(records)
                        }
                        // This check runs before doFinally increments page, so with page 2 and
                        // pages 2 the load-more control is told no further pages exist.
                        if (pages <= page) {
                            finishLoadMoreWithNoMoreData.set(true)
                        }
                    }
                }

    }
}
