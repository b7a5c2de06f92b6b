package com.syletro.lib_base.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Hint texts with some parts set off in bold and colour.
 */
object SpanStringUtils {

    private val DARK = Color.parseColor("#333333")

    fun toShowRefundHint(tv: TextView, text: String, marks: List<String>, color: Int = DARK) {
        val span = SpannableString(text)
        for (mark in marks) {
            if (mark.isEmpty()) continue
            var start = text.indexOf(mark)
            while (start >= 0) {
                val end = start + mark.length
                span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(mark, end)
            }
        }
        tv.text = span
    }

    fun toShowHint(tv: TextView, text: String, title: String) {
        toShowRefundHint(tv, text, listOf(title))
    }

    fun toShowRefund3Hint(tv: TextView) {
        val title = "退款说明：（将展示在活动详情）"
        toShowHint(tv, "$title\n用户在以下时间段内申请退款，按该时间段设置的比例退还票款", title)
    }
}
