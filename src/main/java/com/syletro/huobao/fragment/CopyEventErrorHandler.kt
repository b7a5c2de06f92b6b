/*
 * Error callback that shows the throwable as a failure toast through the fragment.
 */
package com.syletro.huobao.fragment

class CopyEventErrorHandler(private val fragment: HdxDashBoardFragment) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        fragment.toastFailure(t)
    }
}
