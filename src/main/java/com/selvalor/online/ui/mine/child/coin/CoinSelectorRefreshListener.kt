/*
 * Forwards each pull-to-refresh on the selector page to the activity's requestData, passing false.
 */
package com.selvalor.online.ui.mine.child.coin

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CoinSelectorRefreshListener(
    val activity: CoinSelectorActivity
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.requestData(false)
    }
}
