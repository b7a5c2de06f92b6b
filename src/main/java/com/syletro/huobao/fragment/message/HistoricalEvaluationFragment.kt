/*
 * Shows an event-evaluation summary: the average star rating, the rating count, tag chips, counts
 * and percentage bars for three suggestion types, and the comment list. Loading is lazy. initView
 * marks the fragment prepared, lazyLoad calls loadData once the fragment is also visible, and
 * loadData only starts the refresh layout. Refresh and load-more both go through onLoadMore. The
 * result of loadCommentCms is parsed into an EventEvaluationPageEntity and passed to showData,
 * which fills the header views and replaces the adapter list. Tapping reply on a comment opens a
 * bottom input dialog, and a successful send starts another refresh.
 */
package com.syletro.huobao.fragment.message

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.databinding.ObservableArrayList
import com.syletro.huobao.R
import com.syletro.huobao.adapter.EventEvaluationAdapter
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentHistoricalEvaluationBinding
import com.syletro.huobao.fragment.model.HistoricalEvaluationViewModel
import com.syletro.huobao.model.FunctionEntity
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.entity.EventEvaluationPageEntity
import com.syletro.lib_base.entity.EventImageEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoricalEvaluationFragment : BaseFragment<FragmentHistoricalEvaluationBinding, HistoricalEvaluationViewModel>(),
        ItemClickPresenter<EventEvaluationEntity> {
    override fun getLayoutId(): Int {
        return R.layout.fragment_historical_evaluation
    }

    override fun initView() {
        // The adapter gets this fragment as its click presenter, so item clicks come back to
        // onItemClick.
        adapter = EventEvaluationAdapter(this)
        mBinding.vm = mViewModel
        // Both flags feed the guard in lazyLoad, and they are set only after the view model is
        // bound and the adapter exists.
        isLazyLoad = true

        isPrepared = true
    }

    var adapter: EventEvaluationAdapter? = null
    /**
     * Handles posted image events on the main thread; only type 1 is acted on, and its strings,
     * view and int are passed to showPic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBus: EventImageEntity){
        if(eventBus.type == 1){
            showPic(eventBus.strs!!,eventBus.view!!,eventBus.intValue!!)
        }
    }

    override fun lazyLoad() {
        // The first load runs only after initView has run and the fragment is visible, and
        // hasLoadOnce blocks any later call.
        if (isPrepared
            && visible
            && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun onLoadRefresh() {
         // Refresh and load-more send the same request, so both replace the page content through
         // showData.
         onLoadMore()
    }
    override fun onLoadMore() {
        mViewModel.loadCommentCms().bindLifeCycle(this)
                .subscribe(Consumer {
                    // If parsing returns null, the current screen is left as it is.
                    var evaluationPage = AppUtil.parseObject(it.data,EventEvaluationPageEntity::class.java)
                    if(evaluationPage!=null) showData(evaluationPage)
                },Consumer {
                    // On error both the refresh and load-more indicators are ended as failed,
                    // because either may be running, and the empty state follows what the adapter
                    // already holds.
                    mBinding.refreshlayout.finishRefresh(false)
                    mBinding.refreshlayout.finishLoadMore(false)
                    mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter?.data))
                })
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        // Data is not fetched here; the refresh layout's automatic refresh starts it.
        mBinding.refreshlayout.autoRefresh()
    }

    private fun showData(evaluationPage: EventEvaluationPageEntity) {
        // The average is scaled by 20 for the bar, so avgStart 4.5 gives progress 90.
        mBinding.rbTotal.progress = (evaluationPage.avgStart*20).toInt()
        mBinding.tvAvg.text = evaluationPage.avgStart.toString()
        mBinding.tvNum.text = evaluationPage.startNum.toString()+"个评分"
        var pnum1 = 0
        var pnum2 = 0
        var pnum3 = 0
        if(evaluationPage.allTag.size!=0){
            // This block's local adapter shadows the field. A new tag adapter is built on each
            // call, and each map entry becomes one item of the form "key value".
            val items = ObservableArrayList<FunctionEntity>()
            val adapter = SingleTypeAdapter<FunctionEntity>(mContext,R.layout.layout_event_evaluate_tag_item1,items)
            evaluationPage.allTag.map {
                items.add(FunctionEntity(it.key+" "+ it.value))
            }
            mBinding.rvTags.visibility = View.VISIBLE
            mBinding.rvTags.adapter = adapter
        }
        // Suggestion-type counts are keyed "1" to "3", and a missing key counts as 0.
        pnum1 = evaluationPage.allSuggestType["1"]?:(0)
        pnum2 = evaluationPage.allSuggestType["2"]?:(0)
        pnum3 = evaluationPage.allSuggestType["3"]?:(0)
        mBinding.tvPnum1.text = pnum1.toString()
        mBinding.tvPnum2.text = pnum2.toString()
        mBinding.tvPnum3.text = pnum3.toString()
        // Only pnum3 is converted, but that makes the whole sum a Double, so the divisions below
        // are not integer divisions. For example, counts 3, 1 and 0 give a total of 4.0 and bars
        // of 75, 25 and 0, with toInt truncating.
        var total = pnum1+pnum2+pnum3.toDouble()
        // When there are no suggestions, the three bars keep whatever progress they had.
        if(total!=0.0){
            mBinding.progress01.progress = (100*(pnum1/total)).toInt()
            mBinding.progress02.progress = (100*(pnum2/total)).toInt()
            mBinding.progress03.progress = (100*(pnum3/total)).toInt()
        }
        // Here adapter is the field again, and the comments replace its list instead of being
        // appended.
        adapter?.setList(evaluationPage.comments)
        mBinding.rvEvaluates.adapter = adapter
        mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter?.data))

    }

    override fun onItemClick(v: View?, item: EventEvaluationEntity) {
        // Only the reply view reacts; other clicks on an item are ignored.
        when(v?.id){
            R.id.tv_reply ->{
                replyComment(item)
            }
        }
    }

    /**
     * 跳转编辑评论
     */
    private fun replyComment(commentInfo:EventEvaluationEntity):Dialog{
        var commentDialog = Dialog(mContext, R.style.CommentDialogTheme)
        commentDialog.setContentView(R.layout.dialog_input_comment)
        val edit:EditText = commentDialog.findViewById(R.id.et_dialog_input_comment) as EditText
        edit.hint = "回复${commentInfo.nick}"
        edit.requestFocus()
        commentDialog.findViewById<View>(R.id.dialog_input_dismiss).setOnClickListener {
            commentDialog.dismiss()
        }
        commentDialog.findViewById<View>(R.id.dialog_input_release).setOnClickListener {
            // Blank input sends nothing and keeps the dialog open.
            if(GeneralUtils.isNotNullOrZeroLenght(edit.text.toString())){
                // On success the dialog closes and the list reloads; a failed send does nothing
                // and the dialog stays open.
                mViewModel.commentSave(commentInfo,edit.text.toString()).bindLifeCycle(this).subscribe(Consumer{
                   commentDialog.dismiss()
                    mBinding.refreshlayout.autoRefresh()
                },Consumer{

                })
            }
        }

        //window属性设置
        val dialogWindow: Window = commentDialog.getWindow()!!
        dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The changed attributes are written back with setAttributes so that the full-width,
        // content-height size takes effect.
        val layoutParams = dialogWindow.getAttributes() //获取对话框当前的参数值
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.setAttributes(layoutParams)
        commentDialog.show()
        return commentDialog
    }
}
