/*
 * Lists the user's organizations for selection, using the same refresh flow as the manage list.
 * loadData starts the refresh layout, onLoadRefresh asks the view model to fetch, and
 * mViewModel.itemList holds the rows. The create button opens the organization-creation fragment
 * inside ContainerFmActivity.
 */
package com.syletro.huobao.activity.sponsor

import android.content.Intent
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.sponsor.model.SponsorManageSelectViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentSponsorManageSelectBinding
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle

class SponsorManageSelectFragment : BaseFragment<FragmentSponsorManageSelectBinding, SponsorManageSelectViewModel> () {

    val adapter by lazy {
        SingleTypeAdapter<OrgEntity>(mContext, R.layout.layout_sponsor_list_item, mViewModel.itemList)
    }

    override fun getLayoutId(): Int = R.layout.fragment_sponsor_manage_select

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        mBinding.smartRefresh.autoRefresh()
    }

    override fun onLoadRefresh() {
        mViewModel.getSponsorManageList()
                .bindLifeCycle(this)
                .subscribe({}, {})
    }

    /**
     * super.onClick runs first so that click handling in BaseFragment is kept. Only iv_create_org
     * is handled here, and other ids do nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.iv_create_org -> {
                val intent = Intent(mContext, ContainerFmActivity::class.java)
                // This route string selects the fragment that ContainerFmActivity shows. It
                // matches the create route used by the manage list.
                intent.putExtra("fragment", "/SPONSOR/MANAGE_CREATE")
                mContext.startActivity(intent)
            }
        }
    }

}
