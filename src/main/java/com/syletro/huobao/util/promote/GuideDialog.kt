/*
 * Shows a full-screen, two-step guide to the event promotion features. The guide layout is
 * inflated with data binding, and a four-column grid is filled with a fixed list of feature
 * entries. Tapping the first panel (ll1) hides it and reveals the second (ll2). Tapping ll2 closes
 * the dialog and stores showEventFunctionGuideDesc = true in SPUtils.
 */
package com.syletro.huobao.util.promote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syletro.huobao.R
import com.syletro.huobao.adapter.GridItemDecoration
import com.syletro.huobao.databinding.EventPromotionGuideDialogBinding
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.ui.dialog.FullDialog
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.SPUtils

object GuideDialog {
    @JvmStatic
    fun showEventFunctionGuideDesc(mContext: Context) {
        // The view is inflated with a null parent and without attaching, so it joins the window
        // only when setContentView runs.
        val binding: EventPromotionGuideDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.event_promotion_guide_dialog,
            null,
            false
        )
        val dialog = FullDialog(mContext)
        dialog.setFullScreen()
        val items = ObservableArrayList<FunctionEntity>(
        ).apply {
            add(FunctionEntity(0, "", false))
            add(FunctionEntity(R.mipmap.ic_g1, "隐藏推荐", true))
            add(FunctionEntity(R.mipmap.ic_g3, "通知粉丝", true))
            add(FunctionEntity(R.mipmap.ic_g4, "刷新活动", true))
            add(FunctionEntity(R.mipmap.ic_g5, "置顶活动", true))
            add(FunctionEntity(R.mipmap.ic_g6, "H5详情模版", true))
            add(FunctionEntity(R.mipmap.ic_g7, "渠道追踪", true))
            add(FunctionEntity(R.mipmap.ic_g7, "隐藏推荐", false))
            add(FunctionEntity(R.mipmap.ic_g8, "制作邀请函", true))
        }
        // The four spans match the span count given to GridItemDecoration. The nine entries
        // therefore fill three rows of 4, 4 and 1.
        binding.rvActivities.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        binding.rvActivities.addItemDecoration(
            GridItemDecoration(
                4,
                30
            )
        )
        val adapter =
            SingleTypeAdapter<FunctionEntity>(mContext, R.layout.layout_function_guide_item, items)
        binding.rvActivities.adapter = adapter
        binding.ll1.setOnClickListener {
            binding.ll1.visibility = View.GONE
            binding.ll2.visibility = View.VISIBLE
        }
        // ll2 only becomes visible after ll1 is tapped, so the flag can only be written once both
        // steps have been seen.
        binding.ll2.setOnClickListener {
            dialog.dismiss()
            // The flag is written only on this tap. Closing the dialog another way, such as with
            // back (it is cancelable), leaves the flag unset.
            SPUtils.getInstance().put("showEventFunctionGuideDesc", true)
        }
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.show()
    }
}
