package com.syletro.huobao.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GeneralUtils {

    @JvmStatic
    fun isNull(any: Any?) = any == null

    @JvmStatic
    fun isNotNull(any: Any?) = any != null

    @JvmStatic
    fun isNullOrZeroLenght(text: CharSequence?) = text == null || text.isEmpty()

    @JvmStatic
    fun isNotNullOrZeroLenght(text: CharSequence?) = !isNullOrZeroLenght(text)

    @JvmStatic
    fun isNullOrZeroSize(list: Collection<*>?) = list == null || list.isEmpty()

    @JvmStatic
    fun isNullOrZeroSize(map: Map<*, *>?) = map == null || map.isEmpty()

    @JvmStatic
    fun isNullOrZeroSize(array: Array<*>?) = array == null || array.isEmpty()

    @JvmStatic
    fun isNotNullOrZeroSize(list: Collection<*>?) = !isNullOrZeroSize(list)

    @JvmStatic
    fun isNotNullOrZeroSize(map: Map<*, *>?) = !isNullOrZeroSize(map)

    @JvmStatic
    fun isNotNullOrZeroSize(array: Array<*>?) = !isNullOrZeroSize(array)

    @JvmStatic
    fun isNotNullOrZero(value: Any?): Boolean {
        if (value == null) return false
        val number = value.toString().toDoubleOrNull() ?: return value.toString().isNotEmpty()
        return number != 0.0
    }

    @JvmStatic
    fun getNowDateYMD(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
}
