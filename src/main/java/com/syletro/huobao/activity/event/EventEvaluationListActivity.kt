/*
 * Shows all evaluations of one event in a list and lets the user reply to any of them from a
 * bottom dialog. initView copies the event id from the launch arguments into the view model before
 * the first load, so eventEvaluationPage can use it. The first load and pull-to-refresh both run
 * loadEvaluation, which replaces the whole adapter list and switches the empty label. A successful
 * reply starts the refresh widget so the list reloads. EventBus image events of type 1 open a
 * picture viewer.
 */
package com.syletro.huobao.activity.event

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syletro.huobao.R
import com.syletro.huobao.adapter.EventEvaluationAdapter
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityEventCommentListBinding
import com.syletro.huobao.fragment.model.HdxDashBoardViewModel
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.entity.EventEvaluationPageEntity
import com.syletro.lib_base.entity.EventImageEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//活动所有评论列表
//evaluation list
class EventEvaluationListActivity :
    BaseActivity<ActivityEventCommentListBinding, HdxDashBoardViewModel>() {

    companion object{
        const val EVENT_ID = "event_id"
    }

    /**
     * Built lazily, after the activity exists. Taps on a row's reply view open the reply dialog,
     * and taps on any other view do nothing.
     */
    private val evaluationAdapter by lazy{
        EventEvaluationAdapter(object : ItemClickPresenter<EventEvaluationEntity>{
            override fun onItemClick(v: View?, item: EventEvaluationEntity) {
                when (v?.id) {
                    R.id.tv_reply -> {
                        showReplyPopUp(item)
                    }
                    else -> {

                    }
                }
            }
        }).apply {
            hintEventTitle = true
        }
    }

    override fun initView() {
        // If no id was passed, activityId keeps whatever value the view model already held.
        autoWired<String>(EVENT_ID)?.let {
            mViewModel.activityId = it
        }
        mViewModel.titleText.set("全部评价")
        mBinding.vm = mViewModel
        mBinding.rvList.adapter = evaluationAdapter
    }

    override fun loadData(isRefresh: Boolean) {
        loadEvaluation()
    }

    override fun onLoadRefresh() {
        loadEvaluation()
    }

    private fun loadEvaluation(){
        // doFinally runs after both success and error, so the refresh and load-more indicators
        // stop either way.
        mViewModel.eventEvaluationPage().doFinally {
            mViewModel.onFinishLoadMoreAndRefresh.set(true)
        }.bindLifeCycle(this)
            .subscribe({
                // If parsing gives null or comments is null, an empty list is used, which shows
                // the empty label.
                val entity = AppUtil.parseObject(it.data, EventEvaluationPageEntity::class.java)
                val list = entity?.comments ?: mutableListOf()
                // toMutableList hands the adapter a new list, separate from entity.comments.
                evaluationAdapter.setNewInstance(list.toMutableList())

                //空状态
                mBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }, {
                // On failure setNewInstance is not called, so rows from an earlier load stay while
                // the label is shown.
                mBinding.tvEmpty.visibility = View.VISIBLE
                toastFailure(it)
            })
    }

    /**
     * A new dialog is built on every tap, with its hint naming the author being replied to.
     */
    fun showReplyPopUp(replyItem: EventEvaluationEntity) {
        val dialog = Dialog(mContext, R.style.CommentDialogTheme)
        dialog.setContentView(R.layout.dialog_input_comment)

        val reply = dialog.findViewById<EditText>(R.id.et_dialog_input_comment)
        reply.hint = "回复" + replyItem.nick
        reply.requestFocus()

        dialog.findViewById<View>(R.id.dialog_input_dismiss).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.dialog_input_release).setOnClickListener {
            // Text that fails GeneralUtils.isNotNullOrZeroLenght is not sent, and the tap does
            // nothing.
            if (GeneralUtils.isNotNullOrZeroLenght(reply.text.toString())) {
                mViewModel.eventEvaluationCommentSave(replyItem, reply.text.toString())
                    .bindLifeCycle(this@EventEvaluationListActivity)
                    .subscribe({
                        dialog.dismiss()
                        // The list is reloaded through the refresh widget so the saved reply
                        // appears. On error the dialog stays open with the typed text.
                        mBinding.smartRefresh.autoRefresh()
                    }, {

                    })
            }
        }

        val window = dialog.window
        if (window != null) {
            // Docks the dialog at the bottom of the screen, full width and only as tall as its
            // content.
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }

        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(imageEntity: EventImageEntity) {
        // Only type 1 events are handled. Both strs and view must be present. A null intValue
        // opens the picture at index 0.
        if (imageEntity.type == 1) {
            val strs = imageEntity.strs
            val view = imageEntity.view
            if (strs != null && view != null) {
                showPic(strs, view, imageEntity.intValue ?: 0)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_event_comment_list
    }


}
