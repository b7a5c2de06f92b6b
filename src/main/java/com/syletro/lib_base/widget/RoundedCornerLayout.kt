/*
 * Gives the layout an outline shaped as a rounded rectangle of its own size, and clips the layout
 * and its children to that shape.
 */
package com.syletro.lib_base.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Clips its children to rounded corners of 8dp.
 */
class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The radius is in pixels: 8dp times the screen density, e.g. 24px at density 3.
     */
    private val radius = 8 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is built from the view's width and height at the moment it is asked
                // for.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this flag the outline would only shape the shadow, and the content would not be
        // clipped.
        clipToOutline = true
    }
}
