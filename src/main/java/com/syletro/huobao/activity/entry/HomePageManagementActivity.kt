/*
 * Hosts a fragment container whose content is switched by showFragment. That method first hides
 * the current tab2Fragment, if any. For index 2 it then creates a BusinessCooperationFragment in
 * fl_event the first time, or shows the existing one again. loadData calls showFragment with index
 * 1, which matches no branch, so only the hide step and the commit run.
 */
package com.syletro.huobao.activity.entry

import androidx.fragment.app.Fragment

import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.model.HomePageManagementViewModel
import com.syletro.huobao.activity.home.BusinessCooperationFragment
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityHomePageManagmentBinding

class HomePageManagementActivity : BaseActivity<ActivityHomePageManagmentBinding,HomePageManagementViewModel>() {
    /**
     * Created on the first request for index 2 and reused afterwards, so switching back shows the
     * same instance with its state.
     */
    var tab2Fragment: Fragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_page_managment
    }

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        showFragment(1)
    }

    private fun showFragment(index: Int) {
        val transaction =
            supportFragmentManager.beginTransaction()
        if (tab2Fragment != null) {
            transaction.hide(tab2Fragment!!)
        }
        when (index) {
            2 -> {
                //业务合作
                if (tab2Fragment == null) {
                    tab2Fragment = BusinessCooperationFragment()
                    transaction.add(
                       R.id.fl_event,
                        tab2Fragment!!
                    )
                } else if (tab2Fragment != null) {
                    transaction.show(tab2Fragment!!)
                }
            }
            else -> {}
        }
        // The commit runs synchronously and tolerates state loss, so it does not throw when called
        // after the activity has saved its state.
        transaction.commitNowAllowingStateLoss()
    }

}
