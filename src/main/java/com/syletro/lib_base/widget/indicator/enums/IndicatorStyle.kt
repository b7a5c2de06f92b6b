/*
 * Integer constants naming indicator shapes, exposed through an interface's companion object.
 */
package com.syletro.lib_base.widget.indicator.enums

interface IndicatorStyle {
    companion object {
        const val CIRCLE = 0
        const val DASH = 2
        const val ROUND_RECT = 4
    }
}
