/*
 * Lists locally stored notification messages page by page and opens the target that each one
 * describes. The paging state is the view model's page counter. onLoadRefresh resets it to 1 and
 * clears the adapter, and each onLoadMore reads that page from DbHelper on an IO thread, advances
 * the counter, and appends the result on the main thread. An item click either deletes the message
 * from storage and from the list, or parses its extras to navigate. On each resume the
 * notification-permission prompt is shown or hidden again.
 */
package com.syletro.huobao.fragment.message

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentMessageBinding
import com.syletro.huobao.model.NotificationMessageEntity
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.Utils
import com.syletro.lib_base.entity.TypeValueBean
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.NotificationsCheckUtil
import com.syletro.tools.bind.setGONE
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.util.KLog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MessageFragment : BaseFragment<FragmentMessageBinding, MessageViewModel>(),
        ItemClickPresenter<NotificationMessageEntity> {
    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    var adapter: NotificationMessageAdapter? = null
    override fun initView() {
        mBinding.vm = mViewModel
        adapter = NotificationMessageAdapter(this)
        mBinding.rv.adapter = adapter
    }

    override fun loadData(isRefresh: Boolean) {
        mBinding.smartRefresh.autoRefresh()
    }


    override fun onLoadRefresh() {
        mViewModel.page = 1
        // Clearing the list before page 1 loads stops a refresh from duplicating entries already
        // shown.
        adapter?.setNewInstance(mutableListOf())
        onLoadMore()
    }

    override fun onLoadMore() {
        Observable.create(ObservableOnSubscribe<List<NotificationMessageEntity>> {
            val list = DbHelper.loadMessage(mViewModel.page)
            // The counter advances even when the page comes back empty, so the next call asks for
            // the following page.
            mViewModel.page += 1
            it.onNext(list)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
            // An empty page adds nothing, but both indicators are still ended and the empty flag
            // is still updated.
            if (GeneralUtils.isNotNullOrZeroSize(it)) adapter?.addData(it)
            mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter!!.data))

        }, Consumer {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
            mViewModel.empty.set(GeneralUtils.isNullOrZeroSize(adapter!!.data))
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.ll_open->{
                // Tapping the prompt calls toSetting with the context.
                com.syletro.tools.helper.util.Utils.toSetting(mContext)
            }
        }
    }


    override fun onItemClick(v: View?, item: NotificationMessageEntity) {
        if (v == null) return
        when(v.id){
            R.id.tv_delete->{
                // The record is removed from the database first and then from the list, and the
                // swipe menu left open on the row is closed.
                DbHelper.deleteMessageEntity(item)
                adapter?.remove(item)
                mBinding.rv.closeMenu()
            }
            else->{
                if(GeneralUtils.isNotNull(item.notificationExtras)){
                    KLog.e(item.notificationExtras)
                    // The extras are parsed as a type/value pair that Utils.toFunction uses to
                    // navigate; nothing happens when the extras are null or parsing returns null.
                    var funcEntity = AppUtil.parseObject(item.notificationExtras, TypeValueBean::class.java)
                    if(GeneralUtils.isNotNull(funcEntity)){
                        Utils.toFunction(mContext, funcEntity!!.type, funcEntity.value)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so that a change made in system settings shows when the user
        // comes back.
        checkNotifySetting()
    }
    private fun checkNotifySetting(){
        var isEnabled = NotificationsCheckUtil.areNotificationsEnabled(mContext)

        mBinding.llOpen.setGONE(!isEnabled)
    }

}
