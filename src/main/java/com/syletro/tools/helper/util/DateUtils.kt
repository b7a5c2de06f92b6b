/*
 * Returns the current date as yyyy-MM-dd in the device's default time zone.
 */
package com.syletro.tools.helper.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    fun timeYMD(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
