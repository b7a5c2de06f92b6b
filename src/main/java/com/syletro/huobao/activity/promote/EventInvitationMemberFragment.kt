/*
 * Shows a paged list of members for an event invitation, with two filter pickers and a send
 * action. Each filter choice stores its title and value in the view model and triggers a
 * pull-to-refresh. A refresh clears the shared list and resets the page before requesting data,
 * and the adapter shows that same list. Sending packs the source event, both filter values and the
 * tag count into an InvitationRecordListEntity, posts it on the default EventBus, and closes the
 * screen.
 */
package com.syletro.huobao.activity.promote

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.promote.model.EventInvitationMemberViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventInvitationMemberBinding
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.huobao.util.BasicDialogExt
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import org.greenrobot.eventbus.EventBus

class EventInvitationMemberFragment :
    BaseFragment<FragmentEventInvitationMemberBinding, EventInvitationMemberViewModel>() {


    /**
     * Read lazily from the "DATA" argument; it stays null when absent, and loadData then leaves
     * sourceEvent untouched.
     */
    private val edis: String? by lazy {
        autoWired<String>("DATA")
    }
    /**
     * The adapter is bound to mViewModel.list itself, so onLoadRefresh clearing that list also
     * empties what is on screen.
     */
    private val adapter: SingleTypeAdapter<HdxUserBean> by lazy {
        SingleTypeAdapter<HdxUserBean>(
            mContext,
            R.layout.layout_tag_event_invitation_member_item,
            mViewModel.list
        ).apply {
            itemPresenter = object : ItemClickPresenter<HdxUserBean> {
                override fun onItemClick(v: View?, item: HdxUserBean) {
                }
            }
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rv.adapter = adapter
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_invitation_status -> {
                BasicDialogExt.showFxDialog(10, requireActivity(), object : OnClickItemListener<FunctionEntity> {
                    override fun onItemClickListener(item: FunctionEntity) {
                        item.run {
                            // The shown text and the stored value are set together, so the request
                            // made by autoRefresh uses the value matching the label.
                            mViewModel.invitationStatusText.set(title)
                            mViewModel.invitationStatus = res
                            mBinding.refreshlayout.autoRefresh()
                        }
                    }
                })
            }
            R.id.tv_charge_status -> {
                BasicDialogExt.showFxDialog(11, requireActivity(), object : OnClickItemListener<FunctionEntity> {
                    override fun onItemClickListener(item: FunctionEntity) {
                        item.run {
                            mViewModel.invitationChargeText.set(title)
                            mViewModel.invitationCharge = res
                            mBinding.refreshlayout.autoRefresh()
                        }
                    }
                })
            }
            R.id.tv_send -> {
                // The Elvis operator binds tighter than the comparison, so this reads (tagNum ?:
                // 0) > 0: a null or zero count sends nothing and keeps the screen open.
                if (mViewModel.tagNum.get() ?: 0 > 0) {
                    val data = InvitationRecordListEntity()
                    data.sourceEvent = mViewModel.sourceEvent
                    data.invitationStatus = mViewModel.invitationStatus
                    data.isCharge = mViewModel.invitationCharge
                    data.sendNum = mViewModel.tagNum.get() ?: 0
                    // The record goes out on the default EventBus instead of as a result, so only
                    // a registered subscriber receives it.
                    EventBus.getDefault().post(data)
                    mViewModel.finish()
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // sourceEvent is set before onLoadRefresh so the first request already carries it.
        edis?.let {
            mViewModel.sourceEvent = it

        }
        onLoadRefresh()
    }

    override fun onLoadRefresh() {
        mViewModel.list.clear()
        // Page 1 with an empty list means the next onLoadMore restarts from the first page instead
        // of appending.
        mViewModel.page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        mViewModel.getOrgInvitationMemberInfo().bindLifeCycle(this).subscribe({ b ->

        }, { t -> })

    }

    override fun getLayoutId(): Int = R.layout.fragment_event_invitation_member

}
