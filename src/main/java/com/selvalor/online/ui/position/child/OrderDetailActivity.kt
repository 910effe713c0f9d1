/*
 * Shows one open trading position with its live price, profit and a line chart, and lets the user
 * change its stop levels, add to it, close it, share it or follow its symbol. getParams reads the
 * symbol and trade from the launch extras, and initView expects both to be set. initView then
 * fills the fixed fields, configures the chart, subscribes to chart and market data over the
 * socket and wires the clicks. Later data arrives through receiveEvent: chart events rebuild the
 * candle list, tick events for this symbol run updateTick, and market events refresh the high and
 * low labels. Follow changes go through the presenter, and the icon and follow state change only
 * in onAddSymbolsSuccess and onRemoveSymbolsSuccess.
 */
package com.selvalor.online.ui.position.child

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import adapter.KlineChartAdapter
import app.callbacks.SwitchRunnable
import app.chart2.KLineEntry
import com.selvalor.online.R
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.PositionPercentBean
import com.selvalor.online.bean.ShareBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolThemeIdBean
import com.selvalor.online.databinding.ActivityOrderDetailBinding
import com.selvalor.online.mvp.contract.DealChartContract
import com.selvalor.online.mvp.model.DealChartModel
import com.selvalor.online.mvp.presenter.DealChartPresenter
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.ChangeDealPopup
import com.selvalor.online.widget.popup.ShareOrderDetailsPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.selvalor.online.utils.ToastUtils
import com.github.jalvitra.klinechart.draw.KModel
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.base.isMarketMt5DataType
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lib.socket.util.CalculationHelper
import app.analytics.NamedValue
import app.events.EventBus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ValueFormatUtils
import account.listeners.ListEmitter
import account.listeners.OrderDetailCallback
import account.listeners.OrderShareHolder
import popup.PopupConfig
import app.prefs.AppUtils
import common.MarketHighLowUtils
import com.selvalor.online.utils.ResourceUtils
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Detail screen for a single position, driven by socket events and the DealChart presenter; the
 * trade and symbol fields must be set by getParams before the view is built.
 */
@SocketRequest
class OrderDetailActivity : BaseMvpActivity<DealChartPresenter, DealChartModel>(),
    DealChartContract.View {

    companion object {
        /**
         * The value 0 selects the colouring that updateTick and updateTradeType apply when
         * redGreenMode is 0: gains and buy orders in red, losses and sell orders in green.
         */
        const val DEFAULT_COLOR_MODE = 0
    }

    @JvmField
    var binding: ActivityOrderDetailBinding? = null
    /**
     * Binds the content view on the first call and caches the result. Before a content view exists
     * it returns null, so every caller bails out with ?: return or a safe call.
     */
    fun getBinding(): ActivityOrderDetailBinding? {
        if (binding == null && contentView != null) {
            binding = ActivityOrderDetailBinding.bind(contentView!!)
        }
        return binding
    }
    /**
     * Symbol being shown, from the "symbol_list" extra. Its symbolName keys every socket
     * subscription, tick filter, cache lookup and follow call on this screen.
     */
    @JvmField
    var symbolListBean: VarietiesBean.SymbolListBean? = null
    /**
     * Position being shown, from the "trade" extra. It is kept only when that extra is a
     * TradeBean, and most methods dereference it with !!.
     */
    @JvmField
    var trade: TradeBean? = null
    /**
     * Non-empty when the screen was opened through the "is_share" extra. initView then posts a
     * delayed SwitchRunnable, or opens login if no user is signed in.
     */
    @JvmField
    var shareFlag: String? = null
    /**
     * Colour scheme read in initView. With 0, profit and buy orders show red and loss and sell
     * orders show green; any other value swaps the two.
     */
    @JvmField
    var redGreenMode = 0
    @JvmField
    var chartAdapter: KlineChartAdapter? = null
    /**
     * Candles drawn on the chart. receiveEvent rebuilds the list from each chart event, and
     * updateTick then edits or extends its last entry.
     */
    @JvmField
    var chartData: ArrayList<KLineEntry>? = null
    /**
     * Subscription from the most recent updateChart call; onDestroy disposes it.
     */
    @JvmField
    var disposable: Disposable? = null
    /**
     * Last chart event payload. updateTick only touches the chart once this is non-null.
     */
    @JvmField
    var socketBean: SocketBean<*>? = null
    /**
     * Created and started in onStart, then cancelled and nulled in onStop and onDestroy, so each
     * start runs a fresh helper with OrderDetailCallback as its finish listener.
     */
    @JvmField
    var countDownHelper: CountDownHelper? = null
    /**
     * Debounce timestamp shared by the follow button and showChangeDealPopup. A tap on either
     * within 1500 ms of an accepted tap on the other is ignored.
     */
    @JvmField
    var lastClickTime = 0L
    /**
     * The share button works only while this is true. Nothing in this class sets it, so it stays
     * false unless it is set from outside.
     */
    @JvmField
    var canShare = false
    /**
     * Price decimals taken from SymbolCache in initView, default 2. convertPrice uses it to scale
     * and format the chart prices.
     */
    @JvmField
    var digits = 2
    /**
     * updateTick extends the chart only while this is true. Nothing in this class sets it.
     */
    @JvmField
    var chartSocketReady = false
    /**
     * Whether the symbol is in the recent list. It picks add or remove on a follow tap and changes
     * only when the presenter reports success.
     */
    @JvmField
    var isFollowed = false

    /**
     * A null bundle leaves the symbol, trade and share flag all null. The trade extra is
     * type-checked, so a serializable of another type is ignored.
     */
    override fun getParams(extras: Bundle?) {
        extras?.let {
            symbolListBean = it.getParcelable("symbol_list")
            val tradeExtra = it.getSerializable("trade")
            if (tradeExtra is TradeBean) {
                trade = tradeExtra
            }
            shareFlag = it.getString("is_share")
        }
    }

    /**
     * When the task helper reports its task open for the current socket type, shows the task
     * popup; that popup's action opens the stop-level popup.
     */
    override fun initData() {
        if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(22, SocketData.socketType)) {
            TaskCenterHelper(this, false).showTaskTpSlPopup { showChangeDealPopup() }
        }
    }

    override fun regEvent(): Boolean = true

    override fun setLayoutId(): Int = R.layout.activity_order_detail

    /**
     * Sets the static labels from string resources; skipped while no binding exists.
     */
    override fun initLanguageText() {
        val binding = getBinding() ?: return
        binding.openPrice.text = ResourceUtils.getString(R.string.open_price)
        binding.tp.text = ResourceUtils.getString(R.string.stop_profit)
        binding.sl.text = ResourceUtils.getString(R.string.stop_loss)
        binding.openPriceTime.text = ResourceUtils.getString(R.string.open_price_time)
        binding.stvOrderDetailAdd.text = ResourceUtils.getString(R.string.add_position)
        binding.tvOrderDetailClose.text = ResourceUtils.getString(R.string.close_position)
        binding.commission.text = ResourceUtils.getString(R.string.commission)
        binding.swap.text = ResourceUtils.getString(R.string.swap)
        binding.order.text = ResourceUtils.getString(R.string.order)
    }

    /**
     * Builds the screen once from the trade and symbol. It sets the title, stop values, visibility
     * rules and follow icon, shows any cached tick, configures the chart, requests data, then
     * fills in open time, commission, swap and order number and handles the share deep link.
     */
    override fun initView() {
        val binding = getBinding() ?: return
        val tvSwap = binding.tvSwap
        val tvCommission = binding.tvCommission
        hideToolBar()
        getBinding()?.run {
            val tvTitle = tvOrderDetailTitle
            val ivSl = ivSl
            val tvSl = tvSl
            val sl = this.sl
            val ivTp = ivTp
            val tvTp = tvTp
            val tpView = tp
            val ivFollow = ivOrderDetailFollow
            val symbolListBean = symbolListBean ?: return@run
            // The cached digits string has its newlines stripped before parsing, so "5\n" gives 5.
            // If the symbol is missing from the cache, digits stays 2.
            if (symbolListBean.symbolName != null && SymbolCache.getSymbol(symbolListBean.symbolName) != null) {
                if (SymbolCache.getSymbol(symbolListBean.symbolName)!!.digits != null) {
                    digits =
                        SymbolCache.getSymbol(symbolListBean.symbolName)!!.digits.replace("\n", "")
                            .toInt()
                }
            }
            // A real account shows the follow icon; a demo account hides it. Any other socket type
            // changes neither the title nor the icon.
            when (SocketData.socketType) {
                SocketType.REAL -> {
                    tvTitle.text = ResourceUtils.getString(R.string.firm_bargain)
                    ivFollow.visibility = View.VISIBLE
                }

                SocketType.DEMO -> {
                    tvTitle.text = ResourceUtils.getString(R.string.grid_icon1)
                    ivFollow.visibility = View.GONE
                }

                else -> {}
            }
            tvPositionName.text = symbolListBean.name
            val trade = trade
            // A non-zero stop level is drawn as a horizontal chart line and shown as its plain
            // toString value, so 1.2345 shows "1.2345". A null or 0.0 level draws no line and
            // shows the placeholder.
            getBinding()?.run {
                val klcChart = this.klcChart
                val sl = trade!!.stopLoss
                val tp = trade.stopProfit
                var slStr = sl.toString()
                var tpStr = tp.toString()
                if (sl != null && sl != 0.0) {
                    klcChart.setSlLine(sl.toFloat())
                } else {
                    slStr = ResourceUtils.getString(R.string.placeholder)
                }
                if (tp != null && tp != 0.0) {
                    klcChart.setTpLine(tp.toFloat())
                } else {
                    tpStr = ResourceUtils.getString(R.string.placeholder)
                }
                tvTp.text = tpStr
                tvSl.text = slStr
            }
            // The stopProfit control code hides all six stop-level views under these rules: 0
            // always hides them, 3 hides them only on a real socket, 2 only on a demo socket. Any
            // other code leaves them visible.
            val common = CommonConfigCache.getCommon()
            if (common != null && common.commonData != null && common.commonData!!.control != null) {
                when (common.commonData!!.control!!.stopProfit) {
                    0 -> {
                        tpView.visibility = View.GONE
                        tvTp.visibility = View.GONE
                        ivTp.visibility = View.GONE
                        sl.visibility = View.GONE
                        tvSl.visibility = View.GONE
                        ivSl.visibility = View.GONE
                    }

                    3 -> {
                        if (SymbolCache.isRealSocket()) {
                            tpView.visibility = View.GONE
                            tvTp.visibility = View.GONE
                            ivTp.visibility = View.GONE
                            sl.visibility = View.GONE
                            tvSl.visibility = View.GONE
                            ivSl.visibility = View.GONE
                        }
                    }

                    2 -> {
                        if (SymbolCache.isDemoSocket()) {
                            tpView.visibility = View.GONE
                            tvTp.visibility = View.GONE
                            ivTp.visibility = View.GONE
                            sl.visibility = View.GONE
                            tvSl.visibility = View.GONE
                            ivSl.visibility = View.GONE
                        }
                    }
                }
                // A feedShow of 0 hides the share button for the whole session of this screen.
                if (common.commonData!!.control!!.feedShow == 0) {
                    binding.ivShare.visibility = View.GONE
                }
            }
            val symbolName = symbolListBean.symbolName
            // The initial follow state comes from the local recent list, not from the server. An
            // empty symbol name leaves both the icon and isFollowed at their defaults.
            if (!TextUtils.isEmpty(symbolName)) {
                if (AppHelper.containsRecent(symbolName)) {
                    ivFollow.setImageResource(R.drawable.ic_deal_chart_keep)
                    isFollowed = true
                } else {
                    ivFollow.setImageResource(R.drawable.ic_deal_chart_un_keep)
                    isFollowed = false
                }
            }
        }
        // Read with a default of 1, so with no stored value the colours are the swapped scheme,
        // not DEFAULT_COLOR_MODE.
        redGreenMode =
            AppUtils.getMigratedValue(1, "red_green") as Int
        // Shows a cached tick at once, so price, profit and button states appear before the first
        // live tick arrives.
        if (WebSocketLib.getVarietyTick(symbolListBean!!.symbolName) != null) {
            updateTick(WebSocketLib.getVarietyTick(symbolListBean!!.symbolName)!!)
        }
        getBinding()?.run {
            val klcChart = this.klcChart
            // Line-mode chart on a 5 by 5 grid with no selection listener. Its adapter is filled
            // later through updateChart.
            chartAdapter = KlineChartAdapter(2)
            klcChart.setAdapter(chartAdapter)
            klcChart.setDateTimeFormatter(com.facebook.internal.LibraryAdapter())
            klcChart.setGridRows(5)
            klcChart.setGridColumns(5)
            klcChart.setMainDrawLine(KModel.LINE)
            klcChart.selectedChangedListener = null
            klcChart.invalidate()

            val trade = trade
            // The entry marker is drawn only when the open time and open price are both non-zero
            // and the type is set. Type 0 marks a buy, any other type a sell. For example, an
            // openTime of 12000000000 is above the cutoff and becomes 12000000 seconds.
            if (trade != null && trade.openTime != null && trade.openTime != 0L
                && trade.openPrice != null && trade.openPrice != 0.0 && trade.type != null
            ) {
                val mOpenTime: Long = trade.openTime!!
                val mOpenPrice: Float = trade.openPrice!!.toFloat()
                val openType: Boolean = trade.type == 0
                // 开仓时间可能是毫秒，统一换算为秒
                if (mOpenTime > 9999999999L) {
                    klcChart.openTime = mOpenTime / 1000L
                } else {
                    klcChart.openTime = mOpenTime
                }
                klcChart.openPrice = mOpenPrice
                klcChart.openIsBuy = openType
                klcChart.invalidate()
            }
            // The stored colour mode is read again here. It sets the rise and fall colours for the
            // main and child drawings, and the theme picks the dark or light palette for the three
            // moving-average lines.
            val isDarkTheme = ThemeUtils.isDarkTheme()
            getBinding()?.apply {
                val chart = klcChart
                val uiMode =
                    AppUtils.getMigratedValue(1, "red_green") as Int
                if (isDarkTheme) {
                    chart.setMainDrawColors(uiMode, true)
                    chart.setMa5Color(resources.getColor(R.color.chart_dark_ma5))
                    chart.setMa10Color(resources.getColor(R.color.chart_dark_ma10))
                    chart.setMa30Color(resources.getColor(R.color.chart_dark_ma30))
                    chart.setChildDrawColors(uiMode, true)
                } else {
                    chart.setMainDrawColors(uiMode, false)
                    chart.setMa5Color(resources.getColor(R.color.chart_ma5))
                    chart.setMa10Color(resources.getColor(R.color.chart_ma10))
                    chart.setMa30Color(resources.getColor(R.color.chart_ma30))
                    chart.setChildDrawColors(uiMode, false)
                }
            }
        }
        val symbolName = symbolListBean?.symbolName
        if (!TextUtils.isEmpty(symbolName)) {
            // Requests chart data for the symbol. The candle list is built in receiveEvent when an
            // "event_socket_chart" event arrives.
            SocketSend.chart(symbolName!!, 1, 300)
        }
        // Sets the buy or sell badge and the volume in lots before any tick arrives.
        updateTradeType()

        // Every click routes through onViewClicked, which switches on the view id.
        getBinding()?.run {
            ivTp.setOnClickListener { v -> onViewClicked(v) }
            ivSl.setOnClickListener { v -> onViewClicked(v) }
            stvOrderDetailAdd.setOnClickListener { v -> onViewClicked(v) }
            tvOrderDetailClose.setOnClickListener { v -> onViewClicked(v) }
            ivShare.setOnClickListener { v -> onViewClicked(v) }
            ivBack.setOnClickListener { v -> onViewClicked(v) }
            ivOrderDetailFollow.setOnClickListener { v -> onViewClicked(v) }
        }
        // Subscribes to market data and the tick chart for this symbol; receiveEvent repeats this
        // call after a reconnect.
        requestSymbolData()
        // This line treats openTime as seconds and multiplies by 1000, unless it is above
        // 9999999999 and already in milliseconds. A null time formats as 0.
        binding.tvOrderDetailTime.text = DateUtils.formatSlashDateTimeSeconds(
            if (trade!!.openTime != null) {
                if (trade!!.openTime!! > 9999999999L) trade!!.openTime!! else trade!!.openTime!! * 1000L
            } else 0L
        )
        // Null or 0 shows the placeholder. On a real socket the commission's sign is dropped and
        // "-$" is prepended, so 3.5 and -3.5 both show "-$3.5"; the swap keeps its sign, -3.5
        // showing "-$3.5" and a credit of 3.5 "$3.5". Demo shows the signed value as is.
        if (trade!!.commission == null || trade!!.commission!! == 0.0) {
            tvCommission.text = ResourceUtils.getString(R.string.placeholder)
        } else {
            if (SymbolCache.isRealSocket()) {
                tvCommission.text = "-$" + abs(trade!!.commission!!)
            } else {
                tvCommission.text = trade!!.commission.toString()
            }
        }
        if (trade!!.swap == null || trade!!.swap!! == 0.0) {
            tvSwap.text = ResourceUtils.getString(R.string.placeholder)
        } else {
            if (SymbolCache.isRealSocket()) {
                tvSwap.text = (if (trade!!.swap!! < 0) "-$" else "$") + abs(trade!!.swap!!)
            } else {
                tvSwap.text = trade!!.swap.toString()
            }
        }
        // Shows the order number as its plain toString value.
        binding.tvOrder.text = trade!!.order.toString()
        // Share deep link: a signed-in user gets the SwitchRunnable run after 800 ms on this
        // thread's Handler; otherwise the login screen opens and nothing is queued.
        if (!TextUtils.isEmpty(shareFlag)) {
            if (UserHelper.isLoggedIn()) {
                Handler().postDelayed(SwitchRunnable(this, 9), 800)
            } else {
                startActivity(LoginHomeActivity::class.java)
            }
        }
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Trading_detailed")
    }

    /**
     * Releases the chart subscription and the countdown. The tick chart is cancelled only when a
     * symbol was set, because the early return skips it otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        if (countDownHelper != null) {
            countDownHelper!!.cancel()
            countDownHelper = null
        }
        val symbolListBean = symbolListBean ?: return
        SocketSend.tickChartCancel()
    }

    /**
     * Reuses an existing countdown or makes a new one, then sets the finish listener and starts
     * it. The check that follows compares the stored app open time with now.
     */
    override fun onStart() {
        super.onStart()
        if (countDownHelper == null) {
            countDownHelper = CountDownHelper(1800000L, 1000L)
        }
        countDownHelper!!.finishListener = OrderDetailCallback(this)
        countDownHelper!!.start()

        // When a non-zero stored time falls on a different day from now, posts EVENT_REFRESH_DATA
        // and stores now, so it fires once per day change. A stored 0 neither posts nor saves.
        val open_time =
            AppUtils.getMigratedValue(0L, "app_open_time") as Long
        if (open_time != 0L && !DateUtils.isSameDay(
                DateUtils.getCurrentTime().toString(),
                open_time.toString()
            )
        ) {
            Log.d(
                "计时器",
                "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + open_time
            )
            EventBus.post(NamedValue("EVENT_REFRESH_DATA"))
            AppUtils.saveToMmkv(
                DateUtils.getCurrentTime(),
                "app_open_time"
            )
        }
    }

    /**
     * Cancelling and nulling here makes onStart build a new countdown each time the screen returns
     * to the foreground.
     */
    override fun onStop() {
        super.onStop()
        if (countDownHelper != null) {
            countDownHelper!!.cancel()
            countDownHelper = null
        }
    }

    /**
     * Single click handler for all buttons. The two stop icons share one action, and the follow
     * button is debounced through lastClickTime.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_tp, R.id.iv_sl -> {
                showChangeDealPopup()
            }

            R.id.stv_order_detail_add -> {
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", symbolListBean)
                bundle.putString("source", "Position OrderDetail")
                NavigationHelper.openDealChart(this, bundle)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "Trading_detailed_Add"
                )
            }

            // Closing is not done here. The order id goes back to the caller as a RESULT_OK result
            // and the screen finishes, leaving the close to whoever started it.
            R.id.tv_order_detail_close -> {
                val intent = Intent(this, AllPositionFragment::class.java)
                intent.putExtra("order_id", trade!!.order)
                setResult(RESULT_OK, intent)
                finish()
            }

            // A signed-out user is sent to login. A signed-in user can share only while canShare
            // is true; otherwise the tap does nothing.
            R.id.iv_share -> {
                if (UserHelper.isLoggedIn()) {
                    if (canShare) {
                        shareOrder()
                        AnalyticsEvents.trackEvent(
                            AnalyticsEvents.buildCommonBundle(),
                            "Trading_detailed_Forward"
                        )
                    }
                } else {
                    startActivity(LoginHomeActivity::class.java)
                }
            }

            R.id.iv_back -> finish()
            // Debounced at 1500 ms. This only sends an add or remove request when a signed-in user
            // has a non-empty token; isFollowed and the icon are updated later by the success
            // callbacks. The add path also stores the symbol name for analytics.
            R.id.iv_order_detail_follow -> {
                val currentTime = DateUtils.getCurrentTime()
                if (currentTime - lastClickTime > 1500L) {
                    lastClickTime = currentTime
                    if (isFollowed) {
                        if (UserHelper.isLoggedIn()) {
                            if (mPresenter != null) {
                                val user = UserHelper.getCurrentUser()
                                if (user != null && !TextUtils.isEmpty(user.getToken())) {
                                    val bean = CustomizeSymbolsRequestBean()
                                    bean.uniqueId = DeviceIdUtils.deviceId2
                                    bean.symbolsId = symbolListBean!!.id
                                    mPresenter.removeCustomizeSymbols(bean)
                                }
                            }
                        } else {
                            startActivity(LoginHomeActivity::class.java)
                        }
                    } else {
                        if (UserHelper.isLoggedIn()) {
                            if (mPresenter != null) {
                                val user = UserHelper.getCurrentUser()
                                if (user != null && !TextUtils.isEmpty(user.getToken())) {
                                    val bean = CustomizeSymbolsRequestBean()
                                    bean.uniqueId = DeviceIdUtils.deviceId2
                                    bean.symbolsId = symbolListBean!!.id
                                    mPresenter.addCustomizeSymbols(bean)
                                    BeanHelper.putBundleValue("symbol_name", symbolListBean!!.symbolName,"Trading_detailed_heed")
                                }
                            }
                        } else {
                            startActivity(LoginHomeActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    /** 显示 修改止盈止损弹窗 */
    fun showChangeDealPopup() {
        // Opens the stop-level editor only after the 1500 ms debounce and only when volume, type
        // and open price are all set; otherwise the tap is silently dropped. An accepted call also
        // resets the debounce that the follow button uses.
        val currentTime = DateUtils.getCurrentTime()
        val trade = trade
        if (currentTime - lastClickTime > 1500L && trade!!.volume != null && trade.type != null && trade.openPrice != null) {
            lastClickTime = currentTime
            val contentTag = "From : " + javaClass.simpleName + "\n" + "Order : " + trade.order
            DataReportHelper.logEvent(
                contentTag,
                0,
                "Update Take Profit And Stop Loss Click"
            )
            // The volume is passed divided by 100, so 150 becomes 1.5. The stop levels are passed
            // as text, and a null level becomes the string "null". OrderDetailCallback is the
            // result callback.
            val popupView = ChangeDealPopup(
                this, trade.volume!! / 100.0,
                symbolListBean!!.contractUnit!!.toDouble(),
                trade.type!!, symbolListBean, trade.order, SocketData.socketType,
                trade.stopLoss.toString(), trade.stopProfit.toString(), trade.openPrice!!.toDouble(),
                OrderDetailCallback(this)
            )
            // Modal popup settings: closes on back or an outside tap, has a shadow background but
            // no blur, and is not destroyed on dismiss.
            val config = PopupConfig()
            config.isDismissOnBackPressed = true
            config.isDismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.hasBlurBg = false
            config.popupAnimation = null
            config.animationDuration = Int.MIN_VALUE
            config.isDestroyOnDismiss = false
            config.isRequestFocus = true
            config.isCenterHorizontal = false
            config.isViewMode = false
            config.keepScreenOn = false
            config.hasShadowBg = true
            popupView.popupInfo = config
            popupView.show()
            AnalyticsEvents.trackEvent(
                AnalyticsEvents.buildCommonBundle(),
                "Trading_detailed_TP_SL"
            )
        }
    }

    /** 分享 */
    fun shareOrder() {
        // Builds the share card from the text the views show at this moment, so placeholders and
        // the current profit text are shared as displayed. It then captures the chart as an image
        // and opens the share popup.
        val binding = getBinding() ?: return

        // 提取 UI 数据
        val symbolName = binding.tvPositionName.text.toString()
        // The stop-loss and stop-profit texts are joined as "sl / tp", using the same placeholders
        // initView set for missing levels.
        val openPriceStr = binding.tvOrderDetailOpenPrice.text.toString()
        val slAndTpStr = "${binding.tvSl.text} / ${binding.tvTp.text}"
        val profitValue = binding.tvOrderDetailProfit.text.toString()
        val time = binding.tvOrderDetailTime.text.toString()
        val pr = binding.tvOrderDetailReduce.text.toString()

        // 构建分享数据
        val trade = trade!!
        // Without a type or volume there is nothing to share, so it returns without any message.
        if (trade.type == null || trade.volume == null) return

        val shareBean = ShareBean(
            symbolName,
            trade.type!!,
            trade.volume!!,
            openPriceStr,
            slAndTpStr,
            profitValue,
            time,
            pr
        )

        // 截图生成 Bitmap
        val shareBitmap: Bitmap? = CommonHelper.captureView(binding.klcChart)
        // If the chart view cannot be captured, a failure toast is shown and no popup opens.
        if (shareBitmap == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.share_fail))
            return
        }

        // 显示分享弹窗
        val config = PopupConfig()
        config.isDismissOnBackPressed = true
        config.isDismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isDestroyOnDismiss = false
        config.isRequestFocus = true
        config.isCenterHorizontal = false
        config.isViewMode = false
        config.keepScreenOn = false
        // The popup gets the socket type, chart image and share data; OrderShareHolder links it
        // back to this screen.
        ShareOrderDetailsPopup(
            this,
            SocketData.socketType,
            shareBitmap,
            shareBean,
            OrderShareHolder(this)
        ).apply {
            popupInfo = config
            show()
        }
    }

    /**
     * Sends a market subscription for a one-symbol list and opens the tick chart stream. An empty
     * or missing symbol sends nothing.
     */
    fun requestSymbolData() {
        val symbols = ArrayList<String>()
        val symbol = symbolListBean
        if (symbol != null && !TextUtils.isEmpty(symbol.symbolName)) {
            symbols.add(symbol.symbolName)
            SocketSend.market(symbols)
            SocketSend.tickChart(symbol.symbolName)
        }
    }

    // 更新最高最低价格显示
    fun updateHighLow() {
        // Shows "H: " and "L: " with the cached high and low for the symbol, or the placeholder
        // after both prefixes when nothing is cached.
        val symbolDetail = symbolListBean ?: return
        val chartEntry = MarketHighLowUtils.getHML(symbolDetail.symbolName)
        val priceStr = ResourceUtils.getString(R.string.placeholder)
        val binding = getBinding() ?: return
        binding.tvChartReduce.text = "H: ${if (chartEntry == null) priceStr else chartEntry.high}"
        binding.tvChartPercent.text = "L: ${if (chartEntry != null) chartEntry.low else priceStr}"
    }

    /**
     * Chart prices from an MT5 market data type are used as they are; others arrive as integers
     * and are divided by 10 to the power of digits. With digits 2, 12345 becomes 123.45 and is
     * then formatted and turned into a Float.
     */
    fun convertPrice(value: Double?): Float {
        val price = value!!
        val processed = if (isMarketMt5DataType()) price
        else price / 10.0.pow(digits.toDouble())
        return ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(processed, digits, 2))
    }

    /**
     * Per-tick refresh, run only while the symbol is in its trading hours; outside them the
     * placeholder state is shown instead. It updates the prices, profit and colours, then the
     * badge, the last candle, the button states and the high and low labels.
     */
    fun updateTick(tickBean: TickBean) {
        val currentTimeStamp = DateUtils.getCurrentTime()
        val variety = symbolListBean
        if (variety == null || !variety.isDealTime(currentTimeStamp)) {
            showPlaceholderState()
            return
        }

        val binding = getBinding() ?: return
        val tvClose = binding.tvOrderDetailClose
        val stvAdd = binding.stvOrderDetailAdd
        val tvPercent = binding.tvOrderDetailPercent
        val tvReduce = binding.tvOrderDetailReduce
        val tvPrice = binding.tvOrderDetailPrice
        val tvProfit = binding.tvOrderDetailProfit
        val trade = trade!!

        // 更新当前价格
        if (trade.type != null) {
            // The current price shows the bid for type 0 and the ask for type 1. For any other
            // type the price text keeps its last value.
            if (trade.type == 0 && tickBean.bid != null) { // 买入
                tvPrice.text = ValueFormatUtils.formatNumber(tickBean.bid, variety.digits.toInt(), 2)
            } else if (trade.type == 1 && tickBean.ask != null) { // 卖出
                tvPrice.text = ValueFormatUtils.formatNumber(tickBean.ask, variety.digits.toInt(), 2)
            }
        }

        // 更新开仓价格
        if (trade.openPrice != null) {
            binding.tvOrderDetailOpenPrice.text =
                ValueFormatUtils.formatNumber(trade.openPrice, variety.digits.toInt(), 2)
        }

        // 更新价格变化
        tvReduce.text = tickBean.valueChangeString
        tvPercent.text = "${tickBean.percentChangeString}%"

        // 计算利润并设置颜色
        val positionProfit: Double =
            CalculationHelper.getVarietyProfit(trade, WebSocketLib.getVarietyTick(trade.symbol))
                ?: 0.0

        // Profit is computed from the trade and the cached tick for trade.symbol, not from this
        // tickBean. A null result counts as 0.0 and is coloured as a gain. The price, change,
        // percent and profit texts all take the gain or loss colour for the current redGreenMode.
        if (positionProfit >= 0) {
            if (redGreenMode == 0) {
                tvPrice.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvReduce.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvPercent.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvProfit.setTextColor(resources.getColor(R.color.marquee_red_color))
            } else {
                tvPrice.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvReduce.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvPercent.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvProfit.setTextColor(resources.getColor(R.color.marquee_green_color))
            }

            // A real account puts "$" before the formatted profit. A loss shows its absolute value
            // after "-$" on real or "-" on demo, so a loss of 4.5 reads "-$" followed by the
            // formatted 4.5.
            if (SymbolCache.isRealSocket()) {
                tvProfit.text = "$" + ValueFormatUtils.formatNumber(positionProfit, 2, 2)
            } else {
                tvProfit.text = ValueFormatUtils.formatNumber(positionProfit, 2, 2)
            }
        } else {
            if (redGreenMode == 0) {
                tvPrice.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvReduce.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvPercent.setTextColor(resources.getColor(R.color.marquee_green_color))
                tvProfit.setTextColor(resources.getColor(R.color.marquee_green_color))
            } else {
                tvPrice.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvReduce.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvPercent.setTextColor(resources.getColor(R.color.marquee_red_color))
                tvProfit.setTextColor(resources.getColor(R.color.marquee_red_color))
            }

            if (SymbolCache.isRealSocket()) {
                tvProfit.text = "-$" + ValueFormatUtils.formatNumber(abs(positionProfit), 2, 2)
            } else {
                tvProfit.text = "-" + ValueFormatUtils.formatNumber(abs(positionProfit), 2, 2)
            }
        }

        updateTradeType()

        // K线图同步
        val list = chartData
        // The chart is only extended once chart data has loaded and the tick has ask, bid,
        // timestamp and volume. Its ask and bid can therefore no longer be null here.
        if (chartSocketReady && socketBean != null && list != null && tickBean.ask != null
            && tickBean.bid != null && tickBean.timeStamp != null && tickBean.volume != null
        ) {
            // The last candle's name holds its start time in seconds, the value written by
            // receiveEvent, and it decides whether this tick belongs to that candle.
            val entity: KLineEntry = list[list.size - 1]
            val lastHigh = entity.high
            val lastLow = entity.low
            val lastDate = entity.symbol
            val timeText = entity.name
            val digitsText = entity.digitText
            val newAsk = if (tickBean.ask == null) 0f else tickBean.ask!!.toFloat()
            val newBid = if (tickBean.bid == null) 0f else tickBean.bid!!.toFloat()
            val currentItemVolumeTime = tickBean.timeStamp ?: 0L
            // 每根K线的秒数
            val intervalSeconds = 60L
            // With a last start of 1200, a tick at 1230 falls within 60 seconds and updates that
            // candle. A tick at 1265 adds a candle named 1260. A tick at 1400 also adds 1260,
            // because the new start is always the last start plus 60.
            if (currentItemVolumeTime - timeText.toLong() < intervalSeconds) { // 非新的一根线
                // A buy keeps the candle's open, uses bid as close, and extends high and low by
                // the bid. A sell mirrors this with the ask. Any other type leaves the prices
                // untouched.
                if (trade.type != null && trade.type == 0) {
                    entity.close = newBid
                    entity.high = max(lastHigh, newBid)
                    entity.low = min(lastLow, newBid)
                } else if (trade.type != null && trade.type == 1) {
                    entity.close = newAsk
                    entity.high = max(lastHigh, newAsk)
                    entity.low = min(lastLow, newAsk)
                }
                // The volume field of the edited candle is set to the bid value; its time and
                // digits labels are written back unchanged.
                entity.volume = newBid
                entity.symbol = lastDate
                entity.dateText = digitsText
                entity.index = 1
                list[list.size - 1] = entity
                updateChart(list, false)
            } else { // 新的一根线
                // The new candle starts with open, close, high and low all taken from this tick's
                // bid and ask according to the trade type. For a type other than 0 or 1, the
                // prices keep the KLineEntry defaults.
                val lineData = KLineEntry()
                if (trade.type != null && trade.type == 0) {
                    lineData.open = newAsk
                    lineData.close = newBid
                    lineData.high = newBid
                    lineData.low = newBid
                } else if (trade.type != null && trade.type == 1) {
                    lineData.open = newBid
                    lineData.close = newAsk
                    lineData.high = newAsk
                    lineData.low = newAsk
                }
                lineData.volume = newBid
                // The display time is the new start in milliseconds, and the name keeps the start
                // in seconds so the next tick can compare against it.
                lineData.symbol =
                    DateUtils.formatTime((timeText.toLong() + intervalSeconds) * 1000L)
                lineData.name = (timeText.toLong() + intervalSeconds).toString()
                lineData.dateText = digitsText
                lineData.index = 1
                list.add(lineData)
                updateChart(list, false)
            }
        }

        // A tick inside trading hours re-enables add and close with their active colours and hides
        // the closed-market label, undoing showPlaceholderState.
        stvAdd.setSolid(resources.getColor(R.color.colorPrimaryBlue))
        stvAdd.setPressBgColor(resources.getColor(R.color.colorPrimaryBlue_press))
        stvAdd.setTextColor(resources.getColor(R.color.text_white))
        stvAdd.setEnabled(true)
        tvClose.background = resources.getDrawable(R.drawable.selector_blue_border)
        tvClose.setTextColor(resources.getColor(R.color.selector_border_text_color))
        tvClose.setEnabled(true)
        binding.tvOrderDetailState.visibility = View.GONE

        // 更新最高最低显示
        updateHighLow()
    }

    /**
     * Market-closed state: replaces the price, change and high/low texts with placeholders,
     * disables add and close in grey, and shows the state label.
     */
    fun showPlaceholderState() {
        val binding = getBinding() ?: return
        val tvClose = binding.tvOrderDetailClose
        val stvAdd = binding.stvOrderDetailAdd
        binding.tvOrderDetailPrice.text = ResourceUtils.getString(R.string.placeholder)
        binding.tvOrderDetailReduce.text = ResourceUtils.getString(R.string.placeholder)
        binding.tvOrderDetailPercent.text = ResourceUtils.getString(R.string.placeholder)
        binding.tvChartReduce.text = ResourceUtils.getString(R.string.placeholder)
        binding.tvChartPercent.text = ResourceUtils.getString(R.string.placeholder)
        stvAdd.setSolid(resources.getColor(R.color.color_withdraw_bank))
        stvAdd.setPressBgColor(resources.getColor(R.color.color_withdraw_bank))
        stvAdd.setTextColor(resources.getColor(R.color.color_account_details_gray))
        stvAdd.setEnabled(false)
        tvClose.background = resources.getDrawable(R.drawable.shape_comment)
        tvClose.setTextColor(resources.getColor(R.color.color_account_details_gray))
        tvClose.setEnabled(false)
        binding.tvOrderDetailState.visibility = View.VISIBLE
        getBinding()?.run {
            val symbol = symbolListBean ?: return@run
            val currentTimeStamp = DateUtils.getCurrentTime()
            val nextOpenTime = symbol.getNextOpenTime(currentTimeStamp)
            // The next opening time is appended to the label only when the symbol reports one;
            // otherwise the label keeps its previous text.
            if (nextOpenTime != null) {
                tvOrderDetailState.text =
                    ResourceUtils.getString(R.string.rest_open_time) + DateUtils.formatMonthDayTime(
                        nextOpenTime
                    )
            }
        }
    }

    /**
     * Presenter view callbacks that this screen ignores; each body here is empty.
     */
    override fun showUser(userData: UserParentBean) {
    }

    override fun showSymbolThemeId(tempBean: SymbolThemeIdBean) {
    }

    override fun showEconomicArticles(menuArticlesBean: EconomicArticleBean) {
    }

    override fun getDemoCreate() {}

    /**
     * 更新展示的订单类型图标
     */
    fun updateTradeType() {
        // Parity of the type picks the badge: even is buy_up, odd is buy_down, so type 3 gives
        // buy_down. A negative type leaves a negative remainder, matches neither branch, and the
        // badge stays unchanged.
        val binding = getBinding() ?: return
        val tvVolume = binding.tvPositionVolumes
        val stvType = binding.stvPositionType
        val trade = trade ?: return
        if (trade.type == null) return
        when (trade.type!! % 2) {
            0 -> {
                if (redGreenMode == 0) {
                    stvType.setStrokeColor(resources.getColor(R.color.marquee_red_color))
                    stvType.setTextColor(resources.getColor(R.color.marquee_red_color))
                    tvVolume.setTextColor(resources.getColor(R.color.marquee_red_color))
                } else {
                    stvType.setStrokeColor(resources.getColor(R.color.marquee_green_color))
                    stvType.setTextColor(resources.getColor(R.color.marquee_green_color))
                    tvVolume.setTextColor(resources.getColor(R.color.marquee_green_color))
                }
                stvType.text = ResourceUtils.getString(R.string.buy_up)
                if (trade.volume != null) {
                    // Volume is shown in lots as volume divided by 100, so 250 reads 2.5 followed
                    // by the hand_num text.
                    tvVolume.text = (trade.volume!! / 100.0).toString() + ResourceUtils.getString(R.string.hand_num)
                }
            }

            1 -> {
                if (redGreenMode == 0) {
                    stvType.setStrokeColor(resources.getColor(R.color.marquee_green_color))
                    stvType.setTextColor(resources.getColor(R.color.marquee_green_color))
                    tvVolume.setTextColor(resources.getColor(R.color.marquee_green_color))
                } else {
                    stvType.setStrokeColor(resources.getColor(R.color.marquee_red_color))
                    stvType.setTextColor(resources.getColor(R.color.marquee_red_color))
                    tvVolume.setTextColor(resources.getColor(R.color.marquee_red_color))
                }
                stvType.text = ResourceUtils.getString(R.string.buy_down)
                if (trade.volume != null) {
                    tvVolume.text = (trade.volume!! / 100.0).toString() + ResourceUtils.getString(R.string.hand_num)
                }
            }
        }
    }

    /**
     * Pushes the list through an Observable into OrderDetailChartConsumer. isInit is true for a
     * full load from receiveEvent and false for tick edits. Each call overwrites disposable, and
     * onDestroy disposes the latest one.
     */
    fun updateChart(data: ArrayList<KLineEntry>, isInit: Boolean) {
        disposable = Observable.create(ListEmitter(data, 0))
            .compose(coil.decode.StatelessCallbackAdapter())
            .subscribe(account.listeners.OrderDetailChartConsumer(this, isInit))
    }

    /**
     * On a successful add, stores the symbol in the recent list, flips the icon and posts a
     * refresh event carrying the symbol's categoryId so other chart screens can reload.
     */
    override fun onAddSymbolsSuccess() {
        val symbol = symbolListBean
        if (symbol != null && !TextUtils.isEmpty(symbol.symbolName)) {
            AppHelper.addRecent(symbol.symbolName)
            isFollowed = true
            getBinding()?.ivOrderDetailFollow?.setImageResource(R.drawable.ic_deal_chart_keep)
            EventBus.post(
                NamedValue(
                    "event_chart_add_symbol_refresh",
                    symbol.categoryId
                )
            )
        }
    }

    /**
     * Mirror of onAddSymbolsSuccess. It removes the symbol through AppState, while initView reads
     * membership through AppHelper.containsRecent.
     */
    override fun onRemoveSymbolsSuccess() {
        val symbol = symbolListBean
        if (symbol != null && !TextUtils.isEmpty(symbol.symbolName)) {
            AppState.removeRecent(symbol.symbolName)
            isFollowed = false
            getBinding()?.ivOrderDetailFollow?.setImageResource(R.drawable.ic_deal_chart_un_keep)
            EventBus.post(
                NamedValue(
                    "event_chart_add_symbol_refresh",
                    symbol.categoryId
                )
            )
        }
    }

    /**
     * Dispatches by event name. Chart events rebuild the candles, ticks for this symbol go to
     * updateTick, login and market-connected events resubscribe, a community publish switches to
     * the FIND tab and finishes, and market events refresh high and low or the placeholder state.
     * Other names are ignored.
     */
    override fun receiveEvent(event: NamedValue) {
        val name = event.name
        val tag = event.tag
        if (TextUtils.equals("event_socket_chart", name)) {
            socketBean = tag as SocketBean<*>
            val socketBean = socketBean
            // Each chart event replaces the whole candle list. The chart is updated only when the
            // payload has data, so a null payload leaves an empty list.
            chartData = ArrayList()
            if (socketBean!!.data != null) {
                for (chartBean in socketBean.data as List<ChartBean>) {
                    val lineData = KLineEntry()
                    lineData.open = convertPrice(chartBean.open)
                    lineData.close = convertPrice(chartBean.close)
                    lineData.high = convertPrice(chartBean.high)
                    lineData.low = convertPrice(chartBean.low)
                    // Volume is truncated to an integer and then scaled by convertPrice like the
                    // prices, so with digits 2, 500.7 becomes 5.0.
                    val volume =
                        if (chartBean.volume == null) 0.0 else chartBean.volume!!.toInt().toDouble()
                    lineData.volume = convertPrice(volume)
                    lineData.symbol = DateUtils.formatTime(
                        if (chartBean.timeStamp == null) 0L else chartBean.timeStamp!! * 1000L
                    )
                    // A missing timestamp becomes 0. The name keeps seconds for updateTick's
                    // interval check, while the display time uses milliseconds.
                    lineData.name =
                        (if (chartBean.timeStamp != null) chartBean.timeStamp else 0L).toString()
                    lineData.dateText =
                        "" + SymbolCache.getDigitsOrDefault(2, symbolListBean!!.symbolName)
                    lineData.index = 1
                    chartData!!.add(lineData)
                }
                updateChart(chartData!!, true)
            }
        } else if (TextUtils.equals(
                "event_socket_chart_tick",
                event.getName()
            )
        ) {
            // Ticks with a null name or another symbol's name are dropped.
            val tickBean = tag as TickBean
            tickBean.name?.let {
                if (TextUtils.equals(
                        it,
                        symbolListBean!!.symbolName
                    )
                ) {
                    updateTick(tickBean)
                }
            }
        } else if (TextUtils.equals(
                "event_socket_login_result",
                event.getName()
            ) || TextUtils.equals("event_market_connected", event.getName())
        ) {
            // After a socket login or a market reconnect, the market and tick chart subscriptions
            // are sent again.
            requestSymbolData()
        } else if (TextUtils.equals(
                "event_community_publish",
                event.getName()
            )
        ) {
            // Publishing to the community switches to the FIND tab and closes this screen.
            NavigationHelper.switchTabWithExtras(this, TabEnum.FIND, 0, 0)
            this.finish()
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            // A market event only changes the UI when a tick is already cached for the symbol. It
            // then shows high and low during trading hours or the placeholder state outside them.
            val data = tag
            if (data != null) {
                val symbol = symbolListBean
                if (symbol != null && !TextUtils.isEmpty(symbol.symbolName)) {
                    val symbolName = symbol.symbolName
                    if (WebSocketLib.getVarietyTick(symbolName) != null) {
                        val currentTimeStamp = DateUtils.getCurrentTime()
                        val varietyBean = symbolListBean
                        if (varietyBean != null && varietyBean.isDealTime(
                                currentTimeStamp
                            )
                        ) {
                            updateHighLow()
                        } else {
                            showPlaceholderState()
                        }
                    }
                }
            }
        }
    }

    override fun showDemoCountdown(tempBean: DemoCountdownBean) {
    }

    override fun showPositionPercent(positionPercentBean: PositionPercentBean) {
    }
}
