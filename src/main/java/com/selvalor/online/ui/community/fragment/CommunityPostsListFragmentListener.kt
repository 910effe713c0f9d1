/*
 * Connects the posts-list screen's list and refresh layout to CommunityPostsListFragment. Refresh
 * calls loadPosts(true) and load-more calls loadPosts(false). Both click kinds resolve the
 * CommunityPostsList at the position and pass a deferred action, carrying the adapter, to
 * ViewExtensions.throttleClick keyed by the clicked view id with 500L.
 */
package com.selvalor.online.ui.community.fragment

import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.util.view.ViewExtensions

class CommunityPostsListFragmentListener(
    val fragment: CommunityPostsListFragment
) :
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.loadPosts(true)
    }

    override fun onLoadMoreRequested() {
        fragment.loadPosts(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = CollectionUtils.getOrNull(position, adapter.data) as? CommunityPostsList
        if (list != null) {
            // Row clicks use kind 2 of CommunityActionLambda, which calls
            // CommunityPostsListFragment.onItemClick with the item, fragment, position and
            // adapter.
            ViewExtensions.throttleClick(
                view.id, 500L, CommunityActionLambda(list, fragment, position, adapter, 2), 4
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = CollectionUtils.getOrNull(position, adapter.data) as? CommunityPostsList
        if (list != null) {
            // Child clicks also pass the clicked view to PostsListDeferredAction, together with
            // the fragment, item, position and adapter.
            ViewExtensions.throttleClick(
                view.id, 500L, PostsListDeferredAction(fragment, view, list, position, adapter), 4
            )
        }
    }
}
