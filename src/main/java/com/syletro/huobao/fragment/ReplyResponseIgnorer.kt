/*
 * Success callback that accepts a DataResponse and does nothing with it.
 */
package com.syletro.huobao.fragment

import com.syletro.tools.bean.DataResponse

object ReplyResponseIgnorer : (DataResponse) -> Unit {
    override fun invoke(p1: DataResponse) {
    }
}
