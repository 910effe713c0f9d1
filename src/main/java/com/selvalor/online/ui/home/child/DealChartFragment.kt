/*
 * Draws a K-line chart for one symbol chosen by the fragment arguments and keeps it current from
 * socket events. initView reads the period, bar count and symbol, configures the chart through
 * setupChart and asks for history through loadChartData, which blocks tick handling until an
 * event_socket_time batch reaches receiveEvent. That batch becomes chart entries, goes in front of
 * cachedList and passes to processChartData. Later ticks go through onTickUpdate, which either
 * extends the last bar or appends a new one before passing dataList on. The started flag gates
 * history batches and order popups, and onDestroy ends the subscription and the open-order feed
 * that loadChartData opened.
 */
package com.selvalor.online.ui.home.child

import app.prefs.AppUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.Animation
import account.listeners.ListEmitter
import account.listeners.TypedCallbackHolder
import app.util.ConfigCacheHolder
import coil.decode.StatelessCallbackAdapter
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.databinding.FragmentDealChartBinding
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.utils.helper.OrderPopupHelper
import com.selvalor.online.utils.helper.OrderPopupHolder
import com.selvalor.online.utils.helper.OrderPopupHolderShow1
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.facebook.internal.LibraryAdapter
import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.draw.KModel
import com.github.jalvitra.klinechart.draw.Status
import com.lib.socket.SocketRequestJavaExt
import com.lib.socket.SocketSend
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.data.SocketData
import e9.FloatWindowBuilder
import app.analytics.NamedValue
import app.chart2.KLineEntry
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.CollectionUtils
import app.util.view.ViewExtensions
import com.selvalor.online.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import kotlin.math.max
import kotlin.math.min

/**
 * initPresenter and initData are empty, so all work starts from initView and receiveEvent.
 */
class DealChartFragment : BaseMvpFragment<com.selvalor.online.base.mvp.BasePresenter<*, *>, com.selvalor.online.base.mvp.IBaseModel>() {
    @JvmField
	var binding: FragmentDealChartBinding? = null
    @JvmField
	var adapter: FloatWindowBuilder? = null
    /**
     * Decimal places of the symbol, parsed from symbolBean.digits in initView; used to format
     * history prices and to scale prices in normalizePrice.
     */
    @JvmField
	var digits: Int = 0
    /**
     * Entries the tick path edits in place. While this is null, onTickUpdate returns early and
     * loadChartData shows the full loading state.
     */
    @JvmField
	var dataList: java.util.ArrayList<KLineEntry>? = null
    /**
     * Holds every history batch: each new batch is built first and the old cache is appended after
     * it.
     */
    @JvmField
	var cachedList: java.util.ArrayList<KLineEntry>? = null
    /**
     * Bar length in minutes, since bar arithmetic uses period * 60 seconds; a raw value of -1 is
     * stored here as 1.
     */
    @JvmField
	var period = 0
    /**
     * Bar count sent with each request, replaced by 300 in loadChartData when rawPeriod is -1.
     */
    @JvmField
	var bar = 0
    @JvmField
	var symbolName: String? = null
    /**
     * Keeps the argument from before the -1 to 1 substitution, so -1 still marks line mode in
     * setupChart and in the index events.
     */
    @JvmField
	var rawPeriod = 0
    @JvmField
	var symbolBean: VarietiesBean.SymbolListBean? = null
    @JvmField
	var disposable: Disposable? = null
    @JvmField
	var orderPopupHelper: OrderPopupHelper? = null
    @JvmField
	var socketTickEnabled: Boolean = true //是否接收socket的tick,有第一个socket返回数据后就停止

    /**
     * Mirrors onStart and onStop; history batches and order popups are ignored while it is false.
     */
    @JvmField
	var started: Boolean = true
    /**
     * onTickUpdate does nothing while this is false, and it starts out false.
     */
    @JvmField
	var liveUpdateEnabled: Boolean = false
    /**
     * loadChartData sets this to false and an event_socket_time batch sets it back to true; ticks
     * of either kind are applied only while it is true.
     */
    @JvmField
	var requestEnabled: Boolean = true //下拉加载数据是否可用(回调前不用)
    /**
     * First timestamp of the latest batch with at least 300 items; it keeps its old value when
     * that tick has no timestamp.
     */
    @JvmField
	var lastTimeStamp: Long = 0
    /**
     * Point width for line mode; the two widths below are used in candle mode.
     */
    @JvmField
	val linePointWidth: Int = DensityUtils.dp2px(2f)
    @JvmField
	val candleWidth: Int = DensityUtils.dp2px(6f)
    @JvmField
	val candlePointWidth: Int = DensityUtils.dp2px(9f)

    /**
     * Created lazily on the first load and tied to this fragment's lifecycle.
     */
    @JvmField
	var socketRequest: SocketRequestJavaExt? = null

    override fun initData() {
    }

    override fun initPresenter() {
    }

    /**
     * symbolName and digits must be set before setupChart and loadChartData run. A symbol bean
     * without a name or digits leads to no chart setup and no request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //显示转圈圈
        showLoading()
        val arguments = arguments
        if (arguments != null) {
            period = arguments.getInt("period")
            rawPeriod = period
            // Requests and bar arithmetic need a real length, so line mode uses one-minute bars
            // while rawPeriod keeps the -1.
            if (period == -1) period = 1
            bar = arguments.getInt("bar")
            symbolBean =
                arguments.getParcelable("symbolListBean")
            val primaryPosition = arguments.getInt("primaryPosition")
            val secondaryPosition = arguments.getInt("secondaryPosition")
            val symbolBean = symbolBean
            if (symbolBean != null && !TextUtils.isEmpty(symbolBean.symbolName) && !TextUtils.isEmpty(
                    symbolBean.digits
                )
            ) {
                symbolName = symbolBean.symbolName
                // toInt throws NumberFormatException if digits is not an integer string.
                digits = symbolBean.digits.toInt()
                setupChart(primaryPosition, secondaryPosition)
                loadChartData(period, symbolName, false)
                updateTimeZone()
            }
        }
        val darkTheme = ThemeUtils.isDarkTheme()
        val binding = getBinding()
        if (binding != null) {
            val chartView: KLineChartView = binding.klcChart
            // The red_green preference and the theme flag pick the colours for both the main and
            // the child draws.
            val redGreen = (AppUtils.getMigratedValue(1, "red_green") as Int)
            binding.contentRoot.setBackgroundColor(ResourceUtils.getColor(R.color.chart_bg, this._mActivity))
            chartView.setMainDrawColors(redGreen, darkTheme)
            chartView.setMa5Color(ResourceUtils.getColor(R.color.chart_ma5, this._mActivity))
            chartView.setMa10Color(ResourceUtils.getColor(R.color.chart_ma10, this._mActivity))
            chartView.setMa30Color(ResourceUtils.getColor(R.color.chart_ma30, this._mActivity))
            chartView.setChildDrawColors(redGreen, darkTheme)
        }

        val binding1 = getBinding()
        if (binding1 != null) {
            // The popup helper exists only when a view is bound; the open-order branch of
            // receiveEvent returns without it.
            orderPopupHelper =
                OrderPopupHelper(binding1.flPopup, this)
        }

    }

    /**
     * Binds lazily from contentView and caches the result. Returns null before the view exists,
     * and every caller checks for that.
     */
    fun getBinding(): FragmentDealChartBinding? {
        if (binding == null && this.contentView != null) {
            binding = FragmentDealChartBinding.bind(contentView!!)
        }
        return binding
    }

    /**
     * Divides the price by 10^digits and formats it to digits places, with null counted as 0.
     * Example: digits 3 and 12345.0 give 12.345.
     */
    fun normalizePrice(price: Double?): Float {
        return ValueFormatUtils.toFloat(
            ValueFormatUtils.formatNumber(
                (if (price == null) 0.0
                else price) / Math.pow(10.0, digits.toDouble()), digits, 2
            )
        )
    }

    fun setupChart(primaryPosition: Int, secondaryPosition: Int) {
        // The adapter field is replaced on every call, even when the binding check below returns
        // early.
        adapter = FloatWindowBuilder(2)

        val binding = getBinding() ?: return

        val chartView: KLineChartView = binding.klcChart
        chartView.setAdapter(adapter)
        chartView.setDateTimeFormatter(LibraryAdapter())
        chartView.setGridRows(5)
        chartView.setGridColumns(5)

        chartView.setCandleWidth(candleWidth)
        // The last-price line follows the kline setting only at the moment of setup.
        chartView.showLastPriceLine = ConfigCacheHolder.klineSetting.isEnabled()
        // Line mode gets the narrow point width and a line main draw; every other period draws
        // candles.
        if (rawPeriod == -1) {
            chartView.setPointWidth(linePointWidth)
            chartView.setMainDrawLine(KModel.LINE)
        } else {
            chartView.setPointWidth(candlePointWidth)
            chartView.setMainDrawLine(KModel.CANDLE)
        }

        chartView.selectedChangedListener = null
        chartView.invalidate()
        chartView.setRefreshListener(ActionDispatcher(this, 2))
        // Line mode skips indicator selection: no main overlay and no child chart, whatever
        // positions were passed.
        if (rawPeriod == -1) {
            /* 分时走势 */
            chartView.changeMainDrawType(Status.NONE)
            chartView.hideChildDraw()
            return
        }

        //主图
        when (primaryPosition) {
            // Main overlay by position: 1 is BOLL, 2 is none, any other value MA. receiveEvent
            // repeats this mapping.
            1 -> chartView.changeMainDrawType(Status.BOLL)
            2 -> chartView.changeMainDrawType(Status.NONE)
            else -> chartView.changeMainDrawType(Status.MA)
        }
        //副图
        when (secondaryPosition) {
            // Child chart by position: 1 and 2 select those child draws, 3 hides it, any other
            // value falls back to child draw 0.
            1 -> chartView.setChildDraw(1)
            2 -> chartView.setChildDraw(2)
            3 -> chartView.hideChildDraw()
            else -> chartView.setChildDraw(0)
        }
    }

    fun updateTimeZone() {
        val binding = getBinding()
        if (binding != null) {
            val chartView: KLineChartView = binding.klcChart
            // 1440 minutes is the smallest period on the first branch; 60, for example, takes the
            // else branch and redraws.
            if (period >= 1440) {//日K同步服务器时间
                chartView.setTimeZone(CommonConfigCache.getSummerTimeZone())
            } else {//非日K显示手机时间
                val dateTimeFormatter = chartView.mainDraw
                if (dateTimeFormatter != null) {
                    dateTimeFormatter.timeZone = null
                    chartView.invalidate()
                }
            }
        }
    }

    /**
     * @param period      周期
     * @param symbol      商品
     * @param hasLoadMore 是否上滑加载更多
     */
    fun loadChartData(period: Int, symbol: String?, hasLoadMore: Boolean) {
        // 请求数据
        if (TextUtils.isEmpty(symbol)) {
            // An empty symbol skips the clearing, the request and the open-order subscription.
            return
        }
        // A fresh load clears the entries so the anchor below falls back to now; a load-more keeps
        // them and anchors on the first entry.
        if (!hasLoadMore) {/* 清空数据源 */
            dataList?.clear()
        }
        val c = CollectionUtils.getFirst(dataList) as KLineEntry?
        var bar = bar
        // Line mode always asks for 300 bars, whatever the bar field holds.
        if (rawPeriod == -1) {
            bar = 300
        }

        // Anchor time is now when the list is empty. Otherwise it is the first entry's name parsed
        // as a number and multiplied by 1000, with now / 1000 as the fallback for a name that does
        // not parse. Example: name 1700000000 with period 5 gives 1700000000000 here and
        // 1700000000000 - 300 for a.
        val dateInt =
            if (c == null) DateUtils.now() else ValueFormatUtils.parseLongOrDefault(
                c.name,
                DateUtils.now() / 1000
            ) * 1000
        val a = dateInt - period * 60L
        // The request goes out only while the fragment is attached and its activity is alive; the
        // subscription and the requestEnabled reset below happen either way.
        if (!(isDetached || _mActivity == null || _mActivity.isFinishing || (_mActivity.isDestroyed))) {
            // The loading argument is true only when there are no entries yet.
            showLoading(dataList == null || dataList!!.isEmpty())
            if (socketRequest == null) {
                socketRequest = SocketRequestJavaExt(lifecycle)
            }
            // Sends symbol, period, bar count and the anchor a, with 3000L as the last argument;
            // the reply comes back through the callback holder.
            socketRequest!!.chartConverted(
                symbolName!!,
                period,
                bar,
                TypedCallbackHolder(this, 13),
                a,
                3000L
            )
        }
        SocketSend.subOpenOrder(SocketData.socketType, symbol!!)
        // Blocks tick updates until the next event_socket_time batch.
        requestEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscription from the latest processChartData call and ends the open-order
        // feed that loadChartData started.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        SocketSend.unsubOpenOrder(SocketData.socketType)
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    /**
     * Merges one tick into the chart, then reprocesses the whole list. It returns unless the
     * symbol is in dealing time now, live updates are on, the list exists and the tick has bid,
     * ask, timestamp and volume.
     */
    fun onTickUpdate(tickBean: TickBean?) {
        if (tickBean == null) return
        val dateInt: Long = DateUtils.now()
        val symbolBean = symbolBean
        if (symbolBean == null || !symbolBean.isDealTime(dateInt)
            || !liveUpdateEnabled || dataList == null || tickBean.bid == null
            || tickBean.ask == null || tickBean.timeStamp == null || tickBean.volume == null
        ) {
            return
        } else {
            // Assumes the list is not empty; in the update branch this entry is written back at
            // the last index.
            val entry = android.support.v4.media.TextHelper.elementFromEnd(dataList!!, 1) as KLineEntry
            val close = entry.open
            val high = entry.high
            val low = entry.low
            val volume = entry.volume
            val date = entry.symbol
            val timeStamp = entry.name.toLong()
            val digit = entry.getDigitText()
            // Bid and ask are formatted with the entry's digit text, not with the digits field.
            val bid: Float = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickBean.bid, digit.toInt(), 2))
            val ask: Float = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickBean.ask, digit.toInt(), 2))
            val tickBeanTimeStamp = tickBean.timeStamp!!
            val barStamp = period * 60
            // Timestamps are in seconds and barStamp is period * 60. A tick at least one bar past
            // the start of the last bar opens a new bar.
            if (tickBeanTimeStamp - timeStamp >= barStamp) {/*直接新加一个柱子*/
                // A new bar starts flat at the bid with zero volume, and the ask goes into bollMid
                // as in history entries.
                val temp = KLineEntry()
                temp.open = bid
                temp.close = bid
                temp.bollMid = ask
                temp.high = bid
                temp.low = bid
                temp.volume = 0f
                var multiple = 5
                // Example: period 5 gives barStamp 300. With the last bar at 1000 and the tick at
                // 1650, the loop steps to 1300, then 1600, and stops because 1900 is past 1650, so
                // the new bar starts at 1600. A wider gap stops after six steps.
                var temp_s = timeStamp
                // 最多向前推进6个周期，对齐到不超过tick时间的柱子起点
                while (multiple >= 0 && temp_s + barStamp <= tickBeanTimeStamp) {
                    temp_s += barStamp
                    multiple--
                }
                if (period != 1440 && period != 10080 && period != 43200) {/* 不是日月周则显示长时间 */
                    temp.symbol =
                        DateUtils.formatDateTime(temp_s * 1000)
                } else {
                    temp.symbol =
                        DateUtils.formatDate(temp_s * 1000)
                }
                temp.name = temp_s.toString()
                temp.dateText = digit
                temp.index = period

                dataList!!.add(temp)
            } else { //正常更新最后一个数值
                entry.open = close
                entry.close = bid
                entry.bollMid = ask
                // High and low widen only by the bid; high 1.20, low 1.10 and bid 1.25 become 1.25
                // and 1.10.
                entry.high = max(high, bid)
                entry.low = min(low, bid)
                // Tick volume is truncated to Int and added to the running bar volume.
                entry.volume =
                    tickBean.volume!!.toInt() + volume
                entry.symbol = date
                entry.dateText = digit
                entry.index = period
                dataList!![dataList!!.size - 1] = entry
            }
            // Ticks pass isSocket false; history batches pass a null tick and true.
            processChartData(dataList, tickBean, false)
        }
    }

    /**
     * @param list     数据容器
     */
    fun processChartData(
        list: java.util.ArrayList<KLineEntry>?,
        bean: TickBean?,
        isSocket: Boolean
    ) {
        // disposable holds the subscription from the most recent call.
        disposable = Observable.create(ListEmitter(list, 1))
            .compose(StatelessCallbackAdapter())
            .subscribe(DealChartConsumer(this, bean, isSocket, 0))
    }

    /**
     * Dispatches bus events by name. Each payload in tag is cast to the type its event carries, so
     * a payload of another type throws.
     */
    override fun receiveEvent(event: NamedValue) {
        val name = event.getName()
        val obj = event.tag
        if (TextUtils.equals("event_socket_chart_tick", name)) { //增量更新tick已到
            val tickBean = obj as TickBean
            // After the first per-symbol tick, the all-symbols broadcast below is ignored.
            socketTickEnabled = false
            // Only ticks for this symbol are applied, and only once history has arrived.
            if (requestEnabled && TextUtils.equals(
                    symbolBean!!.symbolName,
                    tickBean.name
                )
            ) {
                onTickUpdate(tickBean)
            }
        } else if (TextUtils.equals("event_socket_tick", event.getName())) { //全部商品tick信息
            if (socketTickEnabled) { //是否已经接收完毕chart数据
                val socketBean = obj as SocketBean<*>?
                if (requestEnabled && socketBean != null && socketBean.data != null) {
                    // The broadcast carries ticks for many symbols; each one matching this symbol
                    // is applied in order.
                    for (tickBean in (socketBean.data) as List<TickBean>) {
                        if (TextUtils.equals(symbolBean!!.symbolName, tickBean.name)) {
                            onTickUpdate(tickBean)
                        }
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_time", event.getName())) {
            if (started) {
                val socketBean = obj as SocketBean<*>?
                if (socketBean != null && socketBean.data != null) {
                    val list = socketBean.data as List<TickBean>
                    val binding = getBinding()
                    // A batch of 300 or more marks the chart load as successful and records its
                    // first timestamp. A smaller batch skips both but still re-enables requests.
                    if (300 <= list.size) {
                        if (binding != null) {
                            binding.klcChart.setLoadSuccess(true)
                        }
                        //记录首条数据时间戳
                        val timeStamp = list[0].timeStamp
                        lastTimeStamp = timeStamp ?: lastTimeStamp
                    }
                    requestEnabled = true
                    if (socketBean.data != null) {
                        val dataList = java.util.ArrayList<KLineEntry>()
                        for (bean in (socketBean.data) as List<TickBean>) {
                            // Ticks missing ask, bid or timestamp are dropped. Each kept tick
                            // becomes one entry with the ask as open, high and bollMid, the bid as
                            // close and low, an HH:mm:ss label and index 1.
                            if (bean.ask != null && bean.bid != null && bean.timeStamp != null) {
                                val item = KLineEntry()
                                item.open = ValueFormatUtils.toFloat(
                                    ValueFormatUtils.formatNumber(bean.ask, digits, 2)
                                )
                                item.close = ValueFormatUtils.toFloat(
                                    ValueFormatUtils.formatNumber(bean.bid, digits, 2)
                                )
                                item.bollMid = ValueFormatUtils.toFloat(
                                    ValueFormatUtils.formatNumber(bean.ask, digits, 2)
                                )
                                item.high = ValueFormatUtils.toFloat(
                                    ValueFormatUtils.formatNumber(bean.ask, digits, 2)
                                )
                                item.low = ValueFormatUtils.toFloat(
                                    ValueFormatUtils.formatNumber(bean.bid, digits, 2)
                                )
                                val lt = bean.timeStamp!! * 1000L
                                item.symbol = android.support.v4.media.TextHelper.formatDate(lt, SimpleDateFormat("HH:mm:ss"))
                                item.name =
                                    bean.timeStamp.toString()
                                // Digit text comes from the symbol cache, or 2 for an unknown
                                // symbol, while the prices use the digits field.
                                item.dateText = "" + SymbolCache.getDigitsOrDefault(
                                    2, symbolName
                                )
                                item.index = 1

                                dataList.add(item)
                            }
                        }
                        // Example: a cache of [B1, B2] and a batch of [A1] give [A1, B1, B2],
                        // which becomes the new cache.
                        if (cachedList != null) {
                            dataList.addAll(cachedList!!)
                        }
                        cachedList = dataList

                        // History goes through the same pipeline as ticks.
                        processChartData(dataList, null, true)
                    }
                }
            }
        } else if (TextUtils.equals("event_market_connected", event.getName())) {
            // A market reconnect reloads history from scratch for the current period.
            loadChartData(period, symbolName, false)
        } else if (TextUtils.equals("event_chart_primary_index", event.getName())) {
            // Same mapping as setupChart; line mode forces no main overlay, whatever index
            // arrives.
            val m1m5 = obj as Int
            val binding = getBinding()
            if (rawPeriod == -1) {//分时走势
                if (binding != null) {
                    binding.klcChart.changeMainDrawType(Status.NONE)
                }
                return
            } else {
                if (binding != null) {
                    val chartView: KLineChartView = binding.klcChart
                    when (m1m5) {
                        1 -> chartView.changeMainDrawType(Status.BOLL)
                        2 -> chartView.changeMainDrawType(Status.NONE)
                        else -> chartView.changeMainDrawType(Status.MA)
                    }
                }
            }
        } else if (TextUtils.equals("event_chart_secondary_index", event.getName())) {
            // Same child mapping as setupChart; line mode always hides the child chart.
            val or = obj as Int
            val binding = getBinding()
            if (rawPeriod == -1) {//分时走势
                if (binding != null) {
                    binding.klcChart.hideChildDraw()
                }
                return
            } else {
                if (binding != null) {
                    val chartView: KLineChartView = binding.klcChart
                    when (or) {
                        1 -> chartView.setChildDraw(1)
                        2 -> chartView.setChildDraw(2)
                        3 -> chartView.hideChildDraw()
                        else -> chartView.setChildDraw(0)
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_others_position", event.getName())
            && ConfigCacheHolder.othersPositionSetting.isEnabled() && started
        ) { //open order
            // Reached only when the others-position setting is on and the fragment is started;
            // payloads for other symbols are ignored.
            val bean =
                obj as OrdersSubscribeBean?
            if (bean == null) {
                return
            }
            if (!TextUtils.equals(bean.symbol, symbolName)) {
                return
            }
            val helper = orderPopupHelper ?: return
            val order = bean.order
            val symbol = bean.symbol
            val closeTime = bean.close_time
            val volume = bean.volume
            val type = bean.type
            var price = bean.open_price
            val closePrice = bean.close_price
            // Type 0 is buy; any other value, null included, counts as sell.
            val isBuy = type != null && type == 0
            // 同方向弹窗需间隔一定时间
            if (ResourceUtils.now() - (if (isBuy) helper.lastBuyShowTime else helper.lastSellShowTime) < helper.showInterval
                || order == null || symbol == null || volume == null
            ) {
                return
            }
            // 已平仓的订单显示平仓价
            if (closeTime != null && closeTime > 0L) {
                price = closePrice
            }
            // With no price left after the close-time check, no popup is shown.
            if (price == null) {
                return
            }
            // Each side has its own holders. A holder whose state is not 4 counts as in use, and
            // two in use leave no room.
            val holders = if (isBuy) helper.buyHolders else helper.sellHolders
            if (holders.count { it.state != 4 } >= 2) {
                return
            }
            // State 1 is what this method sets when a popup starts, so a showing holder blocks a
            // new one; a holder in state 2 is hidden to make room.
            val holder = holders.firstOrNull { it.state != 4 }
            val state = holder?.state
            if (state == 1) {
                return
            }
            if (state == 2) {
                holder?.hide()
            }
            // Picks the other slot: in use at 0 gives slot 1, in use at 1 or nothing in use gives
            // slot 0; a missing slot ends here.
            val popup = when (holders.indexOf(holder)) {
                -1 -> CollectionUtils.getOrNull(holders, 0) as OrderPopupHolder?
                0 -> CollectionUtils.getOrNull(holders, 1) as OrderPopupHolder?
                1 -> CollectionUtils.getOrNull(holders, 0) as OrderPopupHolder?
                else -> null
            } ?: return
            val animation = popup.showAnimation
            val volumeValue: Int = volume
            val symbolBean1 = SymbolCache.getSymbol(symbol)
            // Largest numeric entry of the symbol's volumes, with entries that do not parse ranked
            // as 0; 1.0 is used when there is none.
            val maxVolume = ValueFormatUtils.parseBigDecimalOrDefault(CollectionUtils.orEmpty(symbolBean1?.volumes?.maxByOrNull { it.toDoubleOrNull() ?: 0.0 }) as CharSequence, 1.0)
            // 手数 = volume / 100，不超过商品最大手数
            val volumeDecimal = BigDecimal(volumeValue)
            val hundred = BigDecimal(100)
            // Scale is at least 8 with rounding up, so 250 gives 2.50000000. The lots are capped
            // at maxVolume, so a maximum of 2 gives 2, and then rounded half-up to two places.
            val lots = volumeDecimal.divide(
                hundred,
                max(hundred.scale() + volumeDecimal.scale(), 8),
                RoundingMode.UP
            )
            val lotsText = ValueFormatUtils.roundHalfUp(if (lots <= maxVolume) lots else maxVolume, 2)
            val symbolBean2 = SymbolCache.getSymbol(symbol)
            // Price is rounded to the symbol's digits, or 0 places when the symbol or its digits
            // are unknown.
            val priceText = ValueFormatUtils.roundHalfUp(price, ValueFormatUtils.parseIntOrDefault(symbolBean2?.digits, 0))
            // The text follows the chosen popup's side, not isBuy: 0 is sell, 1 is buy, any other
            // value empty.
            val sideText = when (popup.side) {
                0 -> ResourceUtils.getString(R.string.sell)
                1 -> ResourceUtils.getString(R.string.buy)
                else -> ""
            }
            val content = ResourceUtils.getString(R.string.dealPopupContent)
            // 订单号中间四位打码
            val maskedOrder = order.replace(Regex("(\\d{2})\\d{4}(\\d{2})"), "\$1****\$2")
            popup.binding.tvContent.text = String.format(content, maskedOrder, sideText, lotsText, priceText)
            // The show time is recorded before the released check, so a released holder still
            // starts the interval for its side.
            if (isBuy) {
                helper.lastBuyShowTime = ResourceUtils.now()
            } else {
                helper.lastSellShowTime = ResourceUtils.now()
            }
            val handler = popup.handler
            val popupView = popup.popupView
            if (popup.isReleased) {
                return
            }
            // Every pending callback on the popup's handler is removed before the view is reset,
            // raised and shown again.
            handler.removeCallbacksAndMessages(null)
            popupView.bringToFront()
            ViewExtensions.resetView(popupView)
            (animation.value as Animation).setAnimationListener(OrderPopupHolderShow1(popup))
            ViewExtensions.showView(popupView)
            // State 1 marks the holder as busy for the checks above, and its hideRunnable is
            // posted to run 3000 ms later.
            popup.state = 1
            popupView.startAnimation(animation.value as Animation)
            handler.postDelayed(popup.hideRunnable, 3000L)
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_deal_chart
    }
}
