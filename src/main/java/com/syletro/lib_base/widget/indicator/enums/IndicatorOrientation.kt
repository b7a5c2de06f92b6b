/*
 * Integer constants for indicator orientation, kept in a companion object instead of an enum
 * class.
 */
package com.syletro.lib_base.widget.indicator.enums

class IndicatorOrientation {
    companion object {
        /**
         * Horizontal.
         */
        const val INDICATOR_HORIZONTAL = 0

        /**
         * Vertical.
         */
        const val INDICATOR_VERTICAL = 1

        /**
         * Right-To-Left layout (default is Left-To-Right).
         */
        const val INDICATOR_RTL = 3
    }
}
