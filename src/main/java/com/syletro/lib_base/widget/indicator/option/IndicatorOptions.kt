package com.syletro.lib_base.widget.indicator.option

/**
 * Sizes (px) and colours of an indicator's sliders.
 */
class IndicatorOptions {
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var sliderGap = 0f
    var normalSliderColor = 0
    var checkedSliderColor = 0
}
