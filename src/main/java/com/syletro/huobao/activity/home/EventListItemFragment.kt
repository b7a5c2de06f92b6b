/*
 * Shows one tab's list of events in a RecyclerView fed by the view model's list, loading lazily
 * the first time the fragment is both prepared and visible. A refresh resets the page to 1. For
 * type -1 it first calls loadDataNetAllEvent and then posts a message of type 2000058, which
 * onGetMessage answers by resetting the page and calling loadList; every other type calls loadList
 * directly. Item clicks are routed by the clicked view's id. Editing goes through showEditAct,
 * which checks status and end state and then loads the draft before opening PushStandardActivity.
 * Other ids promote, share, request publishing or open MainActivity.
 */
package com.syletro.huobao.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.MainActivity
import com.syletro.huobao.activity.event.PushStandardActivity
import com.syletro.huobao.activity.home.model.EventListItemViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentEventListItemBinding
import com.syletro.huobao.inter.ActivityContentListener
import com.syletro.huobao.inter.CallBackListener
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.AccuDetailBean
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.ui.dialog.AppDialogUtils
import com.syletro.huobao.util.ActivityUtil
import com.syletro.huobao.util.EventShareUtil
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.ToastUtils
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.KLog
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventListItemFragment: BaseFragment<FragmentEventListItemBinding, EventListItemViewModel>(),
    ItemClickPresenter<ActivityContentBean> {

    companion object{
        /**
         * Stores the tab type in the arguments under "type" so the lazy `type` property can read
         * it back.
         */
        fun newInstance(type: Int): EventListItemFragment{
            val b = Bundle()
            val f = EventListItemFragment()
            b.putInt("type",type)
            f.arguments = b
            return f
        }
    }

    /**
     * Read on first access from the "type" argument, with 0 as the default passed to autoWired.
     */
    val type by lazy { autoWired("type",0) }

    /**
     * Created on first use with mViewModel.list as its data and this fragment as the click
     * presenter.
     */
    val adapter by lazy {
        SingleTypeAdapter(mContext,R.layout.layout_event_list_item,mViewModel.list).apply {
            setItemPresenter(this@EventListItemFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_list_item

    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.rvList.adapter = adapter
        // Both flags are checked by lazyLoad, so no load can start before the views and adapter
        // are set up.
        isLazyLoad = true
        isPrepared = true
        // Passes the tab type to the view model before any load runs.
        type?.let {
            mViewModel.type = it
        }
    }

    override fun lazyLoad() {
        // hasLoadOnce limits this to the first time the tab becomes visible; later visibility
        // changes do not reload.
        if (isPrepared && visible && !hasLoadOnce){
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        onLoadRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventCmdEntity) {
        // Either message type restarts paging at page 1 and reloads. loadEventData posts 2000058
        // after every success and after every error except the re-login one.
        if (message.type == 2000058 ||
                message.type == 10000011){
            mViewModel.page = 1
            onLoadMore()
        }
    }

    override fun onLoadRefresh() {
        mViewModel.page = 1
        // Example: the first tab, created with newInstance(-1), takes the loadEventData path,
        // while tabs created with 1, 5, 4 or 0 call onLoadMore directly.
        if (type == -1){
            loadEventData()
        }else{
            onLoadMore()
        }
    }

    /**
     * 加载所有活动数据
     */
    private fun loadEventData() {
        LoadDataNetUtil.getInstance().loadDataNetAllEvent(EventUtils.getAccountId(), 1, object : NetRequestReturnListener {
            // The response string is ignored; only the fact that the request completed matters
            // here.
            override fun Success(str: String?) {
                // 发送消息给自己
                mViewModel.sendEvent(2000058)
            }

            override fun Error(error: String) {
                KLog.e(error)
                // A re-login error closes this screen and opens login instead of reloading. Any
                // other error still posts 2000058 so the list loads.
                if ("重新登录" == error) {
                    mViewModel.finish()
                    ActivityUtil.goLogin(mContext)
                }else{
                    mViewModel.sendEvent(2000058)
                }
            }
        })
    }

    override fun onLoadMore() {
        // Refresh sets the page to 1 before calling this; paging itself is handled by the view
        // model.
        mViewModel.loadList()
    }

    override fun onItemClick(v: View?, item: ActivityContentBean) {
       // For status 0, tv_pub_rejected0 shows reminder dialog mode 1 before editing, and any other
       // view id edits directly.
       if (item.status == 0){
           v?.let {
               if (v.id == R.id.tv_pub_rejected0){
                   AppDialogUtils.showEventWarmReminder0(1,requireActivity(),item,object : CallBackListener{
                       override fun success() {
                           showEditAct(item)
                       }
                   })
               }else{
                   showEditAct(item)
               }
           }
       }else{
           v?.let {
               // For every other status the view id picks the action. An unlisted id saves the
               // event id and opens MainActivity without extras.
               when(it.id){
                   R.id.tv_edit -> {
                       showEditAct(item)
                   }
                   R.id.tv_pub_rejected -> {
                       AppDialogUtils.showEventWarmReminder0(1,requireActivity(),item,object : CallBackListener{
                           override fun success() {
                               showEditAct(item)
                           }
                       })
                   }
                   R.id.tv_pub_rejected0 -> {
                       AppDialogUtils.showEventWarmReminder0(1,requireActivity(),item,object : CallBackListener{
                           override fun success() {
                               showEditAct(item)
                           }
                       })
                   }
                   R.id.tv_pub_rejected2 -> {
                       // Same flow as the two cases above, but with reminder dialog mode 2.
                       AppDialogUtils.showEventWarmReminder0(2,requireActivity(),item,object : CallBackListener{
                           override fun success() {
                               showEditAct(item)
                           }
                       })
                   }
                   R.id.tv_promote -> {
                       // Saves the event id first, then opens MainActivity with DATA_INT 3.
                       EventUtils.saveEventId(item.id)
                       mContext.startActivity(Intent(mContext,MainActivity::class.java).putExtra("DATA_INT",3))
                   }
                   R.id.tv_apply_pub,R.id.tv_apply_pub1 -> {
                       // The publish request runs only after the reminder dialog reports success.
                       AppDialogUtils.showEventWarmReminder(requireActivity(),item,object : CallBackListener{
                           override fun success() {
                               setEventPrivate(item)
                           }
                       })
                   }
                   R.id.tv_share -> {
                       shareEvent(item.id)
                   }
                   R.id.tv_show_note -> {
                       showDialog("已发布但未展示的活动，在活动行平台不可见，但您可先自行分享活动传播")
                   }
                   else -> {
                       EventUtils.saveEventId(item.id)
                       mContext.startActivity(Intent(mContext,MainActivity::class.java))
                   }
               }
           }
       }
    }

    /**
     * 申请发布
     */
    private fun setEventPrivate(item: ActivityContentBean) {
        mViewModel.setEventPrivate(item).bindLifeCycle(this).subscribe({
            // On success the whole list is redrawn and a confirmation is shown; the error callback
            // does nothing.
            adapter.notifyDataSetChanged()
            showDialogToast("已申请发布至活动行，请等待审核")
        },{})

    }

    private fun shareEvent(id: String) {
        // The progress dialog is dismissed on both the success path and the error path.
        showPleaseDialog("活动数据加载中.....")
        LoadDataNetUtil.getInstance().loadEventDetails(id, 0, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                dismissPleaseDialog()
                val data = AppUtil.parseObject(str, AccuDetailBean::class.java)
                data?.let {
                    // The response can arrive after the fragment is detached, when requireActivity
                    // would throw, so the share dialog is shown only while isAdded is true.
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
     * 编辑活动
     */
    private fun showEditAct(bean: ActivityContentBean) {
        // Editing is refused for status 4 or when checkEndEvent reports the event ended. Among the
        // remaining items, only acttype 0 loads the draft; any other acttype gets a message to use
        // the desktop.
        if (bean.status != 4 && !bean.checkEndEvent()) {
            if (bean.acttype != 0) {
                showDialog("请到电脑端进行操作！")
            }else{
                loadDraft(bean.id)
            }
        }else{
            toast("已结束活动不可再次编辑")
        }
    }

    /**
     * 加载活动草稿
     */
    private fun loadDraft(id: String) {
        showPleaseDialog("活动数据加载中.....")
        val params: MutableList<NameValuePair> = ArrayList()
        params.add(BasicNameValuePair("activityId", id))
        LoadDataNetUtil.getInstance().loadActivityInfo(params, object : ActivityContentListener {
            override fun success(rb: ActivityContentBean) {
                dismissPleaseDialog()
                val jump = Intent(mContext, PushStandardActivity::class.java)
                jump.putExtra("DERAILS", rb)
                // Status 1 or 5 opens the editor with TYPE 4, and any other status with TYPE 1;
                // for example, status 0 gives TYPE 1.
                if (rb.status != 1 && rb.status != 5) {
                    jump.putExtra("TYPE", 1)
                } else {
                    jump.putExtra("TYPE", 4)
                }
                startActivity(jump)
            }

            override fun error(error: String) {
                dismissPleaseDialog()
                ToastUtils.showShort(error)
            }
        })
    }

}
