package cn.hutool.core.io

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout
import replacer.ViewSwapper
import skeleton.ShimmerBuilder

/**
 * The app's shimmering placeholder of a view under this short name: the placeholder layout ([a]),
 * shimmer colour ([b]), duration ([c]) and angle ([d]), the swapper that puts it in the place of
 * the real view ([e]) and that view ([f]). [a] () takes the placeholder away once data is there.
 */
class b_2(builder: ShimmerBuilder) {
    @JvmField val a: Int = builder.layoutId
    @JvmField val b: Int = builder.shimmerColor
    @JvmField val c: Int = builder.shimmerDuration
    @JvmField val d: Int = builder.shimmerAngle
    @JvmField val e: Any = ViewSwapper(builder.view)
    @JvmField val f: Any = builder.view

    fun a() {
        val swapper = e as ViewSwapper
        (swapper.targetView as? ShimmerLayout)?.stopShimmerAnimation()
        swapper.restore()
    }
}
