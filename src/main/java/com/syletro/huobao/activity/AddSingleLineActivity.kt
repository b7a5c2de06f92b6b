/*
 * Edits or creates one form field with a title, description, required flag and a list of option
 * strings. With a FromItemBean passed in, the fields are prefilled, and saving writes back into
 * that bean and posts it on EventBus. Without one, a new field starts with two blank options and
 * saving is left to the view model's saveFrom. Tapping an option removes it, but only while more
 * than two remain.
 */
package com.syletro.huobao.activity

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.activity.model.AddSingleLineViewModel
import com.syletro.huobao.adapter.TemplateSubItemItemAdapter
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.databinding.ActivityAddSingleLineBinding
import com.syletro.huobao.model.FromItemBean
import com.syletro.huobao.model.PublishRequestCode
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.extens.toast
import com.syletro.tools.helper.util.KLog
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

class AddSingleLineActivity : BaseActivity<ActivityAddSingleLineBinding, AddSingleLineViewModel>(), ItemClickPresenter<String> {
    override fun getLayoutResId(): Int {
        return R.layout.activity_add_single_line
    }

    var adapter: TemplateSubItemItemAdapter? = null
    /**
     * Present only when an existing field is being edited; its presence decides every branch
     * below.
     */
    val bean by lazy { autoWired<FromItemBean>("EDIT_FIELD_SINGLE_CODE") }
    /**
     * Field type used only for a new field, defaulting to "input".
     */
    val type by lazy { autoWired("type", "input") }

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.initView()
        adapter = TemplateSubItemItemAdapter(this)
        mBinding.rvList.adapter = adapter
    }

    override fun loadData(isRefresh: Boolean) {
        if (bean != null) {
            bean?.let {
                mViewModel.title.set(it.title)
                mViewModel.desc.set(it.description)
                adapter?.setList(it.subitems)
                // Fields with sort above 9999 keep their title fixed, e.g. sort 10000 disables the
                // title box while 9999 leaves it editable.
                if (it.sort > 9999)
                    mBinding.etTitle.isEnabled = false
                mViewModel.initType(it.type)
            }
        } else {
            mViewModel.initType(type)
        }

        // Two blank options match the minimum of two that onItemClick keeps.
        if (bean == null) {
            adapter?.addData("")
            adapter?.addData("")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_right_text -> {
                    saveFrom()
                }
                R.id.fl_required -> {
                    // Flips the required flag; the non-null assertion relies on the view model
                    // giving it a value.
                    mViewModel.required.set(!mViewModel.required.get()!!)
                }
                R.id.tv_add_sub -> {
                    adapter?.addData("")
                }
            }
        }
    }


    private fun saveFrom() {

        // Blank options block saving only while the option list is shown; otherwise they are
        // ignored.
        if (mViewModel.showSubItems.get() == true) {
            if (adapter?.data!!.contains("")) {
                toast("请完善选项")
                return
            }
        }

        if (mViewModel.checkFrom()) {
            // Editing returns the updated bean to the caller through PublishChangeType with
            // EDIT_FIELD_SINGLE_CODE_RETURN and closes the screen.
            if (bean != null) {
                bean!!.title = mViewModel.title.get()
                bean!!.description = mViewModel.desc.get()
                bean!!.required = mViewModel.required.get() == true

                adapter?.data?.let {
                    bean!!.subitems = it as ArrayList<String>
                }
                EventBus.getDefault().post(PublishChangeType(PublishRequestCode.EDIT_FIELD_SINGLE_CODE_RETURN, bean))
                finish()
            } else {
                mViewModel.saveFrom(adapter?.data)
            }

        }

    }


    override fun onItemClick(v: View?, item: String) {
        // With exactly two options a tap does nothing; with three, the tapped value is removed and
        // the remaining list is logged as JSON.
        if (adapter?.data!!.size > 2) {
            adapter?.remove(item)
            val str = JSON.toJSONString(adapter?.data!!)
            KLog.e(str)
        }
    }
}
