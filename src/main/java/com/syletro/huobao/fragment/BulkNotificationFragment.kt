/*
 * Lists the notice types of the current event from mViewModel.list and keeps the account balance
 * current. initView binds the view model, attaches the list, shows the event title from the local
 * database and calls initData. loadData fetches the notice types, while onResume and
 * onHiddenChanged reload the balance whenever the tab becomes visible. Item taps come back through
 * onItemClick, view taps through onClick.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.notification.BulkNotificationActivity
import com.syletro.huobao.activity.promote.PromoteSendNewsActivity
import com.syletro.huobao.activity.ticket.BalanceDetailActivity
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentBulkNotificationBinding
import com.syletro.huobao.fragment.model.BulkNotificationViewModel
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.entity.SendNoticeEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle

/**
 * Workspace tab "消息": the notice types of the current event, each opening BulkNotificationActivity,
 * and the account balance with its history and recharge page.
 */
class BulkNotificationFragment : BaseFragment<FragmentBulkNotificationBinding, BulkNotificationViewModel>(),
    ItemClickPresenter<SendNoticeEntity> {

    /**
     * Built lazily because mContext and mViewModel are only ready after the base class has set
     * them up; the fragment is its own item presenter, so taps land in onItemClick.
     */
    private val adapter by lazy {
        SingleTypeAdapter(mContext, R.layout.layout_send_notice_item, mViewModel.list).apply {
            setItemPresenter(this@BulkNotificationFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bulk_notification

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rv.adapter = adapter
        mBinding.dashToactivitylist.setOnClickListener(this)
        // The title is left as it is when no stored event matches the current id.
        DbHelper.loadEventById(EventUtils.getEventId())?.let { mBinding.tvTitle.text = it.title }
        mViewModel.initData()
    }

    override fun loadData(isRefresh: Boolean) {
        // Both callbacks are empty, so anything shown comes from what the call leaves in the view
        // model, and errors are swallowed.
        mViewModel.getSendNotice().bindLifeCycle(this).subscribe({}, {})
    }

    override fun onResume() {
        super.onResume()
        loadBalance()
    }

    /**
     * A tab switched by show/hide gets no new onResume, so the balance is also reloaded here when
     * the tab is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadBalance()
    }

    private fun loadBalance() {
        // As with the notice list, result and error are ignored here; the balance is shown from
        // the bound view model.
        mViewModel.hostProfile().bindLifeCycle(this).subscribe({}, {})
    }

    override fun onItemClick(v: View?, item: SendNoticeEntity) {
        // BulkNotificationActivity starts from the first recipient group.
        if (item.items.isEmpty()) return
        startActivity(Intent(mContext, BulkNotificationActivity::class.java)
            .putExtra("DATA_INT", 0)
            .putExtra("DATA", item))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.dash_toactivitylist -> requireActivity().onBackPressed()
            R.id.tv_balance_details -> toActivity(BalanceDetailActivity::class.java)
            R.id.tv_recharge -> startActivity(Intent(mContext, WebActivity::class.java)
                .putExtra("URL", "https://www.host.example/pay/checkout?tids=" + EventUtils.getAccountId() + "&type=2")
                .putExtra("TITLE", "充值"))
            R.id.ll_send_yq -> startActivity(Intent(mContext, PromoteSendNewsActivity::class.java).putExtra("DATA_INT", 0))
        }
    }
}
