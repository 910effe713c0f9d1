package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the scroll state of a list to its listener: startLoad while the list settles after a
 * fling, loadFinish once it is idle or dragged again (as VisibilityScrollListener counts it).
 */
class ScrollLoadListener {

    interface OnScrollListener {
        fun startLoad()

        fun loadFinish()
    }

    var onScrollListener: OnScrollListener? = null

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                onScrollListener?.startLoad()
            } else {
                onScrollListener?.loadFinish()
            }
        }
    }
}
