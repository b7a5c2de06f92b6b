/*
 * Sends clicks inside an event evaluation list item to the dashboard fragment. Only a tap on the
 * reply view opens the reply pop-up for that item.
 */
package com.syletro.huobao.fragment

import android.view.View
import com.syletro.huobao.R
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter

internal class ConsultReplyClickPresenter(private val fragment: HdxDashBoardFragment) :
    ItemClickPresenter<EventEvaluationEntity> {
    override fun onItemClick(v: View?, item: EventEvaluationEntity) {
        // A null view has no id to match, so the click is dropped.
        if (v == null) {
            return
        }
        // Clicks on any other view id fall through and do nothing.
        when (v.id) {
            R.id.tv_reply -> {
                fragment.showReplyPopUp(item, 1)
            }
        }
    }
}
