/*
 * Builds and shows the app's popup dialogs. Every method follows the same sequence: create a
 * PopWindow on the given Activity, inflate a data-binding layout with no parent, pass its root to
 * setView, wire click handlers through onClickFirst, then call show. Most handlers dismiss the
 * popup and then open a web page, copy a link to the clipboard, open settings, or call a
 * CallBackListener supplied by the caller. Click handlers read the auth state from
 * EventPromotionUtil.isAuth and the event id from EventUtils.getEventId at click time.
 */
package com.syletro.huobao.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.databinding.DialogAccountAuthMemberInfoBinding
import com.syletro.huobao.databinding.DialogAuthShowBinding
import com.syletro.huobao.databinding.DialogOpenNotificationSettingBinding
import com.syletro.huobao.databinding.DialogWarmReminder0Binding
import com.syletro.huobao.databinding.DialogWarmReminder1Binding
import com.syletro.huobao.databinding.DialogWarmReminder2Binding
import com.syletro.huobao.databinding.DialogWithdrawShowBinding
import com.syletro.huobao.inter.CallBackListener
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.EventPromotionUtil
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.ToastUtils
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.Utils
import com.syletro.tools.widget.popwindow.PopWindow

/**
 * Holds no state. Each call creates its own PopWindow and binding, so nothing is shared between
 * dialogs.
 */
object AppDialogUtils {

    /**
     * The layout's item variable is bound to account. Each of the three rows dismisses the popup
     * before launching WebHdxActivity on its own page.
     */
    fun showAccountAuthMember(activity: Activity, account: HdxUserBean) {
        val authMemberPop = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        // Inflated with a null parent and not attached, because the root goes to the PopWindow
        // through setView rather than into an existing view hierarchy.
        val dialog =
            DataBindingUtil.inflate<DialogAccountAuthMemberInfoBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_account_auth_member_info,
                null,
                false
            )
        authMemberPop.setView(dialog.root)
        dialog.item = account
        dialog.tvDismiss.onClickFirst {
            authMemberPop.dismiss()
        }
        dialog.llVip.onClickFirst {
            authMemberPop.dismiss()
            WebHdxActivity.newInstant(activity, "https://www.events.example/price?qd=guanjia", "")
        }
        dialog.llLive.onClickFirst {
            authMemberPop.dismiss()
            WebHdxActivity.newInstant(activity, "https://www.events.example/vip?guanjia", "")
        }
        dialog.llAuth.onClickFirst {
            authMemberPop.dismiss()
            WebHdxActivity.newInstant(
                activity,
                "https://www.events.example/console/authenticationinfo",
                ""
            )
        }
        authMemberPop.show()
    }

    /**
     * tvDismiss both closes the popup and opens the verification page. Only ivClose simply closes
     * it.
     */
    fun showAccountIdentity(activity: Activity) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogAuthShowBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_auth_show,
                null,
                false
            )
        popWindow.setView(popIdentity.root)
        popIdentity.tvDismiss.onClickFirst {
            popWindow.dismiss()
            WebHdxActivity.newInstant(
                activity,
                "https://www.events.example/console/authenticationinfo",
                ""
            )
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * The confirm button copies an instruction plus a settlement link carrying the current event
     * id to the clipboard, then shows a copy-confirmation toast.
     */
    fun showWithdraw(activity: Activity) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogWithdrawShowBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_withdraw_show,
                null,
                false
            )
        popWindow.setView(popIdentity.root)
        popIdentity.tvDismiss.onClickFirst {
            popWindow.dismiss()
            // The event id is read when the button is clicked, so the link uses whatever
            // EventUtils holds at that moment, not at dialog creation.
            Utils.mClipData(
                "请复制链接在电脑浏览器打开页面，链接：https://www.events.example/myevent/ticketsettlement?id=${EventUtils.getEventId()}",
                activity
            )
            ToastUtils.showShort("复制成功")
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * Reuses the withdraw layout. Only the tvDesc text and the page path in the copied link differ
     * from showWithdraw.
     */
    fun showExportData(activity: Activity) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogWithdrawShowBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_withdraw_show,
                null,
                false
            )
        popWindow.setView(popIdentity.root)
        popIdentity.tvDesc.text = "请登录星聚汇官网指定链接导出数据"
        popIdentity.tvDismiss.onClickFirst {
            popWindow.dismiss()
            Utils.mClipData(
                "请复制链接在电脑浏览器打开页面，链接： https://www.events.example/myevent/attendees?id=${EventUtils.getEventId()}",
                activity
            )
            ToastUtils.showShort("复制成功")
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * Shown before syncing an event. Authenticated users see tvAppleHint; others get llAuth shown,
     * with an explanation set in tvAuth1.
     */
    fun showEventWarmReminder(
        activity: Activity,
        event: ActivityContentBean,
        callBack: CallBackListener
    ) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogWarmReminder1Binding>(
                LayoutInflater.from(activity),
                R.layout.dialog_warm_reminder1,
                null,
                false
            )
        if (EventPromotionUtil.isAuth()) {
            popIdentity.tvAppleHint.visibility = View.VISIBLE
        } else {
            popIdentity.tvAuth1.text = "为了响应相关规定同步至星聚汇平台的活动必须完成账号主体的实名认证、以及内容审核；"
            popIdentity.llAuth.visibility = View.VISIBLE
        }
        // A syncStatus of 1 relabels the confirm button as under review and disables it, so the
        // confirm handler below cannot run.
        if (event.syncStatus == 1) {
            popIdentity.tvSure.text = "正在审核"
            popIdentity.tvSure.isEnabled = false
        }
        // Neither of these two links dismisses the popup.
        popIdentity.tvAppleHint.onClickFirst {
            WebActivity.newInstant(activity, "https://shimo.im/docs/GkpH8hrt6vpWHdKr", "")
        }
        popIdentity.tvAuthDesc.onClickFirst {
            WebHdxActivity.newInstant(activity, "https://www.events.example/price?qd=guanjia", "")
        }
        popWindow.setView(popIdentity.root)
        // isAuth is checked again at click time. An authenticated user gets callBack.success;
        // anyone else is sent to the verification page, and this dialog never fires the callback
        // for them.
        popIdentity.tvSure.onClickFirst {
            popWindow.dismiss()
            if (EventPromotionUtil.isAuth()) {
                callBack.success()
            } else {
                WebHdxActivity.newInstant(
                    activity,
                    "https://www.events.example/console/authenticationinfo",
                    ""
                )
            }
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * Shows why an event was rejected. A type of 2 switches the title and description to the
     * not-publicly-shown wording and shows notRecommendReason if it is non-empty. Any other type
     * keeps the layout's texts and shows rejectedReason.
     */
    fun showEventWarmReminder0(
        type: Int,
        activity: Activity,
        event: ActivityContentBean,
        callBack: CallBackListener
    ) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogWarmReminder0Binding>(
                LayoutInflater.from(activity),
                R.layout.dialog_warm_reminder0,
                null,
                false
            )
        popIdentity.rejectedReason.text = event.rejectedReason
        // A status of 4, or an event that checkEndEvent flags, hides the confirm button, leaving
        // ivClose as the only action.
        if (event.status == 4 || event.checkEndEvent()) {
            popIdentity.tvSure.visibility = View.GONE
        }
        if (type == 2) {
            popIdentity.tvTitle.text = "由于如下原因，你的活动未公开展示至星聚汇"
            popIdentity.tvDesc.text = "如需公开展示，请参考以上原因修改后重新提交！"
            if (GeneralUtils.isNotNullOrZeroLenght(event.notRecommendReason)) {
                popIdentity.rejectedReason.text = event.notRecommendReason
            }
        }
        popWindow.setView(popIdentity.root)
        // Unlike the other reminders, confirm calls callBack.success with no auth check.
        popIdentity.tvSure.onClickFirst {
            popWindow.dismiss()
            callBack.success()
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * Offers three actions. Confirm calls callBack if the user is authenticated and otherwise
     * opens the verification page. Edit calls editCall. tvAuth opens a document without dismissing
     * the popup.
     */
    fun showEventWarmReminder2(
        activity: Activity,
        event: ActivityContentBean,
        callBack: CallBackListener,
        editCall: CallBackListener
    ) {
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val popIdentity =
            DataBindingUtil.inflate<DialogWarmReminder2Binding>(
                LayoutInflater.from(activity),
                R.layout.dialog_warm_reminder2,
                null,
                false
            )
        popWindow.setView(popIdentity.root)
        // rejectedReason is preferred when non-empty. Otherwise notRecommendReason is assigned
        // as-is, whatever its content.
        if (GeneralUtils.isNotNullOrZeroLenght(event.rejectedReason)) {
            popIdentity.rejectedReason.text = event.rejectedReason
        } else {
            popIdentity.rejectedReason.text = event.notRecommendReason
        }
        popIdentity.tvSure.onClickFirst {
            popWindow.dismiss()
            if (EventPromotionUtil.isAuth()) {
                callBack.success()
            } else {
                WebHdxActivity.newInstant(
                    activity,
                    "https://www.events.example/console/authenticationinfo",
                    ""
                )
            }
        }
        popIdentity.tvEdit.onClickFirst {
            popWindow.dismiss()
            editCall.success()
        }
        popIdentity.tvAuth.onClickFirst {
            WebActivity.newInstant(
                activity,
                "https://shimo.im/docs/N2A1gwaGz9TR2dqD/read",
                ""
            )
        }
        popIdentity.ivClose.onClickFirst {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * Asks the user to enable notifications. tvEdit only closes the popup; tvSure opens settings
     * and then dismisses.
     */
    fun showOpenNotification(activity: Activity) {
        KLog.e("showOpenNotification")
        val popWindow = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val popIdentity =
            DataBindingUtil.inflate<DialogOpenNotificationSettingBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_open_notification_setting,
                null,
                false
            )
        popWindow.setView(popIdentity.root)
        popIdentity.tvEdit.onClickFirst {
            popWindow.dismiss()
        }
        popIdentity.tvSure.onClickFirst {
            // Fully qualified because the imported com.syletro.tools.helper.util.Utils would
            // otherwise shadow the app's own Utils.
            com.syletro.huobao.util.Utils.goSetting(activity)
            popWindow.dismiss()
        }
        popWindow.show()
    }

}
