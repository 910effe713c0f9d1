package listener

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item click listener that passes a click on to [listener] only when at least [intervalMillis] ms
 * have gone by since the last click it passed on; quicker repeat taps are dropped.
 */
class ItemClickBlockListener<T : Any>(
    private val listener: BaseQuickAdapter.OnItemClickListener<Any>,
    private val intervalMillis: Long = 500L
) : BaseQuickAdapter.OnItemClickListener<T> {

    private var lastClickTime = 0L

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        @Suppress("UNCHECKED_CAST")
        listener.onClick(adapter as BaseQuickAdapter<Any, *>, view, position)
    }
}
