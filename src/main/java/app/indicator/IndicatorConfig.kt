package app.indicator

import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation

/** The size settings of a page indicator that the span and item-position helpers measure from. */
class IndicatorConfig {
    var count: Int = 0
    var radius: Int = 0
    var stroke: Int = 0
    var padding: Int = 0
    var paddingHorizontal: Int = 0
    var paddingVertical: Int = 0
    var orientation: Orientation? = null
    var animationType: AnimationType? = null
}
