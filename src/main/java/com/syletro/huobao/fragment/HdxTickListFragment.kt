/*
 * Shows one event's tickets or orders as a tabbed pager of HdxTicketListTypeFragment pages, with a
 * debounced search box, a ticket-type filter popup and a dismissible promotion banner. The current
 * event id from EventUtils is loaded through DbHelper. initEventInfo fills the title and search
 * hint and picks the tab set, and the search keyword plus the selected sn are pushed into every
 * page. Syncing goes through EventTicketSyncHelper, whose listener toggles the refresh spinner,
 * slides in a sync-time tip and refreshes the pages. startSyncData is a separate download path
 * started by EventBus events. The viewReady and destroyed flags gate every callback that can
 * arrive after the view is gone, and handlerSync carries the search debounce and the tip-hiding
 * runnables.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.entry.LoginActivity
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentHdxListFragmentBinding
import com.syletro.huobao.databinding.PopLayoutTicketTypeTagBinding
import com.syletro.huobao.fragment.model.HdxTicketViewModel
import com.syletro.huobao.inter.ActivityTicketInfoListener
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.TicketTypeBean
import com.syletro.huobao.model.event.ChangeType
import com.syletro.huobao.model.event.DeleteVerify
import com.syletro.huobao.ui.dialog.AppDialogUtils
import com.syletro.huobao.ui.dialog.DialogSureCancel
import com.syletro.huobao.util.ActivityUtil
import com.syletro.huobao.util.DataUtils
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventTicketSyncHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.LoginUtil
import com.syletro.huobao.util.SyncUtil
import com.syletro.huobao.util.ToastUtils
import com.syletro.lib_base.route.setImageUri
import com.syletro.tools.helper.adapter.DynamicFragmentPagerAdapter
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.widget.popwindow.PopWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HdxTickListFragment : BaseFragment<FragmentHdxListFragmentBinding, HdxTicketViewModel>() {
    /**
     * Set once initTabs builds the pager, so later initEventInfo calls from initData and onResume
     * keep the same page fragments.
     */
    private var tabsInitialized = false
    /**
     * True from initView until onDestroyView or onDestroy; destroyed is set only in onDestroy.
     */
    private var viewReady = false
    private var destroyed = false
    /**
     * Stops startSyncData from starting a second download while one is running; each result
     * callback clears it.
     */
    private var downloadLoading = false
    /**
     * The type list is fetched at most once per fragment instance, and filter taps made while the
     * fetch runs are ignored.
     */
    private var loadingTicketTypes = false
    private var ticketTypesLoaded = false

    // Set when data changed elsewhere; the next resume reloads and syncs quietly.
    @JvmField
    var si = true
    private val handlerSync = Handler(Looper.getMainLooper())
    private lateinit var mShowAction: TranslateAnimation
    private lateinit var mHiddenAction: TranslateAnimation
    /**
     * Lazy because property initializers run in declaration order and syncListener is declared
     * further down; creating the helper eagerly would hand it a listener that is not yet set.
     */
    private val syncHelper by lazy { EventTicketSyncHelper(mContext, handlerSync, syncListener) }
    private lateinit var pagerAdapter: DynamicFragmentPagerAdapter
    /**
     * Indexes line up with fragments, and currentChild depends on that to map the pager position
     * to its page.
     */
    private val titleList = ArrayList<String>()
    private var isOrderEvent = false
    private var activityContentBean: ActivityContentBean? = null
    private var dialogSureCancel: DialogSureCancel? = null
    private var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Last trimmed search text that was applied; applyKeyword compares against it so identical
     * text does not refilter the pages.
     */
    private var keyword = ""
    /**
     * Filled by the first successful type fetch; an empty list leaves only the first popup entry.
     */
    private var ticketTypes: List<TicketTypeBean> = emptyList()

    override fun initView() {
        viewReady = true
        initAnim()
        initEventInfo()
        initSearch()
        mBinding.viewpagerTuijian.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                updateExportState()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    override fun loadData(refresh: Boolean) {
        initData()
    }

    /**
     * Also runs from loadData, onResume and onHiddenChanged, so it returns early before initView
     * and after destruction.
     */
    fun initData() {
        if (!viewReady || destroyed) {
            return
        }
        initEventInfo()
        refreshAllChildren()
        updateExportState()
    }

    /**
     * Runs on every resume so the title and hint follow the current event. When no event row is
     * found, the title, hint and banner stay unchanged, and isOrderEvent keeps its previous value
     * for tab selection.
     */
    private fun initEventInfo() {
        val eventId = EventUtils.getEventId()
        activityContentBean = DbHelper.loadEventById(eventId)
        activityContentBean?.let { bean ->
            mBinding.titleText.text = bean.title
            // An acttype of 2 switches to the order-style hint and the four-tab set.
            isOrderEvent = bean.acttype == 2
            mBinding.searchContent.hint = if (isOrderEvent) "输入手机号或者姓名" else "输入手机号码/票号/姓名"
            initPromoteView(bean)
        }
        initTabs()
    }

    /**
     * Creates one page per title: 4 for order events and 7 otherwise. Setting offscreenPageLimit
     * to the tab count keeps every page alive, so filters and refreshes reach all of them and not
     * just the neighbours of the visible page.
     */
    private fun initTabs() {
        if (tabsInitialized) {
            return
        }
        tabsInitialized = true
        titleList.clear()
        titleList.addAll(
            if (isOrderEvent) arrayListOf("全部", "有效订单", "待支付", "已取消")
            else arrayListOf("全部", "有效票", "待审核", "已验票", "待支付", "已取消", "助力中")
        )
        fragments = ArrayList()
        titleList.forEach { title -> fragments.add(HdxTicketListTypeFragment.newInstance(title)) }
        pagerAdapter = DynamicFragmentPagerAdapter(childFragmentManager, fragments, titleList)
        mBinding.viewpagerTuijian.offscreenPageLimit = titleList.size
        mBinding.viewpagerTuijian.adapter = pagerAdapter
        mBinding.tuijianTab.setViewPager(mBinding.viewpagerTuijian)
    }

    /**
     * Hidden for private events or when showPromote is false. It also returns before showing
     * anything when there is no promote ticket, or when the per-event key "ticket<id>" already has
     * a value. The close button writes that key, so a closed banner stays hidden on later visits
     * to the same event.
     */
    private fun initPromoteView(db: ActivityContentBean) {
        if (db.isprivate || !db.showPromote()) {
            mBinding.flPromote.visibility = View.GONE
            return
        }
        val data = AccupassApplication.getContext().promoteDataEntity
        val ticket = data?.ticket ?: return
        val key = "ticket${db.id}"
        if (!GeneralUtils.isNullOrZeroLenght(SPUtils.getInstance().getString(key))) {
            return
        }
        mBinding.flPromote.visibility = View.VISIBLE
        mBinding.ivPromote.setImageUri(ticket.logo)
        mBinding.ivPromote.setOnClickListener {
            if (GeneralUtils.isNotNullOrZeroLenght(ticket.url)) {
                WebActivity.newInstant(mContext, ticket.url, "")
            }
        }
        mBinding.ivPromoteClose.setOnClickListener {
            SPUtils.getInstance().put(key, "close")
            mBinding.flPromote.visibility = View.GONE
        }
    }

    private fun initSearch() {
        mBinding.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each change cancels the pending search and reschedules it. For example, three
            // keystrokes typed 200 ms apart run applyKeyword once, 500 ms after the last one.
            override fun afterTextChanged(s: Editable?) {
                handlerSync.removeCallbacks(searchRunnable)
                handlerSync.postDelayed(searchRunnable, SEARCH_DELAY)
            }
        })
        // The keyboard search action applies the text at once and drops the pending debounce, so
        // the same text is not applied twice.
        mBinding.searchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                handlerSync.removeCallbacks(searchRunnable)
                applyKeyword()
                true
            } else {
                false
            }
        }
    }

    private val searchRunnable = Runnable { applyKeyword() }

    private fun applyKeyword() {
        if (!viewReady || destroyed) {
            return
        }
        val next = mBinding.searchContent.text.toString().trim()
        if (next == keyword) {
            return
        }
        keyword = next
        applyFilterToChildren()
    }

    private fun applyFilterToChildren() {
        // An sn of 0 means no ticket-type filter; the view model's stored value is used so keyword
        // and type filters combine.
        val sn = mViewModel.snFilter.get() ?: 0
        childFragments().forEach { it.applyFilter(keyword, sn) }
    }

    private fun refreshAllChildren() {
        childFragments().forEach { it.refreshIfNeeded() }
    }

    private fun childFragments(): List<HdxTicketListTypeFragment> = fragments.filterIsInstance<HdxTicketListTypeFragment>()
    /**
     * Returns null when the pager position has no entry or the entry is not a list page.
     */
    private fun currentChild(): HdxTicketListTypeFragment? = fragments.getOrNull(mBinding.viewpagerTuijian.currentItem) as? HdxTicketListTypeFragment

    fun onChildDataChanged() {
        if (!viewReady || destroyed) {
            return
        }
        updateExportState()
    }

    /**
     * Every page except the one on screen is invalidated; the visible page is left as it is.
     */
    fun onTicketVerified() {
        val current = currentChild()
        childFragments().forEach { fragment ->
            if (fragment !== current) {
                fragment.invalidate()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.dash_toactivitylist -> onBackClick()
            R.id.btn_title_refresh -> loadDataRefresh()
            R.id.iv_filter -> showTicketFilter()
            R.id.tv_export_data -> AppDialogUtils.showExportData(requireActivity())
        }
    }

    private fun updateExportState() = Unit

    /**
     * An assistant login cannot simply go back: the back button asks to log out instead.
     */
    private fun onBackClick() {
        if (!LoginUtil.isAssisten()) {
            requireActivity().onBackPressed()
        } else {
            exitLogo()
        }
    }

    /**
     * The dialog is built once and reused, and show is skipped while it is already visible, so
     * repeated taps do not stack dialogs.
     */
    private fun exitLogo() {
        if (dialogSureCancel == null) {
            dialogSureCancel = DialogSureCancel(mContext, R.style.dialog).apply {
                setContent("是否确定退出登录！！")
                setSureListener {
                    dismiss()
                    changeAccount()
                }
                setCancelListener { dismiss() }
            }
        }
        if (dialogSureCancel?.isShowing != true) {
            dialogSureCancel?.show()
        }
    }

    /**
     * Clears the saved event id, the login state and the stored sync time, and replaces the stored
     * user name and access token preferences. It then closes the main activity if one is
     * registered, opens the login screen and finishes the host activity.
     */
    private fun changeAccount() {
        EventUtils.saveEventId("")
        LoginUtil.clearLogin()
        SyncUtil.clearpdateTimeInPre()
        AccupassApplication.sharedUtils.writeString("preferences_accupass_user_name", "knQLsaez")
        AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token", "Xtq3DXgQPATLrsg7aXoiwKSAS86yzAkb")
        if (!com.syletro.huobao.util.DataUtils.isEmpty(ActivityUtil.getMainActivity())) {
            ActivityUtil.getMainActivity()?.finish()
        }
        startActivity(Intent(mContext, LoginActivity::class.java))
        requireActivity().finish()
    }

    /**
     * The first tap fetches the types and opens the popup from the callback; later taps open the
     * popup straight from the cached list.
     */
    private fun showTicketFilter() {
        if (loadingTicketTypes) return
        if (!ticketTypesLoaded) {
            loadingTicketTypes = true
            LoadDataNetUtil.getInstance().loadALLTickets(EventUtils.getEventId(), object : ActivityTicketInfoListener {
                override fun ticketList(ticketList: List<TicketTypeBean>?) {
                    loadingTicketTypes = false
                    ticketTypesLoaded = true
                    // A null list is stored as empty, and it still counts as loaded, so no refetch
                    // happens.
                    ticketTypes = ticketList ?: emptyList()
                    if (viewReady && !destroyed) {
                        showTicketFilterPopup()
                    }
                }
            })
            return
        }
        showTicketFilterPopup()
    }

    private fun showTicketFilterPopup() {
        // The fetch callback can arrive after the fragment has been detached, and requireActivity
        // would throw in that case.
        if (!isAdded) return
        val popWindow = PopWindow(requireActivity(), PopWindow.PopWindowStyle.PopDown)
        val popBinding = DataBindingUtil.inflate<PopLayoutTicketTypeTagBinding>(
            LayoutInflater.from(mContext), R.layout.pop_layout_ticket_type_tag, null, false
        )
        popBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        // The first entry is the no-filter choice, followed by the type titles in fetch order.
        val lis = mutableListOf("全部")
        ticketTypes.forEach { lis.add(it.title) }
        val list = ObservableArrayList<String>()
        list.addAll(lis)
        val adapter = SingleTypeAdapter<String>(mContext, R.layout.layout_str_item, list)
        adapter.setItemPresenter(object : ItemClickPresenter<String> {
            override fun onItemClick(view: View?, item: String) {
                onTicketTypeSelected(item)
                popWindow.dismiss()
            }
        })
        popBinding.rvList.adapter = adapter
        popWindow.setView(popBinding.root)
        popWindow.show(mBinding.ivFilter)
    }

    /**
     * The first entry maps to sn 0. Any other title takes the sn of the first type with that
     * title, and a missing match or a null sn also gives 0. For example, picking a type whose sn
     * is 3 stores 3, marks the filter active and tints the icon; a result of 0 clears the tint.
     */
    private fun onTicketTypeSelected(item: String) {
        mViewModel.ticketType.set(item)
        val sn = if (item == "全部") {
            0
        } else {
            ticketTypes.firstOrNull { it.title == item }?.sn?.toInt() ?: 0
        }
        mViewModel.snFilter.set(sn)
        mViewModel.isFilterActive.set(sn > 0)
        if (sn > 0) {
            mBinding.ivFilter.setColorFilter(
                ContextCompat.getColor(mContext, R.color.main_color), PorterDuff.Mode.SRC_IN
            )
        } else {
            mBinding.ivFilter.clearColorFilter()
        }
        applyFilterToChildren()
    }

    /**
     * onResume passes quiet = true, so the helper skips the spinner and the busy or throttle
     * toasts.
     */
    private fun loadDataRefresh(quiet: Boolean = false) {
        syncHelper.sync(quiet)
    }

    /**
     * Skipped when the view is gone, when a download is already running, or while the helper's own
     * sync is in progress, so the two paths never overlap.
     */
    private fun startSyncData() {
        if (!viewReady || destroyed || downloadLoading || syncHelper.isLoading) {
            return
        }
        downloadLoading = true
        startProgress()
        LoadDataNetUtil.getInstance().loadDataNetTickets(1, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                // The flag is cleared before the view check, so a callback that lands after
                // destruction still unlocks future downloads.
                downloadLoading = false
                if (!viewReady || destroyed) {
                    return
                }
                stopProgress()
                refreshAllChildren()
            }

            override fun Error(str: String?) {
                downloadLoading = false
                if (!viewReady || destroyed) {
                    return
                }
                stopProgress()
            }
        })
    }

    /**
     * Cancels any pending hide first, so a new tip always stays for the full SYNC_TIP_DURATION. If
     * there is no last-sync time to show, nothing is displayed.
     */
    private fun displaySynTime(str: String) {
        val synTime = SyncUtil.getLastSyncTimeDisplay()
        handlerSync.removeCallbacks(hideSyncRunnable)
        if (!DataUtils.isEmpty(synTime)) {
            mBinding.dashboardTvDistime.text = "$synTime$str"
            mBinding.dashboardTvDistime.startAnimation(mShowAction)
            mBinding.dashboardTvDistime.visibility = View.VISIBLE
            handlerSync.postDelayed(hideSyncRunnable, SYNC_TIP_DURATION)
        }
    }

    private val hideSyncRunnable = Runnable {
        mBinding.dashboardTvDistime.startAnimation(mHiddenAction)
    }

    /**
     * A type of 0 gives the generic retry text and 1 gives the network text. Without a stored sync
     * time, the message falls back to a toast.
     */
    private fun displaySynTimeFaile(type: Int) {
        val synTime = SyncUtil.getLastSyncTimeDisplay()
        handlerSync.removeCallbacks(hideSyncRunnable)
        if (!DataUtils.isEmpty(synTime)) {
            mBinding.dashboardTvDistime.text = if (type == 0) {
                "同步失败，请再次刷新同步\n 上一次的成功同步时间:$synTime"
            } else {
                "同步失败，请检查网络\n 上一次的成功同步时间:$synTime"
            }
            mBinding.dashboardTvDistime.startAnimation(mShowAction)
            mBinding.dashboardTvDistime.visibility = View.VISIBLE
            handlerSync.postDelayed(hideSyncRunnable, SYNC_TIP_DURATION)
        } else {
            ToastUtils.showShort(if (type == 0) "同步失败，请再次刷新同步" else "同步失败，请检查网络")
        }
    }

    private fun startProgress() {
        mBinding.btnTitleRefresh.visibility = View.GONE
        mBinding.titleRefreshProgress.visibility = View.VISIBLE
    }

    private fun stopProgress() {
        mBinding.btnTitleRefresh.visibility = View.VISIBLE
        mBinding.titleRefreshProgress.visibility = View.GONE
    }

    /**
     * The show animation slides the tip down from one own height above into place. The hide
     * animation slides it back up, and its end listener sets it to GONE so it stops taking space.
     */
    private fun initAnim() {
        mShowAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        )
        mShowAction.repeatMode = Animation.REVERSE
        mShowAction.duration = 300
        mHiddenAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        )
        mHiddenAction.duration = 300
        mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                mBinding.dashboardTvDistime.visibility = View.GONE
            }
        })
    }

    /**
     * isSyncActive lets the helper drop its callbacks once the view is gone or the fragment is
     * destroyed.
     */
    private val syncListener = object : EventTicketSyncHelper.Listener {
        override fun isSyncActive(): Boolean = viewReady && !destroyed

        override fun onSyncStart(quiet: Boolean) {
            if (!quiet) startProgress()
        }

        // stopProgress runs in quiet mode too; it only resets the visibility of the refresh button
        // and spinner.
        override fun onSyncSuccess(quiet: Boolean) {
            stopProgress()
            displaySynTime(" 已同步最新数据")
            refreshAllChildren()
        }

        override fun onSyncBusy(quiet: Boolean) {
            if (!quiet) ToastUtils.showShort("同步中，请稍等")
        }

        // A quiet sync never showed the spinner, so there is nothing to stop and no toast to show.
        override fun onSyncThrottled(quiet: Boolean) {
            if (quiet) return
            stopProgress()
            ToastUtils.showShort("已同步，请勿频繁刷新")
        }

        // Failures show the tip or toast even for quiet syncs.
        override fun onSyncFailed(networkError: Boolean, quiet: Boolean) {
            stopProgress()
            displaySynTimeFaile(if (networkError) 1 else 0)
        }
    }

    /**
     * A successful verification in the detail screen refreshes the pages from local data, then
     * starts a download. The other event name only sets si, so the reload waits for the next
     * resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changeType: ChangeType) {
        when (changeType.name) {
            "HdxTicketDetailActivity验票成功" -> {
                refreshAllChildren()
                startSyncData()
            }
            "改变数据" -> si = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(delete: DeleteVerify) {
        // A delete removes the non-empty ticket id from every page locally; any other DeleteVerify
        // starts a download.
        if (delete.isDelete) {
            val id = delete.ticketID
            if (!DataUtils.isEmpty(id)) {
                childFragments().forEach { it.removeTicket(id!!) }
            }
        } else {
            startSyncData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewReady || destroyed) return
        initEventInfo()
        // si is cleared before reloading, so one change signal causes exactly one local reload
        // plus one quiet sync.
        if (si) {
            si = false
            initData()
            loadDataRefresh(quiet = true)
        }
    }

    /**
     * When the fragment is shown again through show/hide, it reloads local data without syncing
     * and clears any pending si.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && viewReady && !destroyed) {
            si = false
            initData()
        }
    }

    override fun onDestroyView() {
        viewReady = false
        syncHelper.release()
        // Removes the pending search and tip runnables so they never touch the binding after the
        // view is gone.
        handlerSync.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroyed = true
        viewReady = false
        syncHelper.release()
        handlerSync.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_hdx_list_fragment

    companion object {
        /**
         * The sync tip stays visible for 5 s, and searches wait for 500 ms of typing inactivity.
         */
        private const val SYNC_TIP_DURATION = 5000L
        private const val SEARCH_DELAY = 500L
    }
}
