/*
 * Shows a chart screen for one trading symbol. It reads the symbol and entry hints from the launch
 * bundle, builds a DealChartFragment for the saved period, and keeps the header price, trading
 * status, buy and sell buttons, favorite icon and open-position badge in step with socket data.
 * Most live updates arrive through receiveEvent, which reacts to named EventBus events such as
 * ticks, market pushes and real/demo mode switches. The presenter answers requests made from
 * initData and the click handlers through the contract overrides such as showUser,
 * showPositionPercent, showDemoCountdown and onError. Views come from getViewBinding, which binds
 * the content view lazily and is re-read in each method, and most UI steps sit behind its null
 * check. onDestroy cancels the tick-chart subscription and stores the last pushed tick.
 */
package com.selvalor.online.ui.home.child

import app.ui.actions.ActionHandler
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.animation.ViewAnimator
import app.events.EventBus
import app.util.ConfigCacheHolder
import account.listeners.MultiCallback
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.PositionPercentBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolThemeIdBean
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean
import com.selvalor.online.databinding.ActivityDealChartBinding
import com.selvalor.online.mvp.contract.DealChartContract
import com.selvalor.online.mvp.model.DealChartModel
import com.selvalor.online.mvp.presenter.DealChartPresenter
import com.selvalor.online.ui.ai.helper.SymbolAIAnalysisReportHelper
import com.selvalor.online.ui.find.child.community.DealChartPlayFragment
import com.selvalor.online.ui.home.child.chart.help.MarketSubscribeHelper
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.widget.popup.BusinessPopup
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.selvalor.online.widget.popup.ChartSelectIndexPopup
import com.selvalor.online.widget.popup.ChartSelectPopup
import com.selvalor.online.widget.popup.DemoExpiredPopup
import com.selvalor.online.widget.popup.NewDefaultPopup
import com.selvalor.online.widget.popup.ShowOrderPopup
import com.selvalor.online.widget.popup.SwitchSocketModePopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.enums.PopupAnimation
import app.analytics.NamedValue
import common.CommonUtils as ImageLoader
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.TimeZone
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import popup.PopupConfig
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import statusbar.StatusBarHelper
import app.util.view.ViewExtensions

/**
 * Activity driven by DealChartPresenter and DealChartModel. It implements DealChartContract.View,
 * so the presenter's results come back through the override methods below rather than as return
 * values.
 */
@SocketRequest
class DealChartActivity : BaseMvpActivity<DealChartPresenter, DealChartModel>(), DealChartContract.View {

    companion object {
        @JvmField var isShowing = false
    }

    @JvmField var tvTitle: TextView? = null
    @JvmField
    var ivChartIcon: ImageView? = null
    /**
     * Both popups are kept as fields only so that onDestroy can clear the activity reference each
     * one holds.
     */
    var indexSelectPopup: ChartSelectIndexPopup? = null
    var chartSelectPopup: ChartSelectPopup? = null
    /**
     * Assigned only by the event_socket_deal_chart_refresh event. onDestroy passes it to
     * MyApplication.putTick, so it is still null there if no such event arrived during the
     * screen's life.
     */
    var lastTick: TickBean? = null

    /**
     * Short display name of the default time zone, without daylight time, filled in initView. When
     * it is not empty, updateTickDisplay appends it in full-width parentheses after the next
     * market open time.
     */
    var timeZoneName: String? = null

    /**
     * A new Handler and Runnable are created on each event_refresh_position_count event to refresh
     * the badge 500 ms later. onDestroy removes the pending Runnable held here.
     */
    var delayHandler: Handler? = null
    var delayedRefreshTask: Runnable? = null

    /**
     * Built in initData only when a logged-in user has an area code and a symbol is present. While
     * it is null, a click on the market subscribe icon does nothing.
     */
    var favoriteHelper: MarketSubscribeHelper? = null
    var binding: ActivityDealChartBinding? = null
    /**
     * Parcelable read from the "symbol_list" bundle key. Almost every method checks it for null or
     * an empty name first and skips its work in that case.
     */
    var symbolBean: VarietiesBean.SymbolListBean? = null
    /**
     * Thirty-minute timer created and started in onStart. onStop and onDestroy cancel it and drop
     * the reference, so each return to the foreground starts a fresh one.
     */
    @JvmField
    var countDownHelper: CountDownHelper? = null

    /**
     * Assigned in initView, where it attaches to the indicator view. The socket-mode switch event
     * later uses it again to restore the selected tab.
     */
    lateinit var tabHelper: FragmentContainerHelper
    /**
     * Created in initView and dereferenced with !! by switchPeriod and the mode-switch event, so
     * both rely on initView having run first. onDestroy sets it to null.
     */
    var chartFragment: DealChartFragment? = null
    /**
     * Timestamps for the 1500 ms click debounce. Buy and sell share lastTradeClickTime, so a sell
     * tap within 1.5 s of a buy tap is ignored.
     */
    var lastKeepClickTime: Long = 0
    var lastToolbarClickTime: Long = 0
    var lastTradeClickTime: Long = 0
    /**
     * Launch hints from the bundle. symbolFrom equal to 1 makes order-completion events log the
     * live_symbol_complete_order analytics event with symbolLiveId.
     */
    var symbolTo = 0
    var symbolFrom = 0
    var symbolLiveId = 0
    /**
     * Candidate chart periods, where -1 marks the time-sharing line. initView copies them into
     * periodsCopy, and the mode-switch event rebuilds both lists from the same values.
     */
    var periods: ArrayList<Int> = arrayListOf(-1, 1, 5, 15, 30, 0)
    /**
     * Copy of periods with room for six entries. onDestroy clears it and sets it to null.
     */
    @JvmField var periodsCopy: ArrayList<Int>? = ArrayList(6)
    /**
     * Primary and secondary indicator positions are read from the cache in initView. They go into
     * the fragment arguments, setupChart in switchPeriod and the index selection popup.
     */
    @JvmField
    var primaryPosition = 0
    @JvmField
    var primaryIndex = 0
    @JvmField
    var showFirstIndex = false
    @JvmField
    var secondaryPosition = 0
    @JvmField
    var secondaryIndex = 0
    @JvmField
    var showSecondIndex = false
    /**
     * -1 until initView overwrites it with the cached chartSelectPeriod. The mode-switch event
     * reapplies it to the fragment.
     */
    @JvmField
    var periodSetting = -1
    /**
     * Decides whether a keep-icon click removes or adds the symbol. It is set from the recent list
     * in initView and on mode switch, and by the add and remove success callbacks.
     */
    var isFavorite: Boolean = false
    /**
     * Fallback digit count passed to SymbolCache.getDigitsOrDefault. It is overwritten with the
     * result each time the header or a tick is shown.
     */
    var decimalDigits: Int = 2
    /**
     * Starts at 0.0, so the first tick with a positive bid is painted as a rise by
     * updatePriceColor.
     */
    var lastTickBid: Double? = 0.0
    /**
     * Entry source from the bundle, passed on to BusinessPopup and to the open-click report.
     */
    var source: String? = ""

    /**
     * Lets only the first event_socket_chart_tick that matches this symbol update the quote and
     * header. Later ticks arrive through other events.
     */
    var firstTickPending = true
    /**
     * Keeps the not-demo popup in showDemoCountdown from showing more than once per activity
     * instance.
     */
    var demoExpiredShown = false
    /**
     * Socket type seen at the last mode switch event, or at creation.
     */
    private var lastSocketMode = SocketData.socketType

    override fun showEconomicArticles(data: EconomicArticleBean?) {
    }

    /**
     * Presenter callback after addCustomizeSymbols succeeds. It adds the name to the recent list
     * that containsRecent later reads, fills the keep icon, and posts the symbol's categoryId so
     * listeners of event_chart_add_symbol_refresh can reload. It does nothing when the symbol or
     * its name is empty.
     */
    override fun onAddSymbolsSuccess() {
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
            AppHelper.addRecent(symbolBean!!.getSymbolName())
            isFavorite = true
            val binding = getViewBinding()
            if (binding != null) {
                binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
            }
            EventBus.post(NamedValue("event_chart_add_symbol_refresh", symbolBean!!.categoryId))
        }
    }

    /**
     * Counterpart of onAddSymbolsSuccess for removeCustomizeSymbols. It drops the name through
     * AppState.removeRecent, switches to the hollow keep icon and posts the same refresh event.
     */
    override fun onRemoveSymbolsSuccess() {
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
            AppState.removeRecent(symbolBean!!.getSymbolName())
            isFavorite = false
            val binding = getViewBinding()
            if (binding != null) {
                binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep)
            }
            EventBus.post(NamedValue("event_chart_add_symbol_refresh", symbolBean!!.categoryId))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_deal_chart
    }

    /**
     * With a null bundle every launch field keeps its default: a null symbol, 0 for the ints and
     * "" for source. A symbol with a name is also saved as the last chart symbol in the cache.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.let {
            this.symbolBean = it.getParcelable("symbol_list")
            symbolTo = it.getInt("symbol_to")
            symbolFrom = it.getInt("symbol_from")
            symbolLiveId = it.getInt("symbol_live_id")
            source = it.getString("source")
            if (this.symbolBean != null && this.symbolBean!!.getSymbolName() != null) {
                AppCacheKeys.lastChartSymbol.putString(this.symbolBean!!.getSymbolName())
            }
        }
    }

    /**
     * Runs only when a presenter exists. Each account step needs a user with a non-empty token. A
     * socket that is not logged in triggers loadUser, whose result reaches showUser. A logged-in
     * socket with no account opens showLoginOrRecharge, and a demo account shows the first-open
     * task popup. initData runs again from onStart on a day change and from getDemoCreate.
     */
    override fun initData() {
        if (mPresenter != null) {
            val user = UserHelper.getCurrentUser()
            if (user != null && !TextUtils.isEmpty(user.getToken())) {
                if (!WebSocketLib.isSocketLogin(SocketData.socketType)) {
                    mPresenter?.loadUser()
                } else if (!UserHelper.hasAccount(SocketData.socketType)) {
                    showLoginOrRecharge()
                } else if (SocketData.socketType == SocketType.DEMO) {
                    TaskCenterHelper(this@DealChartActivity, false).showTaskFirstOpenPopup(DealChartFunction(this@DealChartActivity, 3))
                }

                // Theme id loading and the subscribe helper need both a user and a non-empty area
                // code. Otherwise favoriteHelper stays as it was, which is null on first run.
                if (UserHelper.getCurrentUser() != null && !TextUtils.isEmpty(UserHelper.getAreaCode())) {
                    // deal_chart 獲取 symbol theme id
                    if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                        mPresenter?.loadSymbolThemeId(SymbolThemeIdRequestBean(symbolBean!!.getSymbolName()))
                    }
                    // 初始化市場自選助手
                    if (symbolBean != null) {
                        // A new helper replaces any earlier one each time initData reaches this
                        // point. getSubscribeConfig starts loading its state right away.
                        favoriteHelper = MarketSubscribeHelper(this@DealChartActivity, symbolBean!!, MultiCallback(this@DealChartActivity, 2))
                        favoriteHelper!!.getSubscribeConfig()
                    }
                }
            }

            // The AI report check does not depend on the user checks above. It runs whenever a
            // presenter exists, the binding exists and the symbol has a name.
            val binding = getViewBinding()
            if (binding != null) {
                if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                    SymbolAIAnalysisReportHelper(this).getSymbolsAIActive(symbolBean!!.getSymbolName(), binding.symbolAiAnalysisReport, false)
                }
            }
        }
    }

    /**
     * Sets the localized button labels, then sizes viewChartRight from the natural width of the
     * play label so the two stay aligned in every language.
     */
    override fun initLanguageText() {
        val binding = getViewBinding()
        if (binding != null) {
            val viewChartRight = binding.viewChartRight
            val play = binding.play
            binding.chartIndex.text = ResourceUtils.getString(R.string.chart_index)
            binding.chartBuy.text = ResourceUtils.getString(R.string.buy_up)
            binding.chartSell.text = ResourceUtils.getString(R.string.buy_down)
            play.text = ResourceUtils.getString(R.string.play)
            try {
                // Measuring with UNSPECIFIED specs gives the label's natural text width, which is
                // not capped by the parent.
                play.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val marginStart = play.measuredWidth
                val marginTop = DensityUtils.dp2px(2.0f)
                ViewExtensions.setSize(viewChartRight, marginStart, marginTop)
            } catch (e: Exception) {
                // If measuring throws, a fixed 78 dp width with the same 2 dp value is used
                // instead.
                ViewExtensions.setSize(viewChartRight, DensityUtils.dp2px(78.0f), DensityUtils.dp2px(2.0f))
            }
        }
    }

    /**
     * The order matters here. Cached preferences are read before the fragment arguments are built.
     * The header is refreshed before the first tick so decimalDigits is set. The fragment must
     * exist before switchPeriod adds it. Click listeners are attached last.
     */
    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.white))
        // Saved chart preferences: the period, the indicator positions and the two hide flags for
        // the index popup.
        periodSetting = AppCacheKeys.chartSelectPeriod.getNumber() as Int
        primaryPosition = AppCacheKeys.chartPrimaryPosition.getNumber() as Int
        secondaryPosition = AppCacheKeys.chartSecondaryPosition.getNumber() as Int
        showFirstIndex = AppCacheKeys.isPrimaryHide.getBoolean()
        showSecondIndex = AppCacheKeys.isSecondaryHide.getBoolean()
        timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        refreshSymbolHeader()
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(this, ThemeUtils.isDarkTheme())
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
            val symbolName = symbolBean!!.getSymbolName()
            // Uses the tick already cached by WebSocketLib. If it is null and the market is open,
            // nothing changes yet. If the market is closed, the closed status and countdown are
            // still shown.
            updateTickDisplay(WebSocketLib.getVarietyTick(symbolName))
        }

        tabHelper = FragmentContainerHelper()
        // Fills the copy from the default period list. A repeat call on the same instance would
        // append a second set of six.
        periodsCopy!!.addAll(periods)
        val fragment = DealChartFragment()
        val arguments = Bundle()
        arguments.putInt("period", periodSetting)
        arguments.putInt("bar", 200)
        arguments.putParcelable("symbolListBean", symbolBean)
        arguments.putSerializable("webSocketMode", SocketData.socketType)
        arguments.putInt("primaryPosition", primaryPosition)
        arguments.putInt("secondaryPosition", secondaryPosition)
        fragment.arguments = arguments
        chartFragment = fragment

        // The time-sharing period (-1) hides the buy/sell ratio bar. Any other cached period shows
        // it.
        setPanelHidden(AppCacheKeys.chartSelectPeriod.getNumber() as Int == -1)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(DealChartIndicatorAdapter(this))
        val binding = getViewBinding()
        if (binding != null) {
            val magicIndicator = binding.accountIndicator
            magicIndicator.setNavigator(commonNavigator)
            tabHelper.attachMagicIndicator(magicIndicator)
        }
        // Restores the saved tab index without a smooth scroll, keeping the indicator in step with
        // the saved period.
        tabHelper.handlePageSelected(AppCacheKeys.chartSelectPosition.getNumber() as Int, false)
        // On this first call the fragment is not yet added, so switchPeriod only adds it to
        // fl_account. The fragment then reads its period and positions from the arguments above.
        switchPeriod(periodSetting)

        val keepBinding = getViewBinding()
        if (keepBinding != null) {
            val chartKeep = keepBinding.dealChartKeep
            if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                val symbolName = symbolBean!!.getSymbolName()
                // The keep icon and isFavorite come from the local recent list, not from a server
                // request.
                if (AppHelper.containsRecent(symbolName)) {
                    chartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
                    isFavorite = true
                } else {
                    chartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep)
                    isFavorite = false
                }
                // Subscribes chart ticks for this symbol and asks for the current socket's
                // position list. onDestroy cancels the tick subscription with tickChartCancel.
                SocketSend.tickChart(symbolBean!!.getSymbolName())
                SocketSend.positionList(SocketData.socketType)

                // 設置水印顯示
                refreshDemoIcon()
            }
        }
        if (keepBinding != null) {
            if (keepBinding.chartTimeCloseLayout.visibility == View.GONE) {
                if (symbolTo == 1) {
                    keepBinding.chartBuy.callOnClick()
                } else if (symbolTo == 2) {
                    keepBinding.chartSell.callOnClick()
                }
            }
        }

        // The community play fragment is added only when SymbolCache knows the symbol. It is keyed
        // by the cached symbol id as a string.
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName()) && SymbolCache.getSymbol(symbolBean!!.getSymbolName()) != null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.fl_play, DealChartPlayFragment.newInstance(SymbolCache.getSymbol(symbolBean!!.getSymbolName())!!.id.toString()))
            transaction.commitAllowingStateLoss()
        }

        // Subscribes market quotes for this symbol. receiveEvent sends the subscription again
        // after a socket login or market reconnect.
        sendMarketSubscribe()

        NewPopupListHelper(lifecycle, this@DealChartActivity).run {
            dispatchPopups(14)
        }

        //保存最近变异搜索
        if (symbolBean != null) {
            AppCacheKeys.symbolSearchNameList
            val searchCacheList = AppCacheKeys.symbolSearchNameList.getList() as ArrayList<String>
            val symbolName = symbolBean!!.getSymbolName()
            if (!TextUtils.isEmpty(symbolName) && !searchCacheList.contains(symbolName)) {
                searchCacheList.add(0, symbolName)
            }
            // Only one entry is dropped from the end. For example, five cached names plus a new
            // one make six, and removing the last leaves five.
            if (searchCacheList.size > 5) {
                searchCacheList.removeAt(searchCacheList.size - 1)
            }
            // The stored list is cleared before the updated list is written. Then
            // event_search_cache lets search screens reload it.
            AppCacheKeys.symbolSearchNameList.clearStored()
            AppCacheKeys.symbolSearchNameList.putList(searchCacheList)
            EventBus.post(NamedValue("event_search_cache"))
        }

        val switchBinding = getViewBinding()
        if (switchBinding != null) {
            val chartSwitch = switchBinding.dealChartSwitch
            // The switch starts from the cached chartSwitch flag before its change listener is
            // attached.
            chartSwitch.isChecked = ConfigCacheHolder.chartSwitch.getBoolean()
            chartSwitch.setOnCheckedChangeListener(coil.decode.StatelessCallbackAdapter())
        }

        // All these views share onViewClicked, which picks the action by view id.
        getViewBinding()?.let {
            it.dealChartPosition.setOnClickListener { view -> onViewClicked(view) }
            it.chartBuy.setOnClickListener { view -> onViewClicked(view) }
            it.chartSell.setOnClickListener { view -> onViewClicked(view) }
            it.chartIndexLayout.setOnClickListener { view -> onViewClicked(view) }
            it.dealChartKeep.setOnClickListener { view -> onViewClicked(view) }

            it.back.setOnClickListener { view -> onViewClicked(view) }
            it.toolbarType.setOnClickListener { view -> onViewClicked(view) }
            it.chartPrice.setOnClickListener { view -> onViewClicked(view) }
            it.marketSubscribe.setOnClickListener { view -> onViewClicked(view) }
        }
    }

    /**
     * The badge shows the size of the current socket type's position list. It is hidden when the
     * user is logged out or the list is empty.
     */
    fun refreshPositionCount() {
        val count = SocketData.getSocketAccountData(SocketData.socketType).positionList.size
        val binding = getViewBinding()
        if (binding != null) {
            val dealChartPositionText = binding.dealChartPositionText
            if (UserHelper.isLoggedIn() && count > 0) {
                dealChartPositionText.visibility = View.VISIBLE
                dealChartPositionText.text = count.toString()
            } else {
                dealChartPositionText.visibility = View.GONE
            }
        }
    }

    /**
     * Returns at once without a symbol. It refreshes decimalDigits, styles the toolbar and label
     * for REAL or DEMO (other socket types leave them untouched), loads the category icon, and
     * then restyles the trade buttons.
     */
    fun refreshSymbolHeader() {
        val bean = symbolBean ?: return
        decimalDigits = SymbolCache.getDigitsOrDefault(decimalDigits, bean.getSymbolName())
        val binding = getViewBinding()
        if (binding != null) {
            val name = binding.dealChartToolbar
            val type = binding.positionDemo
            val toolbarType = binding.toolbarType
            when (SocketData.socketType) {
                SocketType.REAL -> {
                    toolbarType.background = resources.getDrawable(R.drawable.shape_chart_switch_real)
                    type.text = ResourceUtils.getString(R.string.real)
                    name.text = symbolBean!!.name
                }
                SocketType.DEMO -> {
                    toolbarType.background = resources.getDrawable(R.drawable.shape_chart_switch_demo)
                    type.text = ResourceUtils.getString(R.string.demo)
                    name.text = symbolBean!!.name
                }
                else -> {}
            }
        }
        // The icon background and image are set only when the symbol has a non-empty icon URL.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            val categoryId = symbolBean!!.categoryId

            // Category ids 1 to 4 pick their own icon background. Any other id falls back to the
            // first one.
            val drawableId = when (categoryId) {
                1 -> R.drawable.shape_demo_bg1
                2 -> R.drawable.shape_demo_bg2
                3 -> R.drawable.shape_demo_bg3
                4 -> R.drawable.shape_demo_bg4
                else -> R.drawable.shape_demo_bg1
            }

            val iconBinding = getViewBinding()
            if (iconBinding != null) {
                val iconLayout = iconBinding.symbolIcon
                iconLayout.background = ResourceUtils.getDrawable(drawableId)
                val symbolIcon = iconBinding.symbolIconImage
                val iconUrl = symbolBean!!.getIconUrl()
                ImageLoader.load(symbolIcon, iconUrl)
            }
        }
        updateBuySellButtons()
    }

    /**
     * Shows the watermark on a demo socket and hides it on a real one. If SymbolCache reports
     * neither, the visibility is left unchanged.
     */
    fun refreshDemoIcon() {
        val binding = getViewBinding()
        if (binding != null) {
            val chartWatermark = binding.chartWatermark
            if (SymbolCache.isRealSocket()) {
                chartWatermark.visibility = View.GONE
            } else if (SymbolCache.isDemoSocket()) {
                chartWatermark.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Compares the new bid with the previous one and colors the price, percent and change texts,
     * plus the arrow icon, as a rise or a fall. For example, a previous bid of 1.2000 and a new
     * bid of 1.2005 count as a rise, and an equal bid also counts as a rise.
     */
    fun updatePriceColor(bean: TickBean) {
        if (lastTickBid != null) {
            val binding = getViewBinding()
            if (binding != null) {
                // A tick with no bid is treated as 0.0 and stored as the new previous bid.
                val bid = bean.bid ?: 0.0
                val colorResId: Int
                val iconResId: Int
                val chartProfitLoss = binding.varietiesProfitLoss
                val chartProfit = binding.varietiesProfit
                val chartPrice = binding.chartPriceText
                if (bid >= lastTickBid!!) {
                    lastTickBid = bid
                    // colorType 0 means red for a rise and green for a fall. Any other value swaps
                    // the two colors.
                    if (AppState.colorType == 0) {
                        colorResId = R.color.marquee_red_color
                        iconResId = R.drawable.ic_red_up
                        chartPrice.setTextColor(resources.getColor(colorResId))
                        chartProfit.setTextColor(resources.getColor(colorResId))
                        chartProfitLoss.setTextColor(resources.getColor(colorResId))
                    } else {
                        colorResId = R.color.marquee_green_color
                        iconResId = R.drawable.ic_green_up
                        chartPrice.setTextColor(resources.getColor(colorResId))
                        chartProfit.setTextColor(resources.getColor(colorResId))
                        chartProfitLoss.setTextColor(resources.getColor(colorResId))
                    }
                } else {
                    lastTickBid = bid
                    if (AppState.colorType == 0) {
                        colorResId = R.color.marquee_green_color
                        iconResId = R.drawable.ic_green_down
                        chartPrice.setTextColor(resources.getColor(colorResId))
                        chartProfit.setTextColor(resources.getColor(colorResId))
                        chartProfitLoss.setTextColor(resources.getColor(colorResId))
                    } else {
                        colorResId = R.color.marquee_red_color
                        iconResId = R.drawable.ic_red_down
                        chartPrice.setTextColor(resources.getColor(colorResId))
                        chartProfit.setTextColor(resources.getColor(colorResId))
                        chartProfitLoss.setTextColor(resources.getColor(colorResId))
                    }
                }
                binding.varietiesProfitIcon.setImageDrawable(resources.getDrawable(iconResId))
            }
        }
    }

    /**
     * Shows or hides the three parts of the buy/sell ratio bar together.
     */
    fun setPanelHidden(hidden: Boolean) {
        val binding = getViewBinding()
        if (binding != null) {
            val viewSell = binding.viewSell
            val viewBuy = binding.viewBuy
            val viewCenter = binding.viewCenter
            if (hidden) {
                viewCenter.visibility = View.GONE
                viewBuy.visibility = View.GONE
                viewSell.visibility = View.GONE
            } else {
                viewCenter.visibility = View.VISIBLE
                viewBuy.visibility = View.VISIBLE
                viewSell.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A true state fills both the subscribe icon and the keep icon and sets isFavorite. A false
     * state changes only the subscribe icon and leaves isFavorite as it was.
     */
    fun updateSubscribeIcon(isSubscribed: Boolean) {
        val binding = getViewBinding()
        if (binding != null) {
            val marketSubscribe = binding.marketSubscribe
            if (isSubscribed) {
                marketSubscribe.setImageDrawable(resources.getDrawable(R.drawable.ic_market_subscribe))
                binding.dealChartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
                isFavorite = true
            } else {
                marketSubscribe.setImageDrawable(resources.getDrawable(R.drawable.ic_market_no_subscribe))
            }
        }
    }

    /**
     * Greys out and disables both trade buttons when the symbol cannot be traded on the current
     * socket, meaning isLive is 0 on real or isDemo is 0 on demo. Otherwise the buttons are
     * colored by colorType and made clickable.
     */
    fun updateBuySellButtons() {
        if (this.symbolBean != null) {
            val binding = getViewBinding()
            if (binding != null) {
                val sellButton = binding.chartSell
                val buyButton = binding.chartBuy
                // In Kotlin && binds tighter than ||, so each socket check is paired with its own
                // flag.
                if (SymbolCache.isRealSocket() && this.symbolBean!!.isLive == 0 ||
                    SymbolCache.isDemoSocket() && this.symbolBean!!.isDemo == 0
                ) {
                    buyButton.setSolid(resources.getColor(R.color.colorGray))
                    sellButton.setSolid(resources.getColor(R.color.colorGray))

                    buyButton.setPressBgColor(resources.getColor(R.color.colorGray))
                    sellButton.setPressBgColor(resources.getColor(R.color.colorGray))

                    buyButton.setClickable(false)
                    sellButton.setClickable(false)
                } else {
                    val proportionSell = binding.proportionSell
                    val proportionBuy = binding.proportionBuy
                    val chartSell = binding.chartSell
                    val chartBuy = binding.chartBuy
                    if (AppState.colorType == 0) { //红涨绿跌
                        chartBuy.setSolid(resources.getColor(R.color.colorRed))
                        chartSell.setSolid(resources.getColor(R.color.colorGreen))
                        proportionBuy.setTextColor(resources.getColor(R.color.colorRed))
                        proportionSell.setTextColor(resources.getColor(R.color.colorGreen))
                    } else { //绿涨红跌
                        chartBuy.setSolid(resources.getColor(R.color.colorGreen))
                        chartSell.setSolid(resources.getColor(R.color.colorRed))
                        proportionBuy.setTextColor(resources.getColor(R.color.colorGreen))
                        proportionSell.setTextColor(resources.getColor(R.color.colorRed))
                    }
                    chartBuy.setClickable(true)
                    chartSell.setClickable(true)
                }
            }
        }
    }

    /**
     * Returns without any change when the bean or either count is null. For example, buy 30 and
     * sell 70 give a total of 100, ratios of 30.0 and 70.0 before formatting, and layout weights
     * of 30 and 70, so the buy side takes 30% of the bar.
     */
    override fun showPositionPercent(bean: PositionPercentBean?) {
        if (bean == null || bean.buy == null || bean.sell == null) {
            return
        }
        try {
            val binding = getViewBinding()
            if (binding != null) {
                val progressIcon = binding.viewCenter
                val proportionSell = binding.proportionSell
                val proportionBuy = binding.proportionBuy
                val rightView = binding.viewSell
                val leftView = binding.viewBuy

                proportionBuy.visibility = View.VISIBLE
                proportionSell.visibility = View.VISIBLE

                val totalCount = bean.buy!!.toInt() + bean.sell!!.toInt()

                val buyPercentage = ValueFormatUtils.formatNumber(bean.buy!!.toInt() * 100.0 / totalCount, 2, 2)
                val sellPercentage = ValueFormatUtils.formatNumber(bean.sell!!.toInt() * 100.0 / totalCount, 2, 2)

                proportionBuy.text = ResourceUtils.getString(R.string.buy_up) + " " + buyPercentage + "%"
                proportionSell.text = ResourceUtils.getString(R.string.buy_down) + " " + sellPercentage + "%"

                binding.buySellLayout.visibility = View.VISIBLE

                if (AppState.colorType == 0) { // 红涨绿跌
                    leftView.background = resources.getDrawable(R.drawable.shape_progress_left_red)
                    rightView.background = resources.getDrawable(R.drawable.shape_progress_right_green)
                    progressIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_progress_red_green))
                } else { // 绿涨红跌
                    leftView.background = resources.getDrawable(R.drawable.shape_progress_left_green)
                    rightView.background = resources.getDrawable(R.drawable.shape_progress_right_red)
                    progressIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_progress_green_red))
                }

                // Zero width with a weight lets the LinearLayout split the bar in proportion to
                // the raw buy and sell counts.
                leftView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = bean.buy!!.toInt().toFloat()
                }

                rightView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = bean.sell!!.toInt().toFloat()
                }
            }
        } catch (e: Exception) {
            // Any exception is only printed, so views changed before the failure stay as they were
            // set.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing for a logged-out user. On a real socket it offers a recharge popup. On a demo
     * socket it asks the presenter to create a demo account, whose success arrives in
     * getDemoCreate.
     */
    fun showLoginOrRecharge() {
        if (UserHelper.isLoggedIn()) {
            if (SymbolCache.isRealSocket()) {
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    customAnimator = null
                    animationDuration = Int.MIN_VALUE
                    isLightStatusBar = false
                    isRequestFocus = true
                    isClickThrough = false
                    isDarkTheme = false
                    isDestroyOnDismiss = false
                }
                val popup = UniversalPopup(this, R.drawable.ic_real_socket_login, null, ResourceUtils.getString(R.string.real_socket_login_msg),
                    ResourceUtils.getString(R.string.recharge_now), ResourceUtils.getString(R.string.no_recharge_temporarily),
                    DealChartPopupCallback(this), false)
                popup.popupInfo = config
                popup.show()
            } else if (SymbolCache.isDemoSocket()) {
                // The result comes back through getDemoCreate, which runs initData again.
                mPresenter?.createDemo()
            }
        }
    }

    /**
     * Inside trading time and with a tick, it shows the price, change and in-transaction status,
     * hides the closed layout and shows the trade buttons. Outside trading time it shows the tick
     * if there is one, hides the buttons, marks the market closed and starts a countdown to the
     * next open time.
     */
    fun updateTickDisplay(bean: TickBean?) {
        if (symbolBean != null && symbolBean!!.isDealTime(DateUtils.getCurrentTime())) {
            if (bean != null) {
                val binding = getViewBinding()
                if (binding != null) {
                    val tradeStatus = binding.chartTime
                    val name = bean.name
                    decimalDigits = SymbolCache.getDigitsOrDefault(decimalDigits, name)
                    if (bean.bid != null) {
                        // The price is formatted with the symbol's digit count, taken from
                        // SymbolCache or the previous decimalDigits.
                        binding.chartPriceText.text = ValueFormatUtils.formatNumber(bean.bid!!, decimalDigits, 2)
                    }
                    tradeStatus.setTextColor(resources.getColor(R.color.marquee_green_color))
                    tradeStatus.setDrawable(resources.getDrawable(R.drawable.shape_round_green))
                    tradeStatus.text = ResourceUtils.getString(R.string.in_transaction)
                    // The plus sign is added only when the change parses to a positive number. For
                    // example, "0.0012" becomes "+0.0012", a negative string keeps its own minus,
                    // and unparseable text parses to 0 and gets no sign.
                    val toDoubleOrZero = ValueFormatUtils.parseDoubleOrDefault(bean.valueChangeString, 0.0)
                    val symbol = if (toDoubleOrZero > 0) "+" else ""
                    binding.varietiesProfit.text = symbol + bean.percentChangeString + " %"
                    binding.varietiesProfitLoss.text = (if (toDoubleOrZero > 0) "+" else "") + bean.valueChangeString
                    binding.chartTimeCloseLayout.visibility = View.GONE
                    binding.chartBuy.visibility = View.VISIBLE
                    binding.chartSell.visibility = View.VISIBLE
                    updatePriceColor(bean)
                    // Returning here skips the closed-market branch. When trading but missing a
                    // tick or binding, the method falls through and changes nothing.
                    return
                }
            }
        } else {
            // The closed status and close layout are shown even when no tick is available.
            val binding = getViewBinding()
            if (binding != null) {
                val tradeStatus = binding.chartTime
                if (bean != null) {
                    val name = bean.name
                    decimalDigits = SymbolCache.getDigitsOrDefault(decimalDigits, name)
                    if (bean.bid != null) {
                        binding.chartPriceText.text = ValueFormatUtils.formatNumber(bean.bid!!, decimalDigits, 2)
                    }
                    val toDoubleOrZero = ValueFormatUtils.parseDoubleOrDefault(bean.valueChangeString, 0.0)
                    val symbol = if (toDoubleOrZero > 0) "+" else ""
                    binding.varietiesProfit.text = symbol + bean.percentChangeString + " %"
                    binding.varietiesProfitLoss.text = (if (toDoubleOrZero > 0) "+" else "") + bean.valueChangeString
                    binding.chartBuy.visibility = View.GONE
                    binding.chartSell.visibility = View.GONE
                    updatePriceColor(bean)
                }
                tradeStatus.setTextColor(resources.getColor(R.color.color_dark_text_white))
                tradeStatus.setDrawable(resources.getDrawable(R.drawable.shape_round_gray))
                tradeStatus.text = ResourceUtils.getString(R.string.rest_close_time)
                binding.chartTimeCloseLayout.visibility = View.VISIBLE
                binding.chartTimeCloseSecond.text = ResourceUtils.getString(R.string.rest_close_time)
            }
            if (symbolBean != null) {
                // With no next open time, the countdown and open-time text are left as they were.
                val openTime = symbolBean!!.getNextOpenTime(DateUtils.getCurrentTime())
                if (openTime != null) {
                    var time = DateUtils.formatDateTime(openTime)
                    if (!TextUtils.isEmpty(timeZoneName)) {
                        time = "$time（$timeZoneName）"
                    }
                    val countDownBinding = getViewBinding()
                    if (countDownBinding != null) {
                        val countDownView = countDownBinding.countdown
                        countDownBinding.chartTimeCloseFirst.text = time
                        // The font is loaded from assets on every closed-market tick.
                        countDownView.setFont(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Medium.ttf"))

                        // The countdown starts from the difference between the next open time and
                        // ResourceUtils.now().
                        countDownView.setTimeDiff(openTime - ResourceUtils.now())
                        countDownView.startTimer()
                    }
                }
            }
        }
    }

    /**
     * Shows the order guide popup only while the cached isShowOrderGuide flag is true. It cannot
     * be dismissed by back or by an outside touch.
     */
    fun showOrderPopup() {
        if (AppCacheKeys.isShowOrderGuide.getBoolean()) {
            val config = PopupConfig().apply {
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
                autoDismiss = true
                atView = null
                popupAnimation = PopupAnimation.NoAnimation
                hasBlurBg = false
                hasShadowBg = true
                customAnimator = null
                animationDuration = Int.MIN_VALUE
                isLightStatusBar = false
                isRequestFocus = true
                isClickThrough = false
                isDarkTheme = false
                isDestroyOnDismiss = false
            }
            val popup = ShowOrderPopup(this)
            popup.popupInfo = config
            popup.show()
        }
    }

    /**
     * Adds the chart fragment on the first call. Later calls reload it only when the requested raw
     * period differs from its current one. The transaction is committed in every case, and when
     * nothing was added it is empty.
     */
    fun switchPeriod(period: Int) {
        val fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()

        // Once added, the fragment is updated in place instead of being replaced, so its chart
        // view and subscriptions stay alive.
        if (chartFragment!!.isAdded) {
            val fragment = chartFragment!!
            if (fragment.rawPeriod != period) {
                // -1 is the time-sharing line, which loads the 1-minute data
                if (period == -1) {
                    fragment.period = 1
                } else {
                    fragment.period = period
                }
                fragment.rawPeriod = period
                // Before reloading, the method shows the loading state, clears any selected bar,
                // rebuilds the indicator setup from the current positions, and then fetches data
                // for the new period.
                fragment.showLoading()
                val fragmentBinding = fragment.getBinding()
                if (fragmentBinding != null) {
                    val chartView = fragmentBinding.klcChart
                    chartView.clearSelection()
                    chartView.invalidate()
                }
                fragment.setupChart(primaryPosition, secondaryPosition)
                fragment.loadChartData(fragment.period, fragment.symbolName, false)
                if (fragmentBinding != null) {
                    fragmentBinding.klcChart.scrollBy(500, 0)
                }
                fragment.updateTimeZone()
            }
        } else {
            transaction.add(R.id.fl_account, chartFragment!!)
        }

        transaction.commitAllowingStateLoss()
    }

    /**
     * After its first check, it sends logged-out users to login. With an account on the current
     * socket it opens BusinessPopup with deal type 0, and without one it goes to
     * showLoginOrRecharge. The open-click report follows in both account cases.
     */
    fun onBuyClick() {
        if (SymbolCache.canTradeNow()) {
            showSecurityDialog(true)
            return
        }
        if (symbolBean == null) return
        if (!UserHelper.isLoggedIn()) {
            startActivity(LoginHomeActivity::class.java)
            return
        }
        if (UserHelper.hasAccount(SocketData.socketType)) {
            BusinessPopup(this, 0, symbolBean, SocketData.socketType, symbolBean!!.getVolumes(), source).show(supportFragmentManager, "BusinessPopup")
        } else {
            showLoginOrRecharge()
        }
        // Report failures are swallowed so they cannot interrupt the trade flow.
        try {
            DataReportHelper.report("Form : ${this@DealChartActivity::class.java.simpleName}\nDealType : 0\nSymbol : ${symbolBean!!.symbolName}\nsource : $source", 0, "Open Click")
        } catch (e: Exception) {}
    }

    /**
     * Mirrors onBuyClick with deal type 1 for both the popup and the report.
     */
    fun onSellClick() {
        if (SymbolCache.canTradeNow()) {
            showSecurityDialog(true)
            return
        }
        if (symbolBean == null) return
        if (!UserHelper.isLoggedIn()) {
            startActivity(LoginHomeActivity::class.java)
            return
        }
        if (UserHelper.hasAccount(SocketData.socketType)) {
            BusinessPopup(this, 1, symbolBean, SocketData.socketType, symbolBean!!.getVolumes(), source).show(supportFragmentManager, "BusinessPopup")
        } else {
            showLoginOrRecharge()
        }
        try {
            DataReportHelper.report("Form : ${this@DealChartActivity::class.java.simpleName}\nDealType : 1\nSymbol : ${symbolBean!!.symbolName}\nsource : $source", 0, "Open Click")
        } catch (e: Exception) {}
    }

    /**
     * Presenter result of loadUser. It stores the user, then either asks to log in or recharge
     * when the current socket has no account, or shows the demo first-open task popup.
     */
    override fun showUser(bean: UserParentBean?) {
        UserHelper.updateUserFromParent(bean)
        if (!UserHelper.hasAccount(SocketData.socketType)) {
            showLoginOrRecharge()
            return
        }
        if (SocketData.socketType == SocketType.DEMO) {
            TaskCenterHelper(this, false).showTaskFirstOpenPopup(DealChartFunction(this, 3))
        }
    }

    /**
     * Acts only when the remaining demo days are 0 or less. With no applications left it shows the
     * not-demo popup once per instance. Otherwise it shows the non-dismissable expired popup on
     * every call. A null bean, info, day count or apply count does nothing.
     */
    override fun showDemoCountdown(bean: DemoCountdownBean?) {
        val info = bean?.info ?: return
        val remainingDays = info.remainingDays
        if (remainingDays != null && remainingDays.toInt() <= 0) {
            val applyCount = info.applyCount
            if (applyCount != null) {
                if (applyCount.toInt() == 0) {
                    if (demoExpiredShown) return
                    demoExpiredShown = true
                    TaskCenterHelper(this, false).showNotDemoPopup(
                        DealChartFunction(this, 1),
                        DealChartFunction(this, 2),
                        ActionHandler(this, 9)
                    )
                } else {
                    val config = PopupConfig().apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoDismiss = true
                        atView = null
                        popupAnimation = null
                        hasBlurBg = false
                        hasShadowBg = true
                        customAnimator = null
                        animationDuration = Int.MIN_VALUE
                        isLightStatusBar = false
                        isRequestFocus = true
                        isClickThrough = false
                        isDarkTheme = false
                        isDestroyOnDismiss = false
                    }
                    val popup = DemoExpiredPopup(this, false, DealChartCallback(this, 5))
                    popup.popupInfo = config
                    popup.show()
                }
            }
        }
    }

    override fun showSymbolThemeId(bean: SymbolThemeIdBean?) {
    }

    /**
     * Sends the market subscription with this symbol's name. Without a name, an empty list is
     * sent.
     */
    fun sendMarketSubscribe() {
        val symbols = ArrayList<String>()
        symbolBean?.let {
            if (!TextUtils.isEmpty(it.symbolName)) {
                symbols.add(it.symbolName)
            }
        }
        SocketSend.market(symbols)
    }

    /**
     * Returning true registers this activity for EventBus events, which arrive in receiveEvent.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Dispatches on the event name, and the first matching branch runs. The tag's type depends on
     * the event: an Int order type, a TickBean, a Boolean subscribe state or a list of ticks.
     */
    override fun receiveEvent(event: NamedValue) {
        val name = event.name
        val tag = event.tag
        when {
            TextUtils.equals("event_socket_open_success_real", name) -> {
                if (symbolFrom == 1) {
                    val liveBundle = AnalyticsEvents.newBundle()
                    liveBundle.putInt("liveId", symbolLiveId)
                    AnalyticsEvents.logEvent(liveBundle, "live_symbol_complete_order")
                }
                // An order opened on the real socket moves to the position tab. A tag of 0 opens
                // open positions and 1 opens pending orders. The chart then closes.
                val type = tag as Int
                if (type == 0) {
                    NavigationHelper.switchTab(this, TabEnum.POSITION)
                    EventBus.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
                } else if (type == 1) {
                    NavigationHelper.switchTabWithType(this, TabEnum.POSITION, 1)
                    EventBus.post(NamedValue("EVENT_CHANGE_TAB_PENDING_LOADING"))
                }
                finish()
            }

            TextUtils.equals("event_socket_open_success_demo", event.name) -> {
                val type = tag as Int
                if (type == 0) {
                    NavigationHelper.switchTab(this, TabEnum.POSITION)
                    EventBus.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
                } else if (type == 1) {
                    NavigationHelper.switchTabWithType(this, TabEnum.POSITION, 1)
                    EventBus.post(NamedValue("EVENT_CHANGE_TAB_PENDING_LOADING"))
                }
                finish()
            }

            TextUtils.equals("event_socket_deal_chart_refresh", event.name) -> {
                // The pushed tick is kept so onDestroy can cache it, and it is shown at once.
                lastTick = tag as TickBean?
                updateTickDisplay(lastTick)
            }

            // Events that change positions refresh the badge count.
            TextUtils.equals("event_socket_open_success_real", event.name)
                    || TextUtils.equals("event_socket_open_success_demo", event.name)
                    || TextUtils.equals("EVENT_CLOSE_SUCCESS", event.name)
                    || TextUtils.equals("event_socket_risk_close", event.name)
                    || TextUtils.equals("event_socket_risk_close_demo", event.name)
                    || TextUtils.equals("event_send_orders_msg", event.name) -> {
                refreshPositionCount()
            }

            // After a socket login or market reconnect, the tick-chart and market subscriptions
            // are sent again so quotes resume.
            TextUtils.equals("event_socket_login_result", event.name) || TextUtils.equals("event_market_connected", event.name) -> {
                if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                    SocketSend.tickChart(symbolBean!!.getSymbolName())
                }
                sendMarketSubscribe()
            }

            TextUtils.equals("event_socket_info", event.name) -> {
                refreshPositionCount()
                DataReportHelper.reportSocketInfo(SocketData.socketType.value(), this::class.java.simpleName)
            }

            TextUtils.equals("deal_chart_back", event.name) -> finish()

            TextUtils.equals("event_community_publish", event.name) -> {
                NavigationHelper.switchTabWithExtras(this, TabEnum.FIND, 0, 0)
                finish()
            }

            // Grows the badge from 12 to 14 dp over 500 ms. Then it reads the count once the
            // animation has had time to finish.
            TextUtils.equals("event_refresh_position_count", event.name) -> {
                if (symbolFrom == 1) {
                    val liveBundle = AnalyticsEvents.newBundle()
                    liveBundle.putInt("liveId", symbolLiveId)
                    AnalyticsEvents.logEvent(liveBundle, "live_symbol_complete_order")
                }
                val binding = getViewBinding()
                if (binding != null) {
                    val dealChartPositionText = binding.dealChartPositionText
                    val viewAnimator = ViewAnimator(dealChartPositionText, 500L)
                    viewAnimator.animateWidth(DensityUtils.dp2px(12.0f), DensityUtils.dp2px(14.0f))
                    viewAnimator.animateHeight(DensityUtils.dp2px(12.0f), DensityUtils.dp2px(14.0f))
                    dealChartPositionText.setCorner(DensityUtils.dp2px(7.0f).toFloat())
                    viewAnimator.start()
                    delayHandler = Handler()
                    delayedRefreshTask = Runnable { refreshPositionCount() }
                    delayHandler!!.postDelayed(delayedRefreshTask!!, 500L)
                }
            }

            // Reports the switch only when the socket type really changed since the last event.
            // Then it rebuilds the header, tick, tab, period and fragment state for the new mode
            // and refreshes the badge and watermark.
            TextUtils.equals("event_switch_socket_mode", event.name) -> {
                val oldMode = lastSocketMode
                lastSocketMode = SocketData.socketType
                if (SocketData.socketType != oldMode) {
                    DataReportHelper.reportSocketSwitch(SocketData.socketType.value(), this::class.java.simpleName)
                }
                if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                    val symbolName = symbolBean!!.getSymbolName()
                    // The period lists are reset to their defaults on every mode switch.
                    periods = arrayListOf(-1, 1, 5, 15, 30, 0)
                    periodsCopy = ArrayList<Int>(6).apply { addAll(periods) }
                    refreshSymbolHeader()
                    updateTickDisplay(WebSocketLib.getVarietyTick(symbolName))
                    tabHelper.handlePageSelected(AppCacheKeys.chartSelectPosition.getNumber() as Int, false)
                    // switchPeriod reloads only when the period differs, so the fragment fields
                    // are then set directly and loadChartData is called every time to fetch data
                    // for the new socket mode.
                    switchPeriod(periodSetting)
                    val df = chartFragment!!
                    if (periodSetting == -1) {
                        df.period = 1
                        // For time-sharing, the fragment loads 1-minute data with its last
                        // timestamp reset to 0.
                        df.lastTimeStamp = 0L
                    } else {
                        df.period = periodSetting
                    }
                    df.rawPeriod = periodSetting
                    df.symbolBean = symbolBean
                    df.symbolName = this.symbolBean!!.symbolName
                    df.digits = Integer.parseInt(df.symbolBean!!.digits)
                    df.loadChartData(df.period, df.symbolName, false)
                    df.updateTimeZone()
                    val binding = getViewBinding()
                    if (binding != null) {
                        val chartKeep = binding.dealChartKeep
                        if (AppHelper.containsRecent(symbolName)) {
                            chartKeep.setImageResource(R.drawable.ic_deal_chart_keep)
                            isFavorite = true
                        } else {
                            chartKeep.setImageResource(R.drawable.ic_deal_chart_un_keep)
                            isFavorite = false
                        }
                    }
                }
                refreshPositionCount()
                refreshDemoIcon()
            }

            // The tag is the new subscribe state from the market subscribe flow.
            TextUtils.equals("event_market_subscribe", event.name) -> {
                val isSubscribed = tag as Boolean
                updateSubscribeIcon(isSubscribed)
            }

            // The pushed list is only checked for presence. The displayed tick is read from the
            // WebSocketLib cache for this symbol, and the symbol bean's quote is updated from it.
            TextUtils.equals("event_socket_market", event.name) -> {
                val tickList = tag as List<*>?
                if (tickList != null && symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
                    val symbolName = symbolBean!!.getSymbolName()
                    val tick = WebSocketLib.getVarietyTick(symbolName)
                    if (tick != null) {
                        updateTickDisplay(tick)
                        VarietyListHelper.updateQuote(symbolBean, tick)
                    }
                }
            }
            // Applies the first chart tick whose name matches this symbol, then clears
            // firstTickPending so later chart ticks are ignored here.
            TextUtils.equals("event_socket_chart_tick", event.name) -> {
                if (firstTickPending && symbolBean != null && tag != null) {
                    try {
                        if (tag is TickBean) {
                            val tickBean = tag as TickBean
                            if (TextUtils.equals(tickBean.name, symbolBean!!.getSymbolName())) {
                                VarietyListHelper.updateQuote(symbolBean, tickBean)
                                firstTickPending = false
                                updateTickDisplay(tickBean)
                            }
                        }
                    } catch (_: Exception) {}
                }
            }
        }
    }

    /**
     * Starts the 30-minute countdown each time the screen becomes visible. Then it checks whether
     * the stored app-open time falls on an earlier day.
     */
    override fun onStart() {
        super.onStart()

        if (countDownHelper == null) {
            // 1800000 ms is 30 minutes, counted in 1000 ms steps.
            countDownHelper = CountDownHelper(1800000L, 1000L)
        }
        countDownHelper!!.finishListener = DealChartCallback(this, 0)
        countDownHelper!!.start()

        // A stored time of 0 skips the day check. When the stored time is on another day, data is
        // reloaded, EVENT_REFRESH_DATA is posted and the current time is saved, so the reload runs
        // once per day change.
        val objTime = AppUtils.getMigratedValue(0L, "app_open_time") as Long
        if (objTime != 0L) {
            val currentTime = DateUtils.getCurrentTime()

            if (!DateUtils.isSameDay(currentTime.toString(), objTime.toString())) {

                Log.d("计时器",
                    "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + objTime
                )
                initData()
                EventBus.post(NamedValue("EVENT_REFRESH_DATA"))

                AppUtils.saveToMmkv(DateUtils.getCurrentTime(), "app_open_time")
            }
        }
    }

    /**
     * Stops the countdown while hidden. onStart builds a new one.
     */
    override fun onStop() {
        super.onStop()
        if (countDownHelper != null) {
            countDownHelper!!.cancel()
            countDownHelper = null
        }
    }

    /**
     * Routes clicks by view id. The trade buttons, keep icon and toolbar switch each use a 1500 ms
     * debounce on their own timestamp.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            // Logged-in users jump to the position tab for the current socket type. Others go to
            // login.
            R.id.iv_deal_chart_position -> if (UserHelper.isLoggedIn()) {
                NavigationHelper.switchTab(this, TabEnum.POSITION)
                EventBus.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
                SocketData.switchSocketType(SocketData.socketType)
                //用户点击 Holding
                AnalyticsEvents.logEvent(AnalyticsEvents.newBundle(), "Chart_hold")
            } else {
                startActivity(LoginHomeActivity::class.java)
            }

            R.id.stv_chart_buy -> {
                val currentTimeMillis = DateUtils.getCurrentTime()
                // For example, a tap at 10000 ms followed by one at 11000 ms is ignored because
                // 1000 is not above 1500, while a tap at 11600 ms goes through.
                if (currentTimeMillis - lastTradeClickTime > 1500) {
                    lastTradeClickTime = currentTimeMillis
                    onBuyClick()
                }
            }

            R.id.stv_chart_sell -> {
                val currentTimeMillis2 = DateUtils.getCurrentTime()
                if (currentTimeMillis2 - lastTradeClickTime > 1500) {
                    lastTradeClickTime = currentTimeMillis2
                    onSellClick()
                }
            }

            R.id.ll_chart_index -> {
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    customAnimator = null
                    animationDuration = Int.MIN_VALUE
                    isLightStatusBar = false
                    isRequestFocus = true
                    isClickThrough = false
                    isDarkTheme = false
                    isDestroyOnDismiss = false
                }
                // The popup receives the current indicator state and reports changes through
                // ChartIndexCallback.
                indexSelectPopup = ChartSelectIndexPopup(this, primaryPosition, primaryIndex, showFirstIndex, secondaryPosition, secondaryIndex, showSecondIndex, ChartIndexCallback(this)).apply {
                    popupInfo = config
                }
                indexSelectPopup!!.show()
            }

            // Removes the symbol from favorites when it is already kept, and adds it otherwise.
            // The success callbacks update the icon and isFavorite. Logged-out users go to login.
            R.id.iv_deal_chart_keep -> {
                val currentTimeMillis3 = DateUtils.getCurrentTime()
                if (currentTimeMillis3 - lastKeepClickTime > 1500) {
                    lastKeepClickTime = currentTimeMillis3
                    if (isFavorite) {
                        if (UserHelper.isLoggedIn()) {
                            mPresenter?.apply {
                                // This return leaves onViewClicked entirely. The debounce
                                // timestamp has already been updated at that point.
                                if (symbolBean == null || UserHelper.getCurrentUser() == null || TextUtils.isEmpty(UserHelper.getCurrentUser()!!.getToken())) {
                                    return
                                }
                                val requestBean = CustomizeSymbolsRequestBean()
                                requestBean.uniqueId = DeviceIdUtils.deviceId2
                                requestBean.symbolsId = symbolBean!!.id
                                removeCustomizeSymbols(requestBean)
                            }
                        } else {
                            startActivity(LoginHomeActivity::class.java)
                        }
                    } else {
                        if (UserHelper.isLoggedIn()) {
                            mPresenter?.apply {
                                if (symbolBean == null || UserHelper.getCurrentUser() == null || TextUtils.isEmpty(UserHelper.getCurrentUser()!!.getToken())) {
                                    return
                                }
                                val requestBean = CustomizeSymbolsRequestBean()
                                requestBean.uniqueId = DeviceIdUtils.deviceId2
                                requestBean.symbolsId = symbolBean!!.id
                                addCustomizeSymbols(requestBean)

                                // Records the symbol name for the Chart_heed analytics value after
                                // the add request is sent.
                                BeanHelper.putBundleValue("symbol_name", symbolBean!!.symbolName, "Chart_heed")
                            }
                        } else {
                            startActivity(LoginHomeActivity::class.java)
                        }
                    }
                }
            }

            R.id.iv_back -> finish()

            // Opens the real/demo switch popup with the current socket type. A change made there
            // comes back as the event_switch_socket_mode event.
            R.id.fl_deal_chart_toolbar_type -> {
                val currentTimeMillis4 = DateUtils.getCurrentTime()
                if (currentTimeMillis4 - lastToolbarClickTime > 1500) {
                    lastToolbarClickTime = currentTimeMillis4
                    val config = PopupConfig().apply {
                        dismissOnBackPressed = true
                        dismissOnTouchOutside = true
                        autoDismiss = true
                        atView = null
                        popupAnimation = null
                        hasBlurBg = false
                        hasShadowBg = true
                        customAnimator = null
                        animationDuration = Int.MIN_VALUE
                        isLightStatusBar = false
                        isRequestFocus = true
                        isClickThrough = false
                        isDarkTheme = false
                        isDestroyOnDismiss = false
                    }
                    val popup = SwitchSocketModePopup(this, SocketData.socketType, false, DealChartCallback(this, 4))
                    popup.popupInfo = config
                    popup.show()
                    //选择REAL 或者 DEMO
                    AnalyticsEvents.logEvent(AnalyticsEvents.newBundle(), "Chart_toggle")
                }
            }

            // Shows an information popup with the sell-details text and a single confirm button.
            R.id.iv_chart_price -> {
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    customAnimator = null
                    animationDuration = Int.MIN_VALUE
                    isLightStatusBar = false
                    isRequestFocus = true
                    isClickThrough = false
                    isDarkTheme = false
                    isDestroyOnDismiss = false
                }
                val popup = CertificateHintPopup(
                    this,
                    null,
                    SpannableString(ResourceUtils.getString(R.string.popup_sell_details)),
                    null,
                    ResourceUtils.getString(R.string.know),
                    null,
                    null
                )
                popup.popupInfo = config
                popup.show()
            }
            // Subscribing needs both a helper built by initData and a logged-in user. Otherwise
            // the click is ignored.
            R.id.iv_market_subscribe -> if (favoriteHelper != null) {
                if (UserHelper.isLoggedIn()) {
                    favoriteHelper!!.subscribe()
                }
            }
        }
    }

    /**
     * Stops the timer, releases the fragment, period copy and popup activity references, and
     * removes the pending badge refresh.
     */
    override fun onDestroy() {
        super.onDestroy()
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
        if (indexSelectPopup != null) {
            indexSelectPopup!!.activity = null
        }
        if (chartSelectPopup != null) {
            chartSelectPopup!!.activityContext = null
        }
        if (delayHandler != null && delayedRefreshTask != null) {
            delayHandler!!.removeCallbacks(delayedRefreshTask!!)
        }

        // 取消 TickChart 订阅并缓存最新 tick 到 AppState
        if (symbolBean != null && !TextUtils.isEmpty(symbolBean!!.getSymbolName())) {
            SocketSend.tickChartCancel()
            val symbolName = symbolBean!!.getSymbolName()
            val tick = lastTick
            MyApplication.putTick(symbolName, tick)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Code 2077 picks a dialog from the message: verification, activation, email check, or a
     * default popup for any other text. Code 2078 hides the buy/sell ratio views. Other codes get
     * only the base handling.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (code == 2077) {
            when (msg) {
                "verified" -> showDialog(ResourceUtils.getString(R.string.mine_certification_top), false, DealChartCallback(this, 1))

                "recharge" -> showDialog(ResourceUtils.getString(R.string.complete_activation), false, DealChartCallback(this, 6))

                "email" -> showDialog(ResourceUtils.getString(R.string.not_email_check), false, DealChartCallback(this, 2))

                else -> {
                    val config = PopupConfig().apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoDismiss = true
                        atView = null
                        popupAnimation = null
                        hasBlurBg = false
                        hasShadowBg = true
                        customAnimator = null
                        animationDuration = Int.MIN_VALUE
                        isLightStatusBar = false
                        isRequestFocus = true
                        isClickThrough = false
                        isDarkTheme = false
                        isDestroyOnDismiss = false
                    }
                    val popup = NewDefaultPopup(this, 2, ResourceUtils.getString(R.string.gold_received_success3), ResourceUtils.getString(R.string.gold_received_success4), ResourceUtils.getString(R.string.gold_received_success5), false, DealChartCallback(this, 3))
                    popup.popupInfo = config
                    popup.show()
                }
            }
            return
        }
        if (code == 2078) {
            val binding = getViewBinding()
            if (binding != null) {
                binding.proportionBuy.visibility = View.GONE
                binding.proportionSell.visibility = View.GONE
                binding.buySellLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Presenter result of createDemo. It reruns initData for the new account and posts
     * event_received_success. Then it shows the task activation popup when
     * ScreenHelper.isDemoTaskOpen returns true, or a plain success dialog otherwise.
     */
    override fun getDemoCreate() {
        initData()
        EventBus.post(NamedValue("event_received_success"))
        if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(20, SocketType.DEMO)) {
            TaskCenterHelper(this, false).showTaskActivationPopup(DealChartFunction(this, 0))
        } else {
            showDialog(ResourceUtils.getString(R.string.gold_received_success), false)
        }
    }

    /**
     * Binds the content view once and caches the result. It returns null while there is no content
     * view, and callers skip their UI work in that case.
     */
    fun getViewBinding(): ActivityDealChartBinding? {
        if (binding == null && contentView != null) {
            binding = ActivityDealChartBinding.bind(contentView)
        }
        return binding
    }
}
