/*
 * Turns every non-overlapping occurrence of a string in a TextView's text into a coloured link,
 * underlined if asked. Each link reports its order of occurrence, counted from 0, to the listener.
 */
package com.syletro.tools.widget.text.ex

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.syletro.tools.widget.text.OnTagClickListener

fun TextView.setSpecificTextColor(
    color: Int,
    specificText: String,
    underline: Boolean,
    listener: OnTagClickListener?
) {
    // An empty string matches at every index, so the search loop below would never end.
    if (specificText.isEmpty()) return
    // The text is rebuilt from its plain string, so any spans it already had are dropped.
    val content = text.toString()
    val span = SpannableString(content)
    var start = content.indexOf(specificText)
    var tag = 0
    while (start >= 0) {
        val index = tag++
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onTagClick(index)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, start + specificText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes after the match, so searching "aaa" for "aa" yields a single link,
        // with tag 0.
        start = content.indexOf(specificText, start + specificText.length)
    }
    text = span
    // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the
    // press tint.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
