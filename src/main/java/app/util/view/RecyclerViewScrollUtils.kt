/*
 * Smoothly scrolls a RecyclerView that uses a LinearLayoutManager so that a chosen item lines up
 * with the start or end of the list; other layout managers are ignored. It first sends a cancel
 * touch event to the parent to end any touch sequence in progress. It then takes one of two paths:
 * a target outside the visible range is handed to a position-based smooth scroller with the snap
 * preference, while a visible target is scrolled by a pixel distance taken from its current
 * bounds.
 */
@file:JvmName("RecyclerViewScrollUtils")

package app.util.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.meltelor.core.extraFunction.view.SmoothScroller as PositionSmoothScroller
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * 带指定定位的平滑滚动（平滑定位到指定item对象）
 *
 * @param position 要定位到的条目下标
 * @param snapPreference 要定位到的位置，SNAP_TO_ANY/SNAP_TO_START/SNAP_TO_END
 */
fun RecyclerView.smoothScrollToPosition(position: Int, snapPreference: Int) {
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        // A parent that is null or not a ViewGroup makes the cast throw, and that exception is
        // swallowed, so scrolling still goes ahead.
        try {
            (parent as ViewGroup).dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                )
            )
        } catch (e: Exception) {
        }

        val firstVisibleChildPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleChildPosition = manager.findLastVisibleItemPosition()
        // The target must lie outside the first-to-last visible range; for example, with items 3
        // to 8 visible, position 12 takes this branch.
        if (firstVisibleChildPosition > position || lastVisibleChildPosition < position) {
            // 要定位到的条目不可见
            val smoothScroller = PositionSmoothScroller(snapPreference, context).apply {
                targetPosition = position
            }
            layoutManager?.startSmoothScroll(smoothScroller)
        } else {
            // 要定位到的条目处于可见范围
            // 滚动
            val child = manager.findViewByPosition(position)
            val itemTop = ValueFormatUtils.toInt(child?.top)
            val itemHeight = ValueFormatUtils.toInt(manager.findViewByPosition(position)?.height)
            val parentHeightSpec = measuredHeight / 1f
            // With SNAP_TO_ANY, or any other value, a target that is already visible is not
            // scrolled at all.
            when (snapPreference) {
                // The top is relative to the list, so scrolling by it aligns the item's top with
                // the list's top; for example, a top of 240 scrolls the content up 240 px.
                LinearSmoothScroller.SNAP_TO_START -> this.smoothScrollBy(0, (itemTop / 1f).toInt())
                // This aligns the item's bottom with the list's bottom: a top of 500, height of
                // 200 and list height of 800 give 500 + 200 - 800 = -100, which moves the content
                // down 100 px.
                LinearSmoothScroller.SNAP_TO_END -> this.smoothScrollBy(0, ((itemTop + itemHeight - parentHeightSpec)).toInt())
            }
        }
    }
}
