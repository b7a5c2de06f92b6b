/*
 * Shows a paged list of invitation records. Every load does a full refresh: it clears the
 * view-model list the adapter is bound to, resets the page to 1, and requests records through
 * getOrgInvitationRecordList, with the subscription tied to this fragment's lifecycle.
 */
package com.syletro.huobao.activity.promote

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.promote.model.InvitationRecordListViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventInvitationRecordListBinding
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle

class InvitationRecordListFragment :
    BaseFragment<FragmentEventInvitationRecordListBinding, InvitationRecordListViewModel>() {

    /**
     * Built lazily on first access from initView, with mViewModel.list as its backing data.
     */
    private val adapter: SingleTypeAdapter<InvitationRecordListEntity> by lazy {
        SingleTypeAdapter<InvitationRecordListEntity>(
            mContext,
            R.layout.layout_invitation_record_list_item,
            mViewModel.list
        ).apply {
            itemPresenter = object : ItemClickPresenter<InvitationRecordListEntity> {
                override fun onItemClick(v: View?, item: InvitationRecordListEntity) {
                }
            }
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rv.adapter = adapter
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored; every load starts again from page 1.
        onLoadRefresh()
    }

    override fun onLoadRefresh() {
        mViewModel.list.clear()
        mViewModel.page = 1
        onLoadMore()
    }


    override fun onLoadMore() {
        // bindLifeCycle ties the request to this fragment, so it does not outlive the fragment's
        // lifecycle.
        mViewModel.getOrgInvitationRecordList().bindLifeCycle(this).subscribe({ b ->

        }, { t -> })

    }

    override fun getLayoutId(): Int = R.layout.fragment_event_invitation_record_list

}
