/*
 * Shows two payment modes, each with fixed description lines in its own adapter, and keeps the
 * view model's def flag and both adapters' selection in step. loadData fills both lists and
 * applies the TYPE and NEXT arguments. Tapping fl1 or fl2 sets def, marks one adapter selected and
 * the other not, and posts a PAYMENT_SETTING_CODE event with the new flag; iv_close posts an empty
 * PublishChangeType.
 */
package com.syletro.huobao.activity.ticket

import android.view.View

import com.syletro.huobao.R
import com.syletro.huobao.activity.ticket.adapter.TicketSettingDescAdapter
import com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentTicketPaymentSettingBinding
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType

import org.greenrobot.eventbus.EventBus

class PaymentSettingFragment : BaseFragment<FragmentTicketPaymentSettingBinding, PaymentSettingViewModel>(){
    /**
     * adapter1 backs rv1 and the mode chosen when def is true; adapter2 backs rv2 and the mode
     * chosen when def is false.
     */
    var adapter1 = TicketSettingDescAdapter()
    var adapter2 = TicketSettingDescAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_payment_setting
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rv1.adapter = adapter1
        mBinding.rv2.adapter = adapter2
    }

    override fun loadData(isRefresh: Boolean) {

        // Description lines for the def == true mode, shown in rv1.
        adapter1.addData(mutableListOf(
            "由易票平台代为售票收款，发布后可立即售票，手续简单 ",
            "由易票为购票用户开具发票，省时省心",
            "活动结束前，可提前使用票款支付短信费、账号升级费、广告费、签到服务费等。",
            "活动结束后，主办方\"确认结算\"并为易票开具发票，易票收到发票确认无误后10个工作日内打款",
            "服务费：国内支付平台付款的每张票收取2.5%+1元，Paypal支付的每张票收取10%+1元"))
        // Description lines for the def == false mode, shown in rv2.
        adapter2.addData(mutableListOf(
            "需先申请开通主办方商户号，无法立即售票，大约需5个工作日",
            "需由主办方为购票用户开具发票，费时费力!",
            "票款直接分账进入主办方商户号，活动结束前冻结票款",
            "活动结束后7日内若无用户纠纷，则票款自动结算到商户号绑定的收款账号中",
            "服务费：国内支付平台付款的每张票收取3.5%+1元"))

        // Without arguments, neither def nor the adapters' selection is set here. A missing TYPE
        // reads as false and selects adapter2, while a missing NEXT leaves canEdit true.
        arguments?.let {
            mViewModel.canEdit.set(it.getBoolean("NEXT",true))
            if(it.getBoolean("TYPE")){
                mViewModel.def.set(true)
                adapter1.upSel(true)
                adapter2.upSel(false)
            }else{
                mViewModel.def.set(false)
                adapter1.upSel(false)
                adapter2.upSel(true)
            }
        }


    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when(it.id){
                R.id.iv_close->EventBus.getDefault().post(PublishChangeType())
                R.id.fl1->{
                    mViewModel.def.set(true)
                    adapter1.upSel(true)
                    adapter2.upSel(false)
                    // def was set just above, so the cast reads back true here and false in the
                    // fl2 branch.
                    EventBus.getDefault().post(PublishChangeType(PublishRequestCode.PAYMENT_SETTING_CODE,mViewModel.def.get()as Boolean,""))
                }
                R.id.fl2->{
                    mViewModel.def.set(false)
                    adapter1.upSel(false)
                    adapter2.upSel(true)
                    EventBus.getDefault().post(PublishChangeType(PublishRequestCode.PAYMENT_SETTING_CODE,mViewModel.def.get()as Boolean,""))
                }
            }
        }
    }
}
