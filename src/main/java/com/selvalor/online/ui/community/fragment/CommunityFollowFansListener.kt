/*
 * Routes the follow/fans screen's refresh, load-more and click callbacks to its fragment. Refresh
 * reloads from the first page and load-more fetches the next one. Clicks look up the row's bean
 * and hand a deferred action to ViewExtensions.throttleClick, keyed by the clicked view id with
 * 500L.
 */
package com.selvalor.online.ui.community.fragment

import app.chatroom.ui.SwitchFunction0
import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.util.view.ViewExtensions

class CommunityFollowFansListener(
    val fragment: CommunityFollowFansFragment
) :
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.loadData(true)
    }

    override fun onLoadMoreRequested() {
        fragment.loadData(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position that yields no CommunityUsersBean is ignored.
        val bean = CollectionUtils.getOrNull(position, adapter.data) as? CommunityUsersBean
        if (bean != null) {
            ViewExtensions.throttleClick(view.id, 500L, SwitchFunction0(4, fragment, bean), 4)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = CollectionUtils.getOrNull(position, adapter.data) as? CommunityUsersBean
        if (bean != null) {
            // Child clicks build a kind-0 CommunityActionLambda, which calls
            // CommunityFollowFansFragment.handleFollowClick with the clicked view, bean, fragment
            // and position.
            ViewExtensions.throttleClick(view.id, 500L, CommunityActionLambda(view, bean, fragment, position), 4)
        }
    }

}
