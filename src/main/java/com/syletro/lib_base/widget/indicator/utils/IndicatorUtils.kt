/*
 * Converts dp to pixels and computes slider center points along a row from the option widths and
 * gaps.
 */
package com.syletro.lib_base.widget.indicator.utils

import android.content.res.Resources
import com.syletro.lib_base.widget.indicator.option.IndicatorOptions

object IndicatorUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest, so 10dp at density 2.75 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

     fun getCoordinateX(indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int): Float {
        return maxDiameter / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * index
    }

     fun getCoordinateY(maxDiameter: Float): Float {
        return maxDiameter / 2
    }
}
