/*
 * Lets an organiser choose a refund policy for an event's tickets, edit the time slots of a tiered
 * refund schedule, and save the result to the server. initView binds the view model and the two
 * lists and reads the event's reference start time; loadData turns that time into the free-refund
 * and last-refund cutoffs, seeds one default slot and restores any saved policy. Time pickers and
 * slot clicks edit mViewModel.slots, which are kept end-to-start contiguous between eventStartTime
 * and eventEndTime. saveReason then wraps the slots in a 0% and a 100% boundary slot and sends
 * them with the invoicing choice; loadData strips those two boundary slots back out.
 */
package com.syletro.huobao.activity.ticket

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.CreateActiivity
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.ticket.model.TicketSettingViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.base.DialogFragment
import com.syletro.huobao.config.Config
import com.syletro.huobao.databinding.FragmentRefundSettingBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.TicketManageEntity
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.huobao.model.response.RequestFiletBean
import com.syletro.huobao.ui.dialog.DateChooseWheelViewDialog
import com.syletro.huobao.util.BasicDialogExt
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.lib_base.entity.RefundTypeSlotEntity
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.MMKVUtils
import com.syletro.lib_base.util.NewAppConfig
import com.syletro.lib_base.util.SpanStringUtils
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.alibaba.fastjson.JSON
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Works on shared view-model state: refundType selects the policy, slots holds the paid-refund
 * windows and eventStartTime/eventEndTime bound them.
 */
class RefundSettingsFragment :
    BaseFragment<FragmentRefundSettingBinding, TicketSettingViewModel>() {

    /**
     * Built on first use, so mViewModel must already exist; the adapter renders
     * mViewModel.refundTypes directly, so edits to that list show after notifyDataSetChanged.
     */
    val refundTypeAdapter by lazy {
        SingleTypeAdapter(
            mContext,
            R.layout.layout_refund_type_item,
            mViewModel.refundTypes
        ).apply {
            itemPresenter = object : ItemClickPresenter<FunctionEntity> {
                override fun onItemClick(v: View?, item: FunctionEntity) {
                    // Keeps selection exclusive by comparing type codes, so exactly the items
                    // sharing the clicked type are marked selected.
                    mViewModel.refundTypes.forEach {
                        it.select = it.type == item.type
                    }
                    this@apply.notifyDataSetChanged()
                    // Choosing type "4" also switches invoicing to the organiser; other types
                    // leave the current invoicing choice unchanged.
                    if (item.type == "4") {
                        mViewModel.orgInvoicing.set("1")
                        mViewModel.orgInvoicingDesc.set("由主办方为用户开发票")
                    }
                    mViewModel.refundType.set(item.type)
                }
            }
        }
    }

    /**
     * Routes clicks inside a slot row by view id: delete, edit end time, or edit rate.
     */
    val slotAdapter by lazy {
        SingleTypeAdapter(
            mContext, R.layout.layout_slot_type_item, mViewModel.slots
        ).apply {
            itemPresenter = object : ItemClickPresenter<RefundTypeSlotEntity> {
                override fun onItemClick(v: View?, item: RefundTypeSlotEntity) {
                    when (v?.id) {
                        R.id.iv_del -> showDelSlot(item)
                        R.id.tv_end_time -> showTimeItem(item, 2)
                        R.id.tv_rate -> {
                            // The dialog returns a percentage string; the "%" is stripped so rate
                            // holds bare digits such as "10", matching the "0"/"100" markers used
                            // when saving and restoring.
                            BasicDialogExt.showSingleLineDialog(
                                3,
                                requireActivity(), object : OnClickItemListener<String> {
                                    override fun onItemClickListener(ra: String) {
                                        item.rate = ra.replace("%", "")
                                        notifyDataSetChanged()
                                    }

                                }
                            )
                        }
                    }

                }
            }
        }
    }


    /**
     * Read from the DATA_INT argument; 2 means the policy is being edited rather than created,
     * which changes the button label and the post-save navigation.
     */
    var editType = 0
    /**
     * Latest allowed free-refund cutoff, in milliseconds: 25 hours before the event start.
     */
    var maxFreeTime: Long = 0
    /**
     * Latest allowed end of the paid-refund window, in milliseconds: 24 hours before the event
     * start.
     */
    var maxRefundTime: Long = 0
    /**
     * Start of the 0% boundary slot restored from a saved schedule; saveReason falls back to the
     * current time when this stays empty.
     */
    var event3StartTime: String = ""
    /**
     * Reference start time read from shared storage in initView; loadData derives every cutoff
     * from it, so it must be set before loadData runs.
     */
    var eventStart = ""


    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.initView()
        mViewModel.titleText.set("添加付费票")
        mBinding.rvRefund.adapter = refundTypeAdapter
        mBinding.rvSlot.adapter = slotAdapter
        // Each hint call highlights its first given prefix inside the full explanatory text.
        SpanStringUtils.toShowHint(
            mBinding.tvRefundHint1,
            "退款说明：（将展示在活动详情）\n活动门票为有价票券，非普通商品，其承载的服务具有时效性、稀缺性，不支持退款",
            "退款说明：（将展示在活动详情）"
        )
        SpanStringUtils.toShowHint(
            mBinding.tvRefundHint0,
            "退款说明：（将展示在活动详情）\n由活动行代为处理退款事宜，退款时活动行将收取用户10%的手续费",
            "退款说明：（将展示在活动详情）"
        )
        SpanStringUtils.toShowRefund3Hint(mBinding.tvHint4)

        SpanStringUtils.toShowRefundHint(
            mBinding.tvRefund4,
            "1、签到即退：只要您到场参加活动并完成电子票扫码签到，票款将在24小时内原路全额返还至您的支付账户，请安心参与。\n2、缺席不退：若您未能到场签到的，则视为放弃，请理解我们无法为您办理退款，票款将归主办方所有，用于支持活动的筹备和运营，请确认行程后购买！",
            listOf(
                "2、缺席不退：",
                "1、签到即退："
            )

        )
        // Stored under the key Minimum_period_of_validity; this is the time all refund limits are
        // measured against.
        eventStart =
            AccupassApplication.sharedUtils.readString("Minimum_period_of_validity")
        KLog.e("eventStart", eventStart)
    }

    override fun loadData(isRefresh: Boolean) {
        editType = arguments?.getInt("DATA_INT", 0) ?: 0
        if (editType == 2) {
            mBinding.tvSure.text = "保存"
        }
        // The parsed value is multiplied by 1000 so it shares the millisecond scale of the hour
        // arithmetic below.
        val eventStartL = TimeUtil.formatTimeYYYYMMDDLong(eventStart) * 1000
        KLog.e(eventStartL)
        // Worked example: for an event at 20:00 on day D, maxFreeTime is 19:00 on D-1,
        // maxRefundTime is 20:00 on D-1 and newStartTime is 20:00 on D-3.
        maxFreeTime = eventStartL - 25L * 3600L * 1000L
        maxRefundTime = eventStartL - 24L * 3600L * 1000L
        val newStartTime = eventStartL - 3L * 24L * 3600L * 1000L
        mViewModel.eventStartTime.set(TimeUtil.dateTimeformat.format(Date(newStartTime)))
        mViewModel.eventEndTime.set(TimeUtil.dateTimeformat.format(Date(maxRefundTime)))
        // Seeds a single 10% slot covering the default window from newStartTime to maxRefundTime,
        // so the list is never empty before the user edits it.
        val refundTypeSlotEntity = RefundTypeSlotEntity()
        refundTypeSlotEntity.slotStart =
            TimeUtil.dateTimeformat.format(Date(newStartTime))
        refundTypeSlotEntity.slotEnd =
            TimeUtil.dateTimeformat.format(Date(maxRefundTime))
        refundTypeSlotEntity.rate = "10"
        mViewModel.slots.add(refundTypeSlotEntity)
        // Restores a previously saved policy from MMKV; type "1", "3" and "4" select refundTypes
        // index 1, 2 and 3, and any other type selects index 0 and is treated as "0".
        val data = AppUtil.parseObject(MMKVUtils.get("TicketManageEntity", ""), TicketManageEntity::class.java)
        if (data != null) {
            if (data.type == "1") {
                mViewModel.refundTypes.forEach {
                    it.select = it == mViewModel.refundTypes[1]
                }
                refundTypeAdapter.notifyDataSetChanged()
                mViewModel.refundType.set("1")
            } else if (data.type == "3") {
                mViewModel.refundTypes.forEach {
                    it.select = it == mViewModel.refundTypes[2]
                }
                refundTypeAdapter.notifyDataSetChanged()
                mViewModel.refundType.set("3")
                if (GeneralUtils.isNotNullOrZeroLenght(data.reason)) {
                    // The saved schedule replaces the default slot rather than being appended to
                    // it.
                    mViewModel.slots.clear()
                    AppUtil.parseArray(data.reason, RefundTypeSlotEntity::class.java)?.let { slots ->
                        slots.forEach {
                            // The rate "0" and "100" entries are the boundary slots written by
                            // saveReason; they are turned back into the free-refund end and the
                            // no-refund start instead of being listed as editable slots.
                            if (it.rate == "0") {
                                event3StartTime = it.slotStart
                                mViewModel.eventStartTime.set(it.slotEnd)

                            } else if (it.rate == "100") {
                                mViewModel.eventEndTime.set(it.slotStart)
                            } else {
                                mViewModel.slots.add(it)
                            }
                        }
                    }
                }

            } else if (data.type == "4") {
                mViewModel.refundTypes.forEach {
                    it.select = it == mViewModel.refundTypes[3]
                }
                refundTypeAdapter.notifyDataSetChanged()
                mViewModel.refundType.set("4")
            } else {
                mViewModel.refundTypes.forEach {
                    it.select = it == mViewModel.refundTypes[0]
                }
                refundTypeAdapter.notifyDataSetChanged()
                mViewModel.refundType.set("0")
            }

            // Invoicing is restored for every saved type, not only for the tiered one.
            mViewModel.showInvoicingSet(data.orgInvoicing, data.invoiceRate)
        }


        // Both callbacks are empty, so the result reaches this fragment only through the view
        // model's observable state.
        mViewModel.hostProfile().bindLifeCycle(this).subscribe({

        }, {

        })
    }


    /**
     * Adds a slot by splitting the first slot at its midpoint, and only when that slot is longer
     * than one hour; otherwise nothing happens.
     */
    private fun addSlotTime() {
        mViewModel.slots.map { }
        val refundTypeSlotEntity = RefundTypeSlotEntity()
        // The new slot starts at the free-refund cutoff, so it becomes the earliest slot once
        // inserted at index 0.
        refundTypeSlotEntity.slotStart = mViewModel.eventStartTime.get().toString()
        val slotStart = mViewModel.slots[0].slotStart
        val slotEnd = mViewModel.slots[0].slotEnd
        // Split the first slot in half when it spans more than one hour
        if (TimeUtil.formatTimeYYYYMMDD(slotEnd) - TimeUtil.formatTimeYYYYMMDD(
                slotStart
            ) > 3600L * 1000L
        ) {
            // Example: a first slot from 09:00 to 13:00 has its midpoint at 11:00; the new 10%
            // slot ends at 11:00 and the old first slot now starts at 11:00, keeping the list
            // contiguous.
            refundTypeSlotEntity.slotEnd =
                TimeUtil.dateTimeformat.format(
                    Date(
                        TimeUtil.formatTimeYYYYMMDD(slotEnd) - (TimeUtil.formatTimeYYYYMMDD(
                            slotEnd
                        ) - TimeUtil.formatTimeYYYYMMDD(slotStart)) / 2
                    )
                )
            mViewModel.slots[0].slotStart = refundTypeSlotEntity.slotEnd
            refundTypeSlotEntity.rate = "10"
            mViewModel.slots.add(0, refundTypeSlotEntity)
            slotAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_setting
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Choosing "no refund" stores the fixed no-refund text as the reason that saveReason
            // sends for type "1"; choosing "0" clears it.
            R.id.ll_refund0 -> {
                mViewModel.refundType.set("0")
                mViewModel.refundReason = ""
            }

            R.id.ll_refund1 -> {
                mViewModel.refundType.set("1")
                mViewModel.refundReason = "活动门票为有价票券，非普通商品，其承载的服务具有时效性、稀缺性，不支持退款"
            }

            // The two header fields edit the overall window limits, which also reset the slot list
            // to a single slot.
            R.id.tv_end_time -> showTimePicker(2)
            R.id.tv_start_time -> showTimePicker(1)
            R.id.tv_add_time -> addSlotTime()
            R.id.tv_sure -> {
                saveReason()
            }

            R.id.ll_org_invoicing -> {
                showOrgInvoicingDialog()

            }

            R.id.tv_recharge -> {
                (mViewModel.userBean.get() as? HdxUserBean)?.let {
                    // Opens the recharge page for the current user's account; nothing happens
                    // until userBean holds a user object.
                    WebActivity.newInstant(
                        mContext,
                        "https://pay.example/pay/checkout?tids=" + it.account + "&type=2",
                        "充值"
                    )
                }

            }
        }
    }

    /**
     * Holds the most recently opened picker so its own callback can dismiss it after a valid
     * choice.
     */
    var dateChooseWheelViewDialog: DateChooseWheelViewDialog? = null

    /**
     * Removes a slot while keeping neighbours contiguous: the gap it leaves is absorbed by the
     * next slot's start or, for the last slot, by the previous slot's end.
     */
    fun showDelSlot(item: RefundTypeSlotEntity) {

        KLog.e("slot", mViewModel.slots.size)
        val position = mViewModel.slots.indexOf(item)
        // Deleting the only slot is refused so the tiered schedule always has at least one paid
        // window.
        if (mViewModel.slots.size == 1) {
            toast("不可删除")
        } else {
            when (position) {
                0 -> {
                    // Example: deleting the first of 09:00-11:00 and 11:00-13:00 leaves one slot
                    // 09:00-13:00.
                    mViewModel.slots[position + 1].slotStart = mViewModel.slots[position].slotStart
                }
                mViewModel.slots.size - 1 -> {
                    mViewModel.slots[position - 1].slotEnd = mViewModel.slots[position].slotEnd
                }
                else -> {
                    // A middle slot's window is handed to the next slot by moving that slot's
                    // start back to the previous slot's end.
                    mViewModel.slots[position + 1].slotStart = mViewModel.slots[position - 1].slotEnd
                }
            }
            mViewModel.slots.remove(item)
            slotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Edits the end time of one slot; the last slot's end is the window limit itself, so it is
     * handled by the general end-time picker.
     */
    fun showTimeItem(item: RefundTypeSlotEntity, type: Int) {
        if (mViewModel.slots.last() == item) {
            showTimePicker(2)
            return
        }
        val position = mViewModel.slots.indexOf(item)
        if (position == -1) {
            return
        }
        var startTime = ""
        var endTime = ""
        // The allowed end for this slot runs from this slot's own start (or the free-refund
        // cutoff for the first slot) to the next slot's end (or the 24-hour limit).
        when (position) {
            0 -> {
                startTime = mViewModel.eventStartTime.get()!!
            }
            else -> {
                startTime = mViewModel.slots[position].slotStart
            }
        }
        when (position + 1 < mViewModel.slots.size && position != mViewModel.slots.lastIndex) {
            true -> {
                endTime = mViewModel.slots[position + 1].slotEnd
            }
            else -> {
                endTime = TimeUtil.dateTimeformat.format(Date(maxRefundTime))
            }
        }
        if (item == mViewModel.slots.last()) {
            endTime = TimeUtil.dateTimeformat.format(Date(maxRefundTime))
        }
        dateChooseWheelViewDialog = DateChooseWheelViewDialog(mContext,
            "请选择时间") { selectedTime ->
            val time = TimeUtil.formatTimeLong(selectedTime) * 1000

            KLog.e(time)
            KLog.e(TimeUtil.formatTimeYYYYMMDD(endTime))
            KLog.e(TimeUtil.formatTimeYYYYMMDD(startTime))
            // Picker times arrive in seconds and are multiplied by 1000; the range check is
            // inclusive at both ends.
            if (time >= TimeUtil.formatTimeYYYYMMDD(startTime) && time <= TimeUtil.formatTimeYYYYMMDD(
                    endTime
                )
            ) {
                item.slotEnd = TimeUtil.dateTimeformat.format(Date(time))
                // Moving an end time also moves the next slot's start to it, so no gap or overlap
                // forms; without a following slot the overall end is updated instead.
                if (position + 1 < mViewModel.slots.size) {
                    mViewModel.slots[position + 1].slotStart = item.slotEnd
                } else {
                    mViewModel.eventEndTime.set(item.slotEnd)
                }
                slotAdapter.notifyDataSetChanged()
                dateChooseWheelViewDialog?.dismiss()
                return@DateChooseWheelViewDialog
            } else {
                // On an out-of-range pick the dialog stays open and a message names the allowed
                // range.
                toast(
                    "请选择在" + TimeUtil.dateTimeformat.format(
                        Date(
                            TimeUtil.formatTimeYYYYMMDD(
                                startTime
                            )
                        )
                    ) + "-" + TimeUtil.dateTimeformat.format(Date(
                        TimeUtil.formatTimeYYYYMMDD(endTime)
                    )) + "之间的时间"
                )
            }
        }

        // The picker is limited to the computed range and opens on the slot's current end.
        dateChooseWheelViewDialog!!.showInitViewTime(startTime, endTime)
        dateChooseWheelViewDialog?.showInitTime(item.slotEnd)
        dateChooseWheelViewDialog?.showAtLocation(mBinding.tvAddTime)
    }

    /***
    1、免费退票：
        2、不支持退票：
     */
    private fun showTimePicker(type: Int) {
        // Type 1 sets the free-refund cutoff (eventStartTime) and any other type sets the end of
        // paid refunds (eventEndTime); both reset the slot list.
        val title = if (type == 1)
            "请选择免费退票的截止时间"
        else
            "请选择不支持退票的截止时间"
        dateChooseWheelViewDialog = DateChooseWheelViewDialog(mContext, title) { selectedTime ->
            val time = TimeUtil.formatTimeLong(selectedTime) * 1000
            if (type == 1) {
                // The free cutoff may be at most 25 hours before the event; no lower bound is
                // checked here.
                if (time <= maxFreeTime) {
                    mViewModel.eventStartTime.set(TimeUtil.dateTimeformat.format(Date(time)))
                    // Changing either limit discards all custom slots and rebuilds one 10% slot
                    // spanning the new window, because old slot times may fall outside it.
                    mViewModel.slots.clear()
                    val refundTypeSlotEntity = RefundTypeSlotEntity()
                    refundTypeSlotEntity.slotStart = mViewModel.eventStartTime.get().toString()
                    refundTypeSlotEntity.slotEnd = mViewModel.eventEndTime.get().toString()
                    refundTypeSlotEntity.rate = "10"
                    mViewModel.slots.add(refundTypeSlotEntity)
                    dateChooseWheelViewDialog?.dismiss()
                } else {
                    toast("免费退款时间：不可晚于活动开始前24小时")
                }

            } else {
                // The paid-refund end must lie between the current free cutoff and 24 hours before
                // the event, so the window cannot be reversed.
                if (time <= maxRefundTime && time >= TimeUtil.formatTimeYYYYMMDD(
                        mViewModel.eventStartTime.get()
                    )
                ) {
                    mViewModel.eventEndTime.set(TimeUtil.dateTimeformat.format(Date(time)))
                    mViewModel.slots.clear()
                    val refundTypeSlotEntity = RefundTypeSlotEntity()
                    refundTypeSlotEntity.slotStart = mViewModel.eventStartTime.get().toString()
                    refundTypeSlotEntity.slotEnd = mViewModel.eventEndTime.get().toString()
                    refundTypeSlotEntity.rate = "10"
                    mViewModel.slots.add(refundTypeSlotEntity)
                    dateChooseWheelViewDialog?.dismiss()
                } else {
                    toast("请选择正确的时间")
                }
            }
            return@DateChooseWheelViewDialog
        }
        if (type == 1) {
            // The free-cutoff picker shows from ten days before maxFreeTime up to the current
            // paid-refund end.
            dateChooseWheelViewDialog!!.showInitViewTime(
                TimeUtil.dateTimeformatHHmm.format(Date(maxFreeTime - 3600L * 24L * 10L * 1000L)),
                mViewModel.eventEndTime.get()
            )
            dateChooseWheelViewDialog?.showInitTime(mViewModel.eventStartTime.get()!!)
        } else {
            dateChooseWheelViewDialog!!.showInitTime(mViewModel.eventEndTime.get()!!)
            dateChooseWheelViewDialog?.showInitViewTime(
                mViewModel.eventStartTime.get(),
                TimeUtil.dateTimeformatHHmm.format(maxRefundTime)
            )
        }
        dateChooseWheelViewDialog?.showAtLocation(mBinding.tvStartTime)

    }

    /**
     * Builds the refund request from the selected type and sends it; the request goes out only
     * when the type "4" balance check does not return early.
     */
    private fun saveReason() {
        val requestFiletBean = RequestFiletBean()
        requestFiletBean.activityId =
            AccupassApplication.sharedUtils.readString("activityId")
        when {
            // Types are matched against refundType; any value other than "0", "3" or "4" is sent
            // as type "1" with the stored reason text.
            mViewModel.refundType.get() == "0" -> {
                requestFiletBean.type = "0"
            }
            mViewModel.refundType.get() == "3" -> {
                requestFiletBean.type = "3"
                val slots = mutableListOf<RefundTypeSlotEntity>()
                if (GeneralUtils.isNotNullOrZeroSize(mViewModel.slots)) {
                    // The saved list is the slots framed by two boundary slots: a 0% slot ending
                    // where the first slot starts and a 100% slot from the last slot's end to the
                    // event start.
                    val refundTypeSlotEntity = RefundTypeSlotEntity()
                    val sortSlots = mViewModel.slots.sortedBy {
                        it.rate
                    }
                    // Without a restored boundary start, the 0% slot begins at the moment of
                    // saving.
                    if (GeneralUtils.isNullOrZeroLenght(event3StartTime)) {
                        event3StartTime = TimeUtil.dateTimeformat.format(Date())
                    }
                    refundTypeSlotEntity.slotStart = event3StartTime
                    refundTypeSlotEntity.slotEnd = mViewModel.slots[0].slotStart
                    refundTypeSlotEntity.rate = "0"
                    slots.add(refundTypeSlotEntity)
                    slots.addAll(mViewModel.slots)
                    val refundTypeSlotEntityEnd = RefundTypeSlotEntity()
                    refundTypeSlotEntityEnd.slotStart = mViewModel.slots.last().slotEnd
                    refundTypeSlotEntityEnd.slotEnd = eventStart
                    refundTypeSlotEntityEnd.rate = "100"
                    slots.add(refundTypeSlotEntityEnd)
                }
                // With no slots the reason is an empty JSON array.
                requestFiletBean.reason = JSON.toJSONString(slots)
            }
            mViewModel.refundType.get() == "4" -> {
                requestFiletBean.type = "4"
                // The reason text for type "4" joins two configurable remind strings, each with a
                // built-in fallback.
                requestFiletBean.reason =
                    NewAppConfig.getActRemind(
                        "n",
                        "本活动支持“签到全额退款”，即到场参加活动时扫描电子票签到，票款将在24小时内原路返还到支付账户"
                    ) +
                            NewAppConfig.getActRemind(
                                "o",
                                "缺席不退，即未到场签到的，则视为放弃，票款不退还，归主办方所有，请确认行程后购买！"
                            )

                (mViewModel.userBean.get() as? HdxUserBean)?.let {
                    // Reads a minimum from Config.maxinstance; a stored 0 or a missing value
                    // becomes 10.
                    var limitMoney =
                        AccupassApplication.sharedUtils.readInt(Config.maxinstance, 0) ?: 0
                    if (limitMoney == 0) {
                        limitMoney = 10
                    }
                    val limit =  it.balance
                    // Example: with the limit 10 and a balance of 8, the save stops with a message
                    // and nothing is sent.
                    if (limit.toDouble() < limitMoney) {
                        toastSuccess("活动人数不得超过账号余额")
                        return
                    }
                }


            }
            else -> {
                requestFiletBean.type = "1"
                requestFiletBean.reason = mViewModel.refundReason
            }
        }
        requestFiletBean.orgInvoicing = mViewModel.orgInvoicing.get()
        // The invoice rate is sent only when invoicing is not done by the organiser, matching the
        // "1" that type "4" forces.
        if (mViewModel.orgInvoicing.get() != "1") {//不是主办方开具
            requestFiletBean.invoiceRate = mViewModel.invoiceRate.get()
        }
        requestFiletBean.acquiringMode = mViewModel.acquiringMode.toString()
        // The progress dialog is closed in both callbacks, so it cannot remain after the request
        // ends.
        showPleaseDialog("")
        LoadDataNetUtil.getInstance().saveSetRefund(requestFiletBean, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                dismissPleaseDialog()
                // A new policy continues into the create screen; an edit instead posts event code
                // 9001 so open screens refresh, and both paths close the host activity.
                if (editType != 2) {
                    startActivity(Intent(mContext, CreateActiivity::class.java)
                        .putExtra("EDIT_TYPE", 1))

                } else {
                    EventBus.getDefault().post(PublishChangeType(9001, ""))

                }
                requireActivity().finish()
            }

            override fun Error(error: String?) {
                dismissPleaseDialog()
                error?.let { toast(it) }
            }
        })
    }

    /**
     * 主办方获取费率设置
     */
    private fun showOrgInvoicingDialog() {
        // Hands the current invoicing mode and rate to the dialog; DATA_INT 4 and NEXT are read by
        // that dialog.
        val dialog = DialogFragment()
        dialog.arguments = Bundle().apply {
            putBoolean("NEXT", true)
            putString("INVOICERATE", mViewModel.invoiceRate.get())
            putString("ORGINVOICING", mViewModel.orgInvoicing.get())
            putInt("DATA_INT", 4)
        }
        if (dialog.isAdded) {
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "FRAGMENT4")
    }

    /**
     * Receives the invoicing choice back from the dialog over EventBus on the main thread; other
     * event types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changeType: PublishChangeType) {
        when (changeType.type) {
            PublishRequestCode.PAYMENT_INVOICE_CODE -> {
                mViewModel.showInvoicingSet(changeType.orgInvoicing, changeType.invoiceRate)
            }
        }

    }
}
