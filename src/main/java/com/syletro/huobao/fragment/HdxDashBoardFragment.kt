/*
 * Shows the event dashboard from several view-model lists. initView connects four adapters to
 * mViewModel.tickets, ticketStat, consultList and eventEvaluationList, and registers
 * AdapterRefresher on the tickets, consultation and review lists. loadData sends five
 * lifecycle-bound requests at once (edit info, statistics, ticket info, consultations, reviews),
 * and onLoadRefresh reruns them all. onClick navigates, shares, copies, changes privacy or opens
 * dialogs; replies to consultations and reviews go through showReplyPopUp. mViewModel.activityId
 * is the key for the copy, edit, share and list screens.
 */
package com.syletro.huobao.fragment

import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.event.EventConsultManageActivity
import com.syletro.huobao.activity.event.EventEvaluationListActivity
import com.syletro.huobao.activity.event.PushStandardActivity
import com.syletro.huobao.activity.ticket.HdxVerifyListActivity
import com.syletro.huobao.adapter.EventEvaluationAdapter
import com.syletro.huobao.adapter.EventManageConsultationAdapter
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentHdxDashboardBinding
import com.syletro.huobao.fragment.model.HdxDashBoardViewModel
import com.syletro.huobao.inter.CallBackListener
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.AccuDetailBean
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.TicketTypeBean
import com.syletro.huobao.model.event.ChangeType
import com.syletro.huobao.ui.dialog.AppDialogUtils
import com.syletro.huobao.util.EventPromotionUtil
import com.syletro.huobao.util.EventShareUtil
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.LoginUtil
import com.syletro.huobao.util.ToastUtils
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.dispatchFailure
import com.syletro.tools.helper.util.GeneralUtils
import org.greenrobot.eventbus.EventBus

/**
 * Dashboard tab of the event workspace (MainActivity): statistics, ticket tables, consultation and
 * review previews of the current event, and its edit, share, copy and privacy actions.
 */
class HdxDashBoardFragment : BaseFragment<FragmentHdxDashboardBinding, HdxDashBoardViewModel>() {

    private val ticketAdapter by lazy(DashBoardAdapterFactory)
    private val ticketStatAdapter by lazy {
        SingleTypeAdapter<TicketTypeBean>(mContext, R.layout.layout_dash_ticket_item, mViewModel.ticketStat)
    }
    private val consultAdapter by lazy { EventManageConsultationAdapter(ConsultReplyClickPresenter(this)) }
    private val evaluationAdapter by lazy {
        // Only a tap on the reply view of a review opens the reply box, with type 2 so the text is
        // saved as a review comment.
        EventEvaluationAdapter(object : ItemClickPresenter<EventEvaluationEntity> {
            override fun onItemClick(v: View?, item: EventEvaluationEntity) {
                if (v?.id == R.id.tv_reply) showReplyPopUp(item, 2)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_hdx_dashboard

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.showHostInfo()
        mViewModel.initView()
        ticketAdapter.setNewInstance(mViewModel.tickets)
        // A tap on tv_review_now in any ticket row opens the verification list, whichever row it
        // is.
        ticketAdapter.addChildClickViewIds(R.id.tv_review_now)
        ticketAdapter.setOnItemChildClickListener { _, _, _ ->
            startActivity(Intent(mContext, HdxVerifyListActivity::class.java))
        }
        consultAdapter.setNewInstance(mViewModel.consultList)
        evaluationAdapter.setNewInstance(mViewModel.eventEvaluationList)
        // The view model refills these lists in place, so their adapters are redrawn on each change.
        mViewModel.tickets.addOnListChangedCallback(AdapterRefresher(ticketAdapter))
        mViewModel.consultList.addOnListChangedCallback(AdapterRefresher(consultAdapter))
        mViewModel.eventEvaluationList.addOnListChangedCallback(AdapterRefresher(evaluationAdapter))
        mBinding.rvTickets.adapter = ticketAdapter
        mBinding.rvTicketsStat.adapter = ticketStatAdapter
        mBinding.rvConsult.adapter = consultAdapter
        mBinding.rvEventEvaluation.adapter = evaluationAdapter

        // Only the last four characters, 申请公开, are clickable: for a text of length n the span
        // covers n-4 to n. LinkMovementMethod is needed for the span to receive taps.
        val desc = SpannableString("私密活动仅可通过分享链接访问，申请公开")
        desc.setSpan(ClickableActionSpan({ applyPublish() }, this),
            desc.length - 4, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvDescPrivate.text = desc
        mBinding.tvDescPrivate.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getEditActivityInfo().bindLifeCycle(this)
            .subscribe(LoadDataSuccessHandler, LoadDataErrorHandler)
        // The statistics are kept per account and event for the notice screen to fill its slots.
        mViewModel.eventLoadStat().bindLifeCycle(this).subscribe({
            // The key joins account, class name and event id, e.g. account "a1" and event "99"
            // give "a1HdxDashBoardFragment99". The raw result is stored before showTicketSate
            // runs.
            AccupassApplication.sharedUtils.writeString(
                LoginUtil.getAccount() + "HdxDashBoardFragment" + mViewModel.activityId, it.result)
            mViewModel.showTicketSate()
        }, LoadDataErrorHandler)
        mViewModel.getActivityTicketInfo().bindLifeCycle(this)
            .subscribe(LoadDataSuccessHandler, LoadDataErrorHandler)
        mViewModel.getAllConsult().bindLifeCycle(this)
            .subscribe(LoadDataSuccessHandler, ReloadErrorIgnorer)
        loadEventEvaluation()
    }

    override fun onLoadRefresh() {
        loadData(true)
    }

    /**
     * Public so the review list can be reloaded on its own, without repeating the other four
     * requests.
     */
    fun loadEventEvaluation() {
        mViewModel.eventEvaluation().bindLifeCycle(this)
            .subscribe(LoadDataSuccessHandler, LoadEvaluationErrorHandler)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Both share buttons share the current event by its id.
            R.id.tv_share1, R.id.tv_share2 -> shareEvent(mViewModel.activityId)
            R.id.tv_edit, R.id.tv_edit1 -> editEvent()
            R.id.tv_copy_event -> mViewModel.republish(mViewModel.activityId).bindLifeCycle(this)
                .subscribe(CopyEventSuccessHandler(this), CopyEventErrorHandler(this))
            R.id.tv_set_private -> mViewModel.setEventPrivate().bindLifeCycle(this)
                .subscribe(SetPrivateSuccessHandler(this), SetPrivateErrorHandler)
            // Nothing happens before eventInfo loads. Confirming the reminder calls editEvent, so
            // the editor opens with freshly fetched data.
            R.id.tv_pub_rejected2 -> mViewModel.eventInfo.get()?.let {
                AppDialogUtils.showEventWarmReminder0(2, requireActivity(), it, object : CallBackListener {
                    override fun success() {
                        editEvent()
                    }
                })
            }
            R.id.tv_all_consult -> startActivity(Intent(mContext, EventConsultManageActivity::class.java)
                .putExtra(EventConsultManageActivity.EVENT_ID, mViewModel.activityId))
            R.id.tv_all_event_evaluation -> startActivity(Intent(mContext, EventEvaluationListActivity::class.java)
                .putExtra(EventEvaluationListActivity.EVENT_ID, mViewModel.activityId))
            R.id.tv_auth -> mViewModel.userBean.get()?.let {
                AppDialogUtils.showAccountAuthMember(requireActivity(), it)
            }
            R.id.tv_withdraw -> AppDialogUtils.showWithdraw(requireActivity())
            // MainActivity switches to the promotion tab on this command.
            R.id.tv_promote -> EventBus.getDefault().post(ChangeType("2000060"))
            // A null value counts as false, so the first tap sets showBrowse to true.
            R.id.ll_browse -> mViewModel.showBrowse.set(mViewModel.showBrowse.get() != true)
            // Postpone and cancel are not done in the app; both only show a dialog that sends the
            // user to a computer.
            R.id.tv_event_postponed, R.id.tv_event_cancel -> showDialog("请到电脑端进行操作！")
        }
    }

    fun toastFailure(error: Throwable?) {
        dispatchFailure(mContext, error)
    }

    /**
     * Opens the editor; mini-program events (type 3) are edited in WeChat.
     */
    fun openEventEdit(bean: ActivityContentBean) {
        if (bean.type == 3) {
            EventPromotionUtil.wXLaunchMiniEdit(mContext, bean.id)
            return
        }
        val jump = Intent(mContext, PushStandardActivity::class.java)
        jump.putExtra("DERAILS", bean)
        // Status 1 or 5 opens the editor with TYPE 4, any other status with TYPE 1.
        jump.putExtra("TYPE", if (bean.status == 1 || bean.status == 5) 4 else 1)
        startActivity(jump)
    }

    /**
     * 申请发布
     */
    fun setEventPrivate(bean: ActivityContentBean) {
        // Unlike the tv_set_private click, this sends the given bean and confirms with a
        // pending-review message.
        mViewModel.setEventPrivate(bean).bindLifeCycle(this).subscribe({
            showDialogToast("已申请发布至活动行，请等待审核")
        }, SetPrivateErrorIgnorer)
    }

    private fun applyPublish() {
        // Nothing happens before eventInfo loads; PrivateDescCallback receives the fragment and
        // the event for the dialog's result.
        mViewModel.eventInfo.get()?.let {
            AppDialogUtils.showEventWarmReminder(requireActivity(), it, PrivateDescCallback(this, it))
        }
    }

    private fun editEvent() {
        // The edit data is fetched again on every call; a result that does not parse opens
        // nothing, and a failure is reported through toastFailure.
        mViewModel.getEditActivityInfo(mViewModel.activityId).bindLifeCycle(this).subscribe({
            AppUtil.parseObject(it.result, ActivityContentBean::class.java)?.let { bean -> openEventEdit(bean) }
        }, { toastFailure(it) })
    }

    private fun shareEvent(id: String) {
        // The loading dialog is closed in both callbacks, so it never stays open after the request
        // ends.
        showPleaseDialog("活动数据加载中.....")
        LoadDataNetUtil.getInstance().loadEventDetails(id, 0, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                dismissPleaseDialog()
                AppUtil.parseObject(str, AccuDetailBean::class.java)?.let {
                    // The response can arrive after the fragment has left its activity, where
                    // requireActivity would throw, so the dialog is shown only while added.
                    if (isAdded) EventShareUtil.showShareDialog(requireActivity(), it)
                }
            }

            override fun Error(error: String?) {
                dismissPleaseDialog()
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Reply box for a consultation (type 1) or a review (other types).
     */
    fun showReplyPopUp(item: EventEvaluationEntity, type: Int) {
        // A new dialog is built on every call, each bound to the given item and type.
        val dialog = Dialog(mContext, R.style.CommentDialogTheme)
        dialog.setContentView(R.layout.dialog_input_comment)
        val editText = dialog.findViewById<EditText>(R.id.et_dialog_input_comment)
        editText.hint = "回复${item.nick}"
        editText.requestFocus()
        dialog.findViewById<View>(R.id.dialog_input_dismiss).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.dialog_input_release).setOnClickListener {
            val comment = editText.text.toString()
            // Empty or null input keeps the dialog open and sends nothing.
            if (!GeneralUtils.isNotNullOrZeroLenght(comment)) {
                return@setOnClickListener
            }
            // Type 1 saves a consultation reply, any other type a review comment; each success
            // handler receives the dialog and the fragment.
            if (type == 1) {
                mViewModel.commentSave(item, comment).bindLifeCycle(this)
                    .subscribe(ReplyAllConsultHandler(dialog, this), ReplyPopUpErrorIgnorer)
            } else {
                mViewModel.eventEvaluationCommentSave(item, comment).bindLifeCycle(this)
                    .subscribe(ReplyDismissAndReloadHandler(dialog, this), ReplyPopUpErrorIgnorer)
            }
        }
        // Anchored to the bottom, full width, with the height following the content.
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        dialog.show()
    }

    /**
     * Every kind of change, including single-item inserts, falls back to notifyDataSetChanged, so
     * the whole list is rebound and no item animations run.
     */
    private class AdapterRefresher<T>(private val adapter: RecyclerView.Adapter<*>) :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = onChanged(sender)
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
    }
}
