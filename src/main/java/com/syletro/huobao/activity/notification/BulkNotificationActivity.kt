/*
 * Shows a screen for sending one bulk notice, by SMS or email, to the participants of an event
 * (type 0) or to a single ticket holder (type 1). loadData fills the view model from the passed
 * notice, or from a cached or fetched one, and then sets the recipient count and recomputes the
 * fee. Any change to the editable text lines calls showLineText, which prices the message from the
 * joined text and the recipient count. Sending checks the cached account for real-name
 * verification or VIP status, then checks the balance, and confirms in a dialog before
 * mViewModel.sendNotice runs.
 */
package com.syletro.huobao.activity.notification

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.activity.notification.model.BulkNotificationActViewModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityBulkNotificationBinding
import com.syletro.huobao.model.HdxTicketsInfoBean
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.BasicDialogExt
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.entity.NoticeTemplateEntity
import com.syletro.lib_base.entity.SendNoticeEntity
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.helper.util.Utils

class BulkNotificationActivity :
    BaseActivity<ActivityBulkNotificationBinding, BulkNotificationActViewModel>() {
    /**
     * Read lazily on first access; loadData treats a null value as "do nothing" and otherwise
     * switches on 0 or 1.
     */
    val type by lazy {
        autoWired<Int>("DATA_INT", 0)
    }
    /**
     * entity and tickets read the same "DATA" extra as different types; loadData uses entity only
     * when type is 0 and tickets only when type is 1.
     */
    val entity by lazy {
        autoWired<SendNoticeEntity>("DATA")
    }
    val tickets by lazy {
        autoWired<HdxTicketsInfoBean>("DATA")
    }

    /**
     * The three selection lists share one item layout and differ only in the view model list and
     * the presenter; they are first touched in initView, so mViewModel must exist by then.
     */
    private val itemAdapter by lazy {
        SingleTypeAdapter(
            mContext, R.layout.layout_item_bulknotification,
            mViewModel.itemList
        ).apply {
            itemPresenter = ItemAdapterPresenter(
                this@BulkNotificationActivity,
                this
            )
        }
    }


    private val typeAdapter by lazy {
        SingleTypeAdapter(
            mContext, R.layout.layout_item_bulknotification,
            mViewModel.sendTypes
        ).apply {
            itemPresenter = TypeAdapterPresenter(
                this@BulkNotificationActivity,
                this
            )
        }
    }

    private val itemTemplateAdapter by lazy {
        SingleTypeAdapter(
            mContext, R.layout.layout_item_bulknotification,
            mViewModel.itemTemplateList
        ).apply {
            itemPresenter = ItemTemplateAdapterPresenter(
                this@BulkNotificationActivity,
                this
            )
        }
    }

    /**
     * Shows the message's text lines; each line's des is joined to price the message and to
     * validate it before sending.
     */
    val textLineAdapter by lazy {
        SingleTypeAdapter(
            mContext,
            R.layout.layout_item_bulknotification_line,
            mViewModel.lineTextList
        ).apply {
            itemDecorator = TextLineItemDecorator(this@BulkNotificationActivity)
        }
    }

     /**
      * The count comes from local storage, keyed by the current event id and the template id, and
      * the fee is recomputed right away.
      */
     fun showUserNum(item: NoticeTemplateEntity) {
        val userNum = DbHelper.loadUserNum(EventUtils.eventId, item.id)
        mViewModel.msgNum.set(userNum)
        showLineText()
    }

    /**
     * msgNum must already hold a value, or the !! throws. Email templates charge 0.1 per recipient
     * whatever the length, so 20 recipients gives 2.0. strNow stays empty in that case, so the
     * hint then shows a length of 0.
     */
    fun showLineText() {
        var feeStr = ""
        var strNow = ""
        if (mViewModel.selectTemplateEntity.get()?.allowEmail == true) {
            feeStr = Utils.moneyFormat(mViewModel.msgNum.get()!!.toFloat() * 0.1f)
        } else {
            mViewModel.lineTextList.forEach {
                strNow += it.des
            }
            // SMS is billed per 60-character segment, rounded up. For example, 130 characters is
            // (130-1)/60+1 = 3 segments, and with 20 recipients that is 3*0.1*20 = 6.0. Exactly 60
            // characters is 1 segment, and empty text still counts as 1.
            feeStr = Utils.moneyFormat(
                ((strNow.length - 1) / 60 + 1) *
                        0.1f * mViewModel.msgNum.get()!!.toFloat()
            )
        }
        mViewModel.estimatedAmount.set(feeStr)
        mViewModel.hintText.set("${strNow.length},预计花费${feeStr}元")
    }

    /**
     * Duplicate options are collapsed by toMutableSet before the dialog shows them; a null pick
     * leaves the line unchanged.
     */
    fun showEditInputDialog(item: NoticeTemplateEntity) {
        BasicDialogExt.showSingleLineDialogList(
            5,
            item.inputStrs.toMutableSet(), this, object : OnClickItemListener<Any?> {
                override fun onItemClickListener(value: Any?) {
                    // The picked value replaces the line text, then the list and the fee are
                    // refreshed.
                    value?.let {
                        item.des = it as String
                        textLineAdapter.notifyDataSetChanged()
                        showLineText()
                    }
                }
            }
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bulk_notification
    }

    override fun initView() {
        showBar(true)
        mBinding.vm = mViewModel
        mBinding.rvTags.adapter = itemAdapter
        mBinding.rvType.adapter = typeAdapter
        mBinding.rvTemplates.adapter = itemTemplateAdapter
        mBinding.rvTextLine.adapter = textLineAdapter
        val textStr = "由于相关法规及通讯规范要求，「群发通知」仅限已实名认证的账号使用  立即认证"
        // The clickable span covers the four characters of the trailing link phrase; indexOf finds
        // its start, so the phrase must stay in textStr or the span start becomes -1.
        val ss = SpannableString(textStr)
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {//设置文件超链接动作
                    toCertified()
                }

                override fun updateDrawState(ds: TextPaint) {//设置超链接文件样式
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.style = Paint.Style.FILL_AND_STROKE
                    ds.color = Color.parseColor("#F23030")
                }
            },

            textStr.indexOf("立即认证", startIndex = 0, ignoreCase = false),
            (textStr.indexOf("立即认证", startIndex = 0, ignoreCase = false)) + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        mBinding.tvAuthWarn.text = ss
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        mBinding.tvAuthWarn.movementMethod = LinkMovementMethod.getInstance()//开始响应点击事
    }

    /**
     * initEvent runs before either branch so the view model is set up before any data is written
     * into it.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.initEvent()
        type?.let {
            mViewModel.type = it
            mViewModel.showType.set(type)
            when (it) {
                0 -> {
                    entity?.let { sendNoticeEntity ->
                        mViewModel.initDataEntity(sendNoticeEntity)
                        // Recipients are counted for the first item only, so the passed notice
                        // must have at least one item.
                        showUserNum(sendNoticeEntity.items[0])
                    }
                }
                1 -> {
                    tickets?.let {
                        mViewModel.ticket.set(it)
                    }
                    // A ticket send always targets exactly one recipient.
                    mViewModel.msgNum.set(1)
                    showMsgTicket()
                }
            }
        }
        // Runs after both branches so the hint and the fee reflect whatever msgNum and lines were
        // just set.
        showLineText()
        loadUserInfo()
    }

    private fun showMsgTicket() {
        // When no notice is cached under "SEND_NOTICE", it is fetched from the view model;
        // otherwise the cached array is parsed and its first entry is used, which requires the
        // array to be non-empty.
        if (GeneralUtils.isNullOrZeroLenght(SPUtils.getInstance().getString("SEND_NOTICE"))) {
            mViewModel.sendNotice
                .bindLifeCycle(this)
                .subscribe({
                }, {

                })
        } else {
            val sendNoticeEntity =
                AppUtil.parseArray(
                    SPUtils.getInstance().getString("SEND_NOTICE"),
                    SendNoticeEntity::class.java
                )
            if (sendNoticeEntity != null) {
                mViewModel.initDataEntity(sendNoticeEntity[0])
            }
        }
    }

    /**
     * Identity is re-read from the cached account info only after the profile request succeeds;
     * failures are ignored.
     */
    private fun loadUserInfo() {
        mViewModel.hostProfile()
            .bindLifeCycle(this)
            .subscribe({
                loadIdentity()
            }, {

            })
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_send -> {
                    val entity = AppUtil.parseObject(
                        SPUtils.getInstance().getString("ACCOUNT_INFO"),
                        HdxUserBean::class.java
                    )
                    entity?.let {
                        // Sending is blocked only when the account is neither VIP nor
                        // identity-verified; if the cached account info cannot be parsed, the tap
                        // does nothing.
                        if (!it.isIsvip && !it.isidentity) {
                            AppUtil.showSureDialog(this,
                                "该功能仅限已实名认证的账号使用,请先认证", object : OnClickItemListener<Any?> {
                                    override fun onItemClickListener(item: Any?) {
                                        item?.let {
                                            // The dialog reports true for the confirm button, and
                                            // only that opens the verification page.
                                            item as Boolean
                                            if (item)
                                                toCertified()
                                        }
                                    }

                                }, "立即认证")
                        } else {
                            confirmSend()
                        }
                    }
                }
                R.id.tv_rz ,
                R.id.ll_auth_warn-> toCertified()
                R.id.tv_recharge ->
                    toRecharge()
            }
        }
    }

    /**
     * Validates the recipients and the text, then prices the message and picks either a recharge
     * prompt or a send confirmation from the cached balance.
     */
    private fun confirmSend() {
        var feeStr = 0f
        //判断用户输入
        if (mViewModel.msgNum.get() == 0L) {
            toastSuccess("请选择有效参与者")
            return
        }
        // With no template nothing happens at all.
        mViewModel.templateEntity?.let {
            if (it.allowEmail) {
                // Here the fee is counted in 0.1 units (per recipient, or per segment per
                // recipient) and scaled afterwards, so 130 SMS characters to 20 recipients is 3*20
                // = 60 units, or 6.0.
                feeStr = mViewModel.msgNum.get()!!.toFloat()
            } else {
                var canSend = false
                // ranges is cleared first so repeated taps do not pile up entries; it collects the
                // text of every editable (type) line.
                mViewModel.ranges.clear()
                var strNow = ""
                mViewModel.lineTextList.forEach {
                    strNow += it.des
                    KLog.e(it.des)
                    if (it.type) {
                        // Any editable line left empty stops the send with a prompt, even when
                        // other lines are filled.
                        if (GeneralUtils.isNullOrZeroLenght(it.des)) {
                            canSend = true
                        } else {
                            mViewModel.ranges.add(it.des)
                        }
                    }
                }
                if (canSend) {
                    toastSuccess("请完善短信内容")
                    return
                }
                feeStr = ((strNow.length - 1) / 60 + 1) *
                        1f * mViewModel.msgNum.get()!!.toFloat()
            }


            val feeStrStr = feeStr * 0.1f
            val entity = AppUtil.parseObject(
                SPUtils.getInstance().getString("ACCOUNT_INFO"),
                HdxUserBean::class.java
            )
            entity?.let {
                // The balance comes from the cached account info, not from a fresh request.
                if (feeStr * 0.1f > it.balance.toFloat()) {
                    AppUtil.showSureDialog(this@BulkNotificationActivity,
                        "本次操作共计${mViewModel.msgNum.get()}个用户，预计花费${feeStrStr}元，当前账号余额不足，请您先充值",
                        object : OnClickItemListener<Any?> {
                            override fun onItemClickListener(item: Any?) {
                                item?.let {
                                    item as Boolean
                                    if (item) {
                                        toRecharge()
                                    }
                                }
                            }
                        })
                } else {
                    AppUtil.showSureDialog(this@BulkNotificationActivity,
                        "本次操作共计${mViewModel.msgNum.get()}个用户，预计花费${feeStrStr}元",
                        object : OnClickItemListener<Any?> {
                            override fun onItemClickListener(item: Any?) {
                                item?.let {
                                    item as Boolean
                                    if (item) {
                                        sendNotice()
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Opens the real-name verification page in the in-app web screen, passing the URL and the
     * title as extras.
     */
    private fun toCertified() {
        startActivity(
            Intent(mContext, WebHdxActivity::class.java)
                .putExtra("URL", "https://www.host.example/console/authenticationinfo")
                .putExtra("TITLE", "账号实名认证")
        )
    }

    /**
     * The recharge URL carries the current account id in its query.
     */
    private fun toRecharge() {
        startActivity(
            Intent(mContext, WebActivity::class.java).putExtra(
                "URL",
                "https://www.host.example/pay/checkout?tids=" + EventUtils.accountId + "&type=2"
            ).putExtra("TITLE", "充值")
        )
    }

    private fun sendNotice() {
        // Both result handlers are empty, so this screen shows no outcome of the send.
        mViewModel.sendNotice()
            .bindLifeCycle(this)
            .subscribe({
            }, {

            })
    }

    /**
     * Refreshes verification state on each return, for example after the user comes back from the
     * verification page.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        // Applies the cached state at once; loadUserInfo applies it again once the profile request
        // succeeds.
        loadIdentity()
    }

    private fun loadIdentity() {
        val entity = AppUtil.parseObject(
            SPUtils.getInstance().getString("ACCOUNT_INFO"),
            HdxUserBean::class.java
        )
        entity?.let {
            // The verification prompt stays visible while the account is not identity-verified; if
            // the account info cannot be parsed, the flag keeps its previous value.
            mViewModel.showRertified.set(!it.isidentity)
        }
    }


}
