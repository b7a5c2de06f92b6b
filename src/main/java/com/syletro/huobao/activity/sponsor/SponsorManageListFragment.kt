/*
 * Shows the organizations the user manages in a refreshable list and sends each tap to a detail,
 * QR-code or share screen. loadData only starts the refresh layout, and onLoadRefresh asks the
 * view model to fetch. The adapter reads mViewModel.itemList directly, and both subscribe
 * callbacks are empty, so the fetch result is not handled here. Item taps reach onItemClick
 * because the fragment registers itself as the adapter's presenter.
 */
package com.syletro.huobao.activity.sponsor

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.event.QrCodeShareActivity
import com.syletro.huobao.activity.sponsor.model.SponsorManageListViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentSponsorManageListBinding
import com.syletro.huobao.model.EventTopEntity
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.ShareEventUtil
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle

class SponsorManageListFragment : BaseFragment<FragmentSponsorManageListBinding, SponsorManageListViewModel>(),
        ItemClickPresenter<OrgEntity> {
    override fun getLayoutId(): Int = R.layout.fragment_sponsor_manage_list

    /**
     * Lazy, so the adapter is built on first use in initView. Registering this fragment as the
     * presenter is what routes row taps to onItemClick.
     */
    val adapter by lazy {
        SingleTypeAdapter(mContext, R.layout.layout_sponsor_manage_list_item, mViewModel.itemList).apply {
            setItemPresenter(this@SponsorManageListFragment)
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rvList.adapter = adapter
    }

    override fun loadData(isRefresh: Boolean) {
        // The fetch is not started here but from onLoadRefresh, and isRefresh is ignored.
        mBinding.smartRefresh.autoRefresh()
    }

    override fun onLoadRefresh() {
        mViewModel.getSponsorManageList()
                .bindLifeCycle(this)
                .subscribe({}, {})
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.iv_create_org -> {
                val intent = Intent(mContext, ContainerFmActivity::class.java)
                intent.putExtra("fragment", "/SPONSOR/MANAGE_CREATE")
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Views with any other id are ignored. The detail action opens the same MANAGE_CREATE route as
     * the create button, but passes the tapped organization under ENTITY.
     */
    override fun onItemClick(v: View?, item: OrgEntity) {
        when (v?.id) {
            R.id.tv_org_detail -> {
                val bundle = Bundle()
                val intent = Intent(mContext, ContainerFmActivity::class.java)
                bundle.putSerializable("ENTITY", item)
                bundle.putString("fragment", "/SPONSOR/MANAGE_CREATE")
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
            R.id.tv_code -> {
                showOrgQrCode(item)
            }
            R.id.iv_share -> {
                shareOrg(item)
            }
        }
    }

    private fun shareOrg(item: OrgEntity) {
        ShareEventUtil.showShare(requireActivity(), item.id, item.name, item.description, item.logo, 2)
    }

    private fun showOrgQrCode(item: OrgEntity) {
        // Only status 1 may show a QR code. Any other status shows a toast and returns without
        // opening a screen.
        if (item.status != 1) {
            toast("该活动号，未审核通过 请前往官网操作")
            return
        }
        val top = EventTopEntity()
        top.appletcode = item.wxappletminiqrdcodepath
        top.shorturl = "https://www.orgsite.example/org/${item.id}"

        if (GeneralUtils.isNotNullOrZeroLenght(item.subdomain)) {
            top.shorturl = "https://${item.subdomain}.orgsite.example"
        }

        val bundle = Bundle()
        bundle.putSerializable("ENTITY", top)
        bundle.putInt("TAB", 0)
        bundle.putInt("TYPE", 2)
        toActivity(QrCodeShareActivity::class.java, bundle)
    }

}
