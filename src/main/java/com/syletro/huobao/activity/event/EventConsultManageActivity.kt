/*
 * Lists every consultation for one event and lets the user reply to one. initView copies the event
 * id from the intent into the shared view model before binding. Later, both loadData and
 * onLoadRefresh call loadConsult, which parses the response page and replaces the adapter
 * contents. Sending a reply from the bottom dialog calls commentSave, then asks the refresh layout
 * to reload. Image events from the event bus open the picture viewer.
 */
package com.syletro.huobao.activity.event

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syletro.huobao.R
import com.syletro.huobao.adapter.EventManageConsultationAdapter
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

class EventConsultManageActivity : BaseActivity<ActivityEventCommentListBinding, HdxDashBoardViewModel>() {

    companion object {
        /**
         * Intent extra key. initView copies its value into activityId only when the value is a
         * String.
         */
        const val EVENT_ID = "event_id"
    }

    /**
     * Only clicks on tv_reply open the reply dialog. Clicks from any other view id fall through
     * and are ignored.
     */
    private val consultAdapter: EventManageConsultationAdapter by lazy {
        EventManageConsultationAdapter(object : ItemClickPresenter<EventEvaluationEntity> {
            override fun onItemClick(v: View?, item: EventEvaluationEntity) {
                when (v?.id) {
                    R.id.tv_reply -> showReplyPopUp(item)
                }
            }
        })
    }

    override fun initView() {
        (autoWired<Any>(EVENT_ID) as? String)?.let { mViewModel.activityId = it }
        mViewModel.titleText.set("全部咨询")
        mBinding.vm = mViewModel
        mBinding.rvList.adapter = consultAdapter
    }

    override fun getLayoutResId() = R.layout.activity_event_comment_list

    /**
     * isRefresh is ignored, so every load re-fetches and replaces the whole list.
     */
    override fun loadData(isRefresh: Boolean) {
        loadConsult()
    }

    override fun onLoadRefresh() {
        loadConsult()
    }

    private fun loadConsult() {
        // doFinally raises onFinishLoadMoreAndRefresh after success and after error alike, so the
        // loading indicators are released either way.
        mViewModel.getAllConsultPage()
                .doFinally { mViewModel.onFinishLoadMoreAndRefresh.set(true) }
                .bindLifeCycle(this)
                .subscribe({ bean ->
                    val pageEntity = AppUtil.parseObject(bean.data, EventEvaluationPageEntity::class.java)
                    // A failed parse or a null consults list becomes an empty list, which the next
                    // lines show as the empty state.
                    val items = pageEntity?.consults ?: mutableListOf()
                    consultAdapter.setNewInstance(ArrayList(items))
                    // For example, 0 items shows tvEmpty and 3 items hides it.
                    mBinding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }) { e ->
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    // The previous rows stay in the adapter, but the empty text is shown over
                    // them.
                    toastFailure(e)
                }
    }


    fun showReplyPopUp(item: EventEvaluationEntity) {
        val dialog = Dialog(mContext, R.style.CommentDialogTheme)
        dialog.setContentView(R.layout.dialog_input_comment)
        val editText = dialog.findViewById<View>(R.id.et_dialog_input_comment) as EditText
        editText.hint = "回复${item.nick}"
        editText.requestFocus()
        val dismiss = dialog.findViewById<View>(R.id.dialog_input_dismiss)
        val release = dialog.findViewById<View>(R.id.dialog_input_release)

        dismiss.setOnClickListener { dialog.dismiss() }
        release.setOnClickListener {
            // Empty input sends nothing and leaves the dialog open.
            if (!GeneralUtils.isNotNullOrZeroLenght(editText.text.toString())) {
                return@setOnClickListener
            }
            mViewModel.commentSave(item, editText.text.toString())
                    .bindLifeCycle(this)
                    .subscribe({ bean ->
                        dialog.dismiss()
                        // After a successful save, the dialog closes and the list reloads. On
                        // error nothing happens and the dialog stays open.
                        mBinding.smartRefresh.autoRefresh()
                    })
                    { e ->
                    }
        }
        // The window is set up before show() so the dialog spans the full width at the bottom of
        // the screen.
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        dialog.show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventImageEntity) {
        when (event.type) {
            // Only type 1 is handled, and only when both strs and view are present. A null
            // intValue opens the picture at index 0.
            1 -> if (event.strs != null && event.view != null) {
                showPic(event.strs!!, event.view!!, event.intValue ?: 0)
            }
        }
    }

}
