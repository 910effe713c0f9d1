package extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/** Helpers of the horizontal chart's position list. */
object CommonExtensions {

    /** Only an explicit true counts; null is false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /**
     * Socket price ticks refresh each row in place, so the change animation is switched off and
     * the item animator dropped, as on the full position list.
     */
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView?) {
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView?.itemAnimator = null
    }
}
