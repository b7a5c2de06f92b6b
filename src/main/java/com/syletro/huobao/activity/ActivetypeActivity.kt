/*
 * Lets the user pick one event tag from a list loaded by the view model and applies it to the
 * event being published. The choice made in onItemClick is kept in tag, and the save button stays
 * disabled until that happens. saveTag then posts a ChangeType event and writes the tag's title
 * and category into the shared entity. It finishes directly, or in NEXT mode passes the same
 * entity on to ticket settings, or to the time screen when no end time is set yet.
 */
package com.syletro.huobao.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.model.EventTagTypeViewModel
import com.syletro.huobao.activity.ticket.Ticeket_SettingActivity
import com.syletro.huobao.adapter.HdxPubTagAdapter
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActionTypeBinding
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.event.ChangeType
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.entity.HdxPubTagEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.extens.bindLifeCycle
import org.greenrobot.eventbus.EventBus

/**
 *
 * 发布活动 --活动标签
 */

class ActivetypeActivity : BaseActivity<ActionTypeBinding, EventTagTypeViewModel>(), ItemClickPresenter<HdxPubTagEntity> {

    /**
     * Resolved on first access through autoWired with key ENTITY; saveTag edits this same object
     * and forwards it to the next screen.
     */
    val entity by lazy { autoWired<ActivityContentBean>("ENTITY") }
    val next by lazy { autoWired("NEXT", false) }
    /**
     * Null until the user taps an item; saveTag does nothing while it stays null.
     */
    var tag: HdxPubTagEntity? = null

    var adapter: HdxPubTagAdapter? = null
    override fun initView() {
        mBinding.vm = mViewModel
        adapter = HdxPubTagAdapter(this)
        mBinding.rvTag.adapter = adapter
        // Enabled only by onItemClick, so a save cannot happen without a selection.
        mBinding.btSave.isEnabled = false
    }

    override fun loadData(isRefresh: Boolean) {
        // With next set to true the button reads as a next step, otherwise as a plain save.
        next?.let {
            if (it) {
                mBinding.btSave.setText(R.string.str_push_next)
            } else {
                mBinding.btSave.setText(R.string.str_push_save)
            }
        }
        // Without an entity there is nothing to edit, so the screen closes and returns before the
        // tag list subscription is made.
        if (entity == null) {
            toastSuccess("请重试")
            finish()
            return
        }
        entity?.let {
            // Preselects the event's current tag title, but only when it is non-empty.
            if (GeneralUtils.isNotNullOrZeroLenght(it.hdxtags)) {
                adapter?.setTag(it.hdxtags)
            }
        }
        // Subscription is tied to this activity's lifecycle; a null parse result leaves the
        // adapter list unchanged.
        mViewModel.pubTag.bindLifeCycle(this)
                .subscribe({
                    AppUtil.parseArray(it, HdxPubTagEntity::class.java)?.let { it1 ->
                        adapter?.setList(it1)
                    }
                }, {
                    toastSuccess("请重试")

                })

    }

    override fun onItemClick(v: View?, item: HdxPubTagEntity) {
        tag = item
        // The adapter marks the selection by title, and a full refresh redraws the highlight on
        // every row.
        adapter?.setTag(item.title)
        adapter?.notifyDataSetChanged()
        mBinding.btSave.isEnabled = true
        // A string template turns a null category into the text "null" in the stored value.
        AccupassApplication.sharedUtils.writeString("setCategory", "${item.category}")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.bt_save -> saveTag()
            }
        }
    }

    private fun saveTag() {
        if (tag != null) {
            //更改activty tag 类别
            EventBus.getDefault().post(ChangeType(tag!!.title, true))
            // The entity is changed in place before any navigation, so the forwarded bundle
            // carries the new tag.
            entity?.hdxtags = tag!!.title
            entity?.category = "${tag!!.category}"

            if (next == true) {
                // Ticket settings need an end time; without one the non-cancelable dialog offers
                // the time screen, and cancelling just closes the dialog.
                if (GeneralUtils.isNotNullOrZeroLenght(entity!!.strEndTime)) {
                    val intent = Intent(this, Ticeket_SettingActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("NEXT", true)
                    bundle.putSerializable("ENTITY", entity)

                    intent.putExtras(bundle)
                    startActivity(intent)
                    // Both forward paths finish this screen, so back does not return to the tag
                    // list.
                    finish()
                } else {
                    AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("请先设置时间，继续下一步")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { _: DialogInterface, _: Int ->
                                val intent = Intent(mContext, PushTimeActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("ENTITY", entity)
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            }.create().show()

                }
            } else {
                // Outside NEXT mode the caller learns of the change only through the posted
                // ChangeType event and the mutated entity.
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.action_type


}
