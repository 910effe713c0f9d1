/*
 * Routes user actions on a live-list screen back to its LiveGroupFragment. Banner taps open a
 * studio, item taps open a live or a replay depending on the type given at construction,
 * pull-to-refresh reruns the fragment's initData, and load-more asks the presenter for another
 * history page. The listener keeps no state of its own, and paging relies on the fragment's
 * historyPage.
 */
package com.selvalor.online.ui.live.activity

import app.chatroom.ui.SwitchFunction0
import android.view.View
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.ui.live.bean.LiveBean
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.listener.OnBannerListener
import app.data.filter.getOrNullSafe
import app.util.view.throttleClick
/**
 * 直播列表
 */
class LiveGroupListener(private val fragment: LiveGroupFragment, private val type: Int): BaseQuickAdapter.OnItemClickListener, OnBannerListener<Any?>, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        LiveGroupFragment.openStudio(fragment, data)
    }

    /**
     * Type 0 lists hold LiveBean items and open the live; any other type holds LiveHistoryRecord
     * items and opens a replay. A null item does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) = when(type){
        0-> (position.getOrNullSafe(adapter!!.data) as LiveBean?)?.let {
            // Both branches pass the same key and a 1 * 1000L window to throttleClick, so live and
            // replay taps share one throttle.
            throttleClick(1177091330, 1 * 1000L, block = { SwitchFunction0(18, fragment, it).invoke() })
        } ?: Unit

        else -> (position.getOrNullSafe(adapter!!.data) as LiveHistoryRecord?)?.let {
            throttleClick(1177091330, 1 * 1000L, block = { fragment.goRelive(it) })
        } ?: Unit
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.initData()

    override fun onLoadMoreRequested() {
        // The page number is read from fragment.historyPage and this listener never advances it.
        fragment.mPresenter?.loadLiveHistoryList(HistoryListRequestBean(1004, 6, fragment.historyPage))
    }

}
