/*
 * Lists one group of tags in a RecyclerView and reports every selection change to the hosting
 * activity over EventBus. The tags arrive as a Serializable argument under "DATA": newInstance
 * writes them and listService reads them lazily. A tap toggles one item's select flag, while the
 * cancel and select-all buttons set the flag on every item and update selAll. Each path redraws
 * the adapter and then posts a NotificationCmdEvent whose type code tells the activity which
 * change happened.
 */
package com.syletro.huobao.activity.promote

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableList
import com.syletro.huobao.R
import com.syletro.huobao.activity.promote.model.TagSendViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentTagSendBinding
import com.syletro.lib_base.entity.NotificationCmdEvent
import com.syletro.lib_base.entity.TagSendEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import org.greenrobot.eventbus.EventBus

class TagSendFragment : BaseFragment<FragmentTagSendBinding, TagSendViewModel>() {

    private val listService: ArrayList<TagSendEntity>? by lazy {
        autoWired("DATA")
    }

    /**
     * The adapter is bound to mViewModel.list itself, so changes to that list appear only after a
     * notify call.
     */
    private val adapter: SingleTypeAdapter<TagSendEntity> by lazy {
        SingleTypeAdapter<TagSendEntity>(
            mContext,
            R.layout.layout_tag_list_item,
            mViewModel.list as ObservableList<TagSendEntity>?
        ).apply {
            itemPresenter = object : ItemClickPresenter<TagSendEntity> {
                override fun onItemClick(v: View?, item: TagSendEntity) {
                    // The flag is flipped before posting, so the receiver reads the new state from
                    // the same object.
                    item.select = !item.select
                    this@apply.notifyDataSetChanged()
                    EventBus.getDefault()
                        .post(NotificationCmdEvent(1000011, tagSendEntity = item))
                }
            }
        }
    }

    override fun initView() {
        this.mBinding.vm = mViewModel
        this.mBinding.rv.adapter = adapter
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_cancel -> {
                // The whole list is posted, not just the changed items, so the receiver drops
                // every one of these tags from its selection by id.
                mViewModel.selAll.set(false)
                mViewModel.list.forEach {
                    it.select = false
                }
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(
                    NotificationCmdEvent(1000112, tagSends = mViewModel.list as ArrayList<TagSendEntity>)
                )
            }
            R.id.tv_sel -> {
                // The receiver adds any of these tags whose id it does not already hold.
                mViewModel.selAll.set(true)
                mViewModel.list.forEach {
                    it.select = true
                }
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(
                    NotificationCmdEvent(1000212, tagSends = mViewModel.list as ArrayList<TagSendEntity>)
                )
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        this.listService?.let {
            mViewModel.list.addAll(it)
        }
        // The empty flag reflects only the tags passed in through the arguments.
        mViewModel.empty.set(mViewModel.list.size == 0)
        onLoadRefresh()
    }

    override fun onLoadRefresh() {
        // Resets paging to the first page and clears the list before onLoadMore issues the
        // request.
        mViewModel.page = 1
        mViewModel.list.clear()
        onLoadMore()
    }

    override fun onLoadMore() {
        mViewModel.getOrgHistoricalEventList().bindLifeCycle(this).subscribe({
        }, {
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag_send
    }

    companion object {
        fun newInstance(type: ArrayList<TagSendEntity>): TagSendFragment {
            val bundle = Bundle()
            val fragment = TagSendFragment()
            // The list is stored as Serializable, so its TagSendEntity elements must be
            // serializable for the bundle to be saved.
            bundle.putSerializable("DATA", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
