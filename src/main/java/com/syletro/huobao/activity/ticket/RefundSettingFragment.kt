/*
 * Lets the user choose between two refund options held in the def flag of a
 * PaymentSettingViewModel, seeded from the TYPE and NEXT arguments. Tapping fl1 or fl2 sets def
 * and posts a REFUND_SETTING_CODE event carrying it; iv_close posts an empty PublishChangeType.
 */
package com.syletro.huobao.activity.ticket

import android.view.View

import com.syletro.huobao.R
import com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentTicketRefundSettingBinding
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType

import org.greenrobot.eventbus.EventBus

class RefundSettingFragment :BaseFragment<FragmentTicketRefundSettingBinding,PaymentSettingViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_refund_setting
    }

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        // A missing TYPE reads as false, selecting the fl2 option; a missing NEXT leaves canEdit
        // true.
        arguments?.let {
            mViewModel.def.set(it.getBoolean("TYPE"))
            mViewModel.canEdit.set(it.getBoolean("NEXT",true))
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when(it.id){
                R.id.iv_close->EventBus.getDefault().post(PublishChangeType())
                R.id.fl1->{
                    mViewModel.def.set(true)
                    EventBus.getDefault().post(PublishChangeType(PublishRequestCode.REFUND_SETTING_CODE,mViewModel.def.get()as Boolean,""))
                }
                R.id.fl2->{
                    mViewModel.def.set(false)
                    // Posts the literal false, the same value def was just set to, so both
                    // branches report the current flag.
                    EventBus.getDefault().post(PublishChangeType(PublishRequestCode.REFUND_SETTING_CODE,false,""))
                }
            }
        }
    }
}
