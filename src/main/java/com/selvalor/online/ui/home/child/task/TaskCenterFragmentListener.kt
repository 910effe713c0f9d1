/*
 * Forwards pull-to-refresh and row child taps from the task list to its TaskCenterFragment. A
 * refresh simply reruns the fragment's initData.
 */
package com.selvalor.online.ui.home.child.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 任务中心列表 刷新与子项点击事件
 */
class TaskCenterFragmentListener(private val fragment: TaskCenterFragment) : OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.initData()
    }

    /**
     * The fragment's own row handler answers the tap.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter returns early, so the fragment's handler never receives one, but view may
        // still be null.
        fragment.onTaskItemChildClick(adapter ?: return, view, position)
    }
}
