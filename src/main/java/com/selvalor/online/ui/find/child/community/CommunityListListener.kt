/*
 * Sends community list events to the fragment passed in. Each callback casts that fragment to one
 * concrete type, so a listener should only get events that its fragment's type handles, or the
 * cast throws ClassCastException.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 社区列表的加载更多、条目点击与下拉刷新监听
 */
class CommunityListListener(val fragment: BaseMvpVBFragment<*, *, *>) : BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    override fun onLoadMoreRequested() {
        (fragment as CommunityCenterLiveFragment).initData()
    }

    /**
     * Pull-to-refresh reloads every tag through the presenter. Nothing happens if mPresenter is
     * null.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (fragment as CommunityPopularTopicsFragment).mPresenter?.loadAllTags()
    }

    /**
     * The adapter must not be null, or the !! throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (fragment as CommunityCenterLiveFragment).onLiveItemClick(adapter!!, position)
    }

}
