/*
 * Prepares and sends a bulk notice for the current event: it loads the notice configuration, lets
 * the user switch between SMS and email templates, expands the selected template into display rows
 * filled with event data, and posts the chosen template and values. initEvent must run first,
 * because showLintText dereferences activityContentBean with !!. The sendNotice property fetches
 * the configuration and passes its first entry to initDataEntity, which fills the observable lists
 * and sets tpl, range and templateEntity. sendNotice() then reads type, range, tpl,
 * templateEntity, ticket and ranges to build the request map, while hostProfile caches the account
 * that showLintText reads back for contact details.
 */
package com.syletro.huobao.activity.notification.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.HdxTicketsInfoBean
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.ResultBean
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.LoginUtil
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.lib_base.entity.SendNoticeEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class BulkNotificationActViewModel(val mode: ApiRepository
) : BaseViewModel<ApiRepository>(mode) {
    var estimatedAmount = ObservableField("0")//预估多少元
    var account = ObservableField<HdxUserBean>()
    val showRertified = ObservableBoolean(false) //真实身份是否已完成
    /**
     * Id of the selected item, sent as Range when type is 0; it stays "-1" until initDataEntity
     * picks the first item.
     */
    var range = "-1"
    var tpl = ""
    /**
     * The first value is sent as Msg and the rest as Msg1, Msg2 and so on by sendNotice().
     */
    val ranges = ArrayList<String>()
    val itemList = ObservableArrayList<NoticeTemplateEntity>()
    val sendTypes = ObservableArrayList<NoticeTemplateEntity>() //短信邮件列表
    val itemTemplateList = ObservableArrayList<NoticeTemplateEntity>() //短信邮件下文案的类型列表
    val lineTextList = ObservableArrayList<NoticeTemplateEntity>() //短信邮件下文案内容列表
    val hintText = ObservableField<String>() //文案规则说明

    val ticket = ObservableField<HdxTicketsInfoBean>() //订单票种数据
    val msgNum = ObservableField<Long>(0) //检查配额
    var activityContentBean: ResultBean? = null //活动信息数据
    /**
     * Its input string supplies the values for ### slots in showLintText, and its allowEmail flag
     * switches sendNotice() to MsgType 0.
     */
    var templateEntity: NoticeTemplateEntity? = null //当前编辑的模版，短信或邮件下的
    /**
     * Chooses the request shape in sendNotice(): 0 sends by range, 1 sends by the selected ticket,
     * and any other value adds neither.
     */
    var type = 0
    val showType = ObservableField<Int>(0)
    var selectTemplateEntity = ObservableField<NoticeTemplateEntity>()
    val noticesEntity = ObservableField<SendNoticeEntity>()

    /**
     * Index 0 of items and templates is read unguarded, so an empty list in either throws
     * IndexOutOfBoundsException.
     */
    fun initDataEntity(entity: SendNoticeEntity) {
        noticesEntity.set(entity)
        val bean: HdxUserBean? = AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
        if (bean != null) {
            account.set(bean)
        }
        itemList.clear()
        itemTemplateList.clear()
        entity.items[0].sel = true
        range = entity.items[0].id

        itemList.addAll(entity.items)
        titleText.set(entity.title)
        entity.templates[0].sel = true

        //短信/邮件
        sendTypes.clear()
        // The SMS entry is always added and preselected; the email entry with showType 2 is added
        // only when email templates exist, and showSendType branches on that showType.
        val entity1 = NoticeTemplateEntity()
        entity1.title = "短信"
        entity1.showType = 1
        entity1.sel = true
        sendTypes.add(entity1)
        if (GeneralUtils.isNotNullOrZeroSize(entity.templates_email)) {
            val entity2 = NoticeTemplateEntity()
            entity2.title = "邮件"
            entity2.showType = 2
            sendTypes.add(entity2)
        }

        //短信下的文案列表
        itemTemplateList.addAll(entity.templates)

        //文案内容展示
        val des = entity.templates[0].des
        tpl = entity.templates[0].id
        templateEntity = entity.templates[0]
        // Template text is cut at each xxx marker, and each piece becomes one row in lineTextList.
        showLintText(des.split("xxx"))
        selectTemplateEntity.set(entity.templates[0])
    }

    fun showLintText(list: List<String>) {
        var address = ""
        address = if (activityContentBean != null) {
            activityContentBean!!.address
        } else {
            ""
        }
        // Cached event details override the address: the city is prefixed unless it contains ex or
        // 线上, and a city containing ex uses the province instead, so city A with address B gives
        // AB.
        val bean: ActivityContentBean? = AppUtil.parseObject(AccupassApplication.sharedUtils.readString("ActivityContentBean" + EventUtils.getEventId()), ActivityContentBean::class.java)
        if (bean != null) {
            address = bean.address
            if (!bean.city.contains("ex") && !bean.city.contains("线上")) {
                address = bean.city + bean.address
            }
            if (bean.city.contains("ex")) {
                address = bean.province + bean.address
            }
        }
        lineTextList.clear()

        //获取输入框的参数
        val input = templateEntity?.input
        // input is a comma-separated list with one entry per ### slot, consumed in order through
        // num; an empty entry still uses up its position, so for "x,,y" the second slot stays
        // blank.
        val list1 = if (templateEntity != null && input != null) input.split(",") else null
        var num = 0
        for (line in list) {
            val entity = NoticeTemplateEntity()
            //查找文案内需要替换的标记并替换为正确内容
            //文案内容根据替换标记区分

            //活动名称
            var lineStr = line.replace("活动名称", activityContentBean!!.title)

            //活动地点
            lineStr = lineStr.replace("活动地点", address)

            //活动开始时间
            lineStr = lineStr.replace("活动开始时间", TimeUtil.eventDateTimMessage(activityContentBean!!.start))

            //活动时间
            lineStr = lineStr.replace("活动时间", TimeUtil.getTimeAreaStr(3, activityContentBean!!.start, activityContentBean!!.end))
            KLog.e(lineStr)

            //判断文案内时候需要输入
            entity.des = lineStr
            // A piece that is exactly ### becomes an editable slot; every other piece is fixed
            // text.
            entity.type = lineStr == "###" //初始化是否需要输入
            if (lineStr == "###") {
                entity.des = ""
                if (list1 != null && num < list1.size && GeneralUtils.isNotNullOrZeroLenght(list1.get(num))) {
                    val inputx = list1.get(num)
                    // An entry containing || becomes a dropdown: "a||b" gives the options a and b,
                    // with a preselected.
                    if (inputx.split("||").size > 1) {
                        //下拉框输入
                        entity.inputType = 1
                        entity.inputStrs.addAll(inputx.split("||"))
                        entity.des = entity.inputStrs.get(0)
                    } else {
                        val startTime = TimeUtil.eventDateTimeFormat3(activityContentBean!!.start)
                        val qiandaoTime = TimeUtil.eventSingTime(activityContentBean!!.start)
                        var text = inputx.replace("开始时间", startTime)
                        text = text.replace("签到时间", qiandaoTime)
                        text = text.replace("活动地址", address)
                        // The contact placeholder becomes realname:phone from the cached account;
                        // the !! throws if the cached account parses to null.
                        entity.des = text.replace("联系方式", AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)!!.realname + ":" + AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)!!.phone)
                    }
                }
                entity.des = entity.des.replace("请填写原因", "")
                // num advances for every slot, filled or not, which keeps slots aligned with their
                // input entries.
                num = num + 1
                entity.title = "请填写"
            }
            lineTextList.add(entity)
        }
    }

    fun initEvent() {
        // Event data comes from a cache keyed by account, HdxDashBoardFragment and event id; a
        // bean set earlier is kept when the cache yields nothing.
        val bean: ResultBean? = AppUtil.parseObject(AccupassApplication.sharedUtils.readString(LoginUtil.getAccount() + "HdxDashBoardFragment" + EventUtils.getEventId()), ResultBean::class.java)
        if (bean != null) {
            activityContentBean = bean
        }
        // Without event data the screen cannot fill its templates, so it reports the failure and
        // closes.
        if (activityContentBean == null) {
            toast.set("活动数据加载失败")
            finish()
        }
    }

    fun hostProfile(): Single<DataResponse> {
        return mode.hostProfile()
                .getOriginData()
                .async()
                .doOnSuccess { response ->
                    val bean: HdxUserBean? = AppUtil.parseObject(response.result, HdxUserBean::class.java)
                    // Raw JSON is cached only when it parses, so a bad response leaves the
                    // previous ACCOUNT_INFO in place.
                    if (bean != null) {
                        SPUtils.getInstance().put("ACCOUNT_INFO", response.result)
                    }
                }
    }

    fun sendNotice(): Single<DataResponse> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        when (type) {
            0 -> {
                map["Range"] = range
                // Range sends get MsgType 1 only for templates listed in GENERAL_TEMPLATE.
                if (GENERAL_TEMPLATE.indexOf(tpl) != -1) {
                    map["MsgType"] = 1
                }
            }
            // With no ticket selected nothing is added here, so the request goes out without Range
            // or Ids.
            1 -> ticket.get()?.let {
                map["Ids"] = it.tid
                map["MsgType"] = 1
                map["Range"] = 4
            }
        }
        // This runs after the type branch, so an email template always ends up with MsgType 0; the
        // 英文版 template also adds lang en.
        if (templateEntity != null && templateEntity!!.allowEmail) {
            map["MsgType"] = 0
            if (templateEntity!!.title == "英文版") {
                map["lang"] = "en"
            }
        }
        //活动id
        val Aid = EventUtils.getEventId()
        map["Aid"] = Aid
        //模版id
        map["Tpl"] = tpl
        if (GeneralUtils.isNotNullOrZeroSize(ranges)) {
            // Example: ranges [a, b, c] gives Msg=a, Msg1=b and Msg2=c.
            for (i in 0 until ranges.size) {
                if (i == 0) {
                    map["Msg"] = ranges[i]
                } else {
                    map["Msg$i"] = ranges[i]
                }
            }
        }
        showLoadingEvent.set("发送中...")
        // The loading dialog is dismissed after both success and error, and errors show their
        // message as a toast.
        return mode.sendNotice(map)
                .getOriginData()
                .async()
                .doOnSuccess {
                    toast.set("发送成功")
                    sendEvent(10000013)
                }
                .doOnError { e -> toast.set(e.message) }
                .doAfterTerminate { dismissDialogEvent.set(true) }
    }

    //获取发送通知的信息，包含短信/邮件的模版信息
    val sendNotice: Single<String>
        get() = mode.sendNotice
                .async()
                .doOnSuccess { s ->
                    val list = AppUtil.parseArray(s, SendNoticeEntity::class.java)
                    // Each read builds a new request; on success the raw JSON is cached as
                    // SEND_NOTICE and only the first entry drives the screen, so an empty array
                    // makes get(0) throw.
                    if (list != null) {
                        SPUtils.getInstance().put("SEND_NOTICE", s)
                        initDataEntity(list.get(0))
                    }
                }
                .doAfterTerminate {

                }

    /**
     * Rebuilds the template list for the tapped send type. The SMS branch repeats the template
     * setup of initDataEntity. The email branch marks every email template allowEmail, which makes
     * sendNotice() use MsgType 0, and selects the first one.
     */
    fun showSendType(item: NoticeTemplateEntity) {
        itemTemplateList.clear()
        val entity = noticesEntity.get()
        if (entity != null) {
            if (item.showType == 1) {
                //短信
                //短信下的文案列表
                itemTemplateList.addAll(entity.templates)

                //文案内容展示
                val des = entity.templates[0].des
                tpl = entity.templates[0].id
                templateEntity = entity.templates[0]
                showLintText(des.split("xxx"))
                selectTemplateEntity.set(entity.templates[0])
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(entity.templates_email)) {
                    entity.templates_email[0].sel = true
                    for (e in entity.templates_email) {
                        e.allowEmail = true
                        itemTemplateList.add(e)
                    }
                    //当前列表中所需要的文本内容
                    if (GeneralUtils.isNotNullOrZeroSize(itemTemplateList)) {
                        templateEntity = itemTemplateList[0]
                        tpl = itemTemplateList[0].id
                        selectTemplateEntity.set(itemTemplateList[0])
                    }
                }
            }
        }
    }

    companion object {
        //白名单
        private val GENERAL_TEMPLATE = listOf("1041", "2031", "2101")
    }
}
