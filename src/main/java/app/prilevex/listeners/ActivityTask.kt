package app.prilevex.listeners

import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.widget.OnItemEnterOrExitVisibleHelper

/**
 * Keeps the pro home page's set of on-screen popular symbols: quotes from the socket are applied
 * only to rows whose index is in that set.
 */
class ActivityTask(private val fragment: PrileVexFragment, private val kind: Int) :
    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener {

    override fun onItemEnter(position: Int) {
        fragment.tickIndexes.add(position)
    }

    override fun onItemExit(position: Int) {
        fragment.tickIndexes.remove(position)
    }

    override fun onScrollStatusChanged(scrolling: Boolean) {}
}
