/*
 * Zero-argument function that returns a new HdxDashBoardAdapter on each call.
 */
package com.syletro.huobao.fragment

import com.syletro.huobao.adapter.HdxDashBoardAdapter

object DashBoardAdapterFactory : () -> HdxDashBoardAdapter {
    override fun invoke() = HdxDashBoardAdapter()
}
