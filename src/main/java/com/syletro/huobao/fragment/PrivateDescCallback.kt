/*
 * Listener bound to one event bean at construction; on success it asks the fragment to mark that
 * bean private.
 */
package com.syletro.huobao.fragment

import com.syletro.huobao.inter.CallBackListener
import com.syletro.huobao.model.ActivityContentBean

internal class PrivateDescCallback(private val fragment: HdxDashBoardFragment, private val bean: ActivityContentBean) : CallBackListener {
    override fun success() {
        fragment.setEventPrivate(bean)
    }
}
