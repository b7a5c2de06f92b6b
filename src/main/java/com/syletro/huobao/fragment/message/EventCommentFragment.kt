/*
 * Shows a list of event evaluations for one type in a pull-to-refresh recycler view, and lets the
 * user reply to an item from a bottom input dialog. initView builds the adapter and sets the
 * lazy-load flags. lazyLoad then calls loadData once, which hands the type to the view model,
 * attaches the adapter and starts a refresh. onLoadMore fetches and parses the page and fills the
 * adapter. The shared empty flag in the view model is derived from the adapter's contents.
 */
package com.syletro.huobao.fragment.message

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.adapter.EventEvaluationAdapter
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventCommentBinding
import com.syletro.huobao.fragment.model.EventCommentViewModel
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.entity.EventEvaluationPageEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils

class EventCommentFragment: BaseFragment<FragmentEventCommentBinding, EventCommentViewModel>(),
    ItemClickPresenter<EventEvaluationEntity> {

    companion object {
        /**
         * Stores the type under the key "type", the same key the lazy type property reads back.
         */
        fun newInstance(type: Int): EventCommentFragment {
            val args = Bundle()
            val fragment = EventCommentFragment()
            args.putInt("type",type)
            fragment.arguments = args
            return fragment
        }
    }

    var adapter: EventEvaluationAdapter? = null

    /**
     * Lazy, so the argument is read only on first access and then cached.
     */
    val type: Int? by lazy {
        autoWired("type", 0)
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_comment


    override fun initView() {
        mBinding.vm = mViewModel
        adapter = EventEvaluationAdapter(this).apply {
            hintEventTitle = true
        }
        // lazyLoad checks isPrepared, so nothing loads until initView has set these flags.
        isLazyLoad = true
        isPrepared = true

    }

    override fun lazyLoad() {
        // hasLoadOnce makes this first load happen only once; later reloads come from the refresh
        // layout.
        if (isPrepared && visible && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        if (type != null) {
            // The view model gets the type before the refresh below requests data.
            mViewModel.initData(requireActivity(), type!!)
        }

        mBinding.rvEvaluates.adapter = adapter
        mBinding.refreshlayout.autoRefresh()
    }


    override fun onLoadRefresh() {
        // Refresh and load-more share one path, so each call reloads the whole page rather than
        // appending.
        onLoadMore()
    }

    override fun onLoadMore() {
        // With no user info no request is made, and the refresh indicator is simply stopped.
        if(GeneralUtils.isNotNull(AccupassApplication.getContext().userInfo)){
            mViewModel.loadCommentCms().bindLifeCycle(this)
                .subscribe({ result ->
                    val data = AppUtil.parseObject(result.data, EventEvaluationPageEntity::class.java)
                   if(data!=null){
                       if(GeneralUtils.isNotNullOrZeroSize(data.comments)){
                           // setList replaces the contents, so if both lists are non-empty, the
                           // consults set next are what stays shown.
                           adapter?.setList(data.comments)
                       }
                       if(GeneralUtils.isNotNullOrZeroSize(data.consults)){
                           adapter?.setList(data.consults)
                       }
                   }

                    // If the parsed data is null or both lists are empty, the adapter keeps its
                    // previous items, and this flag reflects them.
                    mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter?.data))
                }, {
                    //错误处理
                    mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter?.data))
                })
        }else{
            mBinding.refreshlayout.finishRefresh()
        }

    }

    override fun onItemClick(v: View?, item: EventEvaluationEntity) {
        // Only the reply view reacts; clicks on any other view are ignored.
        when (v?.id) {
            R.id.tv_reply -> {
                this.replyComment(item)
            }
        }
    }

    private fun replyComment(commentInfo: EventEvaluationEntity): Dialog {
        val dialog = Dialog(mContext, R.style.CommentDialogTheme)
        dialog.setContentView(R.layout.dialog_input_comment)
        val title = dialog.findViewById<View>(R.id.et_dialog_input_comment) as EditText
        title.hint = "回复"+commentInfo.nick
        title.requestFocus()

        dialog.findViewById<View>(R.id.dialog_input_dismiss).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.dialog_input_release).setOnClickListener {
            if (GeneralUtils.isNotNullOrZeroLenght(title.text.toString())) {
                mViewModel.commentSave(commentInfo, title.text.toString())
                    .bindLifeCycle(this)
                    .subscribe({ t ->
                        dialog.dismiss()
                        // On a successful save the list is refreshed so it includes the new reply;
                        // on error the dialog stays open.
                        mBinding.refreshlayout.autoRefresh()
                    },{

                    })
            }
        }

        dialog.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The modified attributes are assigned back to the window so that the full-width,
        // bottom-anchored layout takes effect.
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
        dialog.show()


        return dialog
    }

}
