/*
 * For each bound message-line row, sets a tap on etText that opens the edit dialog for that row's
 * item. It also adds one text watcher to each of the row's two text views. The watched set
 * remembers views that already have a watcher, so recycled rows don't stack them. Each watcher
 * just calls showLineText, so it never refers to a stale position.
 */
package com.syletro.huobao.activity.notification

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.syletro.huobao.databinding.LayoutItemBulknotificationLineBinding
import com.syletro.tools.helper.adapter.recyclerview.BindingViewHolder
import com.syletro.tools.helper.adapter.recyclerview.ItemDecorator
import java.util.Collections
import java.util.WeakHashMap

/**
 * Message lines: typing into a free-text line recomputes the length and fee, and tapping a
 * drop-down line opens its choices.
 */
class TextLineItemDecorator(private val activity: BulkNotificationActivity) : ItemDecorator {
    /**
     * Weak keys drop views once nothing else holds them.
     */
    private val watched: MutableSet<TextView> = Collections.newSetFromMap(WeakHashMap())

    override fun decorator(holder: BindingViewHolder?, position: Int, viewType: Int) {
        val binding = holder?.binding as? LayoutItemBulknotificationLineBinding ?: return
        // A position outside lineTextList leaves the row unbound.
        val item = activity.mViewModel.lineTextList.getOrNull(position) ?: return
        binding.etText.setOnClickListener { activity.showEditInputDialog(item) }
        listOf<TextView>(binding.et, binding.etText).forEach { view ->
            if (watched.add(view)) {
                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        activity.showLineText()
                    }
                })
            }
        }
    }
}
