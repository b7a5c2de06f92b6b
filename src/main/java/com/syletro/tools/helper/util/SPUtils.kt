/*
 * Reads and writes strings, booleans and ints in the application's private preferences file. Each
 * put saves asynchronously with apply.
 */
package com.syletro.tools.helper.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store over the SharedPreferences file "spUtils".
 */
class SPUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        /** The store of the running application (the context keeps the one preferences object). */
        fun getInstance(): SPUtils =
            SPUtils(Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE))
    }

    /**
     * A null value removes the key.
     */
    fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * A stored or default null becomes the empty string, so the result is never null.
     */
    @JvmOverloads
    fun getString(key: String, defValue: String? = ""): String =
        sp.getString(key, defValue) ?: ""

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)
}
