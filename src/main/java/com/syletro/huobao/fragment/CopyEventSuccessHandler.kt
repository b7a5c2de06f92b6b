/*
 * Success callback that turns a response into an event bean and opens the fragment's event editor
 * with it.
 */
package com.syletro.huobao.fragment

import com.syletro.huobao.model.ActivityContentBean
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse

class CopyEventSuccessHandler(private val fragment: HdxDashBoardFragment)
    : (DataResponse) -> Unit
{
    override fun invoke(t: DataResponse) {
        val bean = AppUtil.parseObject(t.result, ActivityContentBean::class.java)
        // If parsing the result gives null, the editor is not opened.
        bean?.let {
            fragment.openEventEdit(it)
        }
    }
}
