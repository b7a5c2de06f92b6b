/*
 * Lets the user hide ads for the current event and shows the state of one promotion flag. On load,
 * the event's locally stored record decides whether the send button starts disabled, and the
 * promote flag for key 50 picks the state view's value. Tapping send reads the stored account:
 * eligible accounts fire the hide request, and the rest get a confirm dialog that opens a web page
 * in WebHdxActivity. A successful request updates the local event record, disables the button, and
 * then sets the promote flag if it is not set yet.
 */
package com.syletro.huobao.activity.promote

import android.content.Intent
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.activity.promote.model.HideEventAdsModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityHideEventAdsBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventPromotionUtil
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.SPUtils

class HideEventAdsActivity : BaseActivity<ActivityHideEventAdsBinding,HideEventAdsModel>() {
    override fun getLayoutResId(): Int = R.layout.activity_hide_event_ads

    override fun initView() {
        mBinding.vm = mViewModel
        // The header image always comes from a fixed remote address, whatever the event.
        mBinding.iv.setImageUri("https://cdn.events.example/Content/app/util/event_top_files/hide_ad.png")
    }
    override fun loadData(isRefresh: Boolean) {
        // Checking the stored adBlock flag keeps the button disabled on later visits after ads
        // were hidden once.
        if (DbHelper.loadEventById(EventUtils.getEventId()).adBlock){
            mBinding.tvSend.text = "已隐藏"
            mBinding.tvSend.setBackgroundResource(R.drawable.bg_release_un)
            mBinding.tvSend.isEnabled = false
        }
        // State 1 is used while the flag for key 50 is unset and 22 once it is set; the meaning of
        // these values lies in the state view.
        if (!EventPromotionUtil.getEventPromoteState(50)){
            mBinding.epStateView.state = 1
        }else{
            mBinding.epStateView.state = 22
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_send -> {
                // The account is parsed again on every tap from the "ACCOUNT_INFO" preference, so
                // changes saved since the screen opened are taken into account.
                val account = AppUtil.parseObject(
                    SPUtils.getInstance().getString("ACCOUNT_INFO"),
                    HdxUserBean::class.java
                )
                // When no account can be parsed, the tap does nothing at all.
                if (account != null) {
                    // Only VIP or verified accounts may hide ads
                    if (account.isIsvip||account.isidentity){
                        hiddenAdvertisement()
                    }else{
                        AppUtil.showSureDialog(this, "该功能仅限增强版或专业版VIP账号使用,请先升级账号！", object : OnClickItemListener<Boolean>{
                            override fun onItemClickListener(item: Boolean) {
                                // item is true only when the user confirms; dismissing opens
                                // nothing.
                                if (item){
                                    val intent =
                                        Intent(mContext, WebHdxActivity::class.java)
                                    intent.putExtra(
                                        "URL",
                                        "https://www.events.example/price"
                                    )
                                    intent.putExtra(
                                        "TITLE",
                                        "会员开通"
                                    )
                                    startActivity(intent)
                                }

                            }
                        }, "立即升级")


                    }
                }
            }
        }
    }
    private fun hiddenAdvertisement(){
        mViewModel.hiddenAdvertisement().bindLifeCycle(this).subscribe({
            // The local record is updated first, so a later loadData finds adBlock set and shows
            // the disabled button.
            DbHelper.upDataEventAd(EventUtils.getEventId())
            mBinding.tvSend.text = "已隐藏"
            mBinding.tvSend.setBackgroundResource(R.drawable.bg_release_un)
            mBinding.tvSend.isEnabled = false
            // Called only on success; a failed request leaves the button enabled and the promote
            // flag unchanged.
            initEventPromoteState()
        },{ })
    }

    private fun initEventPromoteState(){
        // The guard avoids calling setPromote again when the flag is already set; on success the
        // state view moves to 2, and errors are ignored.
        if (!EventPromotionUtil.getEventPromoteState(50))
        EventPromotionUtil.setPromote(50,this,object : NetRequestReturnListener{
            override fun Success(str: String) {
                mBinding.epStateView.state = 2
            }
            override fun Error(error: String) {

            }
        })
    }
}
