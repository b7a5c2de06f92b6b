/*
 * Hosts a single fragment picked by the route string passed under the "fragment" extra. newInstant
 * builds that intent, and loadData maps the route to a fragment, adjusts the system bars for some
 * routes, and hands all intent extras to the fragment as arguments. The fragment goes into
 * fl_container only if the container is empty. onActivityResult forwards each result carrying data
 * to every hosted fragment and, recursively, to their child fragments.
 */
package com.syletro.huobao.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syletro.huobao.R
import com.syletro.huobao.activity.event.EventOrgFragment
import com.syletro.huobao.activity.promote.EventInvitationMemberFragment
import com.syletro.huobao.activity.promote.InvitationRecordListFragment
import com.syletro.huobao.activity.promote.PlaybackNotificationFragment
import com.syletro.huobao.activity.promote.PrivateDomainDiversionFragment
import com.syletro.huobao.activity.sponsor.SponsorManageCreateFragment
import com.syletro.huobao.activity.sponsor.SponsorManageListFragment
import com.syletro.huobao.activity.ticket.RefundSettingsFragment
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityContainerFmBinding
import com.syletro.huobao.fragment.PromoteBuyAdsFragment
import com.syletro.huobao.fragment.ReportFragment
import com.syletro.huobao.fragment.message.MessageFragment
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.widget.immersionbar.ImmersionBar

/**
 * @Description: 容器Activity, 调用 newInstant 启动，按传入的 fragment 路径加载对应 Fragment，Intent 的 extras 作为其参数
 */
class ContainerFmActivity : BaseActivity<ActivityContainerFmBinding, ContainerFmViewModel>() {

    companion object {
        const val FRAGMENT = "fragment"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as the application start this
         * screen.
         */
        fun newInstant(mContext: Context, type: String) {
            val intent = Intent()
            intent.setClass(mContext, ContainerFmActivity::class.java)
            intent.putExtra(FRAGMENT, type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

    }

    override fun initView() {
        // Default look is white status and navigation bars with dark icons; some routes below
        // change it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(false)
                .init()
    }

    override fun loadData(isRefresh: Boolean) {
        val fragmentTag: String? = intent.getStringExtra(FRAGMENT)
        // A missing or blank route leaves the container empty.
        if (fragmentTag.isNullOrBlank()) {
            return
        }
        // An unlisted route yields null, so nothing is added; e.g. "/mvvm/F_MESSAGE" shows
        // MessageFragment, while "/mvvm/unknown" shows nothing.
        val fragment: Fragment? = when (fragmentTag) {
            "/mvvm/F_BUY_ADS" -> {
                PromoteBuyAdsFragment()
            }

            "/SPONSOR/MANAGE_CREATE" -> {
                // Several routes call showBarKeyBoardWhite(true) before their fragment is created.
                showBarKeyBoardWhite(true)
                SponsorManageCreateFragment()
            }

            "/SPONSOR/MANAGE_LIST" -> {
                SponsorManageListFragment()
            }

            "/event/InvitationRecordListFragment" -> {
                showBarKeyBoardWhite(true)
                InvitationRecordListFragment()
            }

            "/mvvm/F_MESSAGE" -> {
                MessageFragment()
            }

            "/mvvm/PlaybackNotification" -> {
                PlaybackNotificationFragment()
            }

            "/event/F_EVENT_ORG_SELECT" -> {
                showBarKeyBoardWhite(true)
                EventOrgFragment()
            }

            "/event/EventInvitationMemberFragment" -> {
                showBarKeyBoardWhite(true)
                EventInvitationMemberFragment()
            }

            "/event/F_REPORT" -> {
                showBarKeyBoardWhite(true)
                ReportFragment()
            }

            "/mvvm/PrivateDomainDiversion" -> {
                // This route swaps the white bars set in initView for color c3 with light icons.
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.c3)
                        .statusBarDarkFont(false)
                        .navigationBarColor(R.color.c3)
                        .keyboardEnable(false)
                        .init()
                PrivateDomainDiversionFragment()
            }
            "/event/RefundSettings" -> {
                showBarKeyBoardWhite(true)
                RefundSettingsFragment()
            }
            else -> {
                null
            }
        }
        KLog.e(fragmentTag)
        // Every extra, the "fragment" route key included, becomes the fragment's arguments.
        val extra = intent?.extras
        fragment?.arguments = extra

        // A fragment is added only when the container does not already hold one.
        fragment?.takeIf { supportFragmentManager.findFragmentById(R.id.fl_container) == null }?.let {
            // After recreation the fragment manager restores the earlier fragment into
            // fl_container, and the check keeps a second copy from being stacked on it.
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, it)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data reach no fragment at all; fragments are visited in the manager's
        // list order.
        for (index in 0 until supportFragmentManager.fragments.size) {
            val fragment = supportFragmentManager.fragments[index]
            if (data != null)
                handleResult(fragment, requestCode, resultCode, data)
        }
    }

    /**
     * Depth first: the fragment gets the result before its children, and each child before that
     * child's own children.
     */
    private fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent) {
        fragment.onActivityResult(requestCode, resultCode, data)

        val childFragmentManager = fragment.childFragmentManager
        for (mFragment in childFragmentManager.fragments) {
            if (mFragment != null)
                handleResult(mFragment, requestCode, resultCode, data)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_container_fm
    }
}
