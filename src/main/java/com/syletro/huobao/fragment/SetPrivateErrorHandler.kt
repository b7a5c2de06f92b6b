/*
 * Error callback that accepts a throwable and does nothing with it.
 */
package com.syletro.huobao.fragment

object SetPrivateErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
