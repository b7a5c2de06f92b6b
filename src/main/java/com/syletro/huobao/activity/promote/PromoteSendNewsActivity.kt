/*
 * Drives a screen for composing a bulk message to a chosen group of recipients, estimating its
 * price and checking the account balance before anything is sent. initView wires the two
 * selectable lists, the web view and the styled notice texts. loadData requests a short link for
 * the event page and puts it into the fixed opt-out footer, whose length later counts toward
 * pricing. Recipient choices arrive as EventBus messages, and each one refreshes the estimate.
 * Sending goes from onClick through sendTo's content checks to a server cost quote in
 * showCostAmount, and the view model sends only after the user confirms that dialog.
 */
package com.syletro.huobao.activity.promote

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel
import com.syletro.huobao.activity.ticket.BalanceDetailActivity
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.config.Url
import com.syletro.huobao.databinding.ActivityPromoteSendNewsBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.huobao.util.DataUtils
import com.syletro.huobao.util.EventPromotionUtil
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.lib_base.entity.NotificationCmdEvent
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.toFlowable
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.math.ceil

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromoteSendNewsActivity :
    BaseActivity<ActivityPromoteSendNewsBinding, PromoteSendNewsViewModel>() {

    /**
     * Built lazily on first access in initView, so mContext and mViewModel are read only then. The
     * list is bound to mViewModel.sendTypes itself, so changes to those items show after
     * notifyDataSetChanged.
     */
    private val typeAdapter by lazy {
        SingleTypeAdapter(
            mContext,
            R.layout.layout_item_bulknotification,
            mViewModel.sendTypes
        ).apply {
            itemPresenter = object : ItemClickPresenter<NoticeTemplateEntity> {
                override fun onItemClick(view: View?, item: NoticeTemplateEntity) {
                    // Keeps exactly one send type selected: the tapped item gets sel = true and
                    // every other item gets false, like a radio group.
                    mViewModel.sendTypes.forEach { it.sel = it == item }
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Template picker backed by mViewModel.itemTemplateList. Choosing a template replaces the
     * message text with the template's des rather than appending to it.
     */
    private val templateAdapter by lazy {
        SingleTypeAdapter(
            mContext,
            R.layout.layout_item_bulknotification,
            mViewModel.itemTemplateList
        ).apply {
            itemPresenter = object : ItemClickPresenter<NoticeTemplateEntity> {
                override fun onItemClick(view: View?, item: NoticeTemplateEntity) {
                    mViewModel.itemTemplateList.forEach { it.sel = it == item }
                    // The template description becomes the message body, and loadShortUrl is
                    // called right after so the view model can combine it with the current
                    // shortUrl.
                    mViewModel.msg = item.des
                    mViewModel.loadShortUrl()
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        // Both overloads return true, so the full web view never follows links clicked inside it.
        // Content stays on whatever was loaded into it.
        mBinding.fullWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }
        }
        mBinding.rvType.adapter = typeAdapter
        mBinding.rvTemplate.adapter = templateAdapter

        // Notice that only verified accounts may use bulk notices; its last four characters become
        // a red, non-underlined link to the verification page.
        val text = "由于相关法规及通讯规范要求，「群发通知」仅限已实名认证的账号使用  立即认证"
        val str = SpannableString(text)
        str.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebHdxActivity::class.java)
                intent.putExtra(
                    "URL", "https://www.eventsite.example/console/authenticationinfo"
                )
                intent.putExtra("TITLE", "账号实名认证")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.color = Color.parseColor("#F23030")
            }
        }, text.indexOf("立即认证"), text.indexOf("立即认证") + 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvAuthWarn.text = str
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // would only be coloured.
        mBinding.tvAuthWarn.movementMethod = LinkMovementMethod.getInstance()

        // Pricing and content rules shown to the user; the 60-characters-per-message and
        // 0.1-per-message figures match the arithmetic in showEstimatedAmount.
        val hintDesc = "温馨提示：" +
                "1、每60字为1条短信，0.1元/条；字数统计包含文字、数字、标点符号及乐聚坊签名、报名链接、拒收请回复R等\n" +
                "2、由于运营商监管要求，短信内容禁止包含手机号、外链（非乐聚坊的链接）、诱导、诈骗、色情等违禁信息，否则会被运营商拦截并扣除费用。\n" +
                "3、请在09:00~20:00之间发送，并先发送给自己，确认收到后，再批量发送。"
        val hintDescSpan = SpannableString(hintDesc)
        // The try block covers both setSpan calls. If a phrase were missing, indexOf would give -1
        // and setSpan would throw, and the text would then be shown without highlighting.
        try {
            // Empty onClick: this span is used only to colour the heading red, not to react to
            // taps.
            hintDescSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.style = Paint.Style.FILL_AND_STROKE
                    ds.color = Color.parseColor("#ff0000")
                }
            }, hintDescSpan.indexOf("温馨提示：", 0, false), hintDescSpan.indexOf("温馨提示：", 0, false) + 5, 33)
            hintDescSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.style = Paint.Style.FILL_AND_STROKE
                    ds.color = Color.parseColor("#ff0000")
                }
            },
                hintDescSpan.indexOf("禁止包含手机号、外链（非乐聚坊的链接）、诱导、诈骗、色情等违禁信息", 0, false),
                hintDescSpan.indexOf("禁止包含手机号、外链（非乐聚坊的链接）、诱导、诈骗、色情等违禁信息", 0, false) + 33,
                33)
        } catch (e: Exception) {
        }
        mBinding.tvHintDesc.text = hintDescSpan
    }

    /**
     * Order matters here: initData and initType set up the view model before the short-link
     * request, whose success handler writes into it.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.titleText.set("发送短信")
        mViewModel.initData()
        // type comes from the screen's extras, with a default of 0, so it is null only if
        // autoWired itself returns null.
        type?.let {
            mViewModel.initType(it)
        }
        var baseSourceUrl = "https://www.eventsite.example/event/${EventUtils.getEventId()}?td=${EventUtils.getAccountId()}"

        // A null or non-zero type appends the first qd value and a type of 0 appends the second,
        // so the short link differs by entry type.
        baseSourceUrl += if (null == type || 0 != type) "&qd=1139540386754" else "&qd=9839540380153"
        val params: MutableList<NameValuePair> = ArrayList()
        params.add(BasicNameValuePair("sourceUrl", baseSourceUrl))
        LoadDataNetUtil.getInstance()
            .getData(Url.SHORT_URL, params,
                object : NetRequestReturnListener {
                    // On success the short link is stored, pushed into the message via
                    // loadShortUrl, and then shown in the footer. Any exception is only logged.
                    override fun Success(glink: String) {
                        try {
                            mViewModel.shortUrl = glink
                            mViewModel.loadShortUrl()
                            loadNetInviteNotice()
                        } catch (e: Exception) {
                            e.message?.let {
                                KLog.e(it)
                            }
                        }
                    }

                    override fun Error(response: String) {
                        // Without a short link the screen cannot build its footer, so a failed
                        // request closes the activity.
                        finish()
                    }
                })

        // Chooses the promotion state view's state from the cached flag for key 51.
        // initEventPromoteState later sets state 2 after a successful setPromote.
        if (EventPromotionUtil.getEventPromoteState(51)) {
            this.mBinding.epStateView.state = 22
        } else {
            this.mBinding.epStateView.state = 1
        }

        // Recomputes the estimate on every non-empty edit of the message; bindLifeCycle ties the
        // subscription to this activity.
        mViewModel.msgEdit.toFlowable().doOnNext {
            if (GeneralUtils.isNotNullOrZeroLenght(it)) showEstimatedAmount()
        }.bindLifeCycle(this).subscribe()

    }

    private fun loadNetInviteNotice() {
        mViewModel.initInviteNotice()
        // This footer text counts toward message length in showEstimatedAmount; it is the short
        // link followed by the opt-out instruction.
        val inviteNotice = "${mViewModel.shortUrl} 拒收请回复R"
        mBinding.tvHintDesc2.text = inviteNotice
    }

    override fun getLayoutResId(): Int = R.layout.activity_promote_send_news

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {
                R.id.tv_balance_details -> {
                    toActivity(BalanceDetailActivity::class.java)
                }
                R.id.ll_select -> {//发送短息选择接收人
                    toActivity(SendOrgTagsActivity::class.java)
                }
                // Real send: blocked when the cached account is neither VIP nor verified, or when
                // no recipient group has been chosen. If the cached account info cannot be parsed,
                // nothing happens.
                R.id.tv_send -> {
                    val info = AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
                    if (null != info) {
                        if (!info.isIsvip && !info.isidentity) {
                            AppUtil.showSureDialog(
                                this,
                                "该功能仅限已实名认证的账号使用" + ",请先认证",
                                object : OnClickItemListener<Boolean> {
                                    override fun onItemClickListener(item: Boolean) {
                                        // item is true when the dialog's confirm button is chosen;
                                        // only then is the verification page opened.
                                        if (item) {
                                            val intent = Intent(mContext, WebHdxActivity::class.java)
                                            intent.putExtra(
                                                "URL",
                                                "https://www.eventsite.example/console/authenticationinfo"
                                            )
                                            intent.putExtra("TITLE", "账号实名认证")
                                            startActivity(intent)
                                        }
                                    }
                                }, "立即认证")
                            return
                        }
                        if (GeneralUtils.isNull(mViewModel.invitationRecordEntity)) {
                            toastSuccess("请选择需要接收的人群")
                            return
                        }
                        sendTo(false)
                    }

                }
                R.id.tv_send_me -> {
                    // Test send to oneself: goes straight to sendTo(true), without the
                    // verification and recipient checks used by tv_send.
                    sendTo(true)
                }
                R.id.tv_history_record -> {
                    showHistoryRecord()
                }
                R.id.tv_recharge -> {
                    val intent = Intent(mContext, WebActivity::class.java)
                    intent.putExtra(
                        "URL",
                        "https://www.eventsite.example/pay/checkout?tids=" + EventUtils.getAccountId() + "&type=2"
                    )
                    intent.putExtra("TITLE", "充值")
                    startActivity(intent)
                }
                R.id.tv_rz -> {
                    val intent = Intent(mContext, WebHdxActivity::class.java)
                    intent.putExtra(
                        "URL",
                        "https://www.eventsite.example/console/authenticationinfo"
                    )
                    intent.putExtra("TITLE", "账号实名认证")
                    startActivity(intent)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the invitation record list inside ContainerFmActivity; it also runs after every
     * successful bulk send.
     */
    internal fun showHistoryRecord() {
        val intent = Intent(mContext, ContainerFmActivity::class.java)
        intent.putExtra("fragment", "/event/InvitationRecordListFragment")
        mContext.startActivity(intent)
    }

    /**
     * send is true for a test send to oneself and false for a bulk send. It selects the recipient
     * count in showCostAmount and is passed on to the cost and send calls.
     */
    private fun sendTo(send:Boolean) {
        // showType 0 requires message text and showType 1 requires an email title; any other type
        // skips this first check.
        if (mViewModel.showType.get() == 0) {
            if (GeneralUtils.isNullOrZeroLenght(mViewModel.msgEdit.get())) {
                toastSuccess( "请确定需要发送的内容")
                return
            }
        } else if (mViewModel.showType.get() == 1) {
            if (GeneralUtils.isNullOrZeroLenght(mViewModel.emailTitle.get())) {
                toastSuccess( "请输入邮件标题")
                return
            }
        }
        mViewModel.msgEdit.get()?.let {
            KLog.e(it)
        }

        val userContent = mViewModel.msgEdit.get() ?: ""
        // Strip the signature prefix before validating the content
        val s =
            (if (userContent.startsWith("【乐聚坊】 ")) userContent.substring(6) else userContent).trim()
        if (s.isEmpty()) {
            toastSuccess("请确定需要发送的内容")
            return
        }
        // Matches any 11-digit run beginning with 1 and then 3 to 9. For example "13000000000" is
        // rejected, but "12000000000" is not.
        val phonePattern = Pattern.compile("1[3-9]\\d{9}")
        if (phonePattern.matcher(s).find()) {
            toastSuccess("内容中禁止包含手机号")
            return
        }
        // Case-insensitive. Matches a token with "://" after http, https or www, or a domain-like
        // token ending in one of the listed suffixes, such as "Example.COM".
        val linkPattern = Pattern.compile("(?i)((http|https|www)://\\S+|[a-zA-Z0-9.-]+\\.(com|cn|net|org|biz|info))")
        if (linkPattern.matcher(s).find()) {
            toastSuccess("内容中禁止包含网站链接")
            return
        }
        // Only the cleaned text, without the prefix, is stored for the cost request and the send.
        mViewModel.userContent = s
        mViewModel.activityCalculateCostAmount(send).bindLifeCycle(this).subscribe({ response ->
            showCostAmount(response.data,send)
        }, {})
    }

    private fun showCostAmount(amount: String,send:Boolean) {
        // The server quote comes as a string; toFloat throws on non-numeric text.
        val costAmount: Float = amount.toFloat()
        // A test send counts one recipient. Otherwise the selected group's sendNum is used,
        // falling back to 1 when nothing is selected.
        val sendNum = if (send) 1 else mViewModel.invitationRecordEntity?.sendNum ?: 1
        val info = AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
        info?.let {
            // Balance is re-read from the cached account info, which onResume refreshes through
            // hostProfile.
            if (costAmount > it.balance.toFloat()) {
                AppUtil.showSureDialog(
                    this,
                    "本次操作共计$sendNum" + "个用户，预计花费" + costAmount + "元，当前账号余额不足，请您先充值",
                    object : OnClickItemListener<Boolean> {
                        override fun onItemClickListener(item: Boolean) {
                            if (item) {
                                val intent = Intent(mContext, WebActivity::class.java)
                                intent.putExtra(
                                    "URL",
                                    "https://www.eventsite.example/pay/checkout?tids=" + it.account + "&type=2"
                                )
                                intent.putExtra("TITLE", "充值")
                                startActivity(intent)
                            }
                        }
                    })
            } else {
                AppUtil.showSureDialog(
                    this,
                    "本次操作共计$sendNum" + "个用户，预计花费" + costAmount + "元",
                    object : OnClickItemListener<Boolean> {
                        override fun onItemClickListener(item: Boolean) {
                            if (item) {
                                // The actual send happens only after confirmation. A bulk send
                                // then opens the history list; a test send stays on this screen.
                                mViewModel.sendMessage(send).bindLifeCycle(this@PromoteSendNewsActivity).subscribe({
                                    if (!send) showHistoryRecord()
                                }, {})
                            }
                        }
                    })
            }

        }

    }

    /**
     * Read once on first access through autoWired with key DATA_INT and default 0.
     */
    val type: Int? by lazy {
        autoWired("DATA_INT", 0)
    }

    /**
     * Local estimate only; the binding charge comes from activityCalculateCostAmount. For a
     * message type it is ceil((message + footer + 1) / 60) parts times recipients times 0.1. For
     * example, 50 + 20 + 1 = 71 gives 2 parts, and 2 × 30 recipients × 0.1 = 6.0. For other types
     * it is one unit per recipient.
     */
    private fun showEstimatedAmount() {
        // With no group chosen, sendNum is 0, which the formula treats as one recipient, so the
        // estimate is never zero.
        val sendNum = mViewModel.invitationRecordEntity?.sendNum ?: 0
        val s: Double =
            if (mViewModel.showType.get() == 0) {
                (ceil((mViewModel.msgEdit.get()!!.length + mBinding.tvHintDesc2.text.length + 1) / 60.0).toInt() * (if (sendNum == 0) 1 else sendNum)).toDouble()
            } else
                (if (sendNum == 0) 1 else sendNum).toDouble()
        mViewModel.estimatedAmount.set(DataUtils.formatNumber(s * 0.1))
    }

    //接收eventbus消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(cmd: EventCmdEntity) {
        // For this command type only the host profile is refreshed; the result is ignored here.
        if (cmd.type == 10000014) {
            mViewModel.hostProfile().bindLifeCycle(this).subscribe({}, {})
        }
    }

    //接收eventbus消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: NotificationCmdEvent) {
        if (event.type == 1000012) {
            // Clears the selection, resets the label to zero selected, then recomputes the estimate.
            mViewModel.invitationRecordEntity = null
            mViewModel.tagSelect.set("已选择0人")
            showEstimatedAmount()
            // notifyChange forces observers to update even if the label already read the same
            // text.
            mViewModel.tagSelect.notifyChange()
        }
    }

    //接收eventbus消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: InvitationRecordListEntity) {
        mViewModel.invitationRecordEntity = event

        mViewModel.tagSelect.set("已选择" + event.sendNum + "人")
        showEstimatedAmount()
    }

    override fun onResume() {
        // Shows the cached verification state at once, then again after hostProfile returns, since
        // that call may update the cached account info.
        super.onResume()
        showAccountInfo()
        mViewModel.hostProfile().bindLifeCycle(this).subscribe({ showAccountInfo() }, {})
    }

    private fun showAccountInfo() {
        val info =
            AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
        if (null != info) {
            // The verification prompt is shown only while the account is not verified; if the
            // account info is missing, the flag is left as it is.
            mViewModel.showRertified.set(!info.isidentity)
        }
    }

    /**
     * Only when the key 51 flag is not yet set does this call setPromote; on success it switches
     * the state view to 2, and an error leaves it unchanged.
     */
    private fun initEventPromoteState() {
        if (!EventPromotionUtil.getEventPromoteState(51)) {
            EventPromotionUtil.setPromote(51, this, object : NetRequestReturnListener {
                override fun Success(str: String?) {
                    mBinding.epStateView.state = 2
                }

                override fun Error(str: String?) {
                }
            })
        }
    }

}
