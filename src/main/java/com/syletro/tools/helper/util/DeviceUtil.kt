/*
 * Returns the package name of the given context's application unchanged.
 */
package com.syletro.tools.helper.util

import android.content.Context

object DeviceUtil {
    fun getPackageName(context: Context): String = context.packageName
}
