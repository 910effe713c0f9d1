package skeleton

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout

/** Keeps a placeholder's shimmer running only while it is attached to a window. */
class ShimmerAttachListener(private val shimmerLayout: ShimmerLayout) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        shimmerLayout.startShimmerAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
        shimmerLayout.stopShimmerAnimation()
    }
}
