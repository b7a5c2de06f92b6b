/*
 * On success, shows a fixed toast and sets the view model's showPrivateView flag to true. The
 * response content is not read.
 */
package com.syletro.huobao.fragment

import com.syletro.tools.bean.DataResponse

class SetPrivateSuccessHandler(private val fragment: HdxDashBoardFragment): (DataResponse) -> Unit {
    override fun invoke(p1: DataResponse) {
        fragment.showDialogToast("已申请活动私密，状态刷新中...")
        fragment.mViewModel.showPrivateView.set(true)
    }
}
