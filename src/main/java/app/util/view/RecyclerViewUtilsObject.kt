/*
 * Static entry points that let Java call the RecyclerView extension functions by class name. Each
 * method passes its view and adapter to one extension and returns its result. Several names share
 * one target: setGridAdapter, setupGrid, adapter and the three-argument bindAdapter all build the
 * same grid.
 */
package app.util.view

import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView helpers of RecyclerViewUtils.kt under the name their callers use as a class.
 * A span count makes a vertical grid, otherwise the list is vertical.
 */
object RecyclerViewUtils {

    @JvmStatic
    fun setVerticalAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?) = view.setVerticalAdapter(adapter)

    @JvmStatic
    fun setHorizontalAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?) = view.setHorizontalAdapter(adapter)

    @JvmStatic
    fun setGridAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?, spanCount: Int) =
        view.setGridAdapter(adapter, spanCount)

    @JvmStatic
    fun setupGrid(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?, spanCount: Int) =
        view.setGridAdapter(adapter, spanCount)

    @JvmStatic
    fun adapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?, spanCount: Int) =
        view.setGridAdapter(adapter, spanCount)

    @JvmStatic
    fun bindAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?, spanCount: Int) =
        view.setGridAdapter(adapter, spanCount)

    /**
     * The number of arguments picks the overload: with no span count, bindAdapter sets a vertical
     * list, the same as attachAdapter.
     */
    @JvmStatic
    fun bindAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?) = view.setVerticalAdapter(adapter)

    @JvmStatic
    fun attachAdapter(view: RecyclerView?, adapter: RecyclerView.Adapter<*>?) = view.setVerticalAdapter(adapter)

    @JvmStatic
    fun disableItemAnimation(view: RecyclerView?) = view.disableItemAnimation()

    /**
     * Unlike the adapter helpers, isAtBottom and scrollToPositionTop need a non-null view.
     */
    @JvmStatic
    fun isAtBottom(view: RecyclerView): Boolean = view.isAtBottom()

    @JvmStatic
    fun scrollToPositionTop(view: RecyclerView, position: Int) = view.scrollToPositionTop(position)
}
