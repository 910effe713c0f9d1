/*
 * Drives a trading chart screen for one symbol. It reads the symbol and launch flags from the
 * intent bundle, hosts a ProDealChartFragment that draws the chart for the selected period, and
 * keeps the quote header, high/low, trading hours and position badge in step with events posted
 * through EventPoster. The presenter answers the user, demo countdown, economic article and
 * favourite requests through the DealChartContract.View callbacks, while receiveEvent dispatches
 * socket and app events by name. Prices flow through updatePrices, which falls back to
 * showClosedPrices outside the symbol's dealing time. View clicks are handled in onViewClicked,
 * which debounces the trade, pending, favourite and socket-mode buttons with per-button
 * timestamps.
 */
package com.selvalor.online.pro.chart

import app.analytics.NamedValue
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.graphics.TextViewHelper
import app.pro.ChartActionListener
import app.pro.ChartIndexSelectListener
import app.pro.ChartPopupCallback
import app.pro.ChartShareListener
import app.pro.ChartTabNavigatorAdapter
import app.pro.ChartTabSelectListener
import app.pro.ChartTaskFunction
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.PositionPercentBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.bean.request.SymbolThemeIdBean
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean
import com.selvalor.online.databinding.ActivityDealChartProBinding
import com.selvalor.online.databinding.FragmentDealChartProBinding
import com.selvalor.online.mvp.contract.DealChartContract
import com.selvalor.online.mvp.model.DealChartModel
import com.selvalor.online.mvp.presenter.DealChartPresenter
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.socket.SpreadFormatter
import com.selvalor.online.ui.ai.activity.SymbolAIAnalysisReportActivity
import com.selvalor.online.ui.ai.helper.SymbolAIAnalysisReportHelper
import com.selvalor.online.ui.find.child.community.CommunityThemeActivity
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewActivity
import com.selvalor.online.ui.home.child.chart.help.MarketSubscribeHelper
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.ViewClickDispatcher
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.widget.adapter.ProDealChartBottomFirstPageAdapter
import com.selvalor.online.widget.popup.ChartSelectIndexPopup
import com.selvalor.online.widget.popup.DemoExpiredPopup
import com.selvalor.online.widget.popup.HorizontalTransitionPopup
import com.selvalor.online.widget.popup.NewDefaultPopup
import com.selvalor.online.widget.popup.ProChartSelectPopup
import com.selvalor.online.widget.popup.ShareChartPopup
import com.selvalor.online.widget.popup.SwitchSocketModePopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.LazyDimens
import com.meltelor.library_base.utils.ThemeUtils
import com.google.android.material.tabs.TabLayout
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.lxj.xpopup.core.BasePopupView
import common.MarketHighLowUtils
import com.selvalor.online.utils.ResourceUtils
import app.events.EventPoster
import java.util.TimeZone
import account.listeners.MultiCallback
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import popup.PopupConfig
import app.prefs.AppUtils
import statusbar.StatusBarHelper

@SocketRequest
class ProDealChartActivity :
    BaseMvpActivity<DealChartPresenter, DealChartModel>(), DealChartContract.View {

    companion object {
        /** Set while the novice guide is due; ProBusinessPopup.onStart shows it once and clears it. */
        @JvmField var isShowing = false
    }

    @JvmField
    var pagerTitleView: ColorTransitionPagerTitleView? = null
    /**
     * Kept so onDestroy can clear the popup's activity reference; replaced each time the index
     * button opens a new popup.
     */
    var indexPopup: ChartSelectIndexPopup? = null
    /**
     * Only touched in onDestroy here, where its context is cleared if it was set.
     */
    @JvmField
    var selectPopup: ProChartSelectPopup? = null
    /**
     * Latest tick from the chart refresh event; onDestroy hands it to MyApplication.putTick under
     * the symbol name, and it stays null if that event never arrived.
     */
    var lastTick: TickBean? = null
    /**
     * Short display name of the device's default time zone, appended in full-width brackets to the
     * trading-hour and next-open texts; when empty those texts are shown without it.
     */
    var timeZoneName: String? = null
    /**
     * Frame animation on the community icon; started in initView and onResume, stopped in onPause.
     */
    var communityAnimation: AnimationDrawable? = null
    /**
     * Created in initData only when the symbol has a name, so the subscribe click checks it for
     * null; each initData call replaces it with a new helper.
     */
    @JvmField
    var chartHelper: MarketSubscribeHelper? = null

    /**
     * Cached view binding, filled lazily by getBinding4.
     */
    var binding: ActivityDealChartProBinding? = null

    /**
     * Binds contentView the first time it is non-null and reuses that binding afterwards; it
     * returns null until a content view exists, which is why callers return early or use ?.let.
     */
    fun getBinding4(): ActivityDealChartProBinding? {
        if (binding == null && contentView != null) {
            binding = ActivityDealChartProBinding.bind(contentView!!)
        }
        return binding
    }

    /**
     * Symbol shown on this screen, from the symbol_list parcelable; most methods return early when
     * it or its symbolName is missing.
     */
    @JvmField
    var symbol: VarietiesBean.SymbolListBean? = null
    /**
     * Created in onStart and cancelled and dropped in onStop and onDestroy, so a new one is built
     * each time the screen becomes visible.
     */
    @JvmField
    var countDownHelper: CountDownHelper? = null

    /**
     * Links the period indicator to the cached tab position; created in initView.
     */
    @JvmField
    var tabHelper: FragmentContainerHelper? = null
    /**
     * Chart fragment created in initView; switchPeriod dereferences it with !!, so it may only be
     * called after initView and before onDestroy clears it.
     */
    @JvmField
    var chartFragment: ProDealChartFragment? = null
    /**
     * Last accepted click times for the favourite, socket-mode, trade and pending buttons; a click
     * within 1500 of the stored time is ignored. Buy up and buy down share lastTradeClickTime.
     */
    var lastKeepClickTime: Long = 0
    var lastToggleClickTime: Long = 0
    var lastTradeClickTime: Long = 0
    var lastPendingClickTime: Long = 0
    /**
     * Entry source from the bundle, passed to ProBusinessPopup and written into the open-click
     * log.
     */
    var source: String? = ""

    /**
     * symbolTo, symbolFrom and liveId come from the bundle; symbolFrom 1 makes a real open success
     * report live_symbol_complete_order together with liveId.
     */
    var symbolTo: Int = 0
    var symbolFrom: Int = 0
    var liveId: Int = 0
    /**
     * Seven period values in tab order; -1 and 1 both load period 1 in the fragment, and a cached
     * -1 also hides the chart border lines.
     */
    @JvmField
    var periods = ArrayList<Int>(listOf(-1, 1, 5, 15, 30, 60, 0))
    /**
     * Filled with the periods in initView, then cleared and nulled in onDestroy.
     */
    @JvmField
    var periodsCopy: ArrayList<Int>? = ArrayList<Int>(7)
    /**
     * primaryPosition and secondaryPosition are restored from the cache in initView and passed to
     * both the chart fragment and the index popup, along with the other index fields below.
     */
    @JvmField
    var primaryPosition = 0 //指标选择
    @JvmField
    var secondaryIndex = 0 //指标类型选择
    @JvmField
    var indexFlag = false
    @JvmField
    var secondaryPosition = 0
    @JvmField
    var indexMode = 0
    @JvmField
    var isIndexEnabled = false
    /**
     * Selected period, restored from chartSelectPeriod; the full-screen bundle maps -1 to 1.
     */
    @JvmField
    var currentPeriod = -1
    @JvmField
    var subscribed = false
    /**
     * Request code matched in onActivityResult when the landscape chart returns.
     */
    val fullScreenRequestCode = 10
    /**
     * Fallback given to SymbolCache.getDigitsOrDefault; each call replaces it with the symbol's
     * digits when the cache knows them.
     */
    var priceDigits = 2 //报价小数位数

    /**
     * Previous bid used for the rise/fall colouring in updatePrices; starting at 0.0 means the
     * first positive bid is painted as a rise.
     */
    var lastBid: Double? = 0.0
    /**
     * Bound to this activity's lifecycle; initView dispatches its popups once with argument 14.
     */
    val popupHelper = NewPopupListHelper(lifecycle, this)
    /**
     * Lets only the first chart tick whose name matches the symbol update the quote through
     * event_socket_chart_tick.
     */
    var firstTick = true
    /**
     * Keeps the no-demo-account popup from showing more than once per activity instance.
     */
    var demoCountdownShown = false

    /**
     * The socket type seen at the last socket mode switch, compared against the current one.
     */
    private var lastSocketType = SocketData.socketType

    override fun getParams(bundle: Bundle?) {
        // Reads launch extras only when a bundle is given; with a null bundle symbol stays null,
        // so quotes, tick subscription and trading hours stay empty because those paths check
        // symbol first.
        if (bundle != null) {
            //目标参数
            symbol =
                bundle.getParcelable("symbol_list")
            symbolTo = bundle.getInt("symbol_to")
            symbolFrom = bundle.getInt("symbol_from")
            liveId = bundle.getInt("symbol_live_id")
            source = bundle.getString("source")

            //记录最近打开的图表品种
            if (symbol != null && symbol!!.symbolName != null) {
                // Remembers the last opened symbol name in the cache; skipped when the symbol or
                // its name is null.
                AppCacheKeys.lastChartSymbol
                    .putString(symbol!!.symbolName)
            }
        }
    }

    override fun initData() {
        // Runs only once a presenter exists. For a user with a token, a socket that is not logged
        // in triggers loadUser, whose answer lands in showUser and repeats the account checks
        // below; a logged-in socket checks the account directly, showing the demo task popup on
        // DEMO or calling handleUnauthorizedTrade when there is no account for the current socket
        // type. getDemoCreate and onStart's day-change check both call this again.
        if (mPresenter != null) {
            val currentUser = UserHelper.getCurrentUser()
            if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                if (!WebSocketLib.isSocketLogin(SocketData.socketType)) {
                    mPresenter!!.loadUser()
                } else {
                    if (UserHelper.hasAccount(SocketData.socketType)) {
                        if (SocketData.socketType == SocketType.DEMO) {
                            TaskCenterHelper(this, false)
                                .showTaskFirstOpenPopup(
                                    ChartTaskFunction(
                                        this,
                                        2
                                    )
                                )
                        }
                    } else {
                        handleUnauthorizedTrade()
                    }
                }
            }
            // Symbol-dependent loading: subscription config through chartHelper, the first page of
            // economic articles, answered in showEconomicArticles which builds the bottom tabs,
            // and the AI report icon.
            if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
                // A new helper replaces any previous one, so repeated initData calls drop the old
                // instance.
                chartHelper = MarketSubscribeHelper(this, symbol!!, MultiCallback(this, 9))
                chartHelper!!.getSubscribeConfig()

                // The article result decides whether the bottom pager gets an economic-article
                // tab; an error with code 2088 builds the tabs without it instead.
                mPresenter!!.loadEconomicArticleList(
                    EconomicArticleRequestBean(
                        "",
                        symbol!!.symbolsNewsName,
                        1,
                        5
                    )
                )
                // The AI helper writes into the symbolAiAnalysisReport view, so it runs only once
                // a binding exists.
                if (getBinding4() != null) {
                    SymbolAIAnalysisReportHelper(this).getSymbolsAIActive(
                        symbol!!.symbolName,
                        getBinding4()!!.symbolAiAnalysisReport,
                        true
                    )
                }
            }
        }
    }

    override fun initLanguageText() {
        // Returns early before the content view exists. The position label wording follows the
        // cached proVersion number: 0 gives position_name and any other value position_pro_name;
        // the cast throws if the cache holds a non-Int.
        val binding = getBinding4() ?: return
        val dealChartPositionLabel = binding.dealChartPositionLabel
        binding.chartIndex.setText(ResourceUtils.getString(R.string.chart_index))
        binding.communityText.setText(ResourceUtils.getString(R.string.community))
        binding.pendingText.setText(ResourceUtils.getString(R.string.pending))
        if ((AppCacheKeys.proVersion
                .number as Int) == 0
        ) {
            dealChartPositionLabel.setText(ResourceUtils.getString(R.string.position_name))
        } else {
            dealChartPositionLabel.setText(ResourceUtils.getString(R.string.position_pro_name))
        }
    }

    override fun initView() {
        // Restores chart preferences from the cache, shows the cached quote, builds the chart
        // fragment and period tabs, subscribes to the symbol's ticks and positions, then wires
        // each clickable view. The cached preferences must be read before the fragment arguments
        // are built, and chartFragment must be assigned before switchPeriod adds it.
        hideToolBar()
        StatusBarHelper.setStatusBarColor(
            this, resources.getColor(R.color.white)
        )
        // Each cache read casts number to Int; a stored value of any other type throws
        // ClassCastException here.
        currentPeriod =
            AppCacheKeys.chartSelectPeriod
                .number as Int
        primaryPosition =
            AppCacheKeys.chartPrimaryPosition
                .number as Int
        secondaryPosition =
            AppCacheKeys.chartSecondaryPosition
                .number as Int
        // indexFlag and isIndexEnabled take the two hide flags as stored; on this screen they are
        // only forwarded to the index popup.
        indexFlag =
            AppCacheKeys.isPrimaryHide
                .getBoolean()
        isIndexEnabled =
            AppCacheKeys.isSecondaryHide
                .getBoolean()
        // Computed before refreshTradingHours so the trading-hour text can include the zone name.
        timeZoneName = TimeZone.getDefault()
            .getDisplayName(false, TimeZone.SHORT)
        // Besides the trading-hour text, this sets priceDigits, the socket mode label and the
        // buy/sell backgrounds.
        refreshTradingHours()
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(
            this,
            ThemeUtils.isDarkTheme()
        )
        // Seeds the header from the socket library's cached tick so prices show before the first
        // push; outside dealing time this goes through showClosedPrices instead.
        if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
            // 从缓存获取最新报价
            updatePrices(
                WebSocketLib.getVarietyTick(symbol!!.symbolName)
            )
        }

        val binding = getBinding4()
        if (binding != null) {
            val keepButton = binding.dealChartKeep

            tabHelper = FragmentContainerHelper()
            // Copies the seven periods; onDestroy clears this list.
            periodsCopy!!.addAll(periods)

            // The fragment reads the period, bar count, symbol and both index positions from these
            // arguments; the bar count here is 200.
            val fragment = ProDealChartFragment()
            val fragmentArgs = Bundle()
            fragmentArgs.putInt("period", currentPeriod)
            fragmentArgs.putInt("bar", 200)
            fragmentArgs.putParcelable("symbolListBean", symbol)
            fragmentArgs.putInt("primaryPosition", primaryPosition)
            fragmentArgs.putInt("secondaryPosition", secondaryPosition)
            fragment.arguments = fragmentArgs
            chartFragment = fragment
            // Border lines are hidden when the cached period is -1 and shown for every other
            // period.
            setChartLinesHidden(
                (AppCacheKeys.chartSelectPeriod
                    .number as Int) == -1
            )

            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = ChartTabNavigatorAdapter(this)
            if (getBinding4() != null) {
                val accountIndicator = getBinding4()!!.accountIndicator
                accountIndicator.setNavigator(commonNavigator)
                tabHelper!!.attachMagicIndicator(accountIndicator)
            }
            // Restores the selected tab from chartSelectPosition without a smooth scroll.
            tabHelper!!.handlePageSelected(
                AppCacheKeys.chartSelectPosition
                    .number as Int, false
            )
            // On this first call the fragment is not yet added, so switchPeriod only adds it to
            // fl_account and the fragment takes its period from the arguments.
            switchPeriod(currentPeriod)

            if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
                // 收藏状态
                val symbolName = symbol!!.symbolName
                // The favourite icon and the subscribed flag start from the recent list; the keep
                // click later uses subscribed to choose between add and remove.
                if (AppHelper.containsRecent(symbolName)) {
                    keepButton.setImageResource(R.drawable.ic_deal_chart_keep)
                    subscribed = true
                } else {
                    keepButton.setImageResource(R.drawable.ic_deal_chart_un_keep)
                    subscribed = false
                }

                // Starts the chart tick stream for this symbol and requests the position list for
                // the current socket type; onDestroy cancels the tick stream.
                SocketSend.tickChart(symbol!!.symbolName) //订阅
                SocketSend.positionList(SocketData.socketType) //持仓列表获取

                updateLiveDemoImage()
            }
            // When the common config sets feedShow to 0 the share button is hidden; a missing
            // config or control block keeps it visible.
            val globalConfig = CommonConfigCache.getCommon()
            if (globalConfig != null && globalConfig.commonData != null && globalConfig.commonData.control != null && globalConfig.commonData.control.feedShow == 0) {
                binding.dealChartWhat.visibility = View.GONE
            }
            if (binding.chartTimeClose.visibility == View.GONE) {
                if (symbolTo == 1) {
                    binding.clChartBuyUp.callOnClick()
                } else if (symbolTo == 2) {
                    binding.clChartBuyDown.callOnClick()
                }
            }
        }
        // Requests market data for this symbol; the request is still sent, with an empty code
        // list, when there is no symbol.
        requestMarketData()
        popupHelper.dispatchPopups(14)
        // Puts the symbol name at the front of the search history and trims it. For example, a
        // list of five names without this one grows to six and then drops its last entry. A name
        // already present keeps its place, and only one entry is removed per call, so the list
        // stays at five only if it held at most five before.
        if (symbol != null) {
            AppCacheKeys.symbolSearchList
                .load()
            val symbolSearchNameList =
                AppCacheKeys.symbolSearchNameList
            val list = symbolSearchNameList.list
            if (!TextUtils.isEmpty(symbol!!.symbolName) && !list.contains(symbol!!.symbolName)) {
                list.add(0, symbol!!.symbolName)
            }
            if (list.size > 5) {
                list.removeAt(list.size - 1)
            }
            // Clears the stored list before writing the edited one back, then posts
            // event_search_cache.
            symbolSearchNameList.clearStored()
            symbolSearchNameList.putList(list)
            EventPoster.post(NamedValue("event_search_cache"))
        }

        // The drawable is cast to AnimationDrawable, so anim_chart_community has to be an
        // animation list; onPause and onResume stop and restart the frames started here.
        if (getBinding4() != null) {
            val communityImage = getBinding4()!!.communityAnim
            communityImage.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.anim_chart_community
                )
            )
            this.communityAnimation = communityImage.drawable as AnimationDrawable?
            if (this.communityAnimation != null) {
                this.communityAnimation!!.start()
            }
        }

        // Each view gets a ViewClickDispatcher built with this activity and 15; onViewClicked
        // below branches on the ids of these views.
        getBinding4()?.let { clickBinding ->
            clickBinding.dealChartPosition.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.community.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.pending.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.clChartBuyUp.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.clChartBuyDown.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.llChartIndex.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.chartFullScreen.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.dealChartKeep.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.dealChartWhat.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.back.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.dealChart.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.dealChartToolbar.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.dealChartToolbarType.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.chartTimeClose.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.marketSubscribe.setOnClickListener(ViewClickDispatcher(this, 15))
            clickBinding.symbolAiAnalysisReport.setOnClickListener(ViewClickDispatcher(this, 15))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_deal_chart_pro
    }

    /**
     * 横屏页返回所选品种时切换到该品种
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the landscape chart's OK result carrying symbol_name switches symbols, and the name
        // must resolve in SymbolCache or the result is dropped. The switch runs through
        // CommonHelper.runWithCallbacks with the same adapter and listener pair as the bottom
        // symbol picker branch in receiveEvent.
        if (requestCode == fullScreenRequestCode && resultCode == RESULT_OK && data != null) {
            val symbolName = data.getStringExtra("symbol_name")
            if (symbolName != null) {
                val symbolFromCache: VarietiesBean.SymbolListBean? =
                    SymbolCache.getSymbol(symbolName)
                if (symbolFromCache != null) {
                    CommonHelper.runWithCallbacks(
                        CallbackAdapter(
                            11, this,
                            symbolFromCache
                        ),
                        ChartActionListener(this, 7)
                    )
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        // Dispatches on the event name; each handled name returns before the later checks, so an
        // earlier branch wins when a name appears in two of them. Tags are cast to the type each
        // event expects without checking, so a tag of another type throws ClassCastException.
        val eventName = event.name
        val eventTag = event.tag
        // Real open success: reports the live order when opened from a live room, then jumps to
        // the position tab for tag 0 or its pending view for tag 1 and closes the chart. Any other
        // Int tag just closes the screen.
        if (TextUtils.equals("event_socket_open_success_real", eventName)) {
            // 真实账户开仓成功事件
            if (symbolFrom == 1) {
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle()
                        .apply { putInt("liveId", liveId) },
                    "live_symbol_complete_order"
                )
            }
            if (eventTag as Int == 0) {
                NavigationHelper.switchTab(this, TabEnum.POSITION)
                EventPoster.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
            } else if (eventTag == 1) {
                NavigationHelper.switchTabWithType(this, TabEnum.POSITION, 1)
                EventPoster.post(NamedValue("EVENT_CHANGE_TAB_PENDING_LOADING"))
            }
            finish()
            return
        }
        // Same tab jump and finish as the real branch, without the live event.
        if (TextUtils.equals(
                "event_socket_open_success_demo",
                event.name
            )
        ) {
            // 模拟账户开仓成功事件
            if (eventTag as Int == 0) {
                NavigationHelper.switchTab(this, TabEnum.POSITION)
                EventPoster.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
            } else if (eventTag == 1) {
                NavigationHelper.switchTabWithType(this, TabEnum.POSITION, 1)
                EventPoster.post(NamedValue("EVENT_CHANGE_TAB_PENDING_LOADING"))
            }
            finish()
            return
        }
        // Chart refresh ticks are kept in lastTick for onDestroy and shown at once.
        if (TextUtils.equals("event_socket_deal_chart_refresh", eventName)) {
            // 图表报价刷新事件
            lastTick = eventTag as TickBean
            updatePrices(lastTick)
            return
        }
        // Order, close and risk-close events only refresh the position badge.
        if (TextUtils.equals(
                "event_socket_open_success_real",
                event.name
            ) || TextUtils.equals("event_socket_open_success_demo", event.name) || TextUtils.equals(
                "EVENT_CLOSE_SUCCESS",
                event.name
            ) || TextUtils.equals(
                "event_socket_risk_close",
                event.name
            ) || TextUtils.equals(
                "event_socket_risk_close_demo",
                event.name
            ) || TextUtils.equals(
                "event_send_orders_msg",
                event.name
            )
        ) {
            refreshPositionCount()
            return
        }
        // After a socket login or a market reconnect the tick subscription and the market request
        // are sent again.
        if (TextUtils.equals(
                "event_socket_login_result",
                eventName
            ) || TextUtils.equals("event_market_connected", eventName)
        ) {
            if (symbol != null && !TextUtils.isEmpty(
                    symbol!!.symbolName
                )
            ) {
                SocketSend.tickChart(symbol!!.symbolName)
            }
            requestMarketData()
            return
        }
        // Account info updates the badge and logs a successful socket switch with the current
        // socket type's value and this class name.
        if (TextUtils.equals("event_socket_info", eventName)) {
            refreshPositionCount()
            // 记录WebSocket切换成功报表
            DataReportHelper.logWebSocketSwitchSuccess(
                SocketData.socketType.value(),
                javaClass.simpleName
            )
            return
        }
        // The pushed list is only null-checked; the price shown comes from WebSocketLib's cached
        // tick for this symbol. Inside dealing time the high/low line is refreshed, otherwise the
        // closed layout is drawn, and updatePrices runs its own dealing-time test as well.
        if (TextUtils.equals("event_socket_market", eventName)) {
            val marketList: List<*>? = eventTag as List<*>?
            // 收到行情推送时刷新当前品种报价
            if (marketList != null && symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
                val currentName = symbol!!.symbolName
                // 获取当前品种最新 Tick
                val targetTick = WebSocketLib.getVarietyTick(currentName)
                if (targetTick != null) {
                    updatePrices(targetTick)
                    VarietyListHelper.updateQuote(symbol, targetTick)
                    // 交易时间内刷新最高最低价，休市时显示休市状态
                    val currentTime = DateUtils.getCurrentTime()
                    if (symbol != null && symbol!!.isDealTime(currentTime)) {
                        refreshHighLow()
                    } else {
                        showClosedPrices(targetTick)
                    }
                }
            }
            return
        }
        if (TextUtils.equals("deal_chart_back", eventName)) {
            finish()
            return
        }
        // After a community post the app switches to the FIND tab with extras 0 and 0 and closes
        // this screen.
        if (TextUtils.equals("event_community_publish", eventName)) {
            NavigationHelper.switchTabWithExtras(this, TabEnum.FIND, 0, 0)
            finish()
            return
        }
        // Logs a socket switch only when the type differs from the last one seen: DEMO followed by
        // REAL logs, REAL followed by REAL does not. The badge, mode label and watermark refresh
        // either way, and updateSocketModeLabel dereferences symbol, so this branch needs a
        // symbol.
        if (TextUtils.equals("event_switch_socket_mode", eventName)) {
            val oldType = lastSocketType
            lastSocketType = SocketData.socketType
            if (SocketData.socketType != oldType) {
                DataReportHelper.logWebSocketSwitch(
                    SocketData.socketType.value(),
                    javaClass.simpleName
                )
            }
            refreshPositionCount()
            updateSocketModeLabel()
            updateLiveDemoImage()
            return
        }
        if (TextUtils.equals("event_market_subscribe", eventName)) {
            // The tag has to be a non-null Boolean; a null tag throws at the !!.
            updateSubscribeIcon((eventTag as Boolean?)!!)
            return
        }
        if (TextUtils.equals("event_socket_chart_tick", eventName)) {
            try {
                // Only the first tick whose name equals the symbol updates the quote list and the
                // header, after which firstTick blocks later ones; any exception in this branch is
                // swallowed.
                if (firstTick && symbol != null && eventTag != null && eventTag is TickBean) {
                    val tick = eventTag
                    if (TextUtils.equals(
                            tick.name,
                            symbol!!.symbolName
                        )
                    ) {
                        VarietyListHelper.updateQuote(symbol, tick)
                        firstTick = false
                        updatePrices(tick)
                    }
                }
            } catch (ignored: Exception) {
            }
        } else if (TextUtils.equals("event_symbol_bottom", eventName)) {
            // The bottom symbol picker's choice switches the chart through runWithCallbacks; a
            // null tag is ignored.
            val selectedSymbol = eventTag as VarietiesBean.SymbolListBean?
            if (selectedSymbol != null) {
                CommonHelper.runWithCallbacks(
                    CallbackAdapter(
                        11,
                        this,
                        selectedSymbol
                    ),
                    ChartActionListener(this, 7)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down in this order: timer, period copy, fragment reference, popup back-references,
        // then the tick stream. The popups themselves are not dismissed here; they only lose their
        // activity or context link.
        if (countDownHelper != null) {
            countDownHelper!!.cancel()
            countDownHelper = null
        }
        if (periodsCopy != null) {
            periodsCopy!!.clear()
            periodsCopy = null
        }
        if (chartFragment != null) {
            chartFragment = null
        }
        if (indexPopup != null) {
            indexPopup!!.activity = null
        }
        if (selectPopup != null) {
            selectPopup!!.context = null
        }
        // Cancels the chart tick stream and stores lastTick for this symbol in MyApplication;
        // lastTick is still null if no refresh event came.
        if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
            SocketSend.tickChartCancel()
            MyApplication.putTick(symbol!!.symbolName, lastTick)
        }
    }

    override fun showSymbolThemeId(symbolThemeIdBean: SymbolThemeIdBean) {
        // Opens the community theme page only when the server returned a theme id; otherwise the
        // community tap shows nothing.
        val themeId = symbolThemeIdBean.themeId
        if (themeId != null) {
            val bundle = Bundle()
            bundle.putInt("community_theme_id", themeId)
            startActivity(CommunityThemeActivity::class.java, bundle)
        }
    }

    fun requestMarketData() {
        // Builds a one-element code list, or an empty one without a symbol, and sends it in a
        // single market request.
        val codes = ArrayList<String>()
        if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
            codes.add(symbol!!.symbolName)
        }
        SocketSend.market(codes)
    }

    fun refreshHighLow() {
        val binding = getBinding4()
        // Writes H: and L: followed by the high and low from MarketHighLowUtils, or the
        // placeholder string for both when no quote exists for the symbol; chartReduce and
        // chartPercent hold the two lines.
        if (binding == null || symbol == null) return
        val quote =
            MarketHighLowUtils.getHML(symbol!!.symbolName)
        val placeholder = ResourceUtils.getString(R.string.placeholder)
        TextViewHelper.appendAndSetText(StringBuilder("H: "), if (quote == null) placeholder else quote.high, binding.chartReduce)
        TextViewHelper.appendAndSetText(StringBuilder("L: "), if (quote != null) quote.low else placeholder, binding.chartPercent)
    }

    fun refreshPositionCount() {
        val binding = getBinding4() ?: return
        val positionsText = binding.dealChartPositionText
        // Counts the positions of the current socket type's account; the badge shows only for a
        // logged-in user with at least one, so 3 positions shows 3 and 0 hides it.
        val positionCount =
            SocketData.getSocketAccountData(SocketData.socketType).positionList.size
        if (UserHelper.isLoggedIn() && positionCount > 0) {
            positionsText.visibility = View.VISIBLE
            positionsText.text = positionCount.toString()
        } else {
            positionsText.visibility = View.GONE
        }
    }

    fun setupTabs(useEconomicArticles: Boolean) {
        val binding = getBinding4() ?: return
        val viewPager = binding.bottomPager
        val tabLayout = binding.bottomTabs
        // Returns unless the symbol resolves in SymbolCache, since the adapter needs the cached
        // symbol's id. The tab list is rebuilt from scratch: with articles there are two tabs,
        // article then play, otherwise only play.
        if (symbol == null || TextUtils.isEmpty(symbol!!.symbolName) || SymbolCache.getSymbol(
                symbol!!.symbolName
            ) == null
        ) return
        tabLayout.removeAllTabs()
        if (useEconomicArticles) {
            tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.economic_article)))
        }
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.play)))
        // The adapter gets the tab count of 1 or 2, the news name, the cached id as text and the
        // same flag, so pages and tabs line up by count and order.
        viewPager.adapter = ProDealChartBottomFirstPageAdapter(
            supportFragmentManager,
            tabLayout.tabCount,
            symbol!!.symbolsNewsName,
            SymbolCache.getSymbol(symbol!!.symbolName)!!.id
                .toString(),
            useEconomicArticles
        )
        // The offscreen limit equals the page count, 2 with articles and 1 without.
        if (useEconomicArticles) {
            viewPager.offscreenPageLimit = 2
        } else {
            viewPager.offscreenPageLimit = 1
        }
        // Clearing both listener lists first keeps repeated setupTabs calls from stacking
        // listeners; the pager then moves the tab indicator and ChartTabSelectListener handles tab
        // taps.
        viewPager.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(ChartTabSelectListener(binding))
        // Each rebuild opens on the first tab.
        viewPager.currentItem = 0
    }

    fun refreshTradingHours() {
        val binding = getBinding4() ?: return
        val tradeTimeText = binding.dealChartTime
        if (symbol == null) return
        val symbolName = symbol!!.symbolName
        // Refreshes priceDigits from the cache, then the socket mode label, then the trading-hour
        // text, then the buy/sell backgrounds.
        priceDigits =
            SymbolCache.getDigitsOrDefault(priceDigits, symbolName)
        updateSocketModeLabel()
        // Uses the second comment entry as a start-end range. Splitting 100-200 gives 100 and 200,
        // each parsed as a Long for DateUtils.formatTime, and trailing empty pieces such as from
        // 100-200- are dropped. A non-numeric piece throws NumberFormatException, a null entry
        // throws at the !!, and fewer than two pieces leaves the text unchanged.
        if (symbol!!.comment.size > 1) {
            val ranges = (symbol!!.comment[1] as String?)!!.split("-").dropLastWhile { it.isEmpty() }
            if (ranges.size > 1) {
                // The zone name is appended in full-width brackets only when it is known.
                if (TextUtils.isEmpty(timeZoneName)) {
                    tradeTimeText.text =
                        ResourceUtils.getString(R.string.current_trading_hour) + ": " + DateUtils.formatTime(
                            ranges[0].toLong()
                        ) + " - " + DateUtils.formatTime(ranges[1].toLong())
                } else {
                    tradeTimeText.text =
                        ResourceUtils.getString(R.string.current_trading_hour) + ": " + DateUtils.formatTime(
                            ranges[0].toLong()
                        ) + " - " + DateUtils.formatTime(ranges[1].toLong()) + "（" + timeZoneName + "）"
                }
            }
        }
        updateBuySellBackgrounds()
    }

    fun updateLiveDemoImage() {
        val binding = getBinding4() ?: return
        val demoImage = binding.chartWatermark
        // Shows the demo watermark on a demo socket and hides it on a real one; in any other state
        // the visibility is left as it was.
        if (SymbolCache.isRealSocket()) {
            demoImage.visibility = View.GONE
        } else if (SymbolCache.isDemoSocket()) {
            demoImage.visibility = View.VISIBLE
        }
    }

    fun setChartLinesHidden(hidden: Boolean) {
        // Toggles the top, left and right chart border lines together.
        val binding = getBinding4() ?: return
        val chartRightLine = binding.chartRightLine
        val chartLeftLine = binding.chartLeftLine
        val chartTopLine = binding.chartTopLine
        if (hidden) {
            chartTopLine.visibility = View.GONE
            chartLeftLine.visibility = View.GONE
            chartRightLine.visibility = View.GONE
        } else {
            chartTopLine.visibility = View.VISIBLE
            chartLeftLine.visibility = View.VISIBLE
            chartRightLine.visibility = View.VISIBLE
        }
    }

    /**
     * Position percentage results are not shown on this screen.
     */
    override fun showPositionPercent(positionPercentBean: PositionPercentBean?) {
    }

    fun updateSubscribeIcon(subscribed: Boolean) {
        val binding = getBinding4() ?: return
        val subscribeButton = binding.marketSubscribe
        // True also marks the symbol as a favourite, setting the keep icon and the subscribed
        // flag; false only swaps the subscribe icon and leaves the favourite state untouched.
        if (subscribed) {
            subscribeButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_market_subscribe
                )
            )
            binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
            this.subscribed = true
        } else {
            subscribeButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_market_no_subscribe
                )
            )
        }
    }

    // ================= 数据刷新与交互逻辑 =================

    fun updateBuySellBackgrounds() {
        // Greys both buttons when the current socket cannot trade this symbol, isLive 0 on real or
        // isDemo 0 on demo, matching the click guards in onViewClicked. Otherwise colorType 0
        // paints buy red and sell green and any other value swaps them, the same convention
        // updatePrices uses for rises.
        val binding = getBinding4() ?: return
        val sellButton = binding.clChartBuyDown
        val buyButton = binding.clChartBuyUp
        if (symbol == null) return

        // 当前账户类型不可交易该品种时，显示灰色
        if ((SymbolCache.isRealSocket()
                && symbol!!.isLive == 0) || (SymbolCache.isDemoSocket() && symbol!!.isDemo == 0)
        ) {
            buyButton.background = resources.getDrawable(R.drawable.shape_gray6)
            sellButton.background = resources.getDrawable(R.drawable.shape_gray6)
            return
        }
        if (AppState.colorType == 0) {
            buyButton.background = resources.getDrawable(R.drawable.selector_red6)
            sellButton.background = resources.getDrawable(R.drawable.selector_green6)
        } else {
            buyButton.background = resources.getDrawable(R.drawable.selector_green6)
            sellButton.background = resources.getDrawable(R.drawable.selector_red6)
        }
    }

    fun handleUnauthorizedTrade() {
        // Does nothing for a logged-out user or before the presenter exists. On a real socket it
        // shows a dismissible popup with recharge_now and no_recharge_temporarily buttons handled
        // by ChartPopupCallback; on a demo socket it asks the presenter for the demo countdown,
        // which comes back in showDemoCountdown.
        if (!UserHelper.isLoggedIn() || mPresenter == null) return
        if (SymbolCache.isRealSocket()) {
            val popupConfig = PopupConfig()
            popupConfig.dismissOnBackPressed = true
            popupConfig.dismissOnTouchOutside = true
            popupConfig.autoDismiss = true
            popupConfig.atView = null
            popupConfig.watchView = null
            popupConfig.autoOpenSoftInput = false
            popupConfig.moveUpToKeyboard = true
            popupConfig.popupPosition = null
            popupConfig.shadowBgColor = Int.MIN_VALUE
            popupConfig.centerHorizontal = false
            popupConfig.requestFocus = true
            popupConfig.clickThrough = false
            popupConfig.darkTheme = false
            popupConfig.enableDrag = false
            val popupView: BasePopupView = UniversalPopup(
                this, R.drawable.ic_real_socket_login,
                null,
                ResourceUtils.getString(R.string.real_socket_login_msg),
                ResourceUtils.getString(R.string.recharge_now),
                ResourceUtils.getString(R.string.no_recharge_temporarily),
                ChartPopupCallback(this),
                false
            )
            popupView.popupInfo = popupConfig
            popupView.show()
        } else if (SymbolCache.isDemoSocket()) {
            mPresenter!!.loadDemoCountdown()
        }
    }

    override fun showDemoCountdown(demoCountdownBean: DemoCountdownBean?) {
        // Acts only when the demo has no days left: remainingDays 3 returns at once, while 0 or a
        // negative value continues. applyCount 0 shows the no-demo popup once per activity
        // instance; any other count shows DemoExpiredPopup, which back presses and outside taps
        // cannot dismiss. A null bean, info, remainingDays or applyCount ends the method without a
        // popup.
        if (demoCountdownBean == null || demoCountdownBean.info == null) return
        val info = demoCountdownBean.info
        val remainingDays = info!!.remainingDays
        if (remainingDays == null || remainingDays > 0) return
        val applyCount = info.applyCount
        if (applyCount == null) return
        if (applyCount == 0) {
            if (demoCountdownShown) return
            demoCountdownShown = true
            TaskCenterHelper(this, false).showNotDemoPopup(
                ChartTaskFunction(
                    this,
                    0
                ), null, WalletDispatchFunction(
                    this,
                    28
                )
            )
        } else {
            val popupConfig = PopupConfig()
            popupConfig.autoDismiss = true
            popupConfig.atView = null
            popupConfig.watchView = null
            popupConfig.autoOpenSoftInput = false
            popupConfig.moveUpToKeyboard = true
            popupConfig.popupPosition = null
            popupConfig.shadowBgColor = Int.MIN_VALUE
            popupConfig.centerHorizontal = false
            popupConfig.requestFocus = true
            popupConfig.clickThrough = false
            popupConfig.darkTheme = false
            popupConfig.enableDrag = false
            popupConfig.dismissOnBackPressed = false
            popupConfig.dismissOnTouchOutside = false
            val popupView: BasePopupView = DemoExpiredPopup(
                this, false,
                ChartActionListener(this, 1)
            )
            popupView.popupInfo = popupConfig
            popupView.show()
        }
    }

    fun updatePrices(tick: TickBean?) {
        // 仅在交易时间内显示实时报价，否则显示休市状态
        val now = DateUtils.getCurrentTime()
        if (symbol != null && symbol!!.isDealTime(now)) {
            val binding = getBinding4()
            if (binding != null && tick != null) {
                val symbolName = tick.name
                // Digits follow the tick's own name, falling back to the previous priceDigits; ask
                // and bid are formatted with those digits and each is written only when present.
                priceDigits = SymbolCache.getDigitsOrDefault(priceDigits, symbolName)
                binding.chartBuyUpName.text = ResourceUtils.getString(R.string.buy_up) + " "
                if (tick.ask != null) {
                    binding.chartBuyUp.text =
                        io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                            tick.ask,
                            priceDigits,
                            2
                        )
                }
                binding.chartBuyDownName.text = ResourceUtils.getString(R.string.buy_down) + " "
                if (tick.bid != null) {
                    binding.chartBuyDown.text =
                        io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                            tick.bid,
                            priceDigits,
                            2
                        )
                    // The large price shows the bid.
                    binding.chartPrice.text =
                        io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                            tick.bid,
                            priceDigits,
                            2
                        )
                }
                binding.chartTime.text = ResourceUtils.getString(R.string.in_transaction)
                binding.spreads.text = SpreadFormatter.formatSpread(symbol)
                binding.varietiesProfitText.text = tick.percentChangeString + " %"
                binding.varietiesProfitLoss.text = tick.valueChangeString

                // --- 核心涨跌显示逻辑 ---
                getBinding4()?.let { colorBinding ->
                    val viewTitle = colorBinding.chartTime
                    val viewValue = colorBinding.varietiesProfitLoss
                    val viewPercent = colorBinding.varietiesProfitText
                    val viewPrice = colorBinding.chartPrice

                    // The status label turns green during dealing time; showClosedPrices makes it
                    // grey.
                    viewTitle.setTextColor(resources.getColor(R.color.marquee_green_color))
                    viewTitle.setDrawable(resources.getDrawable(R.drawable.shape_round_green))

                    // Compares the bid with lastBid and then stores it, so a bid equal to or above
                    // the last counts as a rise. With colorType 0 rises are red and falls green,
                    // other values swap them, and the trend icon follows. Example: lastBid 1.2000
                    // and bid 1.2000 is a rise, a next bid of 1.1990 a fall. A null bid leaves
                    // colours and lastBid unchanged.
                    val currentPrice = tick.bid
                    if (lastBid != null && currentPrice != null) {
                        val trendIcon: Int
                        if (currentPrice >= lastBid!!) {
                            lastBid = currentPrice
                            if (AppState.colorType == 0) {
                                // 红涨模式
                                viewPrice.setTextColor(resources.getColor(R.color.marquee_red_color))
                                viewPercent.setTextColor(resources.getColor(R.color.marquee_red_color))
                                viewValue.setTextColor(resources.getColor(R.color.marquee_red_color))
                                trendIcon = R.drawable.ic_red_up
                            } else {
                                // 绿涨模式
                                viewPrice.setTextColor(resources.getColor(R.color.marquee_green_color))
                                viewPercent.setTextColor(resources.getColor(R.color.marquee_green_color))
                                viewValue.setTextColor(resources.getColor(R.color.marquee_green_color))
                                trendIcon = R.drawable.ic_green_up
                            }
                        } else {
                            lastBid = currentPrice
                            if (AppState.colorType == 0) {
                                viewPrice.setTextColor(resources.getColor(R.color.marquee_green_color))
                                viewPercent.setTextColor(resources.getColor(R.color.marquee_green_color))
                                viewValue.setTextColor(resources.getColor(R.color.marquee_green_color))
                                trendIcon = R.drawable.ic_green_down
                            } else {
                                viewPrice.setTextColor(resources.getColor(R.color.marquee_red_color))
                                viewPercent.setTextColor(resources.getColor(R.color.marquee_red_color))
                                viewValue.setTextColor(resources.getColor(R.color.marquee_red_color))
                                trendIcon = R.drawable.ic_red_down
                            }
                        }
                        colorBinding.varietiesProfit.setImageDrawable(resources.getDrawable(trendIcon))
                    }
                }
                // Hiding chartTimeClose removes the closed-market banner that showClosedPrices
                // shows.
                refreshHighLow()
                binding.chartTimeClose.visibility = View.GONE
            }
            return
        }
        showClosedPrices(tick)
    }

    fun showClosedPrices(tick: TickBean?) {
        val binding = getBinding4() ?: return
        val viewPrice = binding.chartPrice
        val chartTime = binding.chartTime

        // With a tick, fills the same price fields as updatePrices but in a neutral colour and
        // without trend colouring; without one only the closed labels and the countdown are set.
        if (tick != null) {
            val symbolName = tick.name
            priceDigits = SymbolCache.getDigitsOrDefault(priceDigits, symbolName)

            binding.chartBuyUpName.text = ResourceUtils.getString(R.string.buy_up) + " "
            if (tick.ask != null) {
                binding.chartBuyUp.text =
                    io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                        tick.ask,
                        priceDigits,
                        2
                    )
            }
            binding.chartBuyDownName.text = ResourceUtils.getString(R.string.buy_down) + " "
            if (tick.bid != null) {
                binding.chartBuyDown.text =
                    io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                        tick.bid,
                        priceDigits,
                        2
                    )
                viewPrice.text =
                    io.reactivex.internal.observers.ValueFormatUtils.formatNumber(
                        tick.bid,
                        priceDigits,
                        2
                    )
            }

            // 休市状态下的价差显示
            binding.spreads.text = SpreadFormatter.formatSpread(symbol)
            binding.varietiesProfitText.text = tick.percentChangeString + " %"
            binding.varietiesProfitLoss.text = tick.valueChangeString

            refreshHighLow()

            // 休市状态价格文字颜色
            viewPrice.setTextColor(resources.getColor(R.color.color_dark_text_white))
        }

        // Closed state: grey status, rest_close_time labels and the visible banner, which
        // updatePrices hides again.
        chartTime.setTextColor(resources.getColor(R.color.color_dark_text_white))
        chartTime.setDrawable(resources.getDrawable(R.drawable.shape_round_gray))
        chartTime.text = ResourceUtils.getString(R.string.rest_close_time)
        binding.chartTimeClose.visibility = View.VISIBLE
        binding.chartTimeCloseFirst.text = ResourceUtils.getString(R.string.rest_close_time)

        getBinding4()?.let {
            val chartTimeText = it.dealChartTime
            if (symbol != null) {
                val now = DateUtils.getCurrentTime()
                // Next open time from the symbol's schedule; when it is null the next-open text
                // and the countdown keep their previous content.
                val nextOpenTime = symbol!!.getNextOpenTime(now)
                if (nextOpenTime != null) {
                    if (TextUtils.isEmpty(timeZoneName)) {
                        chartTimeText.text =
                            (ResourceUtils.getString(R.string.rest_open_time)
                                    + DateUtils.formatMonthDayTime(nextOpenTime.toLong()))
                    } else {
                        chartTimeText.text =
                            (ResourceUtils.getString(R.string.rest_open_time) + DateUtils.formatMonthDayTime(
                                nextOpenTime.toLong()
                            )
                                    + "（" + timeZoneName + "）")
                    }

                    getBinding4()?.let { countDownBinding ->
                        val countDownText = countDownBinding.countDown
                        var openTimeText = DateUtils.formatMonthDayTime(nextOpenTime)
                        if (!TextUtils.isEmpty(timeZoneName)) {
                            openTimeText = "$openTimeText（$timeZoneName）"
                        }
                        countDownBinding.chartTimeCloseSecond.text = openTimeText
                        countDownText.setFont(
                            Typeface.createFromAsset(
                                ResourceUtils.getAssets(),
                                "fonts/DIN-Medium.ttf"
                            )
                        )
                        // The countdown runs for the gap between the next open time and
                        // ResourceUtils.currentTimeMillis(): an open time 90000 above the current
                        // value gives 90000. Each showClosedPrices call sets the difference again
                        // and calls startTimer again.
                        countDownText.setTimeDiff(nextOpenTime - ResourceUtils.currentTimeMillis())
                        countDownText.startTimer()
                    }
                }
            }
        }
    }

    override fun showUser(entity: UserParentBean?) {
        // Stores the loaded user, then repeats initData's account check: no account for the
        // current socket type leads to handleUnauthorizedTrade, while an existing DEMO account
        // shows the first-open task popup.
        UserHelper.updateUserFromParent(entity)
        if (!UserHelper.hasAccount(SocketData.socketType)) {
            handleUnauthorizedTrade()
        } else if (SocketData.socketType == SocketType.DEMO) {
            TaskCenterHelper(this, false)
                .showTaskFirstOpenPopup(
                    ChartTaskFunction(
                        this,
                        2
                    )
                )
        }
    }

    override fun getDemoCreate() {
        // Reloads everything through initData, posts event_received_success, then shows the
        // activation task popup when ScreenHelper.isDemoTaskOpen(20, DEMO) is true and the
        // gold_received_success dialog otherwise.
        initData()
        EventPoster.post(NamedValue("event_received_success"))
        if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(
                20, SocketType.DEMO
            )
        ) {
            TaskCenterHelper(this, false)
                .showTaskActivationPopup(
                    ChartTaskFunction(
                        this,
                        1
                    )
                )
            return
        }
        showDialog(
            ResourceUtils.getString(R.string.gold_received_success),
            false
        )
    }

    override fun showEconomicArticles(data: EconomicArticleBean) {
        val page = data.page
        // Builds the bottom tabs with an article tab only when the first page has items; a null
        // page or list leaves the tabs unbuilt.
        if (page != null) {
            val list = page.list
            if (list != null) {
                setupTabs(!list.isEmpty())
            }
        }
    }

    override fun onAddSymbolsSuccess() {
        val binding = getBinding4() ?: return
        // On a successful add, records the symbol in the recents, sets subscribed so the next keep
        // click removes, swaps the icon and posts event_chart_add_symbol_refresh with the symbol's
        // categoryId.
        if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
            AppHelper.addRecent(symbol!!.symbolName)
            subscribed = true
            binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
            EventPoster.post(NamedValue("event_chart_add_symbol_refresh", symbol!!.categoryId))
        }
    }

    override fun onRemoveSymbolsSuccess() {
        val binding = getBinding4() ?: return
        // Counterpart of onAddSymbolsSuccess through AppState.removeRecent; the same event name
        // and categoryId are posted for removal.
        if (symbol != null && !TextUtils.isEmpty(symbol!!.symbolName)) {
            AppState.removeRecent(symbol!!.symbolName)
            subscribed = false
            binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep)
            EventPoster.post(NamedValue("event_chart_add_symbol_refresh", symbol!!.categoryId))
        }
    }

    fun switchPeriod(requestedPeriod: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Before the fragment is attached it is only added to fl_account and takes its period from
        // the arguments; once attached, a new selection updates it in place. The transaction is
        // committed in both cases, allowing state loss, even when it holds no operation.
        if (chartFragment!!.isAdded) {
            val fragment = chartFragment!!
            val primary = primaryPosition
            val secondary = secondaryPosition
            // Compares against rawPeriod, not period, so -1 and 1 count as different
            // selections even though both load period 1.
            if (fragment.rawPeriod != requestedPeriod) {
                // -1 maps to period 1 for loading: requestedPeriod 15 sets both period and
                // rawPeriod to 15, while -1 sets period 1 and rawPeriod -1.
                if (requestedPeriod == -1) {
                    fragment.period = 1
                } else {
                    fragment.period = requestedPeriod
                }
                fragment.rawPeriod = requestedPeriod
                // Resets the visible chart with a loading view, cleared selection and redraw,
                // rebuilds it with the current index positions, then requests data; period is set
                // above because this request reads it.
                fragment.showLoading()
                val chartBinding: FragmentDealChartProBinding? = fragment.getBinding()
                if (chartBinding != null) {
                    val chart = chartBinding.klcChart
                    chart.clearSelection()
                    chart.invalidate()
                }
                fragment.setupChart(primary, secondary)
                fragment.requestChartData(fragment.period, fragment.symbolName, false)
                if (chartBinding != null) {
                    // Scrolls the chart by 500 on x after the request is issued, then refreshes
                    // the fragment's time zone display.
                    chartBinding.klcChart.scrollBy(500, 0)
                }
                fragment.updateTimeZone()
            }
        } else {
            transaction.add(R.id.fl_account, chartFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    fun openBuyUp() {
        // When SymbolCache.canTradeNow() is true the security dialog is shown and the order flow
        // stops here. Otherwise a logged-out user goes to login, a user with an account for the
        // current socket gets ProBusinessPopup with arguments 0 and 0, and a user without one goes
        // to handleUnauthorizedTrade.
        if (SymbolCache.canTradeNow()) {
            showSecurityDialog(true)
            return
        }
        if (symbol == null) return
        if (!UserHelper.isLoggedIn()) {
            startActivity(LoginHomeActivity::class.java)
            return
        }
        if (UserHelper.hasAccount(SocketData.socketType)) {
            ProBusinessPopup(
                0,
                0,
                this,
                symbol,
                SocketData.socketType,
                source,
                symbol!!.volumes
            )
                .show(supportFragmentManager, "BusinessPopup")
        } else {
            handleUnauthorizedTrade()
        }
        // Logs the open click with class, deal type 0, symbol and source whether or not the popup
        // opened; any exception is caught so logging cannot interrupt the click.
        try {
            DataReportHelper.logEvent(
                ("Form : " + javaClass.simpleName
                        + "\nDealType : 0\nSymbol : " + symbol!!.symbolName)
                        + "\nsource : " + source, 0, "Open Click"
            )
        } catch (_: Exception) {
        }
    }

    fun openBuyDown() {
        // Same flow as openBuyUp, with 1 as the first popup argument and deal type 1 in the log.
        if (SymbolCache.canTradeNow()) {
            showSecurityDialog(true)
            return
        }
        if (symbol == null) return
        if (!UserHelper.isLoggedIn()) {
            startActivity(LoginHomeActivity::class.java)
            return
        }
        if (UserHelper.hasAccount(SocketData.socketType)) {
            ProBusinessPopup(
                1,
                0,
                this,
                symbol,
                SocketData.socketType,
                source,
                symbol!!.volumes
            )
                .show(supportFragmentManager, "BusinessPopup")
        } else {
            handleUnauthorizedTrade()
        }
        try {
            DataReportHelper.logEvent(
                ("Form : " + javaClass.simpleName
                        + "\nDealType : 1\nSymbol : " + symbol!!.symbolName)
                        + "\nsource : " + source, 0, "Open Click"
            )
        } catch (_: Exception) {
        }
    }

    fun updateSocketModeLabel() {
        val binding = getBinding4() ?: return
        val title = binding.dealChartToolbar
        val status = binding.positionDemo
        val container = binding.dealChartToolbarType
        // REAL and DEMO set the badge background and text and put the symbol's name in the toolbar
        // title; any other socket type changes nothing. Both branches dereference symbol, so
        // callers need a non-null symbol.
        when (SocketData.socketType) {
            SocketType.REAL -> {
                container.background = resources.getDrawable(R.drawable.shape_chart_real)
                status.text = ResourceUtils.getString(R.string.real)
                title.text = symbol!!.name
            }

            SocketType.DEMO -> {
                container.background = resources.getDrawable(R.drawable.shape_chart_demo)
                status.text = ResourceUtils.getString(R.string.demo)
                title.text = symbol!!.name
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the community animation stopped in onPause.
        if (communityAnimation != null) {
            communityAnimation!!.start()
        }
    }

    /**
     * Does not call super, so neither this class nor its base writes anything into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStart() {
        super.onStart()
        // A new CountDownHelper is built with 1800000 and 1000 whenever onStop has dropped the old
        // one; its finish action, ChartActionListener with argument 0, is set again on every
        // start.
        if (countDownHelper == null) {
            countDownHelper = CountDownHelper(
                1800000L,
                1000L
            )
        }
        countDownHelper!!.finishListener = ChartActionListener(this, 0)
        countDownHelper!!.start()

        // 隔天后重新拉取数据
        val lastOpenTime = AppUtils.getMigratedValue(0L, "app_open_time") as Long
        if (lastOpenTime != 0L && !DateUtils.isSameDay(
                DateUtils.getCurrentTime()
                    .toString(),
                lastOpenTime.toString()
            )
        ) {
            Log.d(
                "计时器",
                "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + lastOpenTime
            )
            // 通知子模块&重新拉取数据
            initData()
            EventPoster.post(NamedValue("EVENT_REFRESH_DATA"))
            AppUtils.saveToMmkv(
                DateUtils.getCurrentTime(),
                "app_open_time"
            )
        }
    }

    override fun onError(code: Int, error: String?) {
        super.onError(code, error)
        // 根据错误码分类处理
        when (code) {
            // verified, recharge and email each show a dialog with its own ChartActionListener
            // argument, 3, 2 and 4; any other text shows NewDefaultPopup, which back presses and
            // outside taps cannot dismiss.
            2077 -> {
                // 当收到错误码为2077时，根据error字符串显示不同的弹窗
                when (error) {
                    "verified" -> {
                        // 实名认证弹窗
                        showDialog(
                            ResourceUtils.getString(R.string.mine_certification_top),
                            false,
                            ChartActionListener(this, 3)
                        )
                    }

                    "recharge" -> {
                        // 充值弹窗
                        showDialog(
                            ResourceUtils.getString(R.string.complete_activation),
                            false,
                            ChartActionListener(this, 2)
                        )
                    }

                    "email" -> {
                        // 邮箱弹窗
                        showDialog(
                            ResourceUtils.getString(R.string.not_email_check),
                            false,
                            ChartActionListener(this, 4)
                        )
                    }

                    else -> {
                        val popupConfig = PopupConfig()
                        popupConfig.autoDismiss = true
                        popupConfig.atView = null
                        popupConfig.watchView = null
                        popupConfig.autoOpenSoftInput = false
                        popupConfig.moveUpToKeyboard = true
                        popupConfig.popupPosition = null
                        popupConfig.shadowBgColor = Int.MIN_VALUE
                        popupConfig.centerHorizontal = false
                        popupConfig.requestFocus = true
                        popupConfig.clickThrough = false
                        popupConfig.darkTheme = false
                        popupConfig.enableDrag = false
                        popupConfig.dismissOnBackPressed = false
                        popupConfig.dismissOnTouchOutside = false
                        val popupView: BasePopupView = NewDefaultPopup(
                            this,
                            2,
                            ResourceUtils.getString(R.string.gold_received_success3),
                            ResourceUtils.getString(R.string.gold_received_success4),
                            ResourceUtils.getString(R.string.gold_received_success5),
                            false,
                            ChartActionListener(this, 5)
                        )
                        popupView.popupInfo = popupConfig
                        popupView.show()
                    }
                }
            }

            2088 -> setupTabs(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the community animation while hidden; onResume starts it again.
        if (communityAnimation != null) {
            communityAnimation!!.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels and drops the timer so onStart builds a new one, and a later onDestroy finds it
        // null.
        if (countDownHelper != null) {
            countDownHelper!!.cancel()
            countDownHelper = null
        }
    }

    // =========================================
    // 点击监听器
    fun onViewClicked(view: View) {
        // Branches on the clicked view's id; nothing happens before the binding exists.
        // Login-gated actions send logged-out users to LoginHomeActivity. Debounced buttons
        // compare against their timestamp: with lastTradeClickTime at 10000, a click at 11200 is
        // ignored because 1200 is at most 1500, and one at 11600 is accepted and stored.
        getBinding4()?.let { binding ->
            val viewId = view.id

            // Position shortcut: logged-in users jump to the position tab and the Chart_hold event
            // is tracked.
            if (viewId == R.id.rl_deal_chart_position) {
                if (UserHelper.isLoggedIn()) {
                    NavigationHelper.switchTab(this, TabEnum.POSITION)
                    EventPoster.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "Chart_hold"
                    )
                } else {
                    startActivity(LoginHomeActivity::class.java)
                }
            } else if (viewId == R.id.rl_community) {
                // Community: the presenter looks up the symbol's theme id and showSymbolThemeId
                // opens it; the return keeps logged-in users from reaching the login screen below.
                if (UserHelper.isLoggedIn()) {
                    if (mPresenter != null && symbol != null && !TextUtils.isEmpty(
                            symbol!!.symbolName
                        )
                    ) {
                        mPresenter!!.loadSymbolThemeId(
                            SymbolThemeIdRequestBean(
                                symbol!!.symbolName
                            )
                        )
                    }
                    return
                }
                startActivity(LoginHomeActivity::class.java)
            } else if (viewId == R.id.rl_pending) {
                // Pending order: the timestamp is stored before the symbol check, so even a click
                // without a symbol restarts the 1500 window. It needs a logged-in socket, not only
                // an account, and opens ProBusinessPopup with arguments 0 and 1.
                val now = DateUtils.getCurrentTime()
                if (now - lastPendingClickTime <= 1500) {
                    return
                }
                lastPendingClickTime = now
                if (symbol == null) {
                    return
                }
                if (UserHelper.isLoggedIn()) {
                    if (WebSocketLib.isSocketLogin(SocketData.socketType)) {
                        ProBusinessPopup(
                            0,
                            1,
                            this,
                            symbol,
                            SocketData.socketType,
                            source,
                            symbol!!.volumes
                        )
                            .show(supportFragmentManager, "BusinessPopup")
                    } else {
                        handleUnauthorizedTrade()
                    }
                } else {
                    startActivity(LoginHomeActivity::class.java)
                }
            } else if (viewId == R.id.cl_chart_buy_up) {
                // Buy up: the tradability guards come before the debounce, so blocked clicks leave
                // lastTradeClickTime alone; buy down shares that timestamp, so a sell within 1500
                // of a buy is ignored.
                if (symbol == null) {
                    return
                }
                if (SymbolCache.isRealSocket() && symbol!!.isLive == 0) {
                    return
                }
                if (SymbolCache.isDemoSocket() && symbol!!.isDemo == 0) {
                    return
                }
                val now = DateUtils.getCurrentTime()
                if (now - lastTradeClickTime <= 1500) {
                    return
                }
                lastTradeClickTime = now
                openBuyUp()
            } else if (viewId == R.id.cl_chart_buy_down) {
                // Buy down repeats the buy-up guards and debounce before openBuyDown.
                if (symbol == null) {
                    return
                }
                if (SymbolCache.isRealSocket() && symbol!!.isLive == 0) {
                    return
                }
                if (SymbolCache.isDemoSocket() && symbol!!.isDemo == 0) {
                    return
                }
                val now = DateUtils.getCurrentTime()
                if (now - lastTradeClickTime <= 1500) {
                    return
                }
                lastTradeClickTime = now
                openBuyDown()
            } else if (viewId == R.id.ll_chart_index) {
                // Index picker: the popup gets all six index fields and a ChartIndexSelectListener
                // on this activity; indexPopup keeps it for onDestroy.
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.autoOpenSoftInput = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.popupPosition = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.centerHorizontal = false
                popupConfig.requestFocus = true
                popupConfig.clickThrough = false
                popupConfig.darkTheme = false
                popupConfig.enableDrag = false
                val popup = ChartSelectIndexPopup(
                    this,
                    primaryPosition,
                    secondaryIndex,
                    indexFlag,
                    secondaryPosition,
                    indexMode,
                    isIndexEnabled,
                    ChartIndexSelectListener(this)
                )
                popup.popupInfo = popupConfig
                indexPopup = popup
                popup.show()
            } else if (viewId == R.id.chart_full_screen) {
                // Full screen: the landscape page gets the symbol, the period with -1 mapped to 1
                // and both index positions. The first two taps show HorizontalTransitionPopup and
                // raise showHorizontalDealCount from 0 to 1 and from 1 to 2; from a count of 2 the
                // landscape activity opens directly, and its result is handled in
                // onActivityResult.
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", symbol)
                bundle.putInt(
                    "current_period",
                    if (currentPeriod == -1) 1 else currentPeriod
                )
                bundle.putInt("primary_position", primaryPosition)
                bundle.putInt("secondary_position", secondaryPosition)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "Chart_horizontal"
                )
                val showCount =
                    AppCacheKeys.showHorizontalDealCount
                val currentCount =
                    showCount.number as Int
                if (currentCount >= 2) {
                    startActivityForResult(
                        DealChartHorizontalTradingViewActivity::class.java,
                        bundle,
                        fullScreenRequestCode
                    )
                } else {
                    showCount.putNumber(currentCount + 1)
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.moveUpToKeyboard = true
                    popupConfig.popupPosition = null
                    popupConfig.shadowBgColor = Int.MIN_VALUE
                    popupConfig.centerHorizontal = false
                    popupConfig.requestFocus = true
                    popupConfig.clickThrough = false
                    popupConfig.darkTheme = false
                    popupConfig.enableDrag = false
                    // The popup's maximum width takes the screen height and its maximum height the
                    // width, swapping the two LazyDimens values.
                    popupConfig.maxWidth = LazyDimens.getHeight()
                    popupConfig.maxHeight = LazyDimens.getWidth()
                    val popupView: BasePopupView = HorizontalTransitionPopup(
                        this,
                        CaseSwitchFunction(
                            5,
                            this,
                            bundle
                        )
                    )
                    popupView.popupInfo = popupConfig
                    popupView.show()
                }
            } else if (viewId == R.id.iv_deal_chart_keep) {
                // Favourite toggle: subscribed picks remove or add, and both need a logged-in user
                // with a token and a presenter. The flag and icon change only in
                // onAddSymbolsSuccess or onRemoveSymbolsSuccess, so a failed request leaves them
                // as they were.
                val now = DateUtils.getCurrentTime()
                if (now - lastKeepClickTime <= 1500) {
                    return
                }
                lastKeepClickTime = now
                if (subscribed) {
                    if (!UserHelper.isLoggedIn()) {
                        startActivity(LoginHomeActivity::class.java)
                        return
                    }
                    if (mPresenter != null && symbol != null) {
                        val currentUser = UserHelper.getCurrentUser()
                        if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                            val request = CustomizeSymbolsRequestBean()
                            request.uniqueId =
                                DeviceIdUtils.deviceId2
                            request.symbolsId = symbol!!.id
                            mPresenter!!.removeCustomizeSymbols(request)
                        }
                    }
                } else {
                    if (!UserHelper.isLoggedIn()) {
                        startActivity(LoginHomeActivity::class.java)
                        return
                    }
                    if (mPresenter != null && symbol != null) {
                        val currentUser = UserHelper.getCurrentUser()
                        if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                            val request = CustomizeSymbolsRequestBean()
                            request.uniqueId = DeviceIdUtils.deviceId2
                            request.symbolsId = symbol!!.id
                            mPresenter!!.addCustomizeSymbols(request)
                            // Adding also stores symbol_name in the Chart_heed bundle.
                            BeanHelper.putBundleValue(
                                "symbol_name",
                                symbol!!.symbolName,
                                "Chart_heed"
                            )
                        }
                    }
                }
            } else if (viewId == R.id.iv_deal_chart_what) {
                // Share: captures dealChartTop as a bitmap; a null capture shows share_fail and
                // opens nothing. The share popup gets the current socket type and the bitmap, and
                // Chart_Forward is tracked once it is shown.
                if (UserHelper.isLoggedIn()) {
                    val bitmap = CommonHelper.captureView(binding.dealChartTop)
                    if (bitmap == null) {
                        CommonUtils.showToast(ResourceUtils.getString(R.string.share_fail))
                        return
                    }
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.moveUpToKeyboard = true
                    popupConfig.popupPosition = null
                    popupConfig.shadowBgColor = Int.MIN_VALUE
                    popupConfig.centerHorizontal = false
                    popupConfig.requestFocus = true
                    popupConfig.clickThrough = false
                    popupConfig.darkTheme = false
                    popupConfig.enableDrag = false
                    val popupView: BasePopupView = ShareChartPopup(
                        this,
                        SocketData.socketType,
                        bitmap,
                        ChartShareListener(this)
                    )
                    popupView.popupInfo = popupConfig
                    popupView.show()
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "Chart_Forward"
                    )
                } else {
                    startActivity(LoginHomeActivity::class.java)
                }
            } else if (viewId == R.id.iv_back) {
                finish()
            } else if (viewId == R.id.iv_deal_chart || viewId == R.id.tv_deal_chart_toolbar) {
                // Tapping the symbol icon or title opens the draggable bottom symbol picker.
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.autoOpenSoftInput = false
                popupConfig.popupPosition = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.centerHorizontal = false
                popupConfig.requestFocus = true
                popupConfig.clickThrough = false
                popupConfig.darkTheme = false
                popupConfig.moveUpToKeyboard = false
                popupConfig.enableDrag = true
                val popupView: BasePopupView = SymbolBottomPopup(this, 0, null)
                popupView.popupInfo = popupConfig
                popupView.show()
            } else if (viewId == R.id.fl_deal_chart_toolbar_type) {
                // Socket mode badge: debounced, then SwitchSocketModePopup for the current type
                // with ChartActionListener argument 6, and Chart_toggle is tracked.
                val now = DateUtils.getCurrentTime()
                if (now - lastToggleClickTime <= 1500) {
                    return
                }
                lastToggleClickTime = now
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.autoOpenSoftInput = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.popupPosition = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.centerHorizontal = false
                popupConfig.requestFocus = true
                popupConfig.clickThrough = false
                popupConfig.darkTheme = false
                popupConfig.enableDrag = false
                val popupView: BasePopupView = SwitchSocketModePopup(
                    this,
                    SocketData.socketType,
                    false,
                    ChartActionListener(this, 6)
                )
                popupView.popupInfo = popupConfig
                popupView.show()
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "Chart_toggle"
                )
            } else if (viewId == R.id.iv_market_subscribe) {
                // Subscribe needs a logged-in user and a chartHelper, which exists only when
                // initData ran with a named symbol.
                if (chartHelper != null && UserHelper.isLoggedIn()) {
                    chartHelper!!.subscribe()
                }
            } else if (viewId == R.id.iv_symbol_ai_analysis_report) {
                // The AI icon (shown when the symbol has a report) opens the symbol's report.
                startActivity(SymbolAIAnalysisReportActivity::class.java, Bundle().apply { putString("symbol", symbol?.symbolName) })
            }
        }
    }
}
