/*
 * Shows a pop-up list of string options as toggleable rows and hands the chosen strings back
 * through a callback. Each option is wrapped in a KeyEntity whose select flag is flipped on tap.
 * When the confirm button is pressed, the flags are read back into a list of names. The window
 * stays open until at least one option is chosen or the dismiss icon is pressed.
 */
package com.syletro.huobao.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.syletro.huobao.R
import com.syletro.huobao.databinding.DialogMultipleChoiceDialogBinding
import com.syletro.huobao.model.KeyEntity
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.widget.popwindow.PopWindow

class MultipleChoiceDialog {

    fun showChoiceDialog(
        activity: Activity,
        strs: ArrayList<String>,
        sel: String,
        call: ItemClickPresenter<List<String>>
    ) {
        val mlist = ObservableArrayList<KeyEntity>()
        val window =
            PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding = DataBindingUtil.inflate<DialogMultipleChoiceDialogBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_multiple_choice_dialog, null, false
        )
        window.setView(binding.root)
        strs.forEach {
            // Preselection is a substring test on sel, so an option starts selected whenever its
            // text occurs anywhere in sel; e.g. sel "red,blue" preselects both "red" and "blue".
            mlist.add(KeyEntity(it, sel.contains(it)))
        }
        val adapter =
            SingleTypeAdapter<KeyEntity>(
                activity,
                R.layout.base_layout_multiple_choice_str,
                mlist
            )

        adapter.setItemPresenter(object : ItemClickPresenter<KeyEntity> {

            override fun onItemClick(v: View, item: KeyEntity) {
                // Flips only the tapped row; other rows keep their state, which is what allows
                // several selections at once.
                item.isSelect = !item.isSelect
                adapter.notifyDataSetChanged()
            }
        })
        binding.rvList.adapter = adapter
        binding.ivDismiss.setOnClickListener { window.dismiss() }
        binding.tvSure.onClickFirst {
            val resultList = arrayListOf<String>()
            mlist.forEach {
                if (it.isSelect) {
                    resultList.add(it.name)
                }
            }
            // With nothing selected the tap is ignored: the callback is not called and the window
            // stays open.
            if (GeneralUtils.isNotNullOrZeroSize(resultList)) {
                // Results keep the order of strs, not the order in which rows were tapped.
                call.onItemClick(it, resultList)
                window.dismiss()
            }
        }

        window.show()
    }
}
