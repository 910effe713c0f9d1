/*
 * Connects a MessageSubscribeFragment's pull-to-refresh, row clicks and row child clicks to the
 * fragment's own methods.
 */
package app.callbacks

import android.view.View
import app.util.view.throttleClick
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MessageSubscribeListener(val fragment: MessageSubscribeFragment):OnRefreshListener,BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The throttle key is the fragment's root view id, not the clicked child's, so all child
        // clicks share one 1500 window.
        throttleClick(fragment.view?.id, 1500){
            fragment.showCancelSubscribePopup(adapter,position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Row clicks are not throttled.
        fragment.openSymbolChart(adapter,position)
    }
}
