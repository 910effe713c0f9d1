/*
 * The constructor copies the list, the real adapter and the frozen flag out of the builder. It
 * wraps the builder itself in a private adapter, which reads row layout, count and shimmer
 * settings from it each time RecyclerView asks, so later builder changes still count.
 * skeletonAdapter is what the list shows in the meantime. hide, or onLoaded, unfreezes the layout
 * and puts actualAdapter back.
 */
package skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.R as SkeletonR
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Placeholder rows over a list: [skeletonAdapter] shows them while the data loads, [hide] puts the
 * real adapter back.
 */
class LoadCallback(builder: SkeletonBuilder) {
    val recyclerView: RecyclerView = builder.recyclerView
    val actualAdapter: RecyclerView.Adapter<*>? = builder.adapter
    val frozen: Boolean = builder.frozen
    val skeletonAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = SkeletonAdapter(builder)

    /** The real adapter back in place of the placeholder rows. */
    fun hide() {
        // Unfreezing first lets the list lay out and scroll again once the real adapter is in.
        if (recyclerView.isLayoutFrozen) {
            recyclerView.setLayoutFrozen(false)
        }
        recyclerView.adapter = actualAdapter
    }

    /** Data arrived: the placeholders go. */
    fun onLoaded() = hide()

    private class SkeletonAdapter(private val builder: SkeletonBuilder) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Ten rows unless the builder was given another count.
        override fun getItemCount(): Int = builder.itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // With shimmer on, each row sits inside a ShimmerLayout that copies the row's layout
            // params, so the wrapper takes the row's size. The attach listener stops the animation
            // while the row is off screen.
            val itemView: View = if (builder.shimmer) {
                val layout = inflater.inflate(SkeletonR.layout.layout_shimmer, parent, false) as ShimmerLayout
                layout.setShimmerColor(builder.shimmerColor)
                layout.setShimmerAngle(builder.shimmerAngle)
                layout.setShimmerAnimationDuration(builder.shimmerDuration)
                val row = inflater.inflate(builder.itemLayoutId, layout, false)
                row.layoutParams?.let { layout.layoutParams = it }
                layout.addView(row)
                layout.addOnAttachStateChangeListener(ShimmerAttachListener(layout))
                layout
            } else {
                inflater.inflate(builder.itemLayoutId, parent, false)
            }
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        // Plain rows need no binding; the safe cast just skips them.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? ShimmerLayout)?.startShimmerAnimation()
        }
    }
}
