/*
 * After a reply succeeds, closes the dialog and refetches all consultations. The refetch is bound
 * to the fragment's lifecycle.
 */
package com.syletro.huobao.fragment

import android.app.Dialog
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.bindLifeCycle

class ReplyAllConsultHandler(
        private val dialog: Dialog,
        private val fragment: HdxDashBoardFragment
) : (DataResponse) -> Unit {
    override fun invoke(p1: DataResponse) {
        dialog.dismiss()
        val weak = fragment.mViewModel.getAllConsult().bindLifeCycle(fragment)
        // Both the refetch result and any error are ignored.
        weak.subscribe(ReplyResponseIgnorer, ReplyErrorIgnorer)
    }
}
