/*
 * Null-or-empty checks for text and collections, phone-number masking and the current date and
 * time as text.
 */
package com.syletro.tools.helper.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GeneralUtils {

    fun isNotNull(any: Any?) = any != null

    fun isNullOrZeroLenght(text: CharSequence?) = text == null || text.isEmpty()

    fun isNotNullOrZeroLenght(text: CharSequence?) = !isNullOrZeroLenght(text)

    fun isNullOrZeroSize(list: Collection<*>?) = list == null || list.isEmpty()

    fun isNotNullOrZeroSize(list: Collection<*>?) = !isNullOrZeroSize(list)

    /**
     * Only 11-character strings are masked, keeping the first three and last four characters:
     * 12345678901 becomes 123****8901. Other lengths are returned unchanged.
     */
    fun showPhone(phone: String): String =
        if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone

    fun getRightNowDateString(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
