/*
 * Converts dp to px by density and adds 0.5 to round: 3 dp at density 1.5 gives 5.
 */
package com.syletro.tools.helper.util

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
