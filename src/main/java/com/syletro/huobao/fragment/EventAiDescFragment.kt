/*
 * Shows an AI-written promotional description for the current event and lets the user copy it,
 * share it or dismiss the panel. loadData restores the event and any cached description from
 * SPUtils, under keys that end with the event id. With no cached description it runs a chain:
 * getEditActivityInfo, then loadShort only when no short link is cached, then aiOptimizeContent.
 * Results land in the view model's observable fields, which the layout reads through mBinding.vm.
 */
package com.syletro.huobao.fragment

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.config.Url
import com.syletro.huobao.databinding.FragmentEventAiBinding
import com.syletro.huobao.fragment.model.EventAiDescViewModel
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.SystemShareApi
import com.syletro.huobao.util.ToastUtils
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.helper.util.Utils
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

class EventAiDescFragment : BaseFragment<FragmentEventAiBinding, EventAiDescViewModel>() {

    override fun initView() {
        // Gives the layout its view model, so the observable fields set later show up in the bound
        // views.
        mBinding.vm = mViewModel
    }


    override fun loadData(isRefresh: Boolean) {
        val contentBean = AppUtil.parseObject(
            SPUtils.getInstance().getString("ActivityContentBean" + EventUtils.getEventId()),
            ActivityContentBean::class.java
        )
        // With no cached event JSON nothing is loaded, and the fields keep whatever they held
        // before.
        contentBean?.let {
            mViewModel.event.set(it)
            mViewModel.canEdit.set(true)

            val aiDescCache = SPUtils.getInstance().getString("AI_DESC" + EventUtils.getEventId())
            val shortUrl = SPUtils.getInstance().getString("EVENT_SHORT" + EventUtils.getEventId())
            if (GeneralUtils.isNotNullOrZeroLenght(aiDescCache)){
                // The cached description is shown with the cached short link on a new line after
                // it, behind a sign-up label.
                mViewModel.aiDesc.set("$aiDescCache\n报名戳👉$shortUrl")
            }else{
                loadEventInfo()
            }
        }
    }


    private fun loadEventInfo() {
        // The short link is looked up only after the event info request succeeds; a failed request
        // ends the chain there.
        mViewModel.getEditActivityInfo().bindLifeCycle(this).subscribe({
            // fetch a short link first if none is cached
            val urlCache = SPUtils.getInstance().getString("EVENT_SHORT" + EventUtils.getEventId())
            if (GeneralUtils.isNotNullOrZeroLenght(urlCache)){
                aiOptimizeContent()
            }else {
                loadShort()
            }
        }, {

        })
    }

    private fun loadShort() {
        val params: MutableList<NameValuePair> = ArrayList()
        // The long link carries the event id, a fixed channel tag and the account id; on success
        // the service's raw response string is taken as the short link.
        params.add(
            BasicNameValuePair(
                "sourceUrl", "https://www.events.example/event/" + EventUtils.getEventId()
                        + "?qd=hdxhost_ai" + "&td=" + EventUtils.getAccountId()
            )
        )

        showProgress()
        LoadDataNetUtil.getInstance()
            .getData(Url.SHORT_URL, params, object : NetRequestReturnListener {
                override fun Success(entity: String) {
                    // Cached per event, so later loads and refreshes skip this request.
                    SPUtils.getInstance().put("EVENT_SHORT" + EventUtils.getEventId(), entity)
                    aiOptimizeContent()

                }

                override fun Error(error: String) {
                    dismissProgress()
                    toastSuccess("加载失败")
                    // Re-enables editing after a failure so the user can try again.
                    mViewModel.canEdit.set(true)
                }
            })

    }
    private fun aiOptimizeContent(){
        mViewModel.aiOptimizeContent().bindLifeCycle(this)
            .subscribe({
            }, {

            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.iv_event_ai -> {
                // Refresh always re-runs the full chain and generates a new description, even when
                // one is cached.
                loadEventInfo()
            }
            R.id.tv_copy ->{
                // Copy and share do nothing while no description has been set.
                val text = mViewModel.aiDesc.get() ?: return
                Utils.mClipData(text,mContext)
                ToastUtils.showShort("复制成功")
            }
            R.id.tv_share->{
                val text = mViewModel.aiDesc.get() ?: return
                SystemShareApi.share(mContext,text)
            }
            R.id.tv_dismiss->{
                mViewModel.sendEvent(-200001)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_event_ai

}
