/*
 * Shows an organisation's tags in a tabbed pager and keeps a running selection that becomes the
 * input for an invitation screen. loadData fetches the tags through the view model, keeps those
 * with a positive count, and gives the ones typed "Activity" to a single TagSendFragment tab.
 * Selection changes arrive as EventBus events on the main thread. Each one updates listTagSelect
 * and then refreshes the bound tagNum total. Pressing send joins the eid values of the selected
 * tags and opens ContainerFmActivity with them.
 */
package com.syletro.huobao.activity.promote

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.promote.model.SendOrgTagViewModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivitySendOrgTagsBinding
import com.syletro.huobao.model.InvitationRecordListEntity
import com.syletro.lib_base.entity.NotificationCmdEvent
import com.syletro.lib_base.entity.TagSendEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.DynamicFragmentPagerAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendOrgTagsActivity : BaseActivity<ActivitySendOrgTagsBinding, SendOrgTagViewModel>() {

    private var titles = arrayListOf<String>()
    private var listFragment = arrayListOf<Fragment>()
    /**
     * Tags currently chosen across the tabs. Only the event handlers below change it; showCount
     * and the send button read it.
     */
    private val listTagSelect = arrayListOf<TagSendEntity>()

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getOrgTags().bindLifeCycle(this).subscribe({
            val listActivity = arrayListOf<TagSendEntity>()
            val listSeat = arrayListOf<TagSendEntity>()
            // Tags with a count of zero or less are dropped. Of the rest, only those whose type
            // equals "Activity" go to listActivity.
            AppUtil.parseArray(it.result, TagSendEntity::class.java)?.let { list ->
                list.forEach { t ->
                    if (t.count > 0) {
                        if (t.type == "Activity") {
                            listActivity.add(t)
                        } else {
                            listSeat.add(t)
                        }
                    }
                }
            }
            titles.add("历史活动")
            listFragment.add(TagSendFragment.newInstance(listActivity))
            // Keeps every tab alive when it is off screen, so a fragment's item select flags stay
            // as set while the user pages between tabs.
            mBinding.vp.offscreenPageLimit = titles.size
            mBinding.vp.adapter =
                DynamicFragmentPagerAdapter(supportFragmentManager, listFragment, titles)
            mBinding.dynamic.setViewPager(mBinding.vp)
        }, {
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: InvitationRecordListEntity) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: NotificationCmdEvent) {
        when (event.type) {
            //单选
            1000011 -> {
                // TagSendFragment flips it.select before posting, so the flag here tells which way
                // the tag moved. A null entity changes nothing but still refreshes the total.
                event.tagSendEntity?.let {
                    if (it.select) {
                        listTagSelect.add(it)
                    } else {
                        listTagSelect.remove(it)
                    }
                }
                showCount()
            }
            //全选
            1000212 -> {
                event.tagSends?.forEach {
                    // Tags are matched by id, not by equality. A tag already chosen is therefore
                    // not added twice when select-all is pressed again.
                    var find: TagSendEntity? = null
                    listTagSelect.forEach { item ->
                        if (it.id == item.id) {
                            find = item
                        }
                    }
                    if (find == null) {
                        listTagSelect.add(it)
                    }
                }
                showCount()
            }
            //全不选
            1000112 -> {
                event.tagSends?.forEach {
                    // If several selected entries share the id, only the last one found is
                    // removed.
                    var find: TagSendEntity? = null
                    listTagSelect.forEach { item ->
                        if (it.id == item.id) {
                            find = item
                        }
                    }
                    if (find != null) {
                        listTagSelect.remove(find)
                    }
                }
                showCount()
            }
        }
    }

    private fun showCount() {
        // Sums instanceNumber over the selection, so tags with 3 and 5 give 8. notifyChange forces
        // a redraw even when the sum has not changed, because set alone does not notify then.
        var count = 0
        listTagSelect.forEach {
            count += it.instanceNumber
        }
        mViewModel.tagNum.set(count)
        mViewModel.tagNum.notifyChange()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_send -> {
                val eids = arrayListOf<Any?>()
                // Collects the eid of each selected tag in selection order. Two tags with eid 7
                // and 9 become the DATA string "7,9".
                listTagSelect.map { eids.add(it.eid) }
                val intent = Intent(mContext, ContainerFmActivity::class.java).apply {
                    putExtra("fragment", "/event/EventInvitationMemberFragment")
                    putExtra("DATA", TextUtils.join(",", eids))
                }
                mContext.startActivity(intent)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_send_org_tags
    }
}
