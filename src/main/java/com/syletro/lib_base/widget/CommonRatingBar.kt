package com.syletro.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five read-only stars on a 0..100 progress scale: 20 per star.
 */
class CommonRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        numStars = 5
        max = 100
        setIsIndicator(true)
    }
}
