/*
 * Shows a non-cancelable AlertDialog with a message, a title that defaults to a fixed prompt, and
 * a single negative button whose empty handler only lets the dialog close.
 */
package com.syletro.lib_base.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object MaterialDialogUtils {
    /**
     * 显示基本对话框
     */
    fun showBasicTitleDialog(mContext: Context, msg: String, title: String? = "温馨提示") {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setMessage(msg)
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setNegativeButton("确定") { dialog, which ->
        }
        builder.show()
    }

}
