/*
 * Builds the main home tab: an image banner, a notice carousel, the college and live-review lists,
 * and a pager holding one events page. Banner and college content is drawn first from JSON cached
 * in SPUtils, then drawn again from each network answer through the same showBanner and
 * showCollege parsers. loadData also fetches app config and the push list, while a refresh reruns
 * only loadHome. The banner and both lists cast their models to BannerEntity. That holds because
 * showBanner is the only caller of setBannerData here, and both adapters are typed to
 * BannerEntity.
 */
package com.syletro.huobao.activity.home

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.home.adapter.NoticesAdapter
import com.syletro.huobao.activity.home.model.HomeViewModel
import com.syletro.huobao.activity.setting.SettingActivityNew
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentMainHomeBinding
import com.syletro.huobao.model.BannerEntity
import com.syletro.huobao.model.ManageCollegeEntity
import com.syletro.huobao.ui.dialog.AppDialogUtils
import com.syletro.huobao.ui.xbanner.XBanner
import com.syletro.huobao.util.NavigationPageUtils
import com.syletro.huobao.util.Utils
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.SPUtils

/**
 * Tab 1 of the organizer home: banners, notices, organizer college and live reviews, the user card
 * and the "my events" pager.
 */
class HomeFragment : BaseFragment<FragmentMainHomeBinding, HomeViewModel>() {

    /**
     * The college list belongs to the fragment, not the view model. showCollege refills it in
     * place, so collegeAdapter sees the change without being replaced.
     */
    private val collegeList = ObservableArrayList<BannerEntity>()

    /**
     * One presenter serves both lists. A tap opens the item's url in WebActivity with its title.
     */
    private val webPresenter = object : ItemClickPresenter<BannerEntity> {
        override fun onItemClick(v: View?, item: BannerEntity) {
            WebActivity.newInstant(mContext, item.url, item.title)
        }
    }

    val liveBackAdapter by lazy {
        SingleTypeAdapter<BannerEntity>(mContext, R.layout.layout_home_live_event_item, mViewModel.liveBackEvents)
            .apply { setItemPresenter(webPresenter) }
    }

    val collegeAdapter by lazy {
        SingleTypeAdapter<BannerEntity>(mContext, R.layout.layout_home_college_item, collegeList)
            .apply { setItemPresenter(webPresenter) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.initView()
        mBinding.rvBulletin.adapter = liveBackAdapter
        mBinding.rvSystemTips.adapter = collegeAdapter
        mBinding.banner.setAutoPlayAble(true)
        mBinding.banner.loadImage(XBanner.XBannerAdapter { _, model, view, _ ->
            (view as ImageView).setImageUri((model as BannerEntity).logo)
        })
        mBinding.banner.setOnItemClickListener(XBanner.OnItemClickListener { _, model, _, _ ->
            val item = model as BannerEntity
            // Banner taps go through Utils.toFunction with the item's type as a string and its
            // value, not through the web presenter.
            Utils.toFunction(mContext, item.type.toString(), item.value)
        })
        // Ties the notice carousel to the view's lifecycle rather than the fragment's, so it
        // follows the view being destroyed and recreated.
        mBinding.bannerList.addBannerLifecycleObserver(viewLifecycleOwner)
        // Cached content is shown before the network answers.
        showBanner(SPUtils.getInstance().getString("loadMainBanner"))
        // Cached JSON is drawn before any request. A missing or unreadable cache leaves the views
        // empty until the network answers.
        showCollege(SPUtils.getInstance().getString("loadMainCollege"))

        val fragmentList = arrayListOf<Fragment>(EventPageFragment())
        // The limit equals the page count, 1, so the events page stays alive when off screen.
        mBinding.contentVp.offscreenPageLimit = fragmentList.size
        // The title list and the fragment list are matched by index, so they must keep the same
        // length.
        mBinding.tabLayout.bindViewPager(childFragmentManager, mBinding.contentVp, arrayListOf("我的活动"), fragmentList)
    }

    override fun loadData(isRefresh: Boolean) {
        loadHome()
        mViewModel.getNewAppConfig().bindLifeCycle(this).subscribe({}, {})
        mViewModel.appPushList().bindLifeCycle(this).subscribe({}, {})
    }

    override fun onLoadRefresh() {
        loadHome()
    }

    private fun loadHome() {
        // The answer's result is the same JSON form as the cache, so it goes through the same
        // parser.
        mViewModel.loadMainBanner().bindLifeCycle(this).subscribe({ showBanner(it.result) }, {})
        mViewModel.loadMainCollege().bindLifeCycle(this).subscribe({ showCollege(it.result) }, {})
        mViewModel.loadLiveBack().bindLifeCycle(this).subscribe({}, {})
        // doFinally sets onFinishLoadMoreAndRefresh to true after success or failure alike.
        mViewModel.hostProfile().bindLifeCycle(this)
            .doFinally { mViewModel.onFinishLoadMoreAndRefresh.set(true) }
            .subscribe({}, {})
    }

    private fun showBanner(json: String?) {
        val list = AppUtil.parseArray(json, BannerEntity::class.java)
        // An empty list leaves the current banner as it is, so an empty answer does not wipe the
        // cached banner.
        if (list.isNotEmpty()) {
            mBinding.banner.setBannerData(list)
        }
    }

    private fun showCollege(json: String?) {
        // If the JSON does not parse into an object, nothing on screen changes.
        val college = AppUtil.parseObject(json, ManageCollegeEntity::class.java) ?: return
        college.notices?.let {
            mViewModel.bulletinList.clear()
            mViewModel.bulletinList.addAll(it)
            // Notices are paged two at a time. For example, five notices give pages of 2, 2 and 1.
            mBinding.bannerList.setAdapter(NoticesAdapter(it.chunked(2)))
        }
        college.college?.let {
            // A section absent from the JSON keeps its old rows, but a present, empty section
            // clears them.
            collegeList.clear()
            collegeList.addAll(it)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_setting -> toActivity(SettingActivityNew::class.java)
            R.id.ll_user -> mViewModel.userBean.get()?.let {
                AppDialogUtils.showAccountAuthMember(requireActivity(), it)
            }
            // The signing label and the agent row open the same page.
            R.id.tv_signing, R.id.ll_agent -> NavigationPageUtils.toPage(mContext, 3001, "")
        }
    }
}
