/*
 * Lets the user choose whether refunds are granted directly or require a written reason, and saves
 * that choice. loadData seeds the view model from the PublishChangeType passed in the intent. When
 * the SET_REFUND_EDIT preference is false, it also hides the save control and turns off editing.
 * Clicks on the option rows write paymentType and refundType into the view model, which the bound
 * layout reads. Saving sends a RequestFiletBean to the server and, on success, posts a
 * PublishChangeType on EventBus before closing, so listeners learn the new setting.
 */
package com.syletro.huobao.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View

import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.model.RefundSettingViewModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityRefundSettingBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.huobao.model.response.RequestFiletBean
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.ToastUtils
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.widget.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

class RefundSettingActivity : BaseActivity<ActivityRefundSettingBinding, RefundSettingViewModel>() {

    override fun getLayoutResId() = R.layout.activity_refund_setting

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.feedback_rewrite -> { // 保存设置
                // Reason mode (refundType 1) needs a non-empty reason before saving, while direct
                // mode (0) saves without one.
                if (mViewModel.refundType.get() == 1
                    && !GeneralUtils.isNotNullOrZeroLenght(mViewModel.refundReason.get())
                ) {
                    toastSuccess("请完善原因")
                } else {
                    saveReason()
                }

            }
            R.id.ll_pay0 -> { // 支付方式
                mViewModel.paymentType.set(0)
            }
            R.id.ll_pay1 -> { // 支付方式
                mViewModel.paymentType.set(1)
            }
            R.id.ll_refund0 -> { // 退款方式 直接退款
                mViewModel.refundType.set(0)
            }
            R.id.ll_refund1 -> { // 退款方式 填写理由
                mViewModel.refundType.set(1)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The cast throws if the REFUND_SETTING_CODE extra is missing or of another type, so every
        // caller has to supply it.
        val p = intent.getSerializableExtra("REFUND_SETTING_CODE") as PublishChangeType
        // A missing preference reads as true, so editing stays on unless the flag was stored as
        // false.
        if (!AccupassApplication.sharedUtils.readBoolean("SET_REFUND_EDIT", true)) {
            mBinding.feedbackRewrite.visibility = View.GONE
            mViewModel.canEdit.set(false)
        }
        if(p.isRefund) {
            mViewModel.refundType.set(0)
        } else {
            mViewModel.refundType.set(1)
            mViewModel.refundReason.set(p.refundReason)
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .keyboardEnable(false)
            .statusBarDarkFont(true, 0.2f)
            .barColor(R.color.event_bg).init()
    }

    private fun saveReason() {
        showPleaseDialog("设置保存中...")
        // A null reason would become the text "null" here; the click check blocks that in reason
        // mode, and direct mode overwrites it below.
        var reason = mViewModel.refundReason.get().toString()
        val bean = RequestFiletBean()
        bean.activityId = AccupassApplication.sharedUtils.readString("activityId")
        // The type is sent as text: "0" for a direct refund with an empty reason, "1" together
        // with the user's reason.
        if (mViewModel.refundType.get() == 0) {
            bean.type = "0"
            reason = ""
            bean.reason = ""
        } else {
            bean.type = "1"
            bean.reason = reason
        }
        LoadDataNetUtil.getInstance().saveSetRefund(bean, object : NetRequestReturnListener {
            override fun Success(str: String) {
                dismissPleaseDialog()
                // The event carries true for a direct refund, plus the same reason string that was
                // sent in the request.
                EventBus.getDefault()
                    .post(
                        PublishChangeType(
                            PublishRequestCode.REFUND_SETTING_CODE,
                            mViewModel.refundType.get() == 0,
                            reason
                        )
                    )
                finish()
            }

            // On error the dialog closes but the page stays open, so the user can try saving
            // again.
            override fun Error(error: String) {
                dismissPleaseDialog()
                ToastUtils.showShort(error)
            }
        })
    }

    override fun onBackPressed() {
        // With the save control hidden nothing can be changed, so the page closes without asking
        // for confirmation.
        if (mBinding.feedbackRewrite.visibility == View.GONE) {
            finish()
            return
        }
        AlertDialog.Builder(mContext)
            .setTitle("温馨提示")
            .setMessage("是否退出当前页面")
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                finish()
            })
            .setNegativeButton("取消", null)
            .create()
            .show()
    }
}
