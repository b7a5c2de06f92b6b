/*
 * Shows one of two settings sections, chosen by the "DATA_INT" argument. Value 1 shows the in-app
 * notification switches and value 2 shows the personalised recommendation switch. The three app
 * switches are read from and written to SPUtils under fixed keys. The system switch mirrors
 * whether the OS allows notifications for the app. It is re-read on every resume, and toggling it
 * sends the user to the system settings screen.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.syletro.huobao.R
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentNoticeSettingBinding
import com.syletro.huobao.fragment.model.NoticeSettingViewModel
import com.syletro.tools.helper.util.SPUtils

class NoticeSettingFragment : BaseFragment<FragmentNoticeSettingBinding, NoticeSettingViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Any value other than 1 or 2, including the default 0, leaves both sections at their layout
     * visibility with no title set.
     */
    val type by lazy { autoWired("DATA_INT", 0) }

    companion object {
        fun newInstantiate(type: Int): NoticeSettingFragment {
            val f = NoticeSettingFragment()
            val args = Bundle()
            // The key must match the one read by type.
            args.putSerializable("DATA_INT", type)
            f.arguments = args
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_notice_setting

    override fun initView() {
        mBinding.vm = mViewModel
        when(type) {
            1 -> {
                mViewModel.titleText.set("通知管理")
                mBinding.llNotice.visibility = View.VISIBLE
            }
            2 -> {
                mViewModel.titleText.set("个性化推荐管理")
                mBinding.llPersonalise.visibility = View.VISIBLE
            }
        }
        // All four switches share this fragment as listener and are told apart by view id. Once
        // attached, setting isChecked in code also fires onCheckedChanged whenever the state
        // changes.
        mBinding.swNotice.setOnCheckedChangeListener(this)
        mBinding.swContent.setOnCheckedChangeListener(this)
        mBinding.swPersonalise.setOnCheckedChangeListener(this)
        mBinding.swSetting.setOnCheckedChangeListener(this)
    }

    override fun loadData(isRefresh: Boolean) {
        // A missing key reads as true, so every preference starts enabled.
        mBinding.swNotice.isChecked = SPUtils.getInstance().getBoolean("NOTICE_SET",true)
        mBinding.swContent.isChecked = SPUtils.getInstance().getBoolean("NOTICE_CONTENT",true)
        mBinding.swPersonalise.isChecked = SPUtils.getInstance().getBoolean("NOTICE_PERSONALISE",true)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on resume makes the switch reflect a change the user made in system settings
        // before returning.
        loadSysNotification()
    }

    private fun loadSysNotification() {
        val notification = NotificationManagerCompat.from(mContext)
        val isNotifyEnabled = notification.areNotificationsEnabled()
        // This is a sync from the OS value. The state checks in onCheckedChanged keep it from
        // reopening settings, because they only act when switch and system disagree.
        mBinding.swSetting.isChecked = isNotifyEnabled
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(buttonView?.id) {
            R.id.sw_notice ->
                SPUtils.getInstance().put("NOTICE_SET",isChecked)
            R.id.sw_content ->
                SPUtils.getInstance().put("NOTICE_CONTENT",isChecked)
            R.id.sw_personalise ->
                SPUtils.getInstance().put("NOTICE_PERSONALISE",isChecked)
            // This switch is never persisted; its truth is the OS permission. For example, if the
            // user turns it on while notifications are blocked, settings open; if they are already
            // allowed, nothing happens.
            R.id.sw_setting -> {
                val notification = NotificationManagerCompat.from(mContext)
                if (isChecked) {
                    if (! notification.areNotificationsEnabled())
                        toSetting()
                } else {
                    // The warning appears on every uncheck, including one caused by syncing from
                    // the OS.
                    toast("关闭后将无法接收任何消息")
                    if (notification.areNotificationsEnabled())
                        toSetting()
                }
            }
        }
    }

    // Opens the app's notification settings, falling back to the app details screen
    private fun toSetting() {
        // startActivity throws if no activity handles this action, which triggers the fallback
        // below.
        try {
            val localIntent = Intent()
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName())
            localIntent.putExtra("android.intent.extra.CHANNEL_ID", mContext.applicationInfo.uid)
            localIntent.putExtra("app_package", mContext.getPackageName())
            localIntent.putExtra("app_uid", mContext.applicationInfo.uid)
            startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the details screen also fails, the failure is swallowed and the tap has no
            // visible effect.
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", mContext.getPackageName(), null)
                startActivity(intent)
            } catch (e1: Exception) {
            }

        }

    }

}
