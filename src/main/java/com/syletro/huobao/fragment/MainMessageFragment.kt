/*
 * Message screen that shows two tabbed child pages in a view pager and handles taps on its
 * support, report and notification entries. The view model is bound to the layout before the tabs
 * are built. Each refresh passes straight to the view model's loadData. Each tap either opens a
 * web page or starts ContainerFmActivity with a route string.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentMainMessageBinding
import com.syletro.huobao.fragment.message.EventCommentFragment
import com.syletro.huobao.fragment.message.HistoricalEvaluationFragment
import com.syletro.huobao.fragment.model.MainMessageViewModel
import java.net.URLEncoder

class MainMessageFragment : BaseFragment<FragmentMainMessageBinding, MainMessageViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_message
    }

    override fun initView() {
        // This binding is set first so layout expressions can read the view model.
        mBinding.vm = mViewModel
        // Titles and fragments are matched by position, one title per page. Keep both lists the
        // same length and in the same order when adding a tab.
        val titles: ArrayList<String> = arrayListOf("活动咨询", "活动评价")
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(EventCommentFragment.newInstance(2))
        fragments.add(HistoricalEvaluationFragment())
        // The limit comes from the title count. With two pages this keeps both pages alive and
        // avoids rebuilding them when the user switches tabs.
        mBinding.contentVp.offscreenPageLimit = titles.size
        mBinding.tabLayout.bindViewPager(childFragmentManager, mBinding.contentVp, titles, fragments)

    }

    /**
     * The isRefresh flag is ignored, so a first load and a refresh make the same call.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadData()
    }

    override fun onClick(v: View?) {
        // The base class handles the click first. A null view then matches no branch.
        super.onClick(v)
        v?.run {
            when (id) {
                // The support entry fills the current user's nickname and phone into the web
                // page's query string. A missing user or field is passed to format as null.
                R.id.ll_kefu -> {
                    // Query values are encoded so user data cannot add or override URL parameters
                    WebActivity.newInstant(mContext,
                            "https://helpdesk.example/im_client/?web_plugin_id=YOUR_PLUGIN_ID&cur_url=hostapp&pre_url=hostapp&c_name=%s&c_phone=%s".
                                    format(AccupassApplication.getContext().userInfo?.nick?.let { URLEncoder.encode(it, "UTF-8") },
                                            AccupassApplication.getContext().userInfo?.phone?.let { URLEncoder.encode(it, "UTF-8") }),
                            "联系客服")
                }

                R.id.iv_report -> {
                    // ContainerFmActivity reads the page to show from the "fragment" extra. This
                    // branch also passes DATA_INT as 2.
                    var intent = Intent(mContext, ContainerFmActivity::class.java)
                    intent.putExtra("fragment", "/event/F_REPORT")
                    intent.putExtra("DATA_INT", 2)
                    mContext.startActivity(intent)
                }

                R.id.ll_system_notification -> {
                    // Same container activity with a different route and no extra int.
                    var intent = Intent(mContext, ContainerFmActivity::class.java)
                    intent.putExtra("fragment", "/mvvm/F_MESSAGE")
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
