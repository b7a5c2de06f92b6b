/*
 * Hosts five EventListItemFragment tabs in a ViewPager and posts event 2000059 when tv_up is
 * clicked. The binding and the tabs are set up in loadData rather than in initView.
 */
package com.syletro.huobao.activity.home

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.syletro.huobao.R
import com.syletro.huobao.activity.home.model.EventPageViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventPageBinding

class EventPageFragment: BaseFragment<FragmentEventPageBinding, EventPageViewModel>(){

    override fun getLayoutId(): Int = R.layout.fragment_event_page

    override fun initView() {

    }

    override fun loadData(isRefresh: Boolean) {
        mBinding.vm = mViewModel

        // Titles and fragments pair by index: 全部 → -1, 进行中 → 1, 审核中 → 5, 已结束 → 4, 草稿 → 0. Both
        // lists must keep the same length and order.
        val tlList = arrayListOf("全部","进行中","审核中","已结束","草稿")
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(EventListItemFragment.newInstance(-1))
        fragmentList.add(EventListItemFragment.newInstance(1))
        fragmentList.add(EventListItemFragment.newInstance(5))
        fragmentList.add(EventListItemFragment.newInstance(4))
        fragmentList.add(EventListItemFragment.newInstance(0))
        try {
            // The limit equals the tab count (5), so every page stays alive once created.
            mBinding.contentVp.offscreenPageLimit = tlList.size
            mBinding.tabLayout.bindViewPager(childFragmentManager,mBinding.contentVp,tlList,fragmentList)
        } catch (e: Exception) {
            // If setup fails, the error is logged and the page stays without tabs.
            Log.e("EventPageFragment", "Failed to set up tabs and pages", e)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            if (it.id == R.id.tv_up){
                mViewModel.sendEvent(2000059)
            }
        }
    }
}
