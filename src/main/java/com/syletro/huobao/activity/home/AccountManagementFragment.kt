/*
 * Runs the account tab. It binds the view model, fills an action grid from
 * mViewModel.functionList, and sends each tap to a web page, a container route, a dialog or
 * another activity. Loading comes in two forms: loadData and onLoadRefresh both request
 * hostProfile, while lazyLoad only calls loadUserInfo. The grid's tap handler works from an item's
 * title alone and passes it to toNextFunction.
 */
package com.syletro.huobao.activity.home

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.activity.home.model.AccountManagementViewModel
import com.syletro.huobao.activity.setting.SettingActivityNew
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentAccountManagementBinding
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.ui.dialog.AppDialogUtils
import com.syletro.huobao.util.LoginUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle

/**
 * Tab "more" of the organizer home: the account centre with the user card, memberships, balance,
 * organizer accounts and the account tools.
 */
class AccountManagementFragment : BaseFragment<FragmentAccountManagementBinding, AccountManagementViewModel>() {

    /**
     * The adapter is lazy, so it is built when initView first reads it, and mContext and
     * mViewModel must be ready by then. It takes mViewModel.functionList as its data instead of
     * copying it.
     */
    val functionAdapter by lazy {
        SingleTypeAdapter<FunctionEntity>(mContext, R.layout.layout_home_function, mViewModel.functionList)
            .apply {
                setItemPresenter(object : ItemClickPresenter<FunctionEntity> {
                    override fun onItemClick(v: View?, item: FunctionEntity) {
                        // Only the title decides what happens. Two entries with the same title act
                        // the same.
                        toNextFunction(item.title)
                    }
                })
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_management

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.initView()
        mBinding.rvActions.adapter = functionAdapter
    }

    override fun loadData(isRefresh: Boolean) {
        onLoadRefresh()
    }

    override fun lazyLoad() {
        // The home tab refreshes the cached profile, so showing this tab again reads it back.
        mViewModel.loadUserInfo()
    }

    override fun onLoadRefresh() {
        // Both callbacks are empty. Passing an error handler at all keeps a failed request out of
        // RxJava's global error handler, and bindLifeCycle ties the subscription to this fragment.
        mViewModel.hostProfile().bindLifeCycle(this).subscribe({}, {})
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_setting -> toActivity(SettingActivityNew::class.java)
            // The membership dialog opens only when userBean holds a user. With no user loaded,
            // the tap does nothing.
            R.id.ll_up -> mViewModel.userBean.get()?.let {
                AppDialogUtils.showAccountAuthMember(requireActivity(), it)
            }
            R.id.tv_auth -> WebHdxActivity.newInstant(mContext, "https://www.events.example/console/authenticationinfo", "账号实名认证")
            R.id.ll_auth1 -> WebHdxActivity.newInstant(mContext, "https://www.events.example/price?qd=guanjia", "会员升级")
            // The logged-in account from LoginUtil goes in as the tids query value, together with
            // type=2.
            R.id.tv_recharge -> WebHdxActivity.newInstant(mContext,
                "https://www.events.example/pay/checkout?tids=" + LoginUtil.getAccount() + "&type=2", "账户充值")
            // The row and its label share one route, so tapping either opens the ad-buying page.
            R.id.ll_mads, R.id.tv_mads -> ContainerFmActivity.newInstant(mContext, "/mvvm/F_BUY_ADS")
            R.id.ll_org -> ContainerFmActivity.newInstant(mContext, "/SPONSOR/MANAGE_LIST")
        }
    }

    private fun toNextFunction(title: String) {
        // Only an exact match on the create-account title opens a screen. Every other title shows
        // a dialog asking the user to do it on a computer.
        when (title) {
            "创建活动号" -> ContainerFmActivity.newInstant(mContext, "/SPONSOR/MANAGE_CREATE")
            else -> showDialog("请到电脑端进行操作！")
        }
    }
}
