/*
 * Edits the channel settings. initView wires the back and confirm buttons, and loadData calls the
 * view model's initView. On confirm, both values are trimmed, and an empty value stops with a
 * prompt. Otherwise the values are saved, "channelName" is posted, and the screen closes.
 */
package com.syletro.huobao.activity.setting

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityChannelSettingsBinding
import com.syletro.huobao.model.event.ChangeType
import com.syletro.huobao.util.TicketVerificationChannelSettingUtils
import com.syletro.tools.helper.util.GeneralUtils
import org.greenrobot.eventbus.EventBus

/**
 * Check-in channel of the current event: the passage name and this device's name, both stored per
 * event; the scanner and printer screens refresh on "channelName".
 */
class ChannelSettingsActivity : BaseActivity<ActivityChannelSettingsBinding, ChannelSettingsViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_channel_settings

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.ivBack.setOnClickListener(this)
        mBinding.btConfirm.setOnClickListener(this)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.initView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Any other id, the back button included, gets only what super.onClick does.
        if (v?.id != R.id.bt_confirm) return
        // Null becomes "", and trimming makes a whitespace-only entry count as empty.
        val passage = mViewModel.passage.get()?.trim() ?: ""
        val device = mViewModel.device.get()?.trim() ?: ""
        if (GeneralUtils.isNullOrZeroLenght(passage)) {
            toastSuccess("请输入验票通道")
            return
        }
        if (GeneralUtils.isNullOrZeroLenght(device)) {
            toastSuccess("请输入验票设备")
            return
        }
        // The event is posted only after both values are saved, so listeners read the new pair.
        TicketVerificationChannelSettingUtils.savePassage(passage)
        TicketVerificationChannelSettingUtils.saveDevice(device)
        EventBus.getDefault().post(ChangeType("channelName"))
        toastSuccess("保存成功")
        finish()
    }
}
