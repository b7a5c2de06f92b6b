/*
 * Sets only the inherited title for the screen used to buy ads.
 */
package com.syletro.huobao.fragment.model

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class PromoteBuyAdsViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    init {
        titleText.set("购买广告")
    }
}
