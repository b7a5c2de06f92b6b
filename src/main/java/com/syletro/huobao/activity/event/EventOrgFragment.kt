/*
 * Lets the user choose the organizer for an event and send the choice back. loadData takes the
 * organizer from the passed entity, may drop it, shows a locally stored list if one exists, and
 * requests the sponsor list. Row taps mark exactly one OrgEntity as selected and remember it in
 * the view model. The confirm button posts that organizer on EventBus.
 */
package com.syletro.huobao.activity.event

import android.view.View
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.event.model.EventOrgViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventOrgBinding
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import org.greenrobot.eventbus.EventBus

class EventOrgFragment : BaseFragment<FragmentEventOrgBinding, EventOrgViewModel>(),
    ItemClickPresenter<OrgEntity> {

    val eventEntity: ActivityContentBean? by lazy {
        autoWired("ENTITY")
    }

    val next: Boolean? by lazy {
        autoWired("NEXT", false)
    }

    /**
     * The adapter reads mViewModel.itemList directly, so selection changes appear once
     * notifyDataSetChanged runs.
     */
    val adapter by lazy {
        SingleTypeAdapter<OrgEntity>(mContext, R.layout.layout_event_org_list_item, mViewModel.itemList).apply {
            itemPresenter = this@EventOrgFragment
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rvList.adapter = adapter
    }

    override fun loadData(isRefresh: Boolean) {
        eventEntity?.organizer?.let {
            mViewModel.orgEntity = it
        }
        // When next is not true and the organizer's id equals the current account, nothing stays
        // preselected. For example, with next false, id "42" and account "42", orgEntity becomes
        // null.
        if(next != true && mViewModel.orgEntity?.id == AccupassApplication.getContext().userInfo.account){
            mViewModel.orgEntity = null
        }
        // The key joins a fixed prefix with the account id, so each account has its own stored
        // entry in SPUtils.
        val localId = "getSponsorManageList" + EventUtils.getAccountId()
        if(GeneralUtils.isNotNullOrZeroLenght(SPUtils.getInstance().getString(localId, ""))){
            mViewModel.showOrgList()
        }
        // The flag passed is true only when that stored entry is non-empty.
        mViewModel.getSponsorManageList(GeneralUtils.isNotNullOrZeroLenght(SPUtils.getInstance().getString(localId, "")))
            .bindLifeCycle(this)
            .subscribe({

            }, {

            })
    }

    override fun onItemClick(v: View?, item: OrgEntity) {
        // map is used only for its side effect of clearing every row's selection before the tapped
        // item is marked.
        mViewModel.itemList.map {
            it.select = false
        }
        item.select = true
        mViewModel.orgEntity = item
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_sure -> {
                // With no organizer selected, confirming posts nothing.
                mViewModel.orgEntity?.let {
                    EventBus.getDefault().post(PublishChangeType(it))
                }
            }
            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.fragment_event_org
}
