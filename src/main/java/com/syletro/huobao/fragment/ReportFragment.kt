/*
 * A report form. Its title field is prefilled from the "DATA_STR" argument, and its "DATA_INT"
 * argument is passed to the view model as the report type. Sending requires both the title and
 * description to be non-empty. It then calls sug on the view model, with the subscription bound to
 * this fragment's lifecycle.
 */
package com.syletro.huobao.fragment

import android.view.View
import com.syletro.huobao.R
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentReportBinding
import com.syletro.huobao.fragment.model.ReportViewModel
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils

class ReportFragment : BaseFragment<FragmentReportBinding, ReportViewModel>() {

    val type by lazy { autoWired("DATA_INT", 0) }
    val desc by lazy { autoWired("DATA_STR", "") }

    override fun getLayoutId(): Int = R.layout.fragment_report

    override fun initView() {
        mBinding.vm = mViewModel
    }

    override fun loadData(isRefresh: Boolean) {
        // The title is editable text, so the user can change the prefilled value before sending.
        mBinding.tvTitle.setText(desc)
        type?.let {
            mViewModel.type = it
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.tv_send ->
                reportSug()
        }
    }

    private fun reportSug() {
        val t = mBinding.tvTitle.text.toString()
        val d = mBinding.tvDesc.text.toString()
        if (GeneralUtils.isNullOrZeroLenght(t) || GeneralUtils.isNullOrZeroLenght(d)) {
            toastSuccess("请描述你需要举报的内容")
        } else {
            // Both callbacks are empty, so neither success nor failure is reported to the user
            // here.
            mViewModel.sug(t,d).bindLifeCycle(this).subscribe({},{})
        }
    }

}
