/*
 * Lets the user pick one of two invoicing modes, held in the view model's def flag, plus a tax
 * rate, and publishes the choice on the EventBus. loadData seeds def and canEdit from the fragment
 * arguments, then lets a non-empty orgInvoicing value override def. Clicks flip def, open the rate
 * dialog, or post a PublishChangeType carrying both values. The values thus pass from the
 * arguments through the view model into the posted event.
 */
package com.syletro.huobao.activity.ticket

import android.view.View

import com.syletro.huobao.R
import com.syletro.huobao.activity.ticket.model.OrgInvoicingViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentTicketOrgInvoicingSettingBinding
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.huobao.util.BasicDialogExt
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.tools.helper.util.KLog

import org.greenrobot.eventbus.EventBus

class OrgInvoicingFragment : BaseFragment<FragmentTicketOrgInvoicingSettingBinding,OrgInvoicingViewModel>() {
    /**
     * Read once, on first access; loadData falls back to "1" when this is null.
     */
    val invoiceRate by lazy { autoWired("INVOICERATE","") }
    val orgInvoicing by lazy { autoWired("ORGINVOICING","") }
    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_org_invoicing_setting
    }

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        arguments?.let {
            mViewModel.def.set(it.getBoolean("TYPE"))
            mViewModel.canEdit.set(it.getBoolean("NEXT",true))
        }
        // This runs after the arguments are applied, so a stored value wins over TYPE. "2" sets
        // def false and shows the rate, e.g. invoiceRate "6" gives "6%"; any other non-empty value
        // sets def true.
        orgInvoicing?.takeIf { it.isNotEmpty() }?.let {
            KLog.e(it)
            mViewModel.def.set(it !="2")
            if(it == "2"){
                mViewModel.taxRate.set((invoiceRate?:"1")+ "%")
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when(it.id){
                R.id.iv_close->EventBus.getDefault().post(PublishChangeType())
                R.id.fl1->mViewModel.def.set(true)
                R.id.fl2->mViewModel.def.set(false)
                R.id.tv_tax_rate->showTaxDialog()
                R.id.bt_av_release->{
                    val type = PublishChangeType()
                    type.type = PublishRequestCode.PAYMENT_INVOICE_CODE
                    // Strips the percent sign added for display, so "6%" is posted as "6"; a null
                    // rate posts an empty string.
                    type.invoiceRate = mViewModel.taxRate.get()?.replace("%","")?:""
                    // Encodes the flag with the same codes loadData reads: true gives "1", while
                    // false or null gives "2".
                    type.orgInvoicing = if(mViewModel.def.get()==true)"1" else "2"
                    EventBus.getDefault().post(type)
                }
            }
        }
    }

    private fun showTaxDialog() {
        BasicDialogExt.showSingleLineDialog(1, requireActivity(), object :
            OnClickItemListener<String> {
            override fun onItemClickListener(item: String) {
                mViewModel.taxRate.set(item)
            }
        })
    }
}
