/*
 * Shows a promotional screen: a web view loads a fixed page, and the view model fetches activity
 * settings. Pressing the send button posts through the view model and, on success, fetches the
 * settings again.
 */
package com.syletro.huobao.activity.promote

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.promote.model.PlaybackNotificationViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentPlayBackPlaybacknotificationBinding
import com.syletro.tools.helper.extens.bindLifeCycle

class PlaybackNotificationFragment: BaseFragment<FragmentPlayBackPlaybacknotificationBinding, PlaybackNotificationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_play_back_playbacknotification

    override fun initView() {
        mBinding.vm = mViewModel

    }

    override fun loadData(isRefresh: Boolean) {
        mBinding.tvWeb.loadUrl("https://appcdn.promo-host.example/Content/app/util/backs_effect.html")

        loadSetInfo()
    }

    private fun loadSetInfo(){
        // Both the success and error handlers are empty, so a failed request leaves the screen
        // unchanged with no message.
        mViewModel.getActSettingAndFeatures().bindLifeCycle(this)
                .subscribe({
                }) {}
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when(v?.id){
            // The settings reload runs only in the success callback, so a failed post does not
            // trigger it.
            R.id.bt_send -> mViewModel.post().bindLifeCycle(this).subscribe({ loadSetInfo() }) {  }
        }

    }
}
