/*
 * Handles taps and pull-to-refresh on the live reward lists. A tap on an item whose status is 1
 * asks the activity's presenter to claim that reward. List type 0 uses the single list, and any
 * other value uses the multi list. A refresh reloads the activity's data.
 */
package com.selvalor.online.ui.live

import android.view.View
import com.selvalor.online.bean.MultiList
import com.selvalor.online.bean.SingleList
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LiveRewardClickListener(
    private val activity: LiveRewardActivity,
    private val listType: Int
) : BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * The item is cast to the row type that the list type implies. A failed cast or a null item is
     * ignored rather than throwing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (listType) {
            0 -> {
                val item = adapter.getItem(position) as? SingleList
                // Only status 1 items start a claim, and the list type (0 here) is sent both
                // inside the request bean and as the second argument.
                if (item != null && item.status == 1) {
                    activity.mPresenter?.receiveReward(
                        LiveRewardReceiveRequestBean(
                            activity.userId,
                            item.id,
                            0
                        ),
                        0
                    )
                }
            }
            else -> {
                val item = adapter.getItem(position) as? MultiList
                if (item != null && item.status == 1) {
                    activity.mPresenter?.receiveReward(
                        LiveRewardReceiveRequestBean(
                            activity.userId,
                            item.id,
                            1
                        ),
                        1
                    )
                }
            }
        }
    }

    override fun onRefresh(it: RefreshLayout) {
        activity.initData()
    }
}
