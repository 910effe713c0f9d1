/*
 * Shows the signed-in user's optional symbols with live quotes, or a login prompt when signed out.
 * initData asks the presenter for the list only when the current user has a token, and the
 * presenter answers through showOptionalSymbols. That method resolves names into cached beans,
 * refreshes AppState.symbolMap, SymbolCache and the recent list, fills the adapter and subscribes
 * the names to market data. Socket tick and market events then update matching rows in place.
 * Login, symbol-add and subscription events rerun updateLoginState and initData, and all view
 * access goes through the lazily created binding from loadBinding.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.NamedValue
import app.callbacks.ClickHandler
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolPriceAdapter
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.databinding.FragmentSymbolMoreBinding
import com.selvalor.online.mvp.contract.SymbolOptionalContract
import com.selvalor.online.mvp.model.SymbolOptionalModel
import com.selvalor.online.mvp.presenter.SymbolOptionalPresenter
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.LoadingHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import skeleton.LoadCallback
import com.selvalor.online.utils.ResourceUtils
class SymbolMoreFragment : BaseMvpFragment<SymbolOptionalPresenter, SymbolOptionalModel>(),
    SymbolOptionalContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    /**
     * Assigned in initView only when a binding exists, and used by every quote update.
     */
    lateinit var adapter: SymbolPriceAdapter
    /**
     * Null until the first list arrives, then rebuilt on each showOptionalSymbols2; its beans are
     * the same instances put into AppState.symbolMap and SymbolCache.
     */
    var symbols: ArrayList<VarietiesBean.SymbolListBean>? = null
    var loadCallback: LoadCallback? = null

    /**
     * Cached by loadBinding and reused by every method that touches views.
     */
    var binding : FragmentSymbolMoreBinding? = null

     override fun regEvent(): Boolean {
        return true
    }

     override fun receiveEvent(event: NamedValue) {
        val name = event.name
        val tag = event.tag
        if (TextUtils.equals("event_socket_tick", name)) {
            val socketBean = tag as SocketBean<List<TickBean>>?
            if (null == socketBean || null == symbols || null == socketBean.data) return

            var tempSymbol: VarietiesBean.SymbolListBean
            for (i in socketBean.data!!.indices) {
                val varietyTickBean = socketBean.data!![i]
                // The tick name is resolved through AppState.getSymbolByKey; the row updates only
                // if that exact bean is contained in this list.
                if (AppState.getSymbolByKey(varietyTickBean.name) != null) {
                    tempSymbol = AppState.getSymbolByKey(varietyTickBean.name)!!
                    if (symbols!!.contains(tempSymbol)) {
                        val index = symbols!!.indexOf(tempSymbol) //获取元素所在角标
                        VarietyListHelper.updateQuote(tempSymbol, varietyTickBean) //更新报价数据
                        adapter.refreshNotifyItemChanged(index)
                    }
                }
            }
        } else if (TextUtils.equals("event_add_symbol_refresh", event.name) ||
            TextUtils.equals("event_search_add_symbol_refresh", event.name) ||
            TextUtils.equals("event_chart_add_symbol_refresh", event.name) ||
            TextUtils.equals("EVENT_LOGIN_SUCCESS", event.name) ||
            TextUtils.equals("EVENT_FINISH_APP", event.name)
        ) {
            // Each of these five events re-applies login visibility and then asks the presenter
            // for the list again, but only if a token exists.
            updateLoginState()
            initData()
        } else if (TextUtils.equals("event_market_subscribe", event.name)) {
            // The tag is read as a Boolean, and only a true value triggers the refresh.
            if (tag as Boolean) {
                updateLoginState()
                initData()
            }
        } else if(TextUtils.equals("EVENT_VARIETIES",event.name)){
            // Rebuilds the list from AppState.recentSymbols locally, without a presenter request.
            showOptionalSymbols2(AppState.recentSymbols)
        }else if (TextUtils.equals("event_socket_market", event.name)) {
            val marketInfoBeans = tag as List<MarketInfoBean>? ?: return
            var symbol: String
            for (infoBean in marketInfoBeans) {
                val cachedSymbol = SymbolCache.getSymbol(infoBean.symbol)
                // Pushed symbols with no exactly matching SymbolCache entry are ignored.
                if (cachedSymbol == null || !TextUtils.equals(cachedSymbol.symbolName, infoBean.symbol))
                    continue
                symbol = infoBean.symbol!!
                if (symbols == null) continue
                val varietyTickBean = WebSocketLib.getVarietyTick(symbol) ?: continue
                // All rows with this name are updated, including duplicates.
                for (i in symbols!!.indices) {
                    val tempSymbol: VarietiesBean.SymbolListBean = symbols!![i]
                    if (tempSymbol.symbolName == symbol) {
                        VarietyListHelper.updateQuote(tempSymbol, varietyTickBean)
                        adapter.refreshNotifyItemChanged(i)
                    }
                }
            }

            // Loading is dismissed after every market event, whether or not a row matched.
            dismissLoading() //取消加载中
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_symbol_more
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = loadBinding()

        if(binding != null) {
            // 列表
            val rl = binding.rvSymbolMore
            // Nested scrolling is turned off on the list.
            rl.isNestedScrollingEnabled = false
            val mManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mManager.isSmoothScrollbarEnabled = true
            rl.layoutManager = mManager

            adapter = SymbolPriceAdapter(_mActivity)
            adapter.setHasStableIds(true)
            // Eight item_skeleton_price placeholders are shown until the first non-empty list
            // hides them.
            this.loadCallback = LoadingHelper.showSkeleton(
                rl, adapter, R.layout.item_skeleton_price,
                8
            )
            // 禁用变更动画，避免报价刷新闪烁
            (rl.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            adapter.setOnItemClickListener(this)
        }

        // loadBinding returns the cached binding here, so this is the same object as above.
        val bind = loadBinding()
        if(bind != null){
            bind.refreshLayout.setOnRefreshListener(this)
            // The login text and the add button both get a ClickHandler built with this fragment
            // and the same code.
            bind.symbolMoreText.setOnClickListener(ClickHandler(this, 13))
            bind.addOptionalButton.setOnClickListener(ClickHandler(this, 13))
        }
        // The login and list visibility is applied as soon as the views exist, before any data
        // arrives.
        updateLoginState()
    }

    /**
     * Binds on first call once contentView exists and caches the result; it returns null before
     * the view is created, which makes every caller a no-op.
     */
    fun loadBinding():FragmentSymbolMoreBinding?{
        if (binding == null && contentView != null) binding = FragmentSymbolMoreBinding.bind(contentView!!)
        return binding
    }

    /**
     * Signed in, the list and more area are shown and the login prompt hidden; signed out, the
     * prompt is shown and the list, more area and empty layout are hidden. When signed in, the
     * empty layout is left for showOptionalSymbols2 to decide.
     */
    fun updateLoginState(){
        val bind = loadBinding()?:return
        val moreLayout = bind.moreLayout
        val rlLayout = bind.rvSymbolMore
        val loginLayout = bind.loginLayout
        if (UserHelper.isLoggedIn()) {
            loginLayout.visibility = View.GONE
            rlLayout.visibility = View.VISIBLE
            moreLayout.visibility = View.VISIBLE
        } else {
            loginLayout.visibility = View.VISIBLE
            rlLayout.visibility = View.GONE
            moreLayout.visibility = View.GONE
            bind.emptyLayout.visibility = View.GONE
        }
    }

     /**
      * The device id is sent as uniqueId, and the request goes out only when a presenter exists
      * and the current user has a non-empty token; otherwise the shown list stays as it was.
      */
     override fun initData() {
        if (null != mPresenter) {
            val bean = CustomizeSymbolsRequestBean()
            bean.uniqueId = DeviceIdUtils.deviceId2
            val userBean = UserHelper.getCurrentUser()
            if (userBean != null && !TextUtils.isEmpty(userBean.getToken())) {
                mPresenter.addCustomizeSymbols(bean)
            }
        }
    }

     /**
      * Sets every visible label from string resources; returns early if the view is not yet
      * created.
      */
     override fun initLanguageText() {
        val bind = loadBinding()?:return
        bind.tradingProducts.text = ResourceUtils.getString(R.string.trading_products)
        bind.newPrice.text = ResourceUtils.getString(R.string.new_price)
        bind.priceLimit.text = ResourceUtils.getString(R.string.price_limit)
        bind.noDataText.text = ResourceUtils.getString(R.string.no_optional_symbol)
        bind.symbolMoreLoginText.text = ResourceUtils.getString(R.string.please_login)
        bind.symbolMoreText.text = ResourceUtils.getString(R.string.login)
        bind.addOptionalButton.text = ResourceUtils.getString(R.string.add_optional)
    }

     override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

     /**
      * The presenter's list is treated as a list of symbol-name strings.
      */
     override fun showOptionalSymbols(symbols: List<*>?) {
        showOptionalSymbols2(symbols as List<String>?)
    }

    /**
     * A null list leaves the screen unchanged. Names missing from SymbolCache are dropped, e.g. A,
     * B, C with only B uncached gives two rows, and an empty result shows the empty layout.
     */
    fun showOptionalSymbols2(symbols: List<String>?){
        if (symbols != null) {
            this.symbols = ArrayList()
            for (symbol in symbols) {
                val bean: VarietiesBean.SymbolListBean? = SymbolCache.getSymbol(symbol)
                if (bean != null) {
                    this.symbols?.add(bean)
                }
            }

            if (this.symbols!!.size > 0) {
                val bind = loadBinding()
                if(bind != null){

                    bind.emptyLayout.visibility = View.GONE
                    bind.rvSymbolMore.visibility = View.VISIBLE
                    bind.moreLayout.visibility = View.VISIBLE
                }

                for (bean in this.symbols!!) {
                    // Each shown symbol is also recorded through AppHelper.addRecent.
                    AppHelper.addRecent(bean.symbolName)
                }
                // The shared map is cleared and refilled, so symbols from a previous list no
                // longer resolve through it.
                AppState.symbolMap?.clear()
                for (bean in this.symbols!!) {
                    AppState.symbolMap.put(bean.symbolName, bean)
                    //渲染品种缓存
                    SymbolCache.putSymbol(bean.symbolName, bean)
                    //初始化报价显示数据
                    VarietyListHelper.updateQuote(bean, null)
                }
                // Replacing the adapter data rebinds all rows, using the quote values just
                // initialised.
                adapter?.setNewData(this.symbols)
                //结束骨架屏
                if (loadCallback != null) {
                    loadCallback!!.hide()
                }

                if (this.symbols!!.size != 0) {
                    val list = ArrayList<String>()
                    for (bean in this.symbols!!) {
                        list.add(bean.symbolName)
                    }
                    // Subscribes every shown name; the event_socket_market branch then fills
                    // quotes and dismisses loading.
                    SocketSend.market(list)
                } else {
                    dismissLoading() //取消加载中
                }
            } else {
                val bind = loadBinding()
                if(bind != null){
                    bind.emptyLayout.visibility = View.VISIBLE
                    bind.rvSymbolMore.visibility = View.GONE
                    bind.moreLayout.visibility = View.GONE
                }
            }
        }
    }

     /**
      * No action is taken when a symbol is removed.
      */
     override fun showSymbolRemoved(resultBean: VarietiesBean?) {}

    /**
     * No action is taken when an optional symbol is added.
     */
    override fun showOptionalSymbolAdded(resultBean: VarietiesBean?) {}

    /**
     * No action is taken on this callback.
     */
    override fun onOptionalSymbolsEmpty() {}

     /**
      * Unlike the leaderboard there is no click throttle; the tapped bean goes to the chart under
      * symbol_list with Price as the source, and its name is recorded through BeanHelper.
      */
     override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val bundle = Bundle()
        bundle.putParcelable(
            "symbol_list",
            symbols!![position]
        )
        bundle.putString("source", "Price")
        NavigationHelper.openDealChartFromFragment(this, bundle)
        // 行情点击
        BeanHelper.putBundleValue("symbol_name", symbols!![position].symbolName, "Markets_Symbol")
    }

    /** Pulling the list down requests the optional symbols again. */
    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // initData still skips the request when no user token exists.
        initData()
    }

     /**
      * autoRefresh on the SmartRefreshLayout shows the pull header and fires onRefresh, which
      * calls initData.
      */
     override fun startRefresh() {
        val bind = loadBinding()?:return
        bind.refreshLayout.autoRefresh()
    }

     /**
      * Closes the pull-to-refresh indicator; does nothing if the view is not yet created.
      */
     override fun stopRefresh() {
        val bind = loadBinding()?:return
        bind.refreshLayout.finishRefresh()
    }
}
