/*
 * Holds the observable state behind the ticket settings screen: refund type, acquiring mode,
 * invoicing choice, edit locks and the host's user profile. showTicketSetting copies a loaded
 * TicketManageEntity into these fields and hands the invoicing values to showInvoicingSet.
 * initView rebuilds the refund-type option list and then loads the cached user profile from the
 * "ACCOUNT_INFO" preference. hostProfile fetches a fresh profile and writes it to both that cache
 * and userBean.
 */
package com.syletro.huobao.activity.ticket.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.TicketManageEntity
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.RefundTypeSlotEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class TicketSettingViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {

    val refundTypes = ObservableArrayList<FunctionEntity>()
    val slots = ObservableArrayList<RefundTypeSlotEntity>()
    val canEditTicketSet = ObservableField<Boolean>(true)
    val canEditAcquiring = ObservableField<Boolean>(true)
    val acquiringDesc = ObservableField<String>("委托活动行票务代理（可立即售票）")
    /**
     * Plain var, so bound views see changes only through acquiringDesc, which is set alongside it.
     */
    var acquiringMode = 1 //1:委托活动行，2:商户号自行收款

    val orgInvoicingDesc = ObservableField<String>("由主办方为用户开发票")
    val canOrgInvoicingEdit = ObservableField<Boolean>(true)
    var orgInvoicing: ObservableField<String> =
        ObservableField<String>("1")

    /**
     * Held without the percent sign, so "6%" from the server is stored as "6".
     */
    var invoiceRate: ObservableField<String> = ObservableField<String>("6")

    var refundReason = ""
    /**
     * 0=委托活动行退款，1=不支持退款，3=支持条件退，4=签到全额退
     * 默认是 0
     */
    val refundType = ObservableField<String>("0")

    val eventStartTime = ObservableField<String>("")
    val eventEndTime = ObservableField<String>("")

    val userBean = ObservableField<HdxUserBean>()

    /**
     * canEditTicketSet is recomputed only when status is 1 and the type is non-empty; otherwise it
     * keeps its previous value.
     */
    fun showTicketSetting(ticketManageEntity: TicketManageEntity, activityContentBean: ActivityContentBean) {
        if (GeneralUtils.isNotNull(ticketManageEntity)) {
            if (activityContentBean.status == 1) {
                if (GeneralUtils.isNotNullOrZeroLenght(ticketManageEntity.type)) {
                    // ticket settings stay editable only while every ticket is free
                    canEditTicketSet.set(
                        ticketManageEntity.ticket.map {
                            // Amounts 0 and 0.0 give true, 10 gives false, so one paid ticket
                            // locks the settings; an empty ticket list gives true because all() on
                            // nothing is true.
                            if (it.amount.toDouble() > 0.0) {
                                return@map false
                            } else {
                                return@map true
                            }
                        }.all { it == true })
                }
            }
            // Any other value, including null, falls back to mode 1.
            if (ticketManageEntity.acquiringMode == "2") {
                acquiringDesc.set("商户号自行收款")
                acquiringMode = 2
            } else {
                acquiringDesc.set("委托活动行票务代理（可立即售票）")
                acquiringMode = 1
            }
            // Types "1", "3" and "4" are kept as the refund type; every other type is shown
            // as 0.
            if (ticketManageEntity.type == "1" || ticketManageEntity.type == "3" || ticketManageEntity.type == "4") {
                refundType.set(ticketManageEntity.type)
            } else {
                refundType.set("0")
            }

            showInvoicingSet(ticketManageEntity.orgInvoicing, ticketManageEntity.invoiceRate)
            // These locks are only ever switched off here, so once cleared they stay false for
            // later calls.
            if (!activityContentBean.canEdit()) {
                canEditAcquiring.set(false)
                canOrgInvoicingEdit.set(false)
            }
            refundReason = ticketManageEntity.reason
        }
    }

    fun showInvoicingSet(org: String, rate: String) {
        // The rate is used only for "2"; in the other branch invoiceRate keeps whatever it held
        // before.
        if (org == "2") {
            orgInvoicingDesc.set("委托活动行给用户开发票")
            orgInvoicing.set("2")
            invoiceRate.set(rate.replace("%", ""))
        } else {
            orgInvoicing.set("1")
            orgInvoicingDesc.set("由主办方为用户开发票")
        }
    }

    fun initView() {
        // Clearing first keeps repeated calls from duplicating options. Each option's code matches
        // a refundType value, and only "0" is flagged, which matches refundType's default.
        refundTypes.clear()
        refundTypes.add(FunctionEntity("委托活动行退款", "0", true))
        refundTypes.add(FunctionEntity("不支持退款", "1", false))
        refundTypes.add(FunctionEntity("支持条件退", "3", false))
        refundTypes.add(FunctionEntity("签到全额退", "4", false))
        initViewCreate()
    }

    fun initViewCreate() {
        val hdxUserBean = AppUtil.parseObject(
            SPUtils.getInstance().getString("ACCOUNT_INFO"),
            HdxUserBean::class.java
        )
        // If the cache is missing or does not parse, userBean keeps its current value.
        if (hdxUserBean != null) {
            userBean.set(hdxUserBean)
        }
    }

    fun hostProfile(): Single<DataResponse> {
        // The request starts only when the caller subscribes to the returned Single. The cache and
        // userBean are updated only when the result parses into a user bean.
        return mode.hostProfile().getOriginData().async().doOnSuccess {
            val bean =
                AppUtil.parseObject(it.result, HdxUserBean::class.java)
            if (bean != null) {
                SPUtils.getInstance().put("ACCOUNT_INFO", it.result)
                userBean.set(bean)
            }
        }
    }
}
