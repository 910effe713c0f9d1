/*
 * Runs the result screen of a live-room price quiz. It reads the quiz configuration from the
 * launching intent, fills the symbol, prize and timing views, and draws a tick chart fed by socket
 * events. Chart data goes out through requestChartData and comes back through receiveEvent.
 * onChartSocketData then rebuilds and caches the bar list, and updateChart hands it to the
 * adapter. Three chained countdowns move the state text from not started to quizzing, quiz ended
 * and drawn; the last one asks the presenter to check the award, and the reply opens a win or fail
 * popup that leads to the winner list. chartLoaded, quizEnded, lastTimeSocketBean and the shared
 * bar list decide which live ticks are drawn.
 */
package com.selvalor.online.ui.live.quiz

import app.analytics.NamedValue

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import chart.ChartAdapter
import app.chart2.KLineEntry
import com.selvalor.libframework.extraFunction.value.doubleOrZero
import com.selvalor.libframework.extraFunction.value.dpToPx
import com.selvalor.libframework.extraFunction.value.intExtra
import com.selvalor.libframework.extraFunction.value.intOrZero
import com.selvalor.libframework.extraFunction.value.intervalUnitMillis
import com.selvalor.libframework.extraFunction.value.longOrZero
import com.selvalor.libframework.extraFunction.value.nowMillis
import com.selvalor.libframework.extraFunction.value.objectExtra
import com.lib.turms.ktUtil.safeGet
import com.selvalor.libframework.extraFunction.value.toFloatOrDefault
import com.selvalor.libframework.extraFunction.value.toIntOrDefault
import com.selvalor.libframework.extraFunction.value.toLongOrDefault
import com.selvalor.libframework.extraFunction.value.toLongValue
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.LiveInfoConfig
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.ui.live.LivePlaybackView
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.socket.bean.TickDataSocketBean
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.NumberFormatUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.online.utils.extra.formatString
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.RxHelper
import com.selvalor.online.widget.CountDownView2
import com.selvalor.online.widget.popup.QuizRulesPopup
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.selvalor.online.widget.popup.QuizWinnerPopup
import com.coorchice.library.SuperTextView
import com.github.jalvitra.klinechart.tickCache.BaseTickCacheChartView
import com.github.jalvitra.klinechart.tickCache.TickCacheChartView
import com.lib.socket.SocketSend
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.interf.SocketRequest
import format.ChartDateTimeFormatter
import io.reactivex.disposables.Disposable
import popup.PopupFactory
import io.reactivex.Observable
import com.meltelor.library_base.utils.ThemeUtils
import statusbar.StatusBarHelper
import statusbar.StatusBarHelper as ToolbarHelper
import java.util.concurrent.TimeUnit

/**
 * 直播 - 猜中大奖结果页
 */
@SocketRequest
class QuizResultActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LivePlaybackView {
    /** activityId */
    private val activityId by lazy { intExtra("activityId") }
    /** liveId */
    private val liveId by lazy { intExtra("liveId") }
    /** 直播间配置 */
    private val liveInfoConfig by lazy { objectExtra("LiveInfoConfig") as LiveInfoConfig? }
    /** symbol */
    private var symbol: String? = null
    /** 图表适配器 */
    private var chartAdapter: ChartAdapter? = null
    /** 图表数据 */
    private var chartDataList: MutableList<KLineEntry?>? = null
    /** 数据精度 */
    private var precision = 2
    /** 是否已结束（缓存） */
    private var quizEnded = false
    /** 图表异步订阅（用于 Activity 销毁时取消，避免泄漏） */
    private var chartDisposable: Disposable? = null

    override fun setLayoutId() = R.layout.activity_live_quiz_result

    override fun immersionBarEnable() = true

    /**
     * The order of steps matters. symbol and precision must be set before updateQuizInfo reads the
     * config and before any price is rounded. initChart must create chartAdapter before
     * requestChartData, because socket replies reach the chart only through that adapter.
     * precision starts at 2 and is passed to GlobalDataHelper as the fallback argument.
     */
    override fun initView() {
        // 状态栏与沉浸
        setImmersionBar(true, true, null)
        // ToolbarHelper is only an import alias of StatusBarHelper, so this call and the
        // light-mode call below use the same helper.
        ToolbarHelper.setColor(
            this,
            ResourceUtils.getColor(this, R.color.color_FFCFCFCF),
            0
        )
        StatusBarHelper.setLightMode(this, true)
        initClickListeners()
        // symbol stays null when no LiveInfoConfig extra was passed. requestChartData then sends
        // nothing, and onDestroy skips the socket cancel.
        symbol = liveInfoConfig?.symbol
        precision = GlobalDataHelper.getPrecision(symbol, precision)
        updateQuizInfo()
        initChart()
        // If the socket is not ready yet, the connected or login events handled in receiveEvent
        // call requestChartData again.
        requestChartData()
    }

    override fun initData() {

    }

    /**
     * 初始化点击监听
     */
    private fun initClickListeners() {
        // 返回按钮
        findViewById<ImageView>(R.id.ivBack)?.let {
            // The back button and the hardware back key both set RESULT_OK before finishing, so
            // the caller gets the same result either way.
            it.onClick {
                setResult(RESULT_OK)
                finish()
            }
        }
        findViewById<SuperTextView>(R.id.stvRule)?.let {
            it.onClick {
                // 活动规则
                val liveInfoConfig = liveInfoConfig
                // ruleRich is null when no config extra was passed, and the popup receives that
                // null as it is.
                PopupFactory.Builder(this)
                    .asCustom(
                        QuizRulesPopup(
                            this,
                            liveInfoConfig?.ruleRich
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * 更新猜中大奖信息
     */
    private fun updateQuizInfo() {
        val liveInfoConfig = liveInfoConfig

        // The whole block is skipped when the config extra is missing, so the layout keeps its
        // default texts and visibility.
        liveInfoConfig?.let { config ->
            // symbol
            findViewById<TextView>(R.id.tvSymbol)?.let {
                it.text = GlobalDataHelper.getSymbolBean(config.symbol)?.name
            }
            GlideUtils.loadImage(
                this,
                GlobalDataHelper.getSymbolBean(config.symbol)?.iconUrl,
                findViewById<ImageView>(R.id.ivSymbol)
            )
            findViewById<FrameLayout>(R.id.flSymbol)?.let {
                // Category ids 1 to 4 pick their matching background. Any other id, or a null
                // category from a symbol GlobalDataHelper does not know, falls back to the first
                // background.
                it.background = when (GlobalDataHelper.getSymbolBean(config.symbol)?.categoryId) {
                    1 -> ResourceUtils.getDrawable(R.drawable.shape_live_quiz_symbol_bg_1)
                    2 -> ResourceUtils.getDrawable(R.drawable.shape_live_quiz_symbol_bg_2)
                    3 -> ResourceUtils.getDrawable(R.drawable.shape_live_quiz_symbol_bg_3)
                    4 -> ResourceUtils.getDrawable(R.drawable.shape_live_quiz_symbol_bg_4)
                    else -> ResourceUtils.getDrawable(R.drawable.shape_live_quiz_symbol_bg_1)
                }
            }
            // 活动规则
            findViewById<SuperTextView>(R.id.stvRule)?.text = ResourceUtils.getString(R.string.activity_rules)
            // 参与瓜分
            findViewById<TextView>(R.id.tvDivide)?.text = ResourceUtils.getString(R.string.participate_in_sharing)
            // 瓜分金额
            findViewById<TextView>(R.id.tvDivideMoney)?.text = "$" + config.amount
            // 瓜分金额类型：美金/代金券
            findViewById<TextView>(R.id.tvDivideMoneyName)?.text = config.couponType

            // A non-null add shows the "my guess" label and the guess button, and its direction
            // sets the button's text and colour. With no add, both views are hidden.
            if (liveInfoConfig.add != null) {
                // 我的竞猜
                findViewById<TextView>(R.id.tvMyQuiz)?.let { v -> v.visible() }
                // 预测按钮
                val guessTextView = findViewById<SuperTextView>(R.id.stvGuess)
                if (guessTextView != null) {
                    guessTextView.visible()
                }
                // 我的竞猜
                findViewById<TextView>(R.id.tvMyQuiz)?.text = ResourceUtils.getString(R.string.my_guessing)
                // 预测按钮
                findViewById<SuperTextView>(R.id.stvGuess)?.let {
                    val liveInfoConfig = liveInfoConfig
                    val direction = liveInfoConfig?.add?.direction
                    // Only direction 0 counts as a rise. Any other value, and a null direction,
                    // takes the fall branch.
                    val isBuy = liveInfoConfig != null && direction != null
                            && direction == 0
                    // 预测按钮状态
                    val guessView = findViewById<SuperTextView>(R.id.stvGuess)
                    val solidColor: Int
                    if (isBuy) {
                        guessView?.text =
                            ResourceUtils.getString(R.string.prediction) + "-" + ResourceUtils.getString(R.string.rise)
                        // The rise and fall colours swap by theme. In theme 0, rise uses 333333
                        // and fall uses white; in the dark theme, the reverse applies.
                        solidColor = if (!ThemeUtils.isDarkTheme()) {
                            ResourceUtils.getColor(this, R.color.color_FF333333)
                        } else {
                            ResourceUtils.getColor(this, R.color.color_FFFFFFFF)
                        }
                    } else {
                        guessView?.text =
                            ResourceUtils.getString(R.string.prediction) + "-" + ResourceUtils.getString(R.string.fall)
                        solidColor = if (ThemeUtils.isDarkTheme()) {
                            ResourceUtils.getColor(this, R.color.color_FF333333)
                        } else {
                            ResourceUtils.getColor(this, R.color.color_FFFFFFFF)
                        }
                    }
                    // it is the same stvGuess view that guessView looked up again, so the text and
                    // the fill colour land on one button.
                    it.setSolid(solidColor)
                }
            } else {
                // 我的竞猜
                findViewById<TextView>(R.id.tvMyQuiz)?.let { it.gone() }
                // 预测按钮
                findViewById<SuperTextView>(R.id.stvGuess)?.let { it.gone() }
            }

            // The duration is cut down to whole minutes. For example, targetStart 0 and targetEnd
            // 1,799,999 ms give 29, so the label shows "29" followed by the start–end range that
            // TimeUtils formats.
            val time = TimeUnit.MILLISECONDS.toMinutes(
                (config.targetEnd.toLongOrDefault() - config.targetStart.toLongOrDefault())
            ).toString()
            // 活动时间
            findViewById<SuperTextView>(R.id.tvTime)?.text = formatString(R.string.activity_time, time) +
                    "(" +
                    TimeUtils.formatTime(
                        config.targetStart.toLongOrDefault()
                    ) + "-" +
                    TimeUtils.formatTime(
                        config.targetEnd.toLongOrDefault()
                    ) + ")"
        }
    }

    /**
     * After the result is set and finish is called, the key event is still passed on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the latest chart subscription is disposed, because each updateChart call replaces
     * chartDisposable. The tick chart cancel is sent only when a symbol exists, matching the
     * subscribe in requestChartData.
     */
    override fun onDestroy() {
        super.onDestroy()
        chartDisposable?.let {
            it.dispose()
            chartDisposable = null
        }
        // 取消订阅K线数据，symbol不能为空
        if (!symbol.isNullOrEmpty()) {
            SocketSend.tickChartCancel()
        }
    }

    /**
     * This screen leaves the LivePlaybackView callbacks empty, except getCheckAward.
     */
    override fun getScrollList(bean: ScrollListBean?) {

    }

    override fun getClickWatch(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getLiveAdd(bean: Add?) {

    }

    override fun getLiveData(bean: LiveDataBean?) {

    }

    override fun getLiveCount(bean: LiveCountBean?) {

    }

    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {

    }

    override fun getHistoryList(bean: HistoryListBean?) {

    }

    /**
     * This runs when the result countdown ends and checkAward replies. A null or empty amount,
     * including a null bean, counts as no win. Both popups' callbacks open the winner list and
     * then finish this screen.
     */
    override fun getCheckAward(bean: CheckAwardBean?) {
        if (bean?.amount.isNullOrEmpty()) {
            // 未中奖
            PopupFactory.Builder(this)
                .asCustom(
                    QuizWinnerFailPopup(
                        this,
                        ResourceUtils.getString(R.string.quiz_winner_fail),
                        ResourceUtils.getString(R.string.look_winner)
                    ) {
                        // 跳转获奖名单
                        openWinnerList()
                        finish()
                    }
                ).show()
        } else {
            // The winning popup receives the amount string exactly as the server returned it.
            PopupFactory.Builder(this)
                .asCustom(
                    QuizWinnerPopup(
                        this,
                        bean?.amount
                    ) {
                        // 跳转获奖名单
                        openWinnerList()
                        finish()
                    }
                ).show()
        }
    }

    override fun getWinnerList(bean: WinnerListBean?) {

    }

    /** 开始竞猜倒计时 */
    private fun startQuizCountdown(liveOverTime: Long?) {
        // A null end time leaves the quiz countdown untouched. Otherwise quizEnded is computed
        // once here: with end 10,000 and now 10,001 it is already true, so receiveEvent stops
        // drawing live ticks even before the timer fires.
        val endTime = liveOverTime ?: return

        // 是否竞猜结束（缓存）
        quizEnded = nowMillis() > endTime

        // 竞猜结束倒计时
        findViewById<CountDownView2>(R.id.countdown)?.let {
            // The DIN font is loaded from the assets on every call and applied before the timer
            // starts.
            val fontTypeface = Typeface.createFromAsset(
                ResourceUtils.getAssets(),
                "fonts/DIN-Medium.ttf"
            )
            it.setFont(fontTypeface)
        }
        // The timer length is the end time minus the current time. An end 60,000 ms from now gives
        // a 60-second countdown.
        findViewById<CountDownView2>(R.id.countdown)?.setTimeDiff(
            endTime - nowMillis()
        )
        findViewById<CountDownView2>(R.id.countdown)?.startTimer()
        // When the quiz countdown ends, this swaps to the result countdown and sets quizEnded so
        // live chart ticks are dropped. It then counts down to targetEnd plus publicInterval times
        // intervalUnitMillis(1). For example, publicInterval 2 adds two such units. A null
        // publicInterval counts as 0, so the draw time equals targetEnd.
        findViewById<CountDownView2>(R.id.countdown)?.setTimeOverListener {
            findViewById<CountDownView2>(R.id.countdown)?.let {
                it.gone()
            }
            // 显示开奖倒计时
            findViewById<CountDownView2>(R.id.countdownResult)?.let {
                it.visible()
            }
            // 竞猜已结束
            quizEnded = true
            // 状态
            findViewById<TextView>(R.id.tvState)?.text = "(" + ResourceUtils.getString(R.string.quizzing_ended) + ")"
            // 开始结果倒计时
            startResultCountdown(
                liveInfoConfig?.targetEnd.toLongOrDefault() +
                        liveInfoConfig?.publicInterval.intOrZero() * intervalUnitMillis(1)
            )
        }
    }

    /** 开始开奖倒计时 */
    private fun startResultCountdown(endTime: Long?) {
        // A null time returns before any view is touched.
        val time = endTime ?: return
        // 开奖总倒计时
        findViewById<CountDownView2>(R.id.countdownResult)?.setTimeDiff(
            time - nowMillis()
        )
        findViewById<CountDownView2>(R.id.countdownResult)?.startTimer()
        // On expiry this sends liveId, the config id and activityId to checkAward; the answer
        // arrives in getCheckAward. The state text switches to drawn right away, without waiting
        // for that reply.
        findViewById<CountDownView2>(R.id.countdownResult)?.setTimeOverListener {
            // 检查中奖结果接口（如果没有 amount 就是没中奖）
            mPresenter?.checkAward(
                ScrollListRequestBean(
                    liveId,
                    liveInfoConfig?.id,
                    activityId
                )
            )

            // 已开奖
            findViewById<TextView>(R.id.tvState)?.text =
                "(" + ResourceUtils.getString(R.string.drawn) + ")"
        }
    }

    /** 开始开赛倒计时 */
    private fun startBeginCountdown(beginTime: Long?) {
        // onChartSocketData calls this after every chart batch, so each batch restarts this timer
        // from now to targetStart and sets the state back to not yet begun.
        val time = beginTime ?: return
        // 活动状态 - 未开赛
        findViewById<TextView>(R.id.tvState)?.text = "(" + ResourceUtils.getString(R.string.not_yet_begun) + ")"
        // 开赛总倒计时
        findViewById<CountDownView2>(R.id.countdownBegin)?.setTimeDiff(
            time - nowMillis()
        )
        findViewById<CountDownView2>(R.id.countdownBegin)?.startTimer()
        // The move to quizzing happens only if chartDataList holds at least one bar when the timer
        // ends. With a null or empty list, the begin countdown stays shown and no later countdown
        // starts. The tick request takes the start time in whole seconds: 90,500 ms becomes 90.
        findViewById<CountDownView2>(R.id.countdownBegin)?.setTimeOverListener {
            // 有图表数据时才进入竞猜阶段
            if (chartDataList?.size.intOrZero() > 0) {
                // 开赛总倒计时结束
                findViewById<CountDownView2>(R.id.countdownBegin)?.let { it.gone() }
                // 显示竞猜结束倒计时
                findViewById<CountDownView2>(R.id.countdown)?.let { it.visible() }
                // 从开赛时间（秒）请求 tick
                SocketSend.tickData(symbol, liveInfoConfig?.targetStart.toLongOrDefault() / 1000)
                // 活动状态 - 活动竞猜中
                findViewById<TextView>(R.id.tvState)?.text =
                    "(" + ResourceUtils.getString(R.string.quizzing) + ")"
                // The quiz countdown runs to targetEnd, and its end in turn starts the draw
                // countdown.
                startQuizCountdown(liveInfoConfig?.targetEnd.toLongOrDefault())
            }
        }
    }

    /** K线图缓存 */
    private var cachedChartBeans: List<KLineEntry?>? = null
    /** 上次交易时间戳 */
    private var lastTickTime: Long? = 0L
    /** 至少需要 socket tick 长度 */
    private var minTickCount = 300
    /** 上次请求时间 socket 数据记录 */
    private var lastTimeSocketBean: SocketBean<List<TickBean>>? = null
    /** 图表首次数据已加载，之后才处理实时 tick */
    private var chartLoaded = false

    /** 请求图表数据 */
    private fun requestChartData() {
        // The chart subscription is sent before any data request, so live ticks are already
        // flowing when the first batch arrives.
        symbol?.let { symbol ->
            // 先订阅，再请求
            SocketSend.tickChart(symbol)
            // 竞猜结束, 请求完整数据
            val activity = this
            // After targetEnd, the whole quiz window is requested as history in whole seconds.
            // Before that, a time request is sent with lastTickTime, which is 0 until a time reply
            // of at least minTickCount ticks sets it.
            if (nowMillis() > liveInfoConfig?.targetEnd.toLongOrDefault()) {
                // 只请求某个时间范围内的数据（毫秒转秒）
                SocketSend.tickHistory(
                    symbol, liveInfoConfig?.targetStart.toLongOrDefault() / 1000,
                    liveInfoConfig?.targetEnd.toLongOrDefault() / 1000
                )
            } else {
                // 竞猜中, 加上上次交易时间请求
                SocketSend.time(symbol, activity.lastTickTime.longOrZero())
            }
        }
    }

    /**
     * Events are dispatched by name: live chart ticks, time replies, history replies, socket
     * connected or login, and tick data for the quiz close price. Any other name is ignored.
     */
    override fun receiveEvent(event: NamedValue) {
        event?.let {
            // kTick flag
            if (TextUtils.equals("event_socket_chart_tick", it.name)) {
                // 竞猜中时才处理
                if (!quizEnded) {
                    // The safe cast turns a tag of any other type into null, so nothing is drawn.
                    // Only ticks whose name equals symbol are passed on, and only while quizEnded
                    // is false.
                    val receiveTradeData = it.tag as? SocketBean<List<TickBean>>
                    // 只处理当前 symbol 的 tick
                    receiveTradeData?.data?.forEach { bean ->
                        if (symbol == bean.name) {
                            handleDealableTick(bean)
                        }
                    }
                }
            }
            else if (TextUtils.equals("event_socket_time", it.name)) {
                val socketBean = it.tag as? SocketBean<List<TickBean>>
                lastTimeSocketBean = socketBean
                // lastTimeSocketBean is assigned before this null check, so a null reply clears it
                // and blocks handleTick until the next non-null reply. With fewer than
                // minTickCount (300) ticks, the chart is not marked loaded and lastTickTime keeps
                // its value. The data still replaces the chart, and lastTickTime takes the first
                // tick's timestamp.
                if (socketBean == null) return
                // 数据数量达到最小数量才标记加载成功
                if (minTickCount <= socketBean.data?.size.intOrZero()) {
                    // 加载成功
                    findViewById<TickCacheChartView>(R.id.klcChart)?.setLoadSuccess(true)
                    // 记录首条数据的时间戳
                    lastTickTime = socketBean.data.safeGet(0)?.timeStamp
                }
                // 更新数据
                onChartSocketData(socketBean)
            }
            // 历史 tick
            else if (TextUtils.equals("event_socket_tick_history", it.name)) {
                // History replies use the same 300-tick threshold but change neither lastTickTime
                // nor lastTimeSocketBean.
                val socketBean = it.tag as? SocketBean<List<TickBean>> ?: return
                // 数据数量达到最小数量才标记加载成功
                if (minTickCount <= socketBean.data?.size.intOrZero()) {
                    // 加载成功
                    findViewById<TickCacheChartView>(R.id.klcChart)?.setLoadSuccess(true)
                }
                // 更新数据
                onChartSocketData(socketBean)
            }
            // socket链接回调
            else if (TextUtils.equals("event_market_connected", it.name)
                || TextUtils.equals("event_socket_login_result", it.name)) {
                // 行情链接成功，请求k线数据
                requestChartData()
            } else if (TextUtils.equals("event_socket_tick_data", it.name)) {
                // The tag is cast with as, so it is expected to be a TickDataSocketBean or null.
                // Its b value, passed through toFloatOrDefault, becomes the chart's quiz close
                // price.
                findViewById<BaseTickCacheChartView>(R.id.klcChart)?.let { chartView ->
                    // 更新竞猜结束价格数据
                    val tickDataSocketBean = it.tag as TickDataSocketBean?
                    chartView.setQuizClose(tickDataSocketBean?.data?.b.toFloatOrDefault())
                }
            }
        }
    }

    /** 初始化图表 */
    private fun initChart() {
        // 初始化图表
        chartAdapter = ChartAdapter()
        // The grid has 12 rows and 7 columns with a 1 dp line. A chart refresh calls
        // requestChartData, just as a socket reconnect does.
        findViewById<TickCacheChartView>(R.id.klcChart)?.let {
            it.setAdapter(chartAdapter)
            it.setDateTimeFormatter(ChartDateTimeFormatter())
            it.setGridRows(12)
            it.setGridColumns(7)
            it.setLineWidth(1.dpToPx().toFloat())
            it.setGridLineColor(ResourceUtils.getColor(this, R.color.kchart_grid_line))
            it.setBackgroundColor(ResourceUtils.getColor(this, R.color.color_1040404))
            it.setTextColor(ResourceUtils.getColor(this, R.color.color_FFA6A6A6))
            // 设置图表刷新监听
            it.setRefreshListener {
                requestChartData()
            }
        }
    }

    /**
     * 处理收到的可交易的tick消息（有交易时间的才更新K线）
     * @param receiveTradeData TickBean
     */
    private fun handleDealableTick(receiveTradeData: TickBean?) {
        // A tick is dropped when symbol is empty, when GlobalDataHelper does not know the symbol,
        // or when isDealTime rejects the current time.
        if (receiveTradeData != null && !symbol.isNullOrEmpty()) {
            val symbolBean = GlobalDataHelper.getSymbolBean(symbol)
            val currentTime = TimeUtils.getCurrentTime()
            if (symbolBean != null && symbolBean.isDealTime(currentTime)) {
                handleTick(receiveTradeData)
            }
        }
    }

    /**
     * 处理收到的tick消息
     * @param receiveTradeData TickBean
     */
    private fun handleTick(receiveTradeData: TickBean) {
        // 图表没加载时，直接返回
        if (!chartLoaded) return
        // 没有收到过时间数据时，直接返回
        lastTimeSocketBean ?: return

        // Three gates must pass first. chartLoaded is set only after a batch reaches the adapter
        // with isLoading true, and lastTimeSocketBean needs a non-null time reply. The last bar is
        // needed for its time and digits. A tick with a null ask or bid is skipped.
        val last = chartDataList?.let { it.getOrNull(chartDataList?.size.intOrZero() - 1) } ?: return
        /** 售价略高于买价 */
        val ask = receiveTradeData.ask ?: return
        /** 买价略低于售价 */
        val bid = receiveTradeData.bid ?: return
        // tickTime is the last bar's name, which onChartSocketData fills with the tick timestamp
        // in seconds.
        val tickTime = last.name
        /** digits */
        val digits = last.digitText
        /** openPrice 按精度取整的 ask */
        val openPrice = NumberFormatUtils.round(ask, digits.toIntOrDefault(), 0).toFloatOrDefault()
        /** closePrice 按精度取整的 bid */
        val closePrice = NumberFormatUtils.round(bid, digits.toIntOrDefault(), 0).toFloatOrDefault()

        // In the new bar, open and high take the rounded ask; close, low and volume take the
        // rounded bid. Rounding uses the last bar's digitText with mode 0, not the precision
        // field.
        val mKChartBean = KLineEntry()
        mKChartBean.open = openPrice
        mKChartBean.close = closePrice
        mKChartBean.high = openPrice
        mKChartBean.low = closePrice
        mKChartBean.volume = closePrice
        // 时间戳 +1 秒
        val time = tickTime.toLongOrDefault()
        // The new bar sits one second after the last one. A name of "1000" gives a name of "1001"
        // and toChartTime(1,001,000). Each later tick steps one more second from the bar just
        // added, whenever the tick actually arrived.
        mKChartBean.symbol = TimeUtils.toChartTime(time * 1000 + 1.toLongValue() * 1000)
        mKChartBean.name = (tickTime.toLongOrDefault() + 1.toLongValue()).toString()
        // digits
        mKChartBean.dateText = digits
        mKChartBean.index = 1

        // chartDataList is the same list object that onChartSocketData stored in cachedChartBeans,
        // so live bars also enter the cache. Passing false leaves the loading indicator and
        // chartLoaded untouched.
        chartDataList?.add(mKChartBean)
        updateChart(chartDataList, false)
    }

    /**
     * socket数据如果有更新，更新并缓存一下
     * @param chartSocketBean SocketBean<List<TickBean>>
     */
    private fun onChartSocketData(chartSocketBean: SocketBean<List<TickBean>>) {
        // Each batch replaces the bar list. Ask feeds open and high, and bid feeds close and low,
        // both rounded with precision. The timestamp in seconds goes into name, its millisecond
        // chart time into symbol, and the digits from GlobalDataHelper into dateText.
        chartDataList = mutableListOf<KLineEntry?>()
        chartSocketBean.data?.forEach {
            /** 售价略高于买价 */
            val ask = it.ask
            /** 买价略低于售价 */
            val bid = it.bid

            val entry = KLineEntry()
            entry.open = toRoundedPrice(ask)
            entry.close = toRoundedPrice(bid)
            entry.high = toRoundedPrice(ask)
            entry.low = toRoundedPrice(bid)
            entry.symbol = TimeUtils.toChartTime(it.timeStamp.longOrZero() * 1000)
            entry.name = it.timeStamp.toString()
            entry.dateText = GlobalDataHelper.getDigits(it.name).toString()
            entry.index = 1
            chartDataList?.add(entry)
        }
        // 追加已缓存的数据
        cachedChartBeans?.let {
            // Only cached bars newer than the batch's last bar are kept. If a batch ends at 1005
            // and the cache holds 1004, 1005 and 1006, only 1006 is appended. Live bars added
            // after the previous batch survive this way.
            val lastBatchTime = chartDataList?.lastOrNull()?.name.toLongOrDefault()
            chartDataList?.addAll(it.filter { bean -> bean?.name.toLongOrDefault() > lastBatchTime })
        }
        // The cache now holds the same list object that chartDataList points to.
        cachedChartBeans = chartDataList

        // With isLoading true, the adapter's update dismisses loading and sets chartLoaded, which
        // lets handleTick start drawing live ticks.
        updateChart(cachedChartBeans, isLoading = true)
        // 开赛倒计时
        startBeginCountdown(liveInfoConfig?.targetStart.toLongOrDefault())
    }

    /** 剪枝精度
     * @return Float
     */
    private fun toRoundedPrice(data: Double?): Float =
        NumberFormatUtils.round(data.doubleOrZero(), precision, 4).toFloatOrDefault()

    /**
     * 滚动更新图表
     * @param mKChartBeanList List<KLineEntry?>
     * @param isLoading Boolean
     */
    private fun updateChart(mKChartBeanList: List<KLineEntry?>?, isLoading: Boolean) {
        // The chart computes the indicators once the adapter reports the new bars. If the list is
        // null, nothing is emitted, so the adapter keeps its old data and chartLoaded is left
        // unchanged.
        chartDisposable = Observable.create<List<KLineEntry?>> { emitter ->
            mKChartBeanList?.let {
                // 返回数据
                emitter.onNext(it)
                // 结束构建事件
                emitter.onComplete()
            }
        }.compose(RxHelper.ioMain())
            .subscribe { mKChartBeans ->
                chartAdapter?.setData(mKChartBeans)
                // The adapter receives the whole list each time, not just the new bars.
                chartAdapter?.notifyDataSetChanged()

                // Only batch updates pass true here; live tick updates pass false and never set
                // chartLoaded.
                if (isLoading) {
                    // 隐藏加载中
                    dismissLoading()
                    // 标记图表已加载
                    chartLoaded = true
                }
            }
    }

    /**
     * 跳转获奖名单
     */
    private fun openWinnerList() {
        // The winner list receives the same activityId and liveId this screen got, and the config
        // id as configId, or 0 when there is no config.
        startActivity(WinnerListActivity::class.java, Bundle().apply {
            // activityId
            putInt("activityId", activityId)
            putInt("liveId", liveId)
            putInt("configId", liveInfoConfig?.id.intOrZero())
        })
    }
}
