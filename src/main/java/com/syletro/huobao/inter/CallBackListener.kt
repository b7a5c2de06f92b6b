/*
 * Declares a single no-argument callback used to signal success.
 */
package com.syletro.huobao.inter

interface CallBackListener {
    fun success()
}
