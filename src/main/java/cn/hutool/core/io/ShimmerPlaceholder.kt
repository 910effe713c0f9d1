package cn.hutool.core.io

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout
import replacer.ViewSwapper
import skeleton.ShimmerBuilder

/**
 * The app's shimmering placeholder of a view: the placeholder layout, shimmer colour, duration and
 * angle, the swapper that puts it in the place of the real view and that view. [hide] takes the
 * placeholder away once data is there.
 */
class ShimmerPlaceholder(builder: ShimmerBuilder) {
    @JvmField val layoutId: Int = builder.layoutId
    @JvmField val shimmerColor: Int = builder.shimmerColor
    @JvmField val shimmerDuration: Int = builder.shimmerDuration
    @JvmField val shimmerAngle: Int = builder.shimmerAngle
    @JvmField val swapper: ViewSwapper = ViewSwapper(builder.view)
    @JvmField val sourceView: View = builder.view

    fun hide() {
        (swapper.targetView as? ShimmerLayout)?.stopShimmerAnimation()
        swapper.restore()
    }
}
