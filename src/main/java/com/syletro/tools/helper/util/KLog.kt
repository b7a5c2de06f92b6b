/*
 * Writes error-level log lines under the tag KLog or a given tag; a null message is logged as the
 * text "null".
 */
package com.syletro.tools.helper.util

import android.util.Log

object KLog {
    private const val TAG = "KLog"

    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }
}
