/*
 * Makes a stretch of text tappable so a tap runs the supplied action; it is drawn in the app's
 * main colour with no underline, using the fragment's context.
 */
package com.syletro.huobao.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.syletro.huobao.R

internal class ClickableActionSpan(private val action: () -> Unit,
                                   private val fragment: HdxDashBoardFragment) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The base style is applied first, then its colour and underline are overridden.
        super.updateDrawState(textPaint)
        textPaint.color = ContextCompat.getColor(fragment.mContext, R.color.main_color)
        textPaint.isUnderlineText = false
    }
}
