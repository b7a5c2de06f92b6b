/*
 * Exposes the ticket verification passage and device as observable strings, which stay empty until
 * initView copies them from stored settings.
 */
package com.syletro.huobao.activity.setting.model

import androidx.databinding.ObservableField
import com.syletro.huobao.util.TicketVerificationChannelSettingUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository

class ChannelSettingsViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    val passage = ObservableField<String>("")       //验票通道
    var device = ObservableField<String>("")          //验票设备

    /**
     * Each call re-reads the stored values into the bound fields.
     */
    fun initView() {

        passage.set(TicketVerificationChannelSettingUtils.passage)
        device.set(TicketVerificationChannelSettingUtils.postDevice)
    }
}
