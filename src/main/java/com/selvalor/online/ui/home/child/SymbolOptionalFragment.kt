/*
 * Shows the user's optional symbol list in a RecyclerView and keeps its quotes live. initData asks
 * the presenter to add customize symbols. showOptionalSymbols then turns the delivered names into
 * beans, refills AppState.symbolMap, sorts the list by sortType, hands it to the adapter and
 * subscribes those names on the market socket. receiveEvent updates rows in place for tick and
 * market pushes, re-sorts when a sort is active, and calls initData again after login, refresh,
 * language and result events. The isVisibleToUser and pendingRefresh flags make tick updates, and
 * reloads deferred by a language change, wait until the page is showing.
 */
package com.selvalor.online.ui.home.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolOptionalAdapter
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.databinding.FragmentSymbolOptionalBinding
import com.selvalor.online.mvp.contract.SymbolOptionalContract
import com.selvalor.online.mvp.model.SymbolOptionalModel
import com.selvalor.online.mvp.presenter.SymbolOptionalPresenter
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.SymbolListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import app.analytics.NamedValue
import java.util.Collections

open class SymbolOptionalFragment : BaseMvpFragment<SymbolOptionalPresenter, SymbolOptionalModel>(), SymbolOptionalContract.View,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private var binding: FragmentSymbolOptionalBinding? = null
    lateinit var symbolAdapter: SymbolOptionalAdapter
    /**
     * Works with itemClickEnabled: while item clicks are disabled, tick updates skip the row at
     * this index, so that row keeps its current quote.
     */
    @JvmField var selectedIndex = 0
    /**
     * Holds the symbol last acted on by a child click or toggleFavorite. onOptionalSymbolsEmpty
     * later removes this name from AppState's recent set.
     */
    private var selectedSymbol: String? = null
    private var pendingRefresh = false // 标记是否需要刷新数据
    /**
     * Holds the beans currently shown, in display order; adapter positions are used as indexes
     * into it. It stays null until showSymbols runs, and sortSymbols reorders it in place.
     */
    @JvmField var symbolList: ArrayList<VarietiesBean.SymbolListBean>? = null
    private var footerView: View? = null
    /**
     * Passed to startActivityForResult when opening SymbolClassificationActivity. onActivityResult
     * reloads only when this code comes back together with RESULT_OK.
     */
    @JvmField val requestCode: Int = 1008
    /**
     * Throttle stamps: a child click within 1000 ms of the last accepted one is ignored, and an
     * item click within 1500 ms of the last accepted one is ignored.
     */
    private var lastChildClickTime: Long = 0
    private var lastItemClickTime: Long = 0
    /**
     * When false, row clicks open nothing and the row at selectedIndex is frozen against ticks.
     * onOptionalSymbolsEmpty sets it back to true.
     */
    @JvmField var itemClickEnabled = true//列表内点击事件

    private var isVisibleToUser = false//是否可见

    /**
     * 0 keeps the order as delivered. 1 and 2 select the two comparators in sortSymbols and the up
     * and down icons in updateSortIcon. Any other value behaves like 0.
     */
    @JvmField var sortType = 0

    override fun showOptionalSymbols(list: List<*>?) {
        showSymbols(list)
    }

    override fun showSymbolRemoved(bean: VarietiesBean?) {
    }

    override fun showOptionalSymbolAdded(bean: VarietiesBean?) {
    }

    /**
     * With a logged-in user who has a non-empty token, the request carries the device id.
     * Otherwise an empty request is sent. If there is no presenter yet, nothing is requested.
     */
    override fun initData() {
        if (mPresenter != null) {
            val user = UserHelper.getCurrentUser()
            if (user != null && !TextUtils.isEmpty(user.getToken())) {
                val customizeSymbolsRequestBean = CustomizeSymbolsRequestBean()
                val deviceId = DeviceIdUtils.deviceId2
                customizeSymbolsRequestBean.setUniqueId(deviceId)
                mPresenter.addCustomizeSymbols(customizeSymbolsRequestBean)
            } else {
                mPresenter.addCustomizeSymbols(CustomizeSymbolsRequestBean())
            }
        }
    }

    /**
     * The same three labels are set again when event_save_language arrives, so any label change
     * must be made in both places.
     */
    override fun initLanguageText() {
        getBinding()?.apply {
            tradingProducts.text = ResourceUtils.getString(R.string.trading_products)
            buy.text = ResourceUtils.getString(R.string.new_price)
            sell.text = ResourceUtils.getString(R.string.price_limit)
        }
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    /**
     * Sets up the list and its listeners. The footer is inflated here, but its text and click
     * handler are only attached in showSymbols.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.apply {
            rvSymbolOptional.apply {
                val linearLayoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.VERTICAL
                    isSmoothScrollbarEnabled = true
                }
                layoutManager = linearLayoutManager
                symbolAdapter = SymbolOptionalAdapter(_mActivity)
                adapter = symbolAdapter
                // Turning off change animations stops each refreshNotifyItemChanged from quote
                // updates from cross-fading the row.
                if (itemAnimator != null) {
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
            }
        }
        symbolAdapter.setOnItemClickListener(this)
        symbolAdapter.setOnItemChildClickListener(this)
        symbolAdapter.setOnItemLongClickListener(this)
        symbolAdapter.optionalListener = SymbolOptionalSwipeCallback(this)
        footerView = layoutInflater.inflate(
            R.layout.foot_symbol_optional, null, false
        )
        symbolAdapter.addFooterView(footerView)

        // The sell header text and its icon share SymbolOptionalClickListener with 0; the footer
        // uses the same listener with 1.
        getBinding()?.sell?.setOnClickListener(SymbolOptionalClickListener(this, 0))
        getBinding()?.sellIcon?.setOnClickListener(SymbolOptionalClickListener(this, 0))
    }

    /**
     * Binds lazily the first time it is called after contentView exists. Before that it returns
     * null, which is why callers use ?. on the result.
     */
    private fun getBinding(): FragmentSymbolOptionalBinding? {
        if (binding == null && contentView != null) {
            binding = FragmentSymbolOptionalBinding.bind(contentView!!)
        }
        return binding
    }

    /**
     * Sorts symbolList in place and notifies nothing; callers refresh the adapter themselves.
     * Collections.sort throws IllegalArgumentException when it detects a comparator breaking its
     * contract. That exception is only logged here and not rethrown.
     */
    fun sortSymbols() {
        try {
            val sortType: Int = this.sortType
            if (sortType == 1) {
                Collections.sort(symbolList!!, androidx.compose.ui.node.SortOrderComparator(8))
            } else if (sortType == 2) {
                Collections.sort(symbolList!!, androidx.compose.ui.node.SortOrderComparator(9))
            }
        } catch (e: IllegalArgumentException) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:$e")
        }
    }

    private fun subscribeMarket(list: ArrayList<VarietiesBean.SymbolListBean>) {
        // An empty list sends no market request, so no event_socket_market reply would arrive to
        // dismiss the loading indicator. It is therefore dismissed here.
        if (list.size == 0) {
            dismissLoading()
            return
        }
        val symbolNames = ArrayList<String>()

        for (bean in list) {
            symbolNames.add(bean.symbolName)
        }

        SocketSend.market(symbolNames)
    }

    /**
     * 排序图标更新
     */
    fun updateSortIcon() {
        // For colorType 0, sortType 1 gives the red up icon and 2 the green down icon. For
        // colorType 1 the colours are swapped. Every other combination, including sortType 0,
        // keeps the default change icon. Nothing is set while there is no binding.
        var iconRes = R.drawable.ic_home_change // 默认图标
        if (getBinding() != null) {
            if (AppState.colorType == 0) {
                if (sortType == 1) {
                    iconRes = R.drawable.ic_up_red
                } else if (sortType == 2) {
                    iconRes = R.drawable.ic_down_green
                }
            } else if (AppState.colorType == 1) {
                if (sortType == 1) {
                    iconRes = R.drawable.ic_up_green
                } else if (sortType == 2) {
                    iconRes = R.drawable.ic_down_red
                }
            }
            getBinding()!!.sellIcon.setImageDrawable(ResourceUtils.getDrawable(iconRes))
        }
    }

    private fun showSymbols(list: List<*>?) {
        // A null list is ignored and leaves the current rows as they are. Otherwise the names are
        // cast to strings and rebuilt into beans.
        if (list != null) {
            // 转换数据
            symbolList = SymbolListUtils.toSymbolBeans(list as List<String>)
            for (bean in symbolList!!) {
                val symbolName = bean.symbolName
                AppHelper.addRecent(symbolName)
            }
            // The map is emptied and filled only with the new beans. Tick lookups through
            // AppState.getSymbolByKey therefore see just the current list.
            if (AppState.symbolMap != null) {
                AppState.symbolMap.clear()
            }
            for (bean in symbolList!!) {
                AppState.symbolMap.put(bean.symbolName, bean)
            }
            // Sorting comes before setNewData so the adapter receives rows already in sorted
            // order. Subscription comes last, after the list is in place.
            sortSymbols()
            symbolAdapter.setNewData(symbolList)
            subscribeMarket(symbolList!!)
            try {
                if (symbolAdapter != null && footerView != null) {
                    footerView!!.findViewById<TextView>(R.id.tv_symbol_optional)
                        .setText(ResourceUtils.getString(R.string.add_optional))
                    footerView!!.findViewById<FrameLayout>(R.id.fl_symbol_optional).setOnClickListener(
                        SymbolOptionalClickListener(
                            this,
                            1
                        )
                    )
                }
            } catch (e: Exception) {
                com.google.common.base.SharedHelpers.logError("Exception:", e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the list after returning with RESULT_OK from the classification screen that was
        // opened with this fragment's requestCode.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    /**
     * Example: after a click accepted at t=5000, a click at 5800 (difference 800) is dropped and
     * the stamp stays at 5000; a click at 6100 (difference 1100) is accepted. An accepted click
     * only sends a removal, and only when the symbol is in the recent set.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (symbolList!!.size != 0) {
            val currentTime = DateUtils.getCurrentTime()
            if (currentTime - lastChildClickTime > 1000) {
                lastChildClickTime = currentTime
                val bean = symbolList!![position]
                selectedSymbol = bean.symbolName
                if (AppHelper.containsRecent(selectedSymbol)) {
                    val customizeSymbolsRequestBean = CustomizeSymbolsRequestBean()
                    val deviceId = DeviceIdUtils.deviceId2
                    customizeSymbolsRequestBean.setUniqueId(deviceId)
                    customizeSymbolsRequestBean.setSymbolsId(bean.getId())
                    mPresenter?.removeCustomizeSymbols(customizeSymbolsRequestBean)
                }
            }
        }
    }

    /**
     * Swipe delete of a row: removes the symbol while it is in the recent set, adds it otherwise.
     * Does nothing while there is no presenter.
     */
    fun toggleFavorite(bean: VarietiesBean.SymbolListBean) {
        // selectedSymbol is set before the request so that onOptionalSymbolsEmpty can drop this
        // name from the recent set afterwards.
        selectedSymbol = bean.symbolName
        val request = CustomizeSymbolsRequestBean()
        request.setUniqueId(DeviceIdUtils.deviceId2)
        request.setSymbolsId(bean.getId())
        if (AppHelper.containsRecent(selectedSymbol)) {
            mPresenter?.removeCustomizeSymbols(request)
        } else {
            mPresenter?.addCustomizeSymbols(request)
        }
    }

    /**
     * Clears the child-click stamp so the next delete is not throttled, removes the last selected
     * symbol from the recent set, reloads the list and re-enables item clicks.
     */
    override fun onOptionalSymbolsEmpty() {
        lastChildClickTime = 0
        AppState.removeRecent(selectedSymbol)
        initData()
        itemClickEnabled = true
    }

    /**
     * An accepted click opens the deal chart with the row's bean under "symbol_list" and the
     * source "HomeOption", then logs that symbol's name for analytics. Clicks are still throttled
     * at 1500 ms even when item clicks are disabled.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (symbolList!!.size != 0) {
            val currentTime = DateUtils.getCurrentTime()
            if (currentTime - lastItemClickTime > 1500) {
                lastItemClickTime = currentTime
                if (itemClickEnabled) {
                    val bundle = Bundle()
                    bundle.putParcelable("symbol_list", symbolList!![position])
                    bundle.putString("source", "HomeOption")
                    NavigationHelper.openDealChartFromFragment(this, bundle)
                    AnalyticsEvents.logHomeSymbol(symbolList!![position].symbolName)
                }
            }
        }
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        // Returning true consumes the long press, so no other long-click handling runs.
        return true
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is not marked visible on resume, so ticks do not update its rows and
        // any pending refresh waits.
        if (!isHidden) {
            isVisibleToUser = true
            // 如果页面不可见时有待刷新的数据修改，现在执行刷新
            if (pendingRefresh) {
                pendingRefresh = false
                initData()
            }
        }
    }

    /**
     * Dispatches on the event name. Only the tick and market branches read event.tag, and each
     * casts it to its own type.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_socket_tick", event.name)) {
            val socketBean = event.tag as SocketBean<*>?
            if (socketBean != null) {
                if (socketBean.data != null) {
                    // For each tick whose symbol resolves to a bean in symbolList, the quote and
                    // its row are refreshed, but only while visible. Example: with
                    // itemClickEnabled false and selectedIndex 2, a tick for row 2 is skipped
                    // while a tick for row 3 is applied.
                    val iterator: Iterator<*> = (socketBean.data as List<*>).iterator()

                    while (true) {
                        if (!iterator.hasNext()) {
                            // Once the whole batch is applied, the list is re-sorted; a full
                            // notify follows only when a sort is active, because only then can
                            // rows have moved.
                            if (isVisibleToUser) {
                                sortSymbols()
                                if (sortType != 0) symbolAdapter.notifyDataSetChanged()
                            }
                            break
                        }

                        val tick = iterator.next() as TickBean
                        if (AppState.getSymbolByKey(tick.name) != null) {
                            val symbolBean = AppState.getSymbolByKey(tick.name)
                            val list = symbolList
                            if (list != null && symbolBean != null && list.contains(symbolBean)) {
                                val position = list.indexOf(symbolBean)
                                if (isVisibleToUser) {
                                    if (itemClickEnabled || selectedIndex != position) {
                                        VarietyListHelper.updateQuote(symbolBean, tick)
                                        symbolAdapter.refreshNotifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_market", event.name)) {
            // Each market entry found in SymbolCache under the same name refreshes every matching
            // row from WebSocketLib's latest tick. This branch does not check visibility. The list
            // is re-sorted after each matching entry, not once per batch.
            val data = event.tag as List<MarketInfoBean>?
            if (data != null) {
                for (bean in data) {
                    val symbol = SymbolCache.getSymbol(bean.symbol)
                    if (symbol != null && TextUtils.equals(
                            symbol.getSymbolName(),
                            bean.symbol
                        )
                    ) {
                        // 更新数据
                        val symbolName = bean.symbol
                        if (symbolList != null) {
                            val varietyTick = WebSocketLib.getVarietyTick(symbolName)
                            for (j in symbolList!!.indices) {
                                val symbolBean = symbolList!![j]
                                if (symbolBean.getSymbolName() == symbolName) {
                                    // 更新符号列表中对应的项
                                    VarietyListHelper.updateQuote(symbolBean, varietyTick)
                                    symbolAdapter.refreshNotifyItemChanged(j)
                                }
                            }
                            sortSymbols()
                            if (sortType != 0) symbolAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Loading is dismissed whenever a non-null market list arrives, even if none of
                // its entries matched a row.
                dismissLoading()
            }
        } else if (TextUtils.equals(
                "EVENT_LOGIN_SUCCESS", event.name
            ) || TextUtils.equals("EVENT_REFRESH_DATA", event.name)
            || TextUtils.equals("event_chart_add_symbol_refresh", event.name)
            || TextUtils.equals("EVENT_FINISH_APP", event.name)
        ) {
            // Login, refresh, chart-add and finish-app events all reload the list from the
            // presenter.
            initData()
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE_FINISH", event.name)) {
            // 标记需要在 onResume 时刷新数据
            pendingRefresh = true
            return
        } else if (TextUtils.equals("event_save_language", event.name)) {
            // 语言切换后更新界面文字
            getBinding()?.apply {
                tradingProducts.text = ResourceUtils.getString(R.string.trading_products)
                buy.text = ResourceUtils.getString(R.string.new_price)
                sell.text = ResourceUtils.getString(R.string.price_limit)
            }

            updateSortIcon()

            initData()
        } else if (TextUtils.equals("event_more_symbol", event.name)) {
            // A logged-in user opens the classification screen for a result; anyone else is sent
            // to the login screen instead.
            if (UserHelper.isLoggedIn()) {
                this.startActivityForResult(SymbolClassificationActivity::class.java, requestCode)
            } else startActivity(LoginHomeActivity::class.java)

        } else if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", event.name)) {
            // Re-subscribes the current list so market data is requested again under the new
            // display settings.
            updateSortIcon()
            symbolList?.let { subscribeMarket(it) }
        } else if (TextUtils.equals("EVENT_VARIETIES", event.name)) {
            // Rebuilds the rows directly from AppState.recentSymbols, without going through the
            // presenter.
            showSymbols(AppState.recentSymbols)
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_symbol_optional
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Fragment 变为可见时清除待刷新标记
        if (isVisibleToUser && pendingRefresh) {
            pendingRefresh = false
            initData()
        }
    }

}
