/*
 * Passes the API repository to BaseViewModel and sets the message screen's title text on creation.
 */
package com.syletro.huobao.fragment.message

import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class MessageViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    init {
        titleText.set("消息")
    }
}
