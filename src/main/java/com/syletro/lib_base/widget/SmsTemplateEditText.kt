package com.syletro.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The editor of a message template: multi-line text that keeps its lines at the top.
 */
class SmsTemplateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        isSingleLine = false
        gravity = android.view.Gravity.TOP or android.view.Gravity.START
    }
}
