/*
 * Drives a business-cooperation screen that shows two lists backed by view-model collections,
 * turns taps into page navigation, and submits a demand form. initView must run first: it hands
 * the view model to the binding, lets the view model set itself up, then attaches both adapters.
 * loadData and a matching event bus command both reload the college data through the view model.
 */
package com.syletro.huobao.activity.home

import android.text.TextUtils
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.home.model.BusinessCooperationViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentBusinessCooperationBinding
import com.syletro.huobao.model.BannerEntity
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.ui.dialog.MultipleChoiceDialog
import com.syletro.huobao.util.NavigationPageUtils
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessCooperationFragment: BaseFragment<FragmentBusinessCooperationBinding,BusinessCooperationViewModel>(){
    /**
     * Built on first access, which happens in initView, so mViewModel and mContext must be ready
     * by then; a tap sends the item's title to toNextFunction.
     */
    val functionAdapter by lazy {
        SingleTypeAdapter<FunctionEntity>(mContext, R.layout.layout_home_function, mViewModel.functionList)
            .apply {
                setItemPresenter(object : ItemClickPresenter<FunctionEntity> {
                    override fun onItemClick(v: View?, item: FunctionEntity) {
                        toNextFunction(item.title)
                    }
                })
            }

    }

    /**
     * A tap opens WebActivity with the item's own url and title.
     */
    val collegeNewAdapter by lazy {
        SingleTypeAdapter<BannerEntity>(mContext,R.layout.layout_home_college_new_item,mViewModel.collegeNewsList)
            .apply {
                setItemPresenter(object : ItemClickPresenter<BannerEntity> {
                    override fun onItemClick(v: View?, item: BannerEntity) {
                        WebActivity.newInstant(mContext, item.url, item.title)
                    }
                })
            }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_business_cooperation
    }

    override fun onClick(v: View?) {
        // The base handler runs first; only the ids below get extra handling here, and any other
        // id is ignored.
        super.onClick(v)
        when (v?.id) {
            R.id.tv_demand_submit -> {
                // The keyboard is hidden before the check and submit run.
                hideSoftKeyboard()
                demandSubmit()
            }
            R.id.tv_demand_type -> showDemandType()
            R.id.ll_marketing -> NavigationPageUtils.toPage(mContext,3002, "")
            R.id.ll_onsite -> NavigationPageUtils.toPage(mContext,3003, "")
            R.id.ll_cooperation4 -> NavigationPageUtils.toPage(mContext,3015, "")
        }
    }

    private fun demandSubmit() {
        // Nothing is sent unless checkDemand returns true; the request is tied to this fragment's
        // lifecycle, and both its success and error handlers are empty.
        if (mViewModel.checkDemand()){
            mViewModel.sugDemand()
                .bindLifeCycle(this)
                .subscribe({

                },{

                })
        }
    }

    override fun initView() {
        // The view model is set on the binding before the adapters that read its lists are
        // attached.
        mBinding.vm = mViewModel
        mViewModel.initView()
        mBinding.rvAction.adapter = functionAdapter
        mBinding.rvCollegenews.adapter = collegeNewAdapter
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is not read, so a first load and a refresh do the same thing.
        mViewModel.loadMainCollegeData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBus: EventCmdEntity) {
        // Other event types are ignored.
        if (eventBus.type == 2000062){
            mViewModel.loadMainCollegeData()
        }
    }

    private fun showDemandType(){
        // The current demandType is passed in as the preselection, and !! throws if it is null.
        // The chosen labels are joined with commas, so picking two entries A and B stores "A,B".
        MultipleChoiceDialog().showChoiceDialog(requireActivity(), arrayListOf("活动宣传推广","数智签到服务","定制报名页面/APP/小程序","活动摄影及直播服务","品牌运营及获客","1on1 Meeting","活动数据API接口","活动系统私有化部署"),mViewModel.demandType.get()!!,object :ItemClickPresenter<List<String>>{
            override fun onItemClick(v: View?, item: List<String>) {
                mViewModel.demandType.set(TextUtils.join(",",item))
            }
        })
    }

    internal fun toNextFunction(item:String){
        // A title that matches none of these four does nothing.
        when(item){
            "活动直播" ->  NavigationPageUtils.toPage(mContext,3013, "")
            "个性定制" -> NavigationPageUtils.toPage(mContext,3011, "")
            "账号升级" -> NavigationPageUtils.toPage(mContext,3012, "")
            "数据API接口" -> NavigationPageUtils.toPage(mContext,3014, "")
        }
    }

}
