/*
 * After a reply succeeds, closes the dialog first and then asks the fragment to reload its event
 * evaluations.
 */
package com.syletro.huobao.fragment

import android.app.Dialog
import com.syletro.tools.bean.DataResponse

internal class ReplyDismissAndReloadHandler(
        private val dialog: Dialog,
        private val fragment: HdxDashBoardFragment)
    : (DataResponse) -> Unit
{
    override fun invoke(p1: DataResponse) {
        dialog.dismiss()
        fragment.loadEventEvaluation()
    }
}
