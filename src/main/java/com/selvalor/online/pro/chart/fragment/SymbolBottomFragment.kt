/*
 * Shows a bottom list of symbols chosen by the sourceType argument and keeps their quotes current.
 * onLazyInitView asks the presenter for one of three loads. The presenter answers through the show
 * callbacks, which filter or cache the symbols, fill the adapter, and subscribe the shown names to
 * market data over the socket. Tick and market socket events then update matching rows in place.
 * Both the load path and the event path read the adapter's current data as their shared state.
 */
package com.selvalor.online.pro.chart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolRecommendDrawerAdapter
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.databinding.FragmentSymbolBottomBinding
import com.selvalor.online.mvp.contract.SymbolOptionalContract
import com.selvalor.online.mvp.model.SymbolOptionalModel
import com.selvalor.online.mvp.presenter.SymbolOptionalPresenter
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.SymbolListUtils
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import app.analytics.NamedValue
import com.selvalor.libframework.extraFunction.value.ListUtils
import app.util.view.RecyclerViewUtils
class SymbolBottomFragment : BaseMvpVBFragment<SymbolOptionalPresenter, SymbolOptionalModel, FragmentSymbolBottomBinding>(), SymbolOptionalContract.View {
    /**
     * Read lazily from the arguments and handed to the adapter's constructor, so it must be
     * present before the adapter is first used.
     */
    internal val listStyle by lazyArgs<Int>(INTENT_KEY_SYMBOL_BOTTOM_LIST_STYLE)
    /**
     * Selects the initial request in onLazyInitView: 0 adds customised symbols, 1 loads symbols,
     * and any other value, including null, selects by category.
     */
    private val sourceType by lazyArgsOrNull<Int>(KEY_PARAM)
    /**
     * Used only when sourceType is neither 0 nor 1; if it is null, no request is sent at all.
     */
    private val categoryId by lazyArgsOrNull<Int>(KEY_PARAM_CATEGORY_ID)
    private val adapter: SymbolRecommendDrawerAdapter by lazy { SymbolRecommendDrawerAdapter(_mActivity, listStyle) }
    /**
     * Inflated against the RecyclerView's parent but not attached to it, and null if the activity
     * is gone. The same instance is reused for every empty state.
     */
    private val emptyView: View? by lazy { _mActivity?.layoutInflater?.inflate(R.layout.view_recycler_empty_white, mViewBind.rvSymbolBottom.parent as ViewGroup, false) }

    override fun setLayoutId(): Int = R.layout.fragment_symbol_bottom
    override fun initData() {}
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun showOptionalSymbols(listData: List<*>?) {
        // The favourites arrive as symbol names; rows are the cached symbols of those names.
        val data = SymbolListUtils.toSymbolBeans(listData as List<String>?)
        // Non-live symbols are dropped. For example, three names with one isLive of 0 give a
        // two-row list.
        val filter = ListUtils.mapNotNullToList(data) { it.takeIf { bean -> bean.isLive != 0 } }
        // With nothing live, the adapter is cleared and shows the empty view.
        if (filter.isEmpty()) {
            adapter.setEmptyView(emptyView)
            adapter.setNewData(null)
        } else {
            // Each live symbol is recorded as recent, stored in both the app symbol map and the
            // symbol cache, and has its quote updated with a null tick before display.
            filter.forEach {
                AppHelper.addRecent(it.symbolName)
                AppState.symbolMap[it.symbolName] = it
                SymbolCache.putSymbol(it.symbolName, it)
                VarietyListHelper.updateQuote(it, null)
            }
            adapter.setNewData(filter)
            // The subscription follows setNewData, so ticks for these names find rows already
            // present in the adapter.
            filter.updateMarketSubscription()
        }
    }

    /**
     * Fills the list from a varieties response. An empty list clears the adapter; otherwise the
     * global varieties and the cache are updated and the recommended live subset is shown.
     */
    override fun showSymbolRemoved(response: VarietiesBean) {
        val symbolList = response.symbolList
        when {
            symbolList.isNullOrEmpty() -> {
                adapter.setEmptyView(emptyView)
                adapter.setNewData(null)
            }
            else -> {
                VarietiesHelper.updateVarieties(response)
                SymbolCache.cacheSymbols(symbolList)
                // If getRecommendedLive returns null, the adapter keeps its previous rows and no
                // subscription is made.
                VarietyListHelper.getRecommendedLive(symbolList)?.also {
                    adapter.setNewData(it)
                    it.updateMarketSubscription()
                }
            }
        }
    }

    /**
     * Unlike showOptionalSymbols, every symbol is shown, but only live ones are cached and quoted.
     */
    override fun showOptionalSymbolAdded(response: VarietiesBean?) {
        val symbolList = response?.symbolList
        if (symbolList.isNullOrEmpty()) {
            adapter.setEmptyView(emptyView)
            adapter.setNewData(null)
        } else {
            symbolList.forEach {
                if (it.isLive != 0) {
                    SymbolCache.putSymbol(it.symbolName, it)
                    VarietyListHelper.updateQuote(it, null)
                }
            }
            adapter.setNewData(symbolList)
            symbolList.updateMarketSubscription()
        }
    }

    override fun onOptionalSymbolsEmpty() {}

    override fun initView(savedInstanceState: Bundle?) {}
    override fun initViewToViewCreated() {
        // Sets the placeholder text once on the shared empty view.
        emptyView?.also { it.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data) }
        mViewBind.rvSymbolBottom.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mContext).also { manager ->
                manager.isSmoothScrollbarEnabled = true
            }
            setHasFixedSize(true)
            this@SymbolBottomFragment.adapter.setHasStableIds(true)
            setAdapter(this@SymbolBottomFragment.adapter)
            RecyclerViewUtils.disableItemAnimation(this)
        }
        adapter.setOnItemClickListener(TargetCallbackDispatcher(this, 19))

        // With sourceType 1, the list is prefilled from the stored varieties before loadSymbols is
        // sent; no market subscription is made here.
        if (sourceType == 1) {
            VarietyListHelper.getRecommendedLive(VarietiesHelper.getVarieties().symbolList)?.also { adapter.setNewData(it) }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // A null sourceType falls to the else branch, which then depends on categoryId.
        when (sourceType) {
            0 -> {
                mPresenter?.addCustomizeSymbols(CustomizeSymbolsRequestBean().apply {
                    // The request is keyed by the device id.
                    uniqueId = DeviceIdUtils.deviceId2
                })
            }
            1 -> {
                mPresenter?.loadSymbols()
            }
            else -> {
                categoryId?.also {
                    mPresenter?.selectSymbols(SymbolsSelectRequestBean().apply {
                        categoryId = it
                    })
                }
            }
        }
    }

    override fun regEvent(): Boolean = true
    //订阅列表中品种的行情
    fun List<VarietiesBean.SymbolListBean>.updateMarketSubscription() {
        // An empty list only dismisses loading. A non-empty one sends all its names, such as [A,
        // B], in a single market request.
        if (isNotEmpty()) {
            val symList = ListUtils.mapNotNullToList(this) { it.symbolName }
            SocketSend.market(symList)
        } else {
            dismissLoading()
        }
    }
    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            //行情tick推送
            "event_socket_tick" -> {
                (event.tag as? SocketBean<List<TickBean>>)?.data?.also { tickList ->
                    val dataList = adapter.data as? MutableList<VarietiesBean.SymbolListBean>

                    // Ticks are applied only while the cache is refreshing, the fragment is
                    // visible and the batch is non-empty; otherwise they are dropped, not queued.
                    if (SymbolCache.isRefreshing && isSupportVisible() && tickList.isNotEmpty()) {
                        if (!dataList.isNullOrEmpty()) {
                            // Every tick is compared with every row, so 5 ticks over 20 rows make
                            // 100 name checks. A name that appears in several rows updates each of
                            // them.
                            for (tickIndex in 0 until tickList.size) {
                                for (dataIndex in 0 until dataList.size) {
                                    val tickBean = ListUtils.getOrNullSafe(tickIndex, tickList)
                                    val dataBean = ListUtils.getOrNullSafe(dataIndex, dataList)
                                    if (TextUtils.equals(tickBean?.name, dataBean?.symbolName)) {
                                        VarietyListHelper.updateQuote(dataBean, tickBean)
                                        // Only the matched row is redrawn, not the whole list.
                                        adapter.refreshNotifyItemChanged(dataIndex)
                                    }
                                }
                            }
                        }
                    }

                }
            }

            //行情市场信息推送
            "event_socket_market" -> {
                (event.tag as? List<MarketInfoBean>)?.forEach {
                    // The fourth component is treated as the symbol name; it is matched against
                    // the cache and the rows.
                    val symbol = it.component4()
                    val cacheSymbol = SymbolCache.getSymbol(symbol)

                    // Market info is ignored for symbols missing from the cache.
                    if (cacheSymbol != null && cacheSymbol.symbolName == symbol) {
                        val dataList = adapter.data as? MutableList<VarietiesBean.SymbolListBean>
                        if (!dataList.isNullOrEmpty()) {
                            // Without a stored tick for the symbol, this entry is skipped and the
                            // loop moves to the next market item.
                            val tick = WebSocketLib.getVarietyTick(symbol) ?: return@forEach
                            for (index in 0 until dataList.size) {
                                val symbolListBean = ListUtils.getOrNullSafe(index, dataList)
                                if (symbolListBean?.symbolName == symbol) {
                                    // The row is requoted from the socket library's latest tick,
                                    // not from the market event itself.
                                    VarietyListHelper.updateQuote(symbolListBean, tick)
                                    adapter.refreshNotifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }

            "event_float_symbol_refresh" -> {
                // Redraws every row without changing the adapter's data.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
