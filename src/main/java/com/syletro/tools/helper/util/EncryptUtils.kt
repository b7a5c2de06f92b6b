/*
 * Hashes the string's UTF-8 bytes with MD5 and returns 32 uppercase hex digits.
 */
package com.syletro.tools.helper.util

import java.security.MessageDigest

object EncryptUtils {
    fun encryptMD5ToString(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray())
            .joinToString("") { "%02X".format(it) }
}
