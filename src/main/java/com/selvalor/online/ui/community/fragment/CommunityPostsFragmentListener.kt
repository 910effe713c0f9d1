/*
 * Connects the posts screen's list and refresh layout to CommunityPostsFragment. Refresh calls
 * loadData(true) and load-more calls loadData(false). Both click kinds resolve the CommunityPosts
 * at the position and pass a deferred action, carrying the adapter, to
 * ViewExtensions.throttleClick keyed by the clicked view id with 500L.
 */
package com.selvalor.online.ui.community.fragment

import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.util.view.ViewExtensions

class CommunityPostsFragmentListener(
    val fragment: CommunityPostsFragment
) :
    BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    override fun onLoadMoreRequested() {
        fragment.loadData(false)
    }

    override fun onRefresh(it: RefreshLayout) {
        fragment.loadData(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        val posts = CollectionUtils.getOrNull(position, adapter.data) as? CommunityPosts
        if (posts != null) {
            // Row clicks use kind 1 of CommunityActionLambda, which may log an analytics event and
            // then opens the post details.
            ViewExtensions.throttleClick(
                clickView.id, 500L, CommunityActionLambda(fragment, posts, position, adapter, 1), 4
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickView: View, position: Int) {
        val posts = CollectionUtils.getOrNull(position, adapter.data) as? CommunityPosts
        if (posts != null) {
            // Child clicks also pass the clicked view to PostsDeferredAction, together with the
            // fragment, post, position and adapter.
            ViewExtensions.throttleClick(
                clickView.id, 500L, PostsDeferredAction(fragment, clickView, posts, position, adapter), 4
            )
        }
    }
}
