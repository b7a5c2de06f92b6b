package com.syletro.lib_base.widget.indicator.enums

interface IndicatorSlideMode {
    /**
     * Codes skip 1, so they cannot be used as array indexes.
     */
    companion object {
        const val NORMAL = 0
        const val SMOOTH = 2
        /** Like a snake or worm moving forward.    */
        const val WORM = 3
        const val SCALE = 4//缩放
        const val COLOR = 5
    }
}
