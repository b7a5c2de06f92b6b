/*
 * Shows one category of tickets for the current event as a paged, pull-to-refresh list read from
 * the local database, and lets the user open, audit, verify or print a ticket from any row.
 * initFilter turns the category argument into flags; together with the keyword and sn filter set
 * by applyFilter, these are passed to DbHelper.getPageSizeTicketList on an IO thread. Results
 * return on the main thread and either replace or extend the adapter data. Only one page query
 * runs at a time: a refresh asked for meanwhile is kept in pendingRefresh and replayed when the
 * query ends. Loading is lazy, and when the fragment is hidden, clearing hasLoadOnce makes the
 * next lazyLoad fetch again.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.mine.PrinterActivity
import com.syletro.huobao.activity.ticket.HdxTicketDetailActivity
import com.syletro.huobao.activity.ticket.VerifyDetailActivity
import com.syletro.huobao.adapter.HdxTicketManageAdapter
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentHdxTicketListTypeBinding
import com.syletro.huobao.fragment.model.HdxTicketViewModel
import com.syletro.huobao.inter.CheckTicketResultsListener
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.HdxTicketsInfoBean
import com.syletro.huobao.model.ResultBean
import com.syletro.huobao.service.ServiceValidUtil
import com.syletro.huobao.ui.dialog.CheckResultDialog
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.LoginUtil
import com.syletro.huobao.util.NetworkUtils
import com.syletro.huobao.util.ToastUtils
import com.syletro.tools.helper.util.KLog
import com.obvovan.lable.sdk.printer.common.MsgDialog
import com.obvovan.lable.sdk.printer.common.MsgHandle
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference
import com.obvovan.lable.sdk.printer.custom.PrinterUitl
import com.obvovan.lable.sdk.printer.printprocess.BasePrint
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HdxTicketListTypeFragment :
    BaseFragment<FragmentHdxTicketListTypeBinding, HdxTicketViewModel>() {

    companion object {
        private const val ARG_CATE = "CATE"
        /**
         * Rows per page; a page shorter than this marks the end of the data, e.g. 12 rows returned
         * means no more data.
         */
        private const val PAGE_SIZE = 30

        @JvmStatic
        fun newInstance(cate: String): HdxTicketListTypeFragment {
            val fragment = HdxTicketListTypeFragment()
            val args = Bundle()
            args.putString(ARG_CATE, cate)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to "全部" when the argument is missing; any value not matched in initFilter keeps
     * the default flags, the same as "全部".
     */
    private val cate: String by lazy { autoWired(ARG_CATE, "全部") ?: "全部" }

    private val adapter: HdxTicketManageAdapter by lazy {
        HdxTicketManageAdapter(::onItemAction)
    }

    /**
     * Created on the first successful verification and reused after that.
     */
    private var resultDialog: CheckResultDialog? = null

    /**
     * The dialog, handler and template printer are built on first use and shared by the result
     * dialog and local printing.
     */
    private val mDialog: MsgDialog by lazy { MsgDialog(mContext) }
    private val mHandle: MsgHandle by lazy { MsgHandle(mContext, mDialog) }
    private val myPrint: BasePrint by lazy { TemplatePrint(mContext, mHandle, mDialog) }

    /**
     * Filter flags passed unchanged to the database query; initFilter sets them once from cate.
     */
    private var isCheck = false
    private var isAll = true
    private var isOther = false
    private var otherType = 0

    private var sq: String = ""
    private var snFilter: Int = 0
    /**
     * Next page to request; it only advances after a non-empty page arrives.
     */
    private var page: Int = 1
    private var loading: Boolean = false
    /**
     * Set when a refresh is requested during a running query, so the refresh is run once that
     * query ends.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Blocks a second verification until the current one reports back.
     */
    private var validLoading: Boolean = false

    override fun getLayoutId() = R.layout.fragment_hdx_ticket_list_type

    override fun initView() {
        setLazyLoad(true)
        setPrepared(true)

        // Must run before any query, because loadPage reads the flags it sets.
        initFilter()

        mBinding.rvTickets.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvTickets.adapter = adapter

        mBinding.refreshlayout.setOnRefreshListener {
            onLoadRefresh()
        }
        mBinding.refreshlayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // 数据加载由 lazyLoad 驱动
    }

    override fun lazyLoad() {
        // Loads only once the view is prepared and visible, and only the first time until
        // hasLoadOnce is cleared again.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        onLoadRefresh()
    }

    private fun initFilter() {
        // Checked categories set isCheck and clear isAll; the otherType categories (1 to 4) only
        // set isOther and leave isCheck and isAll at their defaults.
        when (cate) {
            "已验票", "已签到" -> {
                isOther = false
                isCheck = true
                isAll = false
            }
            "待审核" -> {
                isOther = true
                otherType = 1
            }
            "待支付" -> {
                isOther = true
                otherType = 2
            }
            "已取消" -> {
                isOther = true
                otherType = 3
            }
            "助力中" -> {
                isOther = true
                otherType = 4
            }
            "有效票", "有效订单" -> {
                isOther = false
                isCheck = false
                isAll = false
            }
            "全部" -> {
                isOther = false
                isAll = true
            }
        }
    }

    fun applyFilter(keyword: String, sn: Int) {
        // An unchanged keyword and sn pair is ignored. If nothing has loaded yet, the first
        // lazyLoad picks up the new values; a hidden fragment is only marked to reload later.
        if (sq == keyword && snFilter == sn) return
        sq = keyword
        snFilter = sn
        if (hasLoadOnce) {
            if (visible) {
                onLoadRefresh()
            } else {
                hasLoadOnce = false
            }
        }
    }

    fun refreshIfNeeded() {
        // Does nothing if the list never loaded; a visible list refreshes now, and a hidden one
        // reloads on its next lazyLoad.
        if (!hasLoadOnce) return
        if (visible) {
            onLoadRefresh()
        } else {
            hasLoadOnce = false
        }
    }

    fun invalidate() {
        if (!visible) {
            hasLoadOnce = false
        }
    }

    /**
     * Matches by tid as a string and removes the first match only; if there is no match, nothing
     * changes and the parent is not notified.
     */
    fun removeTicket(ticketId: String) {
        var index = -1
        for (i in adapter.data.indices) {
            val item = adapter.data[i]
            if (item.tid.toString() == ticketId) {
                index = i
                break
            }
        }
        if (index >= 0) {
            adapter.removeAt(index)
            updateEmpty()
            notifyParent()
        }
    }

    fun hasData(): Boolean = adapter.itemCount > 0

    override fun onLoadRefresh() {
        if (loading) {
            // The spinner is closed at once, and the refresh runs later through refreshPending.
            pendingRefresh = true
            mBinding.refreshlayout.finishRefresh()
            return
        }
        page = 1
        loadPage(true)
    }

    override fun onLoadMore() {
        // A load-more request during a running query is dropped, not queued.
        if (loading) {
            mBinding.refreshlayout.finishLoadMore()
            return
        }
        loadPage(false)
    }

    private fun loadPage(isRefresh: Boolean) {
        if (loading) return
        loading = true

        if (isRefresh) {
            mBinding.refreshlayout.setNoMoreData(false)
        }

        // A refresh always asks for page 1, while a load-more asks for the page saved by the last
        // non-empty result.
        val targetPage = if (isRefresh) 1 else page
        // Filter values are captured now, so a filter change during the query affects only the
        // replayed refresh.
        val queryText = sq
        val reason = snFilter
        val eid = EventUtils.getEventId()

        val disposable: Disposable =
            Observable.create<List<HdxTicketsInfoBean>> { emitter ->
                val list = DbHelper.getPageSizeTicketList(
                    eid,
                    0,
                    isCheck,
                    targetPage,
                    PAGE_SIZE,
                    isAll,
                    queryText,
                    isOther,
                    otherType,
                    reason
                )
                emitter.onNext(list)
                emitter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    loading = false
                    if (isRefresh) {
                        // A refresh replaces the data with a new list copy, while a load-more
                        // appends to it.
                        adapter.setNewInstance(ArrayList(list))
                    } else {
                        adapter.addData(list)
                    }
                    if (list.isNotEmpty()) {
                        // E.g. page 1 with rows sets page to 2; an empty result leaves page as it
                        // was, so a later load-more asks for the same page again.
                        page = targetPage + 1
                    }
                    finishRefresh(isRefresh, list.size)
                    updateEmpty()
                    notifyParent()
                    // Runs after the UI update, so a queued refresh starts only once loading is
                    // false again.
                    refreshPending()
                }, {
                    // On failure the current rows and page are kept; only the spinners stop and
                    // any queued refresh runs.
                    loading = false
                    KLog.e(it.message ?: "")
                    if (isRefresh) {
                        finishRefresh(isRefresh, 0)
                    } else {
                        mBinding.refreshlayout.finishLoadMore()
                    }
                    updateEmpty()
                    refreshPending()
                })
        // Registered with the view model so the subscription can be disposed together with its
        // other subscriptions.
        mViewModel.addSubscribe(disposable)
    }

    private fun refreshPending() {
        if (pendingRefresh) {
            pendingRefresh = false
            onLoadRefresh()
        }
    }

    private fun finishRefresh(isRefresh: Boolean, size: Int) {
        // E.g. a refresh returning 30 rows keeps load-more enabled; 29 rows marks no more data.
        if (isRefresh) {
            mBinding.refreshlayout.finishRefresh()
            mBinding.refreshlayout.setNoMoreData(size < PAGE_SIZE)
        } else {
            if (size < PAGE_SIZE) {
                mBinding.refreshlayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshlayout.finishLoadMore()
            }
        }
    }

    private fun updateEmpty() {
        val isEmpty = adapter.itemCount == 0
        mBinding.ivEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // An empty result while a keyword is set shows the search-empty image; otherwise the plain
        // empty-ticket image is shown.
        if (isEmpty && !TextUtils.isEmpty(sq)) {
            mBinding.ivEmpty.setImageResource(R.mipmap.ic_search_empty)
        } else {
            mBinding.ivEmpty.setImageResource(R.mipmap.ic_ticke_empty)
        }
    }

    private fun notifyParent() {
        val parent = parentFragment
        (parent as? HdxTickListFragment)?.onChildDataChanged()
    }

    private fun onItemAction(view: View, item: HdxTicketsInfoBean) {
        // Closes any open swipe menu before acting; clicks on ids other than the three buttons
        // open the detail page.
        mBinding.rvTickets.closeMenu()
        when (view.id) {
            R.id.tv_audit -> auditTicket(item)
            R.id.tv_check -> verifyTicket(item)
            R.id.tv_print -> printTicket(item)
            else -> openTicketDetail(item)
        }
    }

    private fun openTicketDetail(item: HdxTicketsInfoBean) {
        // Status 2 tickets open the verify detail page without the assistant check that
        // auditTicket applies; the others save the list source for the detail page.
        if (item.status == 2) {
            val intent = Intent(mContext, VerifyDetailActivity::class.java)
            intent.putExtra("VerifyDetailActivity_TICKID", item.tid.toString())
            intent.putExtra("VerifyDetailActivity_EVENTID", EventUtils.getEventId())
            startActivity(intent)
            return
        }
        AccupassApplication.sharedUtils.writeString("TICKET_SOURCE", source())
        val intent = Intent(mContext, HdxTicketDetailActivity::class.java)
        intent.putExtra("TicketDetailActivity_TICKID", item.tid.toString())
        startActivity(intent)
    }

    private fun auditTicket(item: HdxTicketsInfoBean) {
        // Assistant verifiers may not audit, so they get a message instead.
        if (LoginUtil.isAssisten()) {
            ToastUtils.showShort("协助验票者不能使用该功能")
            return
        }
        val intent = Intent(mContext, VerifyDetailActivity::class.java)
        intent.putExtra("VerifyDetailActivity_TICKID", item.tid.toString())
        intent.putExtra("VerifyDetailActivity_EVENTID", EventUtils.getEventId())
        startActivity(intent)
    }

    private fun verifyTicket(item: HdxTicketsInfoBean) {
        // Each of the three callbacks clears validLoading, so a new verification can start after
        // any outcome.
        if (validLoading) {
            ToastUtils.showShort("正在验票中，请稍后")
            return
        }
        validLoading = true
        showProgress()
        ServiceValidUtil.VaildLocalTicket(
            EventUtils.getEventId(),
            item.tid.toString(),
            source(),
            object : CheckTicketResultsListener {
                override fun Success(result: ResultBean) {
                    dismissPleaseDialog()
                    validLoading = false
                    // The flag and progress dialog are reset before this check, so a detached
                    // fragment is never left locked.
                    if (!isAdded) return
                    if (resultDialog == null) {
                        resultDialog = CheckResultDialog(requireActivity())
                    }
                    resultDialog?.show(result, myPrint)
                    // Result code 10 marks the row as checked, redraws the whole list and tells
                    // the parent.
                    if (result.result == 10) {
                        item.setIsCheck(true)
                        adapter.notifyDataSetChanged()
                        (parentFragment as? HdxTickListFragment)?.onTicketVerified()
                    }
                }

                override fun error() {
                    dismissPleaseDialog()
                    validLoading = false
                    ToastUtils.showShort("操作失败")
                }

                override fun errorNet() {
                    dismissPleaseDialog()
                    validLoading = false
                    ToastUtils.showShort("网络异常")
                }
            }
        )
    }

    private fun printTicket(item: HdxTicketsInfoBean) {
        val ticketId = item.tid.toString()
        // The stored LAN_CHECK setting chooses server-side printing over printing straight to the
        // local printer.
        val useLan = AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)
        if (useLan) {
            showProgress()
            LoadDataNetUtil.getInstance().toPrintNet(
                item.tid,
                item.eid.toString(),
                object : NetRequestReturnListener {
                    override fun Success(str: String) {
                        dismissPleaseDialog()
                        ToastUtils.showShort(str)
                    }

                    override fun Error(error: String) {
                        dismissPleaseDialog()
                        ToastUtils.showShort(error)
                    }
                }
            )
        } else {
            printLocal(ticketId)
        }
    }

    private fun printLocal(ticketId: String) {
        // With no printer IP stored, PrinterActivity opens in mode 2 with this ticket, under
        // request code 10014, and nothing is printed here.
        if (TextUtils.isEmpty(PrintSharePreference.getPrintIP())) {
            PrinterActivity.testType = 2
            PrinterActivity.ticketID = ticketId
            startActivityForResult(
                Intent(mContext, PrinterActivity::class.java),
                10014
            )
            return
        }

        // Local printing needs Wi-Fi, so without it only a message is shown.
        if (!NetworkUtils.isWifiConnect(mContext)) {
            ToastUtils.showShort("wifi未连接，请检查网络")
            return
        }

        val dataList = ArrayList<HashMap<String, Any>>()
        val data = PrinterUitl.getPrinterHdxData(
            ticketId,
            PrintSharePreference.getPrintHdxFields()
        )
        // Fills dataList from the ticket fields chosen in the print settings, laid out by the
        // stored print mode.
        PrinterUitl.setAllText(dataList, data, PrintSharePreference.getPrintMode().toInt())
        (myPrint as TemplatePrint).setEncoding("CHN")
        (myPrint as TemplatePrint).setPrintData(dataList)
        myPrint.print()
    }

    /**
     * The source is "search" while a keyword is set and "click" otherwise, for both verification
     * and the detail page.
     */
    private fun source(): String {
        return if (sq.isNotEmpty()) "search" else "click"
    }
}
