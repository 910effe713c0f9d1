/*
 * Shows a leaderboard list of symbols loaded by the presenter and keeps each row's quote current
 * from socket events. When the presenter delivers data, showLeaderBoardSymbols stores the list,
 * refills AppState.tempMap with name-to-bean entries, hands the list to the adapter, hides the
 * skeleton and subscribes to market data for the names. After that, event_socket_tick rows are
 * found through AppState.tempMap and event_socket_market rows through a name scan, and both update
 * a row in place. The visible flag pauses tick handling while the fragment is off screen. The
 * pendingLoad flag makes the first load wait until the fragment is both resumed and visible to the
 * user.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolLeaderBoardAdapter
import com.selvalor.online.app.AppState
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.databinding.FragmentSymbolLeaderBoardBinding
import com.selvalor.online.mvp.contract.SymbolLeaderBoardContract
import com.selvalor.online.mvp.model.SymbolLeaderBoardModel
import com.selvalor.online.mvp.presenter.SymbolLeaderBoardPresenter
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.LoadingHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import skeleton.LoadCallback
import com.selvalor.online.utils.ResourceUtils
class SymbolLeaderBoardFragment :
    BaseMvpFragment<SymbolLeaderBoardPresenter, SymbolLeaderBoardModel>(),
    SymbolLeaderBoardContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned only in initView, so initView must run before any list data or quote event reaches
     * this fragment.
     */
    lateinit var adapter: SymbolLeaderBoardAdapter
    /**
     * Skeleton handle from LoadingHelper.showSkeleton; showLeaderBoardSymbols hides it once a
     * non-null list arrives.
     */
    var loadCallback: LoadCallback? = null
    /**
     * Time of the last accepted row click; onItemClick drops a click unless more than 1000 ms have
     * passed, e.g. 5000 accepted, 5800 dropped, 6001 accepted.
     */
    var lastClickTime: Long = 0L
    /**
     * Current rows; the same bean instances are put into AppState.tempMap, so a tick looked up by
     * name resolves to an element of this list.
     */
    var symbols: MutableList<VarietiesBean.SymbolListBean>? = null
    /**
     * False after onPause and whenever setUserVisibleHint reports hidden; only the tick branch
     * checks it, market events are still applied.
     */
    var visible = true
    /**
     * Stays true until the first loadLeaderBoardSymbols from onResume or setUserVisibleHint; later
     * reloads come only from EVENT_REFRESH_DATA.
     */
    var pendingLoad = true

    var binding: FragmentSymbolLeaderBoardBinding? = null

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        val name = event.name
        val tag = event.tag
        if (TextUtils.equals("event_socket_tick", name)) {
            if (!visible) // 标记为不显示则返回
                return
            val socketBean = tag as SocketBean<List<TickBean?>?>?
            if (null == socketBean || null == symbols || null == socketBean.data) return
            var tempSymbol: VarietiesBean.SymbolListBean
            // Tick names are resolved through the map filled in showLeaderBoardSymbols; the
            // contains check below keeps only beans that are rows of this list.
            val tmpMap = AppState.tempMap
            var index: Int
            for (i in socketBean.data!!.indices) {
                val varietyTickBean = socketBean.data!![i]
                if (tmpMap[varietyTickBean!!.name] != null) {
                    tempSymbol = tmpMap[varietyTickBean.name!!]!! as VarietiesBean.SymbolListBean
                    if (symbols!!.contains(tempSymbol)) {
                        // indexOf relies on equals and gives the first matching position, which is
                        // the row passed to the adapter.
                        index = symbols!!.indexOf(tempSymbol) //获取元素所在角标
                        VarietyListHelper.updateQuote(tempSymbol, varietyTickBean) //更新报价数据
                        adapter.refreshNotifyItemChanged(index)
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_market", event.name)) {
            val marketInfoBeans = tag as List<MarketInfoBean>?
            if (marketInfoBeans == null) return
            var symbol: String
            var index: Int
            var tempSymbol: VarietiesBean.SymbolListBean?
            for (infoBean in marketInfoBeans) {
                // Market entries are skipped unless SymbolCache holds a bean whose symbolName
                // equals the pushed symbol exactly.
                val cachedSymbol = SymbolCache.getSymbol(infoBean.symbol)
                if (cachedSymbol == null || !TextUtils.equals(cachedSymbol.symbolName, infoBean.symbol)) continue
                symbol = infoBean.symbol!!
                if (symbols == null) continue
                val varietyTickBean =
                    WebSocketLib.getVarietyTick(symbol) ?: continue
                // Every row is scanned, so duplicate names in the list are all updated.
                for (i in symbols!!.indices) {
                    tempSymbol = symbols!![i]
                    if (tempSymbol.symbolName == symbol) {
                        index = i
                        VarietyListHelper.updateQuote(tempSymbol, varietyTickBean)
                        adapter.refreshNotifyItemChanged(index)
                    }
                }
            }
            // Loading is dismissed after each market event, even when no row matched.
            dismissLoading() //取消加载中
        }else if(TextUtils.equals("EVENT_REFRESH_DATA",event.name)){
            // This reloads regardless of pendingLoad.
            if (mPresenter!=null)mPresenter.loadLeaderBoardSymbols()
        }else if(TextUtils.equals("event_save_language",event.name)){
            updateTitles()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_symbol_leader_board
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding is created lazily from contentView; updateTitles does the same, so either may
        // run first.
        if (binding == null && contentView != null)
            binding = FragmentSymbolLeaderBoardBinding.bind(contentView!!)
        if (binding == null) return

        // 列表
        val rl: RecyclerView = binding!!.rvSymbolRecommend
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        layoutManager.isSmoothScrollbarEnabled = true
        rl.layoutManager = layoutManager
        rl.setHasFixedSize(true)

        this.adapter = SymbolLeaderBoardAdapter(R.layout.item_symbol_price).apply {
            trendHelper = PriceChangeFilter()
            context = _mActivity
        }
        // Stable ids combined with single-item refreshes let only the changed row rebind on each
        // quote.
        adapter.setHasStableIds(true)
        // Eight item_skeleton_popular placeholders are shown until loadCallback.hide is called.
        loadCallback = LoadingHelper.showSkeleton(
            rl, adapter,
            R.layout.item_skeleton_popular,
            8
        )
        // 禁用变更动画，避免报价刷新时闪烁
        (rl.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        adapter.setOnItemClickListener(this)
    }

    /**
     * Sets the three column headers from string resources; called from initLanguageText and on
     * event_save_language.
     */
    fun updateTitles() {
        if (binding == null && contentView != null)
            binding = FragmentSymbolLeaderBoardBinding.bind(contentView!!)
        if (binding == null) return
        binding!!.tradingProducts.text = ResourceUtils.getString(R.string.trading_products)
        binding!!.buy.text = ResourceUtils.getString(R.string.new_price)
        binding!!.sell.text = ResourceUtils.getString(R.string.volume_lot_24)
    }

    override fun initData() {

    }

    override fun initLanguageText() {
        updateTitles()
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    override fun showLeaderBoardSymbols(beans: VarietiesBean?) {
        symbols = beans!!.symbolList
        if (symbols != null) {
            // 统一更新 AppState 中的品种信息（socket 推送需要用到）
            AppState.tempMap?.clear()
            for (bean in symbols!!) {
                AppState.tempMap.put(bean.symbolName, bean)
            }
            adapter!!.setNewData(symbols)
            if (loadCallback != null) {
                loadCallback!!.hide() // 结束骨架屏
            }
        }

        //当前列表不为空时
        if (symbols != null && symbols!!.size != 0) {
            // Every row's symbolName is collected and sent to SocketSend.market; the
            // event_socket_market branch then fills the quotes and dismisses loading.
            val list = ArrayList<String>()
            for (varietiesBean in symbols!!) {
                list.add(varietiesBean.symbolName)
            }
            SocketSend.market(list)
        } else {
            // With an empty or null list no subscription is sent, so loading is dismissed here
            // rather than in the event_socket_market branch.
            dismissLoading() //取消加载中
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val currentTime = DateUtils.getCurrentTime()
        // Throttle: the click is accepted only if more than 1000 ms have passed since the previous
        // accepted click.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime
            val bundle = Bundle()
            bundle.putParcelable(
                "symbol_list",
                symbols!![position]
            )
            // The chart screen receives the tapped bean under symbol_list and Home as the source.
            bundle.putString("source","Home")
            NavigationHelper.openDealChartFromFragment(this, bundle)
            AnalyticsEvents.logHomeSymbol(symbols!![position].symbolName)
        }
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onResume() {
        super.onResume()
        // A resume while the fragment is hidden leaves visible unchanged, so ticks stay ignored.
        if (!isHidden) visible = true
        // The first load needs both a resume and a true user-visible hint; whichever of onResume
        // or setUserVisibleHint runs second with a presenter present sends the request.
        if (userVisibleHint && pendingLoad && mPresenter != null) {
            pendingLoad = false
            mPresenter.loadLeaderBoardSymbols()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        // A true hint also turns tick handling back on; the first load fires here if onResume ran
        // while the fragment was still hidden.
        if (isVisibleToUser && pendingLoad) {
            if (mPresenter != null) {
                pendingLoad = false
                mPresenter.loadLeaderBoardSymbols()
            }
        }
    }
}
