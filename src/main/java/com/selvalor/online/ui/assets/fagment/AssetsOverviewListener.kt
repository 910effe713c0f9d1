/*
 * Connects popup confirmation and pull-to-refresh to the assets fragment. Confirming runs the
 * fragment's post-confirm refresh, and a pull calls initData and then refreshData.
 */
package com.selvalor.online.ui.assets.fagment

import com.selvalor.online.widget.popup.SinglePopupListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AssetsOverviewListener(val assetsOverviewFragment: AssetsOverviewFragment):
    SinglePopupListener.CallBack,OnRefreshListener{
    override fun onConfirm() {
        AssetsOverviewFragment.refreshAfterConfirm(assetsOverviewFragment)
    }

    override fun onRefresh(it: RefreshLayout) {
        assetsOverviewFragment.initData()
        assetsOverviewFragment.refreshData()
    }
}
