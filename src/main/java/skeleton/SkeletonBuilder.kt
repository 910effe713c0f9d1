package skeleton

import androidx.recyclerview.widget.RecyclerView

/**
 * Settings of placeholder rows shown in [recyclerView] while its data loads: the real adapter to
 * put back afterwards, the row layout and count, and the shimmer's look.
 */
class SkeletonBuilder(val recyclerView: RecyclerView) {
    var adapter: RecyclerView.Adapter<*>? = null
    var itemLayoutId: Int = 0
    var itemCount: Int = 10
    var shimmer: Boolean = true
    var shimmerColor: Int = 0
    var shimmerDuration: Int = 1000
    var shimmerAngle: Int = 20
    var frozen: Boolean = true
}
