/*
 * Lists editable text entries, each with a delete icon. Text the user types is written back into
 * the adapter's data list in place. The delete icon passes the string that was bound to the
 * listener.
 */
package com.syletro.huobao.adapter

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.syletro.huobao.R
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.util.GeneralUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TemplateSubItemItemAdapter(var listener : ItemClickPresenter<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_template_subitems_item,null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<AppCompatImageView>(R.id.iv_delete)
        val et = holder.getView<AppCompatEditText>(R.id.et_hint)
        (et.getTag(R.id.et_hint) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // setText runs before the new watcher is attached, so binding a row does not write back
        // into the data.
        et.setText(item)
        iv.onClickFirst {
            // The click passes the string from bind time, not any text the user typed since.
            listener.onItemClick(it,item)
        }
        val watcher = object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text is never written back. For example, typing "a" and then deleting
                    // it leaves "a" in the data.
                    if (GeneralUtils.isNotNullOrZeroLenght(it.toString())){
                        // The position is read when the edit happens, so the write lands in the
                        // slot the holder is bound to at that moment. set does not notify the
                        // adapter, so the row is not rebound while the user types.
                        data.set(holder.position,s.toString())
                    }
                }
            }
        }
        et.addTextChangedListener(watcher)
        et.setTag(R.id.et_hint, watcher)
    }

}
