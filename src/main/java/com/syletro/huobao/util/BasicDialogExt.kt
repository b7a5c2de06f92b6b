/*
 * Shows bottom pop-up pickers that list fixed or caller-supplied options and hand the tapped one
 * back through an OnClickItemListener. Each method follows the same sequence: create a PopWindow,
 * inflate a data-binding layout, set a title and fill an ObservableArrayList according to type,
 * bind that list to the wheelview through a SingleTypeAdapter, then attach the root view and show
 * it. Tapping an item forwards it and dismisses the window, while the dismiss view only closes it.
 * Because isCancelable is set to false, the code itself closes the window, from either the item
 * tap or the dismiss view.
 */
package com.syletro.huobao.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.syletro.huobao.R
import com.syletro.huobao.databinding.BaseSettingDialogSigleLineLayout2Binding
import com.syletro.huobao.databinding.BaseSettingDialogSigleLineLayout3Binding
import com.syletro.huobao.model.FunctionEntity
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.widget.popwindow.PopWindow

object BasicDialogExt {
    /**
     * 底部基础数据弹窗
     */
    fun showSingleLineDialog(type: Int, activity: Activity, listener: OnClickItemListener<String>) {
        val window = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding = DataBindingUtil.inflate<BaseSettingDialogSigleLineLayout2Binding>(
            LayoutInflater.from(activity),
            R.layout.base_setting_dialog_sigle_line_layout2, null, false
        )
        val strs = ObservableArrayList<String>()
        // Type picks both the title and the options: 1 gives two percentage rates, 2 gives free or
        // paid ticket, and 3 gives fees from 10% to 90% in steps of 10. Any other type leaves the
        // layout's own title and an empty list.
        when (type) {
            1 -> {
                binding.tvTitle.text = "请选择"
                strs.addAll(listOf("3%", "6%"))
            }
            2 -> {
                binding.tvTitle.text = "请选择票种价格"
                strs.addAll(listOf("免费票", "收费票"))
            }
            3 -> {
                binding.tvTitle.text = "请选择手续费"
                strs.addAll(listOf("10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%"))
            }
        }
        val itemBinding = SingleTypeAdapter<String>(activity, R.layout.layout_single_str, strs)
        binding.wheelview.adapter = itemBinding
        // The presenter is attached after the adapter is set on the wheelview, and it closes over
        // window and listener so each dialog reports only to its own caller.
        itemBinding.setItemPresenter(object : ItemClickPresenter<String> {
            override fun onItemClick(v: View?, item: String) {
                // A null or empty item is ignored, so the callback does not run and the window
                // stays open.
                if (GeneralUtils.isNotNullOrZeroLenght(item)) {
                    listener.onItemClickListener(item)
                    window.dismiss()
                }
            }

        })
        binding.tvSexDismiss.setOnClickListener {
            window.dismiss()
        }

        window.setView(binding.root)
        // With cancel turned off, the caller's listener is reached only through a real item tap,
        // or the window closes through tvSexDismiss.
        window.isCancelable = false
        window.show()
    }
    /**
     * 底部基础数据弹窗
     */
    fun showSingleLineDialogList(type: Int,strs:Set<String>, activity: Activity, listener: OnClickItemListener<String>) {
        val window = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding = DataBindingUtil.inflate<BaseSettingDialogSigleLineLayout3Binding>(
            LayoutInflater.from(activity),
            R.layout.base_setting_dialog_sigle_line_layout3, null, false
        )
        val items = ObservableArrayList<String>()
        // The set's elements are copied in its iteration order, so the caller controls both
        // ordering and uniqueness.
        items.addAll(strs)
        // Type numbers are read per method, so 3 here means a sort-order title, not the fee list
        // of showSingleLineDialog; every type except 3 and 4 gets the generic title.
        binding.tvTitle.text = when (type) {
            3 -> {
                "请选择排序方式"
            }
            4 -> {
                "请选择时间"
            }
            else -> {
                "请选择"
            }
        }
        val itemBinding = SingleTypeAdapter<String>(activity, R.layout.layout_single_str, items)
        binding.wheelview.adapter = itemBinding
        itemBinding.setItemPresenter(object : ItemClickPresenter<String> {
            override fun onItemClick(v: View?, item: String) {
                if (GeneralUtils.isNotNullOrZeroLenght(item)) {
                    listener.onItemClickListener(item)
                    window.dismiss()
                }
            }

        })
        binding.tvSexDismiss.setOnClickListener {
            window.dismiss()
        }

        window.setView(binding.root)
        window.isCancelable = false
        window.show()
    }

    /**
     * 底部基础数据弹窗
     */
    fun showFxDialog(type: Int, activity: Activity, listener: OnClickItemListener<FunctionEntity>) {
        val window = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding = DataBindingUtil.inflate<BaseSettingDialogSigleLineLayout2Binding>(
            LayoutInflater.from(activity),
            R.layout.base_setting_dialog_sigle_line_layout2, null, false
        )
        val strs = ObservableArrayList<FunctionEntity>()
        // Each option is a FunctionEntity whose number is -1 for the "all" entry and 0 or 1 for
        // the two filters. For example, type 11 offers -1 all amounts, 0 free and 1 paid; any type
        // other than 10 or 11 yields an empty list.
        when (type) {
            10 -> {
                binding.tvTitle.text = "请选择"
                strs.addAll(listOf(FunctionEntity(-1, "全部状态"), FunctionEntity(0, "未邀请"),FunctionEntity(1,"已邀请")))
            }
            11 -> {
                binding.tvTitle.text = "请选择"
                strs.addAll(listOf(FunctionEntity(-1, "全部金额"), FunctionEntity(0, "免费"),FunctionEntity(1,"付费")))
            }
        }
        // Entities use layout_single_fx instead of the string row layout, so the item layout must
        // bind a FunctionEntity.
        val itemBinding = SingleTypeAdapter<FunctionEntity>(activity, R.layout.layout_single_fx, strs)
        binding.wheelview.adapter = itemBinding
        itemBinding.setItemPresenter(object : ItemClickPresenter<FunctionEntity> {
            // Unlike the string pickers, there is no emptiness check, so every tapped entity is
            // forwarded before the window is dismissed.
            override fun onItemClick(v: View?, item: FunctionEntity) {
                listener.onItemClickListener(item)
                window.dismiss()
            }

        })
        binding.tvSexDismiss.setOnClickListener {
            window.dismiss()
        }

        window.setView(binding.root)
        window.isCancelable = false
        window.show()
    }
}
