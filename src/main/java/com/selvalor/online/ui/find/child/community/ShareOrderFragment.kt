/*
 * Lists open positions or pending orders from the REAL socket account so the user can pick one to
 * share. refreshList copies the matching socket list into dataList and marks every index in
 * changedIndexes. Price events then rewrite closePrice for those indexes, but only while the
 * fragment is visible and no scroll load is running. Tapping a row opens OrderDetailActivity in
 * share mode after switching the socket type to REAL.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.NamedValue
import app.util.view.ViewExtensions
import com.selvalor.online.R
import com.selvalor.online.adapter.ShareOrderAdapter
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentShareOrderBinding
import scroll.ScrollLoadListener
import com.selvalor.online.ui.position.child.OrderDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.SymbolCache
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * 分享订单列表，orderType 0 显示持仓单，1 显示挂单
 */
@SocketRequest
class ShareOrderFragment : BaseVBFragment<FragmentShareOrderBinding>(),
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    //订单类型 : 0持仓单，1挂单
    private val orderType by lazy {
        // This is an Int?: with no arguments it is null. Then neither branch of the when in
        // refreshList copies anything, and the list shows empty.
        arguments?.getInt("account_type", 0)
    }
    /**
     * True only between onResume (when not hidden) or a visible hint and the next pause or hidden
     * hint; it gates price updates.
     */
    private var visible = false
    private var isLoading = false
    /**
     * Indexes whose closePrice is rewritten on each price event; refreshList resets it to every
     * current index.
     */
    private val changedIndexes by lazy {
        hashSetOf<Int>()
    }
    val dataList by lazy {
        mutableListOf<TradeBean>()
    }
    private val adapter by lazy {
        ShareOrderAdapter()
    }

    override fun initView(bundle: Bundle?) {

    }

    override fun regEvent(): Boolean {
        return true
    }

    private fun refreshList() {
        // Throws if called after the view is destroyed, for example by a bus event arriving late.
        val binding = viewBinding!!
        if (binding.loadingIndicator.isShown) {
            binding.loadingIndicator.smoothToHide()
        }
        //获取最新的全部持仓单数据和挂单数据
        val positionRealList = SocketData.getSocketAccountData(SocketType.REAL).positionList

        val pendingRealList = SocketData.getSocketAccountData(SocketType.REAL).pendingList
        // Each list only blocks its own type. With orderType 0, an empty position list takes the
        // else branch and shows the empty view. An empty pending list still passes, because
        // orderType != 1 is true.
        if ((positionRealList.isNotEmpty() || orderType != 0) && (pendingRealList.isNotEmpty() || orderType != 1)) {
            dataList.clear()
            when (orderType) {
                // The copy holds the source list's monitor, so it agrees with any other code that
                // locks the same list.
                0 -> synchronized(positionRealList) { dataList.addAll(positionRealList) }
                1 -> synchronized(pendingRealList) { dataList.addAll(pendingRealList) }
            }
            adapter.setNewData(dataList)
            changedIndexes.clear()
            // Example: three orders give the indexes {0,1,2}.
            changedIndexes.addAll(dataList.indices)
            if (dataList.isEmpty()) {
                ViewExtensions.show(binding.emptyLayout)
                ViewExtensions.setGone(binding.recyclerView)
            } else {
                ViewExtensions.setGone(binding.emptyLayout)
                ViewExtensions.show(binding.recyclerView)
            }
        } else {
            ViewExtensions.show(binding.emptyLayout)
            ViewExtensions.setGone(binding.recyclerView)
        }

    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val binding = viewBinding!!
        // The spinner shows only for a logged-in socket; refreshList hides it again.
        if (WebSocketLib.isSocketLogin(SocketType.REAL)) {
            binding.loadingIndicator.smoothToShow()
        }
        val layout = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layout
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        ViewExtensions.disableItemAnimation(binding.recyclerView)
        adapter.onItemClickListener = this
        val scrollLoadListener = ScrollLoadListener()
        binding.recyclerView.addOnScrollListener(scrollLoadListener.scrollListener)
        // The listener toggles isLoading, so price updates skip rows while a scroll load runs.
        scrollLoadListener.onScrollListener = scrollListener
        if (!WebSocketLib.isSocketLogin(SocketType.REAL)) {
            ViewExtensions.show(binding.emptyLayout)
            ViewExtensions.setGone(binding.recyclerView)
        }
        // Without a connection, the list waits for event_socket_info to fill it.
        if (WebSocketLib.isConnected(SocketType.REAL)) {
            refreshList()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.noDataText.text = ResourceUtils.getString(R.string.no_data)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        // Refreshing needs an attached view and a live connection; otherwise the binding is absent
        // or the data is stale.
        if (isVisibleToUser && isAdded && view != null && WebSocketLib.isConnected(
                SocketType.REAL
            )
        ) {
            refreshList()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_share_order
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        //点击进行分享
        val trade = adapter?.data?.get(position) as TradeBean
        val varietyList = SymbolCache.getSymbol(trade.symbol)
        if (varietyList != null) {
            val bundle = Bundle()
            bundle.putParcelable("symbol_list", varietyList)
            bundle.putSerializable("trade", trade)
            bundle.putString("is_share", "true")
            // The detail screen is opened with the REAL account selected, matching the data shown
            // here.
            SocketData.switchSocketType(SocketType.REAL)
            startActivity(OrderDetailActivity::class.java, bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops price updates until onResume.
        visible = false
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        val binding = viewBinding!!
        val socketType = SocketType.REAL
        if (WebSocketLib.isSocketLogin(socketType)) {
            binding.loadingIndicator.smoothToShow()
        }
        if (WebSocketLib.isConnected(socketType)) {
            refreshList()
        }
        // The pull-to-refresh indicator is closed even when disconnected and nothing reloads.
        binding.refreshLayout.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays not visible on resume.
        if (!isHidden) {
            visible = true
        }
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_socket_info", event.name)) {
            refreshList()
        } else if (TextUtils.equals("event_real_order_change", event.name)) {
            if (visible && !isLoading && dataList.size > 0) {
                val iterator = changedIndexes.iterator()
                while (iterator.hasNext()) {
                    val i = iterator.next()
                    // Indexes left from a longer list are skipped. With a list of size 2, index 2
                    // is ignored.
                    if (i <= dataList.size - 1) {
                        val trade = dataList[i]
                        val varietyList = SymbolCache.getSymbol(trade.symbol)
                        val tick =
                            WebSocketLib.getVarietyTick(trade.symbol)
                        if (varietyList != null && tick != null) {
                            // 按订单类型取bid或ask作为平仓价
                            if (ValueFormatUtils.toInt(trade.type) % 2 == 0) {
                                trade.closePrice = tick.bid
                            } else if (ValueFormatUtils.toInt(trade.type) % 2 == 1) {
                                trade.closePrice = tick.ask
                            }
                            adapter.refreshNotifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses price updates while a scroll-triggered load is running.
     */
    private val scrollListener: ScrollLoadListener.OnScrollListener = object :
        ScrollLoadListener.OnScrollListener {
        override fun startLoad() {
            isLoading = true
        }

        override fun loadFinish() {
            isLoading = false
        }
    }
}
