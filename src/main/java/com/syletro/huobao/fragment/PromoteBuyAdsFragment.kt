/*
 * A promotional screen for buying ads that shows a remote banner and offers two contact routes.
 * One is a phone call to the hotline string resource. The other opens a customer service web chat
 * prefilled with the nickname and phone from the account JSON stored under "ACCOUNT_INFO".
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.UdeskWebViewActivity
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentPromoteBuyAdsBinding
import com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.util.SPUtils

class PromoteBuyAdsFragment : BaseFragment<FragmentPromoteBuyAdsBinding, PromoteBuyAdsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_promote_buy_ads

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.iv.setImageUri("https://cdn.example/Content/app/util/event_top_files/buy_ad.png")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            when(v.id) {
                R.id.tv_consumer ->
                    AppUtil.callPhone(v.resources.getString(R.string.consumer_hotline), mContext)
                R.id.tv_send ->{
                    val accountJson = SPUtils.getInstance().getString("ACCOUNT_INFO")
                    // If no account is stored or it cannot be parsed into HdxUserBean, the let
                    // below is skipped and the tap does nothing.
                    val account = AppUtil.parseObject(accountJson, HdxUserBean::class.java)
                    account?.let { a ->
                        val intent = Intent(mContext, UdeskWebViewActivity::class.java)
                        // Uri.encode keeps spaces, non-ASCII characters or '&' in the nickname or
                        // phone from breaking the query string.
                        val url = String.format(
                            "https://support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp&c_name=%s&c_phone=%s",
                            Uri.encode(a.nick),Uri.encode(a.phone))
                        intent.putExtra("URL", url)
                        intent.putExtra("TITLE", "联系客服")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Everything this screen shows is static, so there is nothing to load.
     */
    override fun loadData(isRefresh: Boolean) {

    }

}
