package skeleton

import android.view.View

/** Settings of a shimmering placeholder laid over [view]: its layout and the shimmer's look. */
class ShimmerBuilder(val view: View) {
    var layoutId: Int = 0
    var shimmerDuration: Int = 1000
    var shimmerColor: Int = 0
    var shimmerAngle: Int = 20
}
