/*
 * Builds and sends an event invitation by SMS or email, and prepares the text shown for editing.
 * Event details cached under the current event id are filled into a message template and an HTML
 * email template. The results are exposed through observable fields for data binding. Repository
 * calls return Singles, and their side effects drive the loading dialog, toasts and view events.
 * Set shortUrl before loadShortUrl or initInviteNotice so the link is filled in, and set
 * userContent before cost calculation or sending.
 */
package com.syletro.huobao.activity.promote.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.NoticeTemplateEntity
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

class PromoteSendNewsViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    /**
     * When this is null, the invitee branches fall back to 1 recipient, an empty sourceEvent,
     * status 0 and isCharge 0.
     */
    var invitationRecordEntity: InvitationRecordListEntity? = null

    var estimatedAmount: ObservableField<String> = ObservableField("0")
    var account: ObservableField<HdxUserBean> = ObservableField()
    val showRertified: ObservableBoolean = ObservableBoolean(false)
    var tagSelect: ObservableField<String> = ObservableField("去选择")
    val showType: ObservableField<Int> = ObservableField(0)
    var msgEdit: ObservableField<String> = ObservableField("")
    var emailTitle: ObservableField<String> = ObservableField("")
    var emailHtml: ObservableField<String> = ObservableField("")
    val sendTypes: ObservableArrayList<NoticeTemplateEntity> = ObservableArrayList()
    val itemTemplateList: ObservableArrayList<NoticeTemplateEntity> = ObservableArrayList()
    var shortUrl: String = ""
    /**
     * loadShortUrl swaps the bracketed words and "url" by literal String.replace, so every
     * occurrence of each token is changed.
     */
    var msg =
        "hi，诚邀您参加【活动时间】在【活动地点】举办的「活动名称」，欢迎一起交流！\n" +
            "立即报名:url"
    /**
     * The link placeholder appears three times and replace fills all of them; the poster
     * placeholder becomes the event logo.
     */
    var email = ("<div style=\"font-family: SourceHanSansSC-bold;font-weight:bold\">亲爱的嘉宾，您好！</div>" +
        "<div style=\"margin-bottom: 20px;\">感谢您的关注和支持！我们要举办新活动啦，诚邀您来参加！</div>" +
        "<div>活动名称：「{活动标题}」</div>" +
        "<div>活动时间：{活动时间}</div>" +
        "<div>活动地点：【{活动地址}】</div>" +
        "<div style=\"margin-bottom: 20px;\" >点击报名：<a href=\"{活动链接}\"> {活动链接} </a></div>" +
        "<div>祝您生活愉快！</div>" +
        "<div> <a href=\"{活动链接}\"><img style=\"width: 210px;\" src=\"{活动海报}\" </div></a>")
    var inviteNoticeLoading: ObservableField<Boolean> = ObservableField(true)
    /**
     * Only 0 and 1 set a title; any other value changes showType alone.
     */
    fun initType(it: Int) {
        showType.set(it)
        when (it) {
            0 -> {
                titleText.set("发送短信")
            }
            1 -> {
                titleText.set("发送邮件")
            }
        }
    }

    var userContent: String = ""

    /**
     * Reads the event JSON cached under the key built from the event id. If parsing yields null,
     * nothing is filled and loading stays set.
     */
    fun loadShortUrl() {
        val contentData = AccupassApplication.sharedUtils
            .readString(
                "ActivityContentBean" + EventUtils.getEventId()
            )
        val bean =
            AppUtil.parseObject(contentData, ActivityContentBean::class.java)
        bean?.apply {
            emailTitle.set("【 $title 】诚邀您参加！")
            // The address fills both the 活动地址 and 活动地点 tokens; the time is formatted by TimeUtil
            // from the event start.
            msgEdit.set(
                msg.replace("活动时间", TimeUtil.getEventSendNewsTime(start)).replace("活动地址", address).replace("活动地点", address)
                    .replace("活动名称", title).replace("url", shortUrl).replace("活动海报", logo)
            )
            emailHtml.set(
                email.replace("{活动时间}", TimeUtil.getEventSendNewsTime(start)).replace("{活动地址}", address)
                    .replace("{活动标题}", title).replace("{活动链接}", shortUrl).replace("{活动海报}", logo)
            )
            // Logs the finished HTML so the substituted email can be checked in the log.
            emailHtml.get()?.let { KLog.e(it) }
            loading.set(false)
        }
    }

    /**
     * Leaves sendTypes with one selected SMS entry, then restores the account from the JSON cached
     * under ACCOUNT_INFO.
     */
    fun initData() {
        sendTypes.clear()
        val messageTemplate = NoticeTemplateEntity()
        messageTemplate.title = "短信"
        messageTemplate.showType = 1
        messageTemplate.sel = true
        val emailTemplate = NoticeTemplateEntity()
        emailTemplate.title = "邮件"
        emailTemplate.showType = 2
        sendTypes.add(messageTemplate)

        val info = AppUtil.parseObject(
            SPUtils.getInstance().getString("ACCOUNT_INFO"),
            HdxUserBean::class.java
        )
        info?.apply {
            this@PromoteSendNewsViewModel.account.set(this)
        }
    }

    /**
     * Reads the same ACCOUNT_INFO key that initData reads. On success, the raw result is stored
     * only if it parses into a user.
     */
    fun hostProfile(): Single<DataResponse> {
        return mode.hostProfile().getOriginData().async().doOnSuccess {
            val parseObject = AppUtil.parseObject(
                it.result,
                HdxUserBean::class.java
            )
            parseObject?.let { bean ->
                SPUtils.getInstance().put("ACCOUNT_INFO", it.result)
                account.set(bean)
                // ObservableField.set does not notify when the new value equals the current one,
                // so this forces bound views to refresh.
                account.notifyChange()
                sendEvent(10000011)
            }
        }
    }

    /**
     * Rebuilds the list with one selected local template, replaces msg with its text, and refills
     * the SMS and email fields.
     */
    fun initInviteNotice() {
        itemTemplateList.clear()
        val template = NoticeTemplateEntity()
        template.title = "邀请参加者"
        template.des = "活动时间，有空吗？诚邀您参加「活动名称」，名额有限，立即报名！"
        template.sel = true
        itemTemplateList.add(template)

        inviteNoticeLoading.set(false)
        msg = template.des
        loadShortUrl()
    }

    /**
     * Caches the raw response, then rebuilds the template list; the stored response is not read
     * here.
     */
    fun getInviteNotice(): Single<String> {
        return mode.getInviteNotice().doOnSuccess {
            SPUtils.getInstance().put("getInviteNotice", it)
            initInviteNotice()
        }
    }

    /**
     * Sends the same payload shape as sendMessage, so the quoted cost matches what a send would
     * use. Self sends count 1 to the user's phone with type 2; invitee sends use type 3 and the
     * record fields.
     */
    fun activityCalculateCostAmount(isMe: Boolean): Single<DataResponse> {
        val data = HashMap<String, Any>()
        data["content"] = userContent
        data["eid"] = EventUtils.getEventId()
        if (isMe) {
            data["invitationNum"] = 1
            data["invitationType"] = 2// 2给本人
            data["to"] = AccupassApplication.getContext().getUserInfo().phone
        } else {

            data["invitationNum"] = invitationRecordEntity?.sendNum ?: 1
            data["invitationType"] = 3
            data["sourceEvent"] = invitationRecordEntity?.sourceEvent ?: ""
            data["invitationStatus"] = invitationRecordEntity?.invitationStatus ?: 0
            data["isCharge"] = invitationRecordEntity?.isCharge ?: 0
        }
        // The loading dialog opens on subscribe and is dismissed after either success or error.
        return mode.activityCalculateCostAmount(data).doOnSubscribe {
            showLoadingEvent.set("计算中....")
        }.doOnError {
            toastDialog.set(it.message)
        }.doAfterTerminate {
            dismissDialogEvent.set(true)
        }
    }

    /**
     * 发送通知
     * @param send true 发送给自己 ，false 发送被邀请人
     */
    fun sendMessage(send: Boolean): Single<DataResponse> {
        val data = HashMap<String, Any>()
        data["eid"] = EventUtils.getEventId()
        data["content"] = userContent
        // receiveType 0 marks a send to the user's own phone and 1 a send to invitees; the branch
        // also picks the endpoint below.
        if (send) {
            data["invitationNum"] = 1
            data["invitationType"] = 2// 2给本人
            data["to"] = AccupassApplication.getContext().getUserInfo().phone
            data["receiveType"] = 0
        } else {
            data["receiveType"] = 1
            data["invitationType"] = 3
            data["invitationNum"] = invitationRecordEntity?.sendNum ?: 1
            data["invitationType"] = 3
            data["sourceEvent"] = invitationRecordEntity?.sourceEvent ?: ""
            data["invitationStatus"] = invitationRecordEntity?.invitationStatus ?: 0
            data["isCharge"] = invitationRecordEntity?.isCharge ?: 0
        }
        val request =
            if (send) {
                mode.activitySendTo(data)
            } else {
                mode.activitySendInvitation(data)
            }

        // On success, a toast is shown and event 10000014 is sent. On failure, the error message
        // is shown as a toast, and the dialog is dismissed in both cases.
        return request.doOnSubscribe {
            showLoadingEvent.set("发送中")
        }.doOnSuccess {
            toast.set("发送成功")
            sendEvent(10000014)
        }.doOnError {
            toast.set(it.message)
        }.doAfterTerminate {
            dismissDialogEvent.set(true)
        }
    }
}
