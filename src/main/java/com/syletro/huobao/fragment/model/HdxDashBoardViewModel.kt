/*
 * Backs an event dashboard screen by filling data-binding fields from cached JSON and from
 * repository calls returned as `Single` streams. Statistics flow through `eventLoadStat` into
 * `showEventStat`. Ticket data flows through `getActivityTicketInfo` into `loadTicket`, or through
 * `showTicketSate` from the cache. All three paths end in `buildSignTable`, which merges
 * per-ticket-type check-in figures with local `DbHelper` counts into `tickets`. `statEntity` is
 * shared state: the ticket paths read its per-type data, so loading statistics first gives the
 * sign-in table those figures, and otherwise database fallbacks fill the gaps. Reply, comment-list
 * and privacy calls build parameter maps and drive the base class loading, dismiss and toast
 * fields.
 */
package com.syletro.huobao.fragment.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.DashHomeDataBean
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.ResultBean
import com.syletro.huobao.model.TicketTypeBean
import com.syletro.huobao.util.DataUtils
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoginUtil
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.entity.EventEvaluationPageEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.util.HashMap

/**
 * `mode` is passed to the base view model and is also kept here; every request in this class goes
 * through it.
 */
class HdxDashBoardViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {
    val dbEventInfo = ObservableField<ActivityContentBean>()
    val eventInfo = ObservableField<ActivityContentBean>()
    /**
     * Falls back to an empty string when no event id is available; every cache key and request
     * parameter below appends or sends this value.
     */
    var activityId: String = EventUtils.getEventId() ?: ""
    val showBrowse = ObservableField(true)
    val statEntity = ObservableField<ResultBean>()
    /**
     * Stays true until a ticket with a positive amount is seen; for the assistant role it is
     * forced back to true.
     */
    val eventFree = ObservableField(true)

    /**
     * Set true by `showEventStat` when the sold amount is positive; the ticket paths then
     * overwrite it with whether summed ticket revenue is above zero.
     */
    val showWithdraw = ObservableField(false)

    /**
     * Holds one row per ticket type followed by a trailing "总计" total row, rebuilt by `loadTicket`
     * and `showTicketSate`.
     */
    val ticketStat = ObservableArrayList<TicketTypeBean>()

    //用于“验票签到数据统计”展示
    val tickets = ObservableArrayList<TicketTypeBean>()

    //进入总浏览数
    val visitnumber = ObservableField("0")

    //总报名数
    val applyingtotal = ObservableField("0")

    //报名转化率
    val cRate = ObservableField("0")

    val showPrivateView = ObservableField(false)

    //现场验票签到人数
    val validcurrent = ObservableField("0")

    //现场验票签到率
    val validcurrentRate = ObservableField("0")

    /**
     * Only `showTicketSate` writes this, as the sum of the per-type `applyingcurrent` values from
     * the statistics data.
     */
    val pendingReview = ObservableField("0")

    //票务收益
    val ticketRevenue = ObservableField("￥0")

    //诊断内容
    var dataDiagnosis = ObservableField("您的活动数据不错哦，浏览量及转化率俱佳，请继续保持宣传力度。")


    val userBean =
        ObservableField<HdxUserBean>()


    /**
     * The first page entity and `consultList` are filled by `getAllConsult`; the second entity and
     * `eventEvaluationList` are filled by `eventEvaluation`.
     */
    val eventEvaluationPageEntity = ObservableField<EventEvaluationPageEntity>()
    val consultList = ObservableArrayList<EventEvaluationEntity>()
    val consultLoading = ObservableField(true)
    val eventEvaluationLoading = ObservableField(true)
    val eventEvaluationPageEntity2 = ObservableField<EventEvaluationPageEntity>()
    val eventEvaluationList= ObservableArrayList<EventEvaluationEntity>()

    /**
     * Restores the event and ticket views from local caches so the screen shows data before any
     * request finishes. An empty ticket cache makes `loadTicket` return at once.
     */
    fun initView() {
        val contentBean = AppUtil.parseObject(
            AccupassApplication.sharedUtils.readString("ActivityContentBean$activityId"),
            ActivityContentBean::class.java
        )
        if (contentBean != null) {
            dbEventInfo.set(contentBean)
            eventInfo.set(contentBean)
        }
        loadTicket(SPUtils.getInstance().getString("getActivityTicketInfo$activityId", ""))
    }

    /**
     * `doFinally` ends the refresh indicator on both success and error. A result that fails to
     * parse leaves every field unchanged.
     */
    fun eventLoadStat(): Single<DataResponse> = mode.eventNewStat(activityId)
        .doFinally {
            onFinishLoadMoreAndRefresh.set(true)
        }
        .doOnSuccess {
            val resultBean = AppUtil.parseObject(it.result, ResultBean::class.java)
            if (resultBean != null) {
                showEventStat(resultBean)
            }
        }


    private fun showEventStat(entity: ResultBean) {
        statEntity.set(entity)
        // `titleText` comes from the base view model.
        titleText.set(entity.title ?: "")

        visitnumber.set(entity.visitnumber ?: "0")

        val d = entity.data
        // Without a data block, only the stat entity, title and visit count are updated; all other
        // figures keep their previous values.
        if (d == null) return

        val soldAmount = parseDouble(d.soldAmount)
        if (soldAmount > 0.0) {
            showWithdraw.set(true)
        }

        // Sign-ups are the applying count plus the instance count; for example "30" and "10" give
        // 40.
        val apply = parseCount(d.applyingtotal) + parseCount(d.instancetotal)
        applyingtotal.set("$apply")

        val browse = parseCount(entity.visitnumber)
        // Conversion percentage: 40 sign-ups over 2000 views gives 2.0, which is shown as "2".
        // Zero views gives 0 with no division.
        val rate = if (browse != 0) apply * 100.0 / browse else 0.0
        cRate.set(formatNumber3(rate))

        var validCurrent = parseCount(d.validtotal)

        // A zero or unparsable server check-in count falls back to the event-wide check-in count
        // stored in the local database.
        if (validCurrent <= 0) {
            val cachedValid = DbHelper.loadEventByValidTotal(activityId).toInt()
            validCurrent = cachedValid
        }

        validcurrent.set("$validCurrent")

        if (apply > 0) {
            // Check-ins over sign-ups, e.g. 10 check-ins of 40 sign-ups gives "25". With no
            // sign-ups the rate is shown as "0" and no division happens.
            val validRate = validCurrent * 100.0 / apply
            validcurrentRate.set(formatNumber3(validRate))
        } else {
            validcurrentRate.set("0")
        }

        // Reads the ticket list saved by `getActivityTicketInfo`; this is null when nothing is
        // cached.
        val cachedTickets = loadCachedTickets()

        // The server's instance total and the possibly database-derived check-in count become the
        // "全部" row's preferred totals.
        buildSignTable(cachedTickets, d.instance, parseCount(d.instancetotal), validCurrent)

        setDataDiagnosis(browse, apply)
    }

    /**
     * v is the sign-up count passed from showEventStat; it is turned into the percentage rate
     * here before the compare with 2. Exactly 1000 views counts as the low-view branch.
     */
    private fun setDataDiagnosis(browse: Int, v: Int) {
        val rate = if (browse != 0) v * 100.0 / browse else 0.0
        if (browse > 1000) {
            if (rate > 2) {
                dataDiagnosis.set("您的活动数据不错哦，浏览量及转化率俱佳，请继续保持宣传力度。")
            } else {
                dataDiagnosis.set("浏览量较好，但转化率较低，可能是活动内容吸引力不足，建议您优化活动内容后再推广。")
            }
        } else {
            if (rate > 2) {
                dataDiagnosis.set("浏览量不足但转化率不错，请加大推广宣传力度哦~")
            } else {
                dataDiagnosis.set("浏览量不足，且转化率较低，请优化活动内容后增加宣传推广力度！")
            }
        }
    }

    /**
     * On success, both event fields are updated and the raw JSON is written back under the key
     * that `initView` and `showHostInfo` read. Only the error path ends the refresh indicator
     * here.
     */
    fun getEditActivityInfo(): Single<DataResponse> {
        return mode.getEditActivityInfo(activityId)
            .doOnSuccess {
                val resultBean = AppUtil.parseObject(it.result, ActivityContentBean::class.java)
                if (resultBean != null) {
                    eventInfo.set(resultBean)
                    dbEventInfo.set(resultBean)
                    AccupassApplication.sharedUtils.writeString(
                            "ActivityContentBean$activityId",
                            it.result
                    )
                }
            }
            .doOnError {
                onFinishLoadMoreAndRefresh.set(true)
            }
    }

    /**
     * Leaves every field and the cache untouched and only wraps the request in a loading dialog;
     * the caller handles the result.
     */
    fun getEditActivityInfo(id: String): Single<DataResponse> {
        return mode.getEditActivityInfo(id)
            .doOnSubscribe {
                showLoadingEvent.set("加载中")
            }
            .doFinally {
                dismissDialogEvent.set(true)
            }
    }

    /**
     * The raw result is stored before parsing, so `loadCachedTickets` and `showTicketSate` later
     * see the same JSON that `loadTicket` used.
     */
    fun getActivityTicketInfo(): Single<DataResponse> {
        return mode.getActivityTicketInfo(activityId)
            .doOnSuccess {
                SPUtils.getInstance().put("getActivityTicketInfo$activityId", it.result)
                loadTicket(it.result)
            }
            .doOnError {
                onFinishLoadMoreAndRefresh.set(true)
            }
    }

    fun republish(id: String): Single<DataResponse> {
        return mode.republish(id)
            .doOnSubscribe {
                showLoadingEvent.set("加载中")
            }
            .doFinally {
                dismissDialogEvent.set(true)
            }
    }

    /**
     * Per-type sold counts and revenue come from the local database by ticket `sn`, not from the
     * JSON. The early returns happen before `clear`, so empty or unparsable input leaves
     * `ticketStat` as it was.
     */
    private fun loadTicket(result: String) {
        if (!GeneralUtils.isNotNullOrZeroLenght(result)) return

        val resultBean = AppUtil.parseObject(result, ResultBean::class.java) ?: return

        ticketStat.clear()

        var totalSoldNumber = 0
        var totalAmount = 0.0
        var isFree = true

        resultBean.ticket?.forEach {
            if (parseDouble(it.amount) > 0.0) {
                isFree = false
            }

            val num = DbHelper.loadEventByApplyNum(activityId, it.sn.toInt()).toInt()
                it.soldnumber = num
                // A quantity of "0" renders as "/不限"; any other value renders as that value, for
                // example "/50".
                it.soldnumberStr =
                    if (it.quantity == "0") {
                        "/不限"
                    } else {
                        "/${it.quantity}"
                    }
                it.totalamount =
                    DbHelper.loadEventByApplyCount(activityId, it.sn.toInt()).toDouble()

                totalSoldNumber += num
                totalAmount += it.totalamount

        }

        // For the assistant role, tickets are displayed as free whatever their amounts.
        if (!isFree && LoginUtil.isAssisten()) {
            isFree = true
        }
        resultBean.ticket?.forEach {
            it.fee = isFree
        }

        eventFree.set(isFree)

        val tickets = resultBean.ticket ?: arrayListOf()

        ticketStat.addAll(tickets)

        val ticketTypeBean = TicketTypeBean()
        ticketTypeBean.name = "总计"
        ticketTypeBean.fee = isFree
        // The total row's capacity is the event's `maxinstance`; when that is missing, zero or
        // unparsable, the row shows "/不限".
        val quantity = dbEventInfo.get()?.let { parseCount(it.maxinstance) } ?: 0
        ticketTypeBean.soldnumberStr =
            if (quantity != 0) {
                "/$quantity"
            } else {
                "/不限"
            }
        ticketTypeBean.totalamount = totalAmount
        ticketTypeBean.soldnumber = totalSoldNumber
        // The total row has no pending count in this path, unlike `showTicketSate`.
        ticketTypeBean.applyingcurrent = 0

        showWithdraw.set(totalAmount > 0)

        ticketStat.add(ticketTypeBean)

        // When statistics have not loaded, `statEntity` is null, so `buildSignTable` receives null
        // totals and relies on database counts.
        val instance = resultBean.ticket
        val instances = statEntity.get()?.data?.instance
        val totalCount = statEntity.get()?.data?.instancetotal?.let { parseCount(it) }
        val validTotal = statEntity.get()?.data?.validtotal?.let { parseCount(it) }
        buildSignTable(instance, instances, totalCount, validTotal)
    }

    /**
     * Rebuilds the ticket rows from the cached ticket JSON, but takes per-type sold and pending
     * figures from `statEntity`, matched by `sn`. It also overwrites `applyingtotal`, which
     * `showEventStat` sets, and sets `pendingReview` and `ticketRevenue`.
     */
    fun showTicketSate() {
        val contentBean = dbEventInfo.get() ?: eventInfo.get()
        val result = SPUtils.getInstance().getString("getActivityTicketInfo$activityId", "")
        val resultBean = AppUtil.parseObject(result, ResultBean::class.java)
        val instance = resultBean?.ticket
        val statInstance = statEntity.get()?.data?.instance

        ticketStat.clear()

        var totalSold = 0
        var totalAmount = 0.0
        var totalApplying = 0

        var isFree = true

        instance?.forEach {

            if (parseDouble(it.amount) > 0.0) {
                isFree = false
            }

            var soldnumber = 0
            var applyingcurrent = 0
            // If several statistics entries share an `sn`, the last one wins.
            statInstance?.forEach { info ->
                if (info.sn.toInt() == it.sn.toInt()) {
                    soldnumber = info.applyingcurrent?.let { it1 -> parseCount(it1) } ?: 0
                    applyingcurrent = info.current
                }
            }

            // For example, an `applyingcurrent` of "3" and a `current` of 5 give a sold number of
            // 8 and add 3 to the pending total.
            it.soldnumber = soldnumber + applyingcurrent
            it.soldnumberStr =
                if (it.quantity == "0") {
                    "/不限"
                } else {
                    "/${it.quantity}"
                }
            it.totalamount = DbHelper.loadEventByApplyCount(activityId, it.sn.toInt()).toDouble()

            totalSold += it.soldnumber
            totalAmount += it.totalamount
            totalApplying += soldnumber
        }

        instance?.forEach { it.fee = isFree }

        eventFree.set(isFree)

        instance?.let { ticketStat.addAll(it) }

        val ticketTypeBean = TicketTypeBean()
        ticketTypeBean.name = "总计"
        ticketTypeBean.fee = isFree
        val quantity = contentBean?.let { parseCount(it.maxinstance) } ?: 0
        ticketTypeBean.soldnumberStr =
            if (quantity != 0) {
                "/$quantity"
            } else {
                "/不限"
            }
        ticketTypeBean.totalamount = totalAmount
        showWithdraw.set(totalAmount > 0)
        ticketTypeBean.soldnumber = totalSold
        ticketTypeBean.applyingcurrent = totalApplying
        ticketStat.add(ticketTypeBean)

        val totalCount = statEntity.get()?.data?.instancetotal?.let { parseCount(it) }
        val validTotal = statEntity.get()?.data?.validtotal?.let { parseCount(it) }
        buildSignTable(instance, statInstance, totalCount, validTotal)

        applyingtotal.set("$totalSold")

        pendingReview.set("$totalApplying")

        // Revenue is shown with up to three decimals; for example, 1234.5 becomes "￥1234.5".
        ticketRevenue.set("￥" + formatNumber3(totalAmount))
    }

    /**
     * ticketList：各票种信息
     * statInstance：各票种验证票签到数据
     */
    private fun buildSignTable(
        ticketList: List<TicketTypeBean>?,
        statInstance: List<DashHomeDataBean.DataInfo>?,
        instanceTotal: Int? = null,
        validTotal: Int? = null
    ) {
        // The linked map keeps the ticket-list order, and statistics entries whose `sn` is not in
        // the list are appended after it.
        val merged = linkedMapOf<Long, TicketTypeBean>()

        //按票种编号建立条目
        ticketList?.forEach { ticket ->
            val bean = TicketTypeBean().apply {
                sn = ticket.sn
                title = ticket.title
                total = ticket.quantity
            }
            merged[ticket.sn] = bean
        }

        //合并签到统计数据
        statInstance?.forEach { signIn ->
            val sn = signIn.sn.toLong()
            val bean = merged.getOrPut(sn) {
                TicketTypeBean().apply {
                    this.sn = sn
                    merged[sn] = this
                }
            }

            // Only non-empty text and positive counts overwrite the fields, so a zero in the
            // statistics keeps the value already there for later fallback.
            if (GeneralUtils.isNotNullOrZeroLenght(signIn.title)) {
                bean.title = signIn.title
            }

            if (GeneralUtils.isNotNullOrZeroLenght(signIn.total)) {
                bean.total = signIn.total
            }

            if (signIn.current > 0) {
                bean.current = signIn.current
            }

            val applying = parseCount(signIn.applyingcurrent)

            if (applying > 0) {
                bean.applyingcurrent = applying
            }

            val valid = parseCount(signIn.validcurrent)

            if (valid > 0) {
                bean.validcurrent = valid
            }
        }

        // Any count still zero is filled from the per-`sn` database figures. `current` is then
        // raised to at least `validcurrent`; for example, current 3 and valid 5 become 5 and 5.
        merged.values.forEach { bean ->
            val sn = bean.sn.toInt()
            if (bean.current <= 0) {
                val cached = DbHelper.loadEventByApplyNum(activityId, sn)
                bean.current = cached.toInt()
            }

            if (bean.validcurrent <= 0) {
                val cachedValid = DbHelper.loadEventByValidTotal(activityId, sn)
                bean.validcurrent = cachedValid.toInt()
            }

            if (bean.applyingcurrent <= 0) {
                val pending = DbHelper.loadEventPendingReview(activityId, sn)
                bean.applyingcurrent = pending.toInt()
            }

            if (bean.current < bean.validcurrent) {
                bean.current = bean.validcurrent
            }
        }

        // These row sums are used only when neither the passed total nor the event-wide database
        // total is positive.
        val currentTotal = merged.values.sumOf { it.current }
        val validCurrentTotal = merged.values.sumOf { it.validcurrent }

        val dbCurrent = DbHelper.loadEventByApplyNum(activityId).toInt()
        val dbValidCurrent = DbHelper.loadEventByValidTotal(activityId).toInt()

        // `tickets` is cleared and refilled on every call, so it always ends with exactly one "全部"
        // row after the merged rows.
        tickets.clear()
        tickets.addAll(merged.values)

        tickets.add(
            TicketTypeBean().apply {
                title = "全部"

                // Priority is the passed total, then the database total, then the row sum. For
                // example, a null `validTotal`, a database value of 0 and rows of 2 and 3 give 5.
                validcurrent = when {
                    validTotal != null && validTotal > 0 -> validTotal
                    dbValidCurrent > 0 -> dbValidCurrent
                    else -> validCurrentTotal
                }

                current = when {
                    instanceTotal != null && instanceTotal > 0 -> instanceTotal
                    dbCurrent > 0 -> dbCurrent
                    else -> currentTotal
                }

                if (current < validcurrent) {
                    current = validcurrent
                }
            }
        )
    }

    /**
     * Returns null when the cache is empty or does not parse.
     */
    private fun loadCachedTickets(): List<TicketTypeBean>? {
        val result = SPUtils.getInstance().getString("getActivityTicketInfo$activityId", "")
        if (!GeneralUtils.isNotNullOrZeroLenght(result)) {
            return null
        }
        val resultBean = AppUtil.parseObject(result, ResultBean::class.java)
        return resultBean?.ticket
    }

    /**
     * The user comes from the application context, and the event is reloaded from the same cache
     * key as in `initView`.
     */
    fun showHostInfo() {
        //展示主办信息
        val loadUserInfo = AccupassApplication.getContext().userInfo
        if (loadUserInfo != null) {
            userBean.set(loadUserInfo)
        }

        val contentBean = AppUtil.parseObject(
            AccupassApplication.sharedUtils.readString("ActivityContentBean$activityId"),
            ActivityContentBean::class.java
        )
        if (contentBean != null) {
            dbEventInfo.set(contentBean)
            eventInfo.set(contentBean)
        }
    }


    /**
     * Replies to consult `item` through `saveConsult`. A loading dialog opens on subscribe and is
     * dismissed on either outcome, and a toast reports success or the error message.
     */
    fun commentSave(
        item: EventEvaluationEntity,
        comment: String
    ): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["replyId"] = item.id
        map["eventId"] = activityId
        map["comment"] = comment
        return mode.saveConsult(map)
            .doFinally { dismissDialogEvent.set(true) }
            .doOnSuccess {
                toast.set("回复成功")
            }
            .doOnError {
                toast.set(it.message ?: "回复失败")
            }
            .doOnSubscribe {
                showLoadingEvent.set("请稍后")
            }
    }

    /**
     * Builds the same parameters as `commentSave` but sends them to the evaluation comment
     * endpoint.
     */
    fun eventEvaluationCommentSave(
        item: EventEvaluationEntity,
        comment: String
    ): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["replyId"] = item.id
        map["eventId"] = activityId
        map["comment"] = comment
        return mode.commentSave(map)
            .doFinally { dismissDialogEvent.set(true) }
            .doOnSuccess {
                toast.set("回复成功")
            }
            .doOnError {
                toast.set(it.message ?: "回复失败")
            }
            .doOnSubscribe {
                showLoadingEvent.set("请稍后")
            }
    }

    /**
     * Requests only two consults as a preview. `consultLoading` turns false on both outcomes, and
     * the list is replaced only when the body parses.
     */
    fun getAllConsult(): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["eventId"] = activityId
        map["pageSize"] = 2
        return mode.getAllConsult(map)
            .doOnSuccess {
                val consultEntity = AppUtil.parseObject(it.data, EventEvaluationPageEntity::class.java)
                if (consultEntity != null) {
                    eventEvaluationPageEntity.set(consultEntity)
                    consultList.clear()
                    if (GeneralUtils.isNotNullOrZeroSize(consultEntity.consults)) {
                        consultList.addAll(consultEntity.consults)
                    }
                }
            }
            .doFinally {
                consultLoading.set(false)
            }
    }

    /**
     * Performs a paged fetch with no side effects on fields; by default the page size is 100.
     */
    fun getAllConsultPage(pageSize: Int = 100): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["eventId"] = activityId
        map["pageSize"] = pageSize
        return mode.getAllConsult(map)
    }

    /**
     * `eventEvaluationLoading` turns false on both outcomes. On a successful parse, the page
     * entity is stored and the list is replaced with its comments.
     */
    fun eventEvaluation(): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["idType"] = 0
        map["isPrivate"] = 1
        map["id"] = activityId
        return mode.commentGetAll(map)
            .doFinally {
                eventEvaluationLoading.set(false)
            }
            .doOnSuccess {
                val consultEntity = AppUtil.parseObject(it.data, EventEvaluationPageEntity::class.java)
                if (consultEntity != null) {
                    eventEvaluationList.clear()
                    eventEvaluationPageEntity2.set(consultEntity)
                    eventEvaluationList.addAll(consultEntity.comments)
                }
            }
    }

    /**
     * Sends the same parameters as `eventEvaluation` plus a page size, with no side effects on
     * fields.
     */
    fun eventEvaluationPage(pageSize: Int = 100): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["idType"] = 0
        map["isPrivate"] = 1
        map["id"] = activityId
        map["pageSize"] = pageSize
        return mode.commentGetAll(map)
    }

    /**
     * Clears the private flag for the given activity. On success it sets that same `item`'s
     * `syncStatus` to 1, so any holder of the object sees the change.
     */
    fun setEventPrivate(item: ActivityContentBean): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["ActivityId"] = item.id
        map["Private"] = false
        return mode.setPrivate(map)
                .doOnSubscribe {
                    showLoadingEvent.set("请稍后")
                }
                .doFinally { dismissDialogEvent.set(true) }
                .doOnError {
                    toast.set(it.message ?: "操作失败")
                }
                .doOnSuccess {
                    item.syncStatus = 1
                }
    }

    /**
     * Marks the current activity private. On success it posts a command event on the default
     * `EventBus` before the dialog is dismissed.
     */
    fun setEventPrivate(): Single<DataResponse> {
        val map = HashMap<String, Any?>()
        map["ActivityId"] = activityId
        map["Private"] = true
        return mode.setPrivate(map)
            .doOnSubscribe {
                showLoadingEvent.set("请稍后")
            }
            .doOnSuccess {
                EventBus.getDefault().post(EventCmdEntity(2000058))
            }
            .doFinally { dismissDialogEvent.set(true) }
            .doOnError {
                toast.set(it.message ?: "操作失败")
            }
    }


    /**
     * Returns 0 for empty or non-integer input after trimming: " 12 " gives 12, while "12.5" and
     * "abc" give 0.
     */
    private fun parseCount(value: String?): Int {
        if (DataUtils.isEmpty(value)) return 0
        return try {
            value!!.trim().toInt()
        } catch (_: NumberFormatException) {
            0
        }
    }

    /**
     * Uses the same rules as `parseCount` but for decimals; for example, " 9.5 " gives 9.5 and "x"
     * gives 0.0.
     */
    private fun parseDouble(value: String?): Double {
        if (DataUtils.isEmpty(value)) return 0.0
        return try {
            value!!.trim().toDouble()
        } catch (_: NumberFormatException) {
            0.0
        }
    }

    /**
     * Keeps at most three decimals with no grouping and drops trailing zeros; for example, 2.34567
     * gives "2.346" and 25.0 gives "25".
     */
    private fun formatNumber3(value: Double): String {
        return try {
            DecimalFormat("##0.###").format(value)
        } catch (_: Exception) {
            value.toString()
        }
    }
}
