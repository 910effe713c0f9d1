/*
 * Runs the demo-trading screen: it shows a three-column grid of the symbols whose isDemo flag is
 * non-zero and keeps their quotes current from socket ticks while the screen is in the foreground.
 * It also picks which header panel is visible (register, inactivated, expired or demo balance)
 * from the login state, the demo socket login and the demo countdown. Data comes through a
 * presenter chain that must run in order: loadUserIfLoggedIn leads to onUserLoaded, which calls
 * loadDemoCountdown; onDemoCountdownLoaded stores remainingDays and then calls loadDemoConfig,
 * whose callback compares against that stored value. Event-bus events refresh the balance,
 * position badge, message badge and quotes, and presenter results or errors open renewal, expiry
 * and result popups.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.data.filter.CollectionUtils
import colors.ColorHelper
import com.selvalor.online.R
import com.selvalor.online.adapter.MockTradingAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.DemoRenewalBean
import com.selvalor.online.bean.DemoRenewalCheckBean
import com.selvalor.online.bean.DemoRenewalCheckInfo
import com.selvalor.online.bean.RemindRefreshBean
import com.selvalor.online.databinding.ActivitySimulateTradingBinding
import com.selvalor.online.mvp.contract.MockTradingContract
import com.selvalor.online.mvp.model.MockTradingModel
import com.selvalor.online.mvp.presenter.MockTradingPresenter
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.MsgCountHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.widget.popup.DemoExpiredPopup
import com.selvalor.online.widget.popup.NewDefaultPopup
import com.selvalor.online.widget.popup.PostponePopup
import com.selvalor.online.widget.popup.RenewedSuccessPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.helper.VarietiesHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.SocketEventHelper
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.analytics.NamedValue
import app.events.EventBus
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import statusbar.StatusBarHelper
import app.util.view.disableItemAnimation
import app.util.view.fadeOut
import com.lib.turms.ktUtil.invisible
import app.util.view.onClick
import app.util.view.setGone
import app.util.view.show
/**
 * Implements the MVP view contract, so presenter results arrive through the overridden callbacks
 * below, and serves as the grid adapter's item click listener.
 */
@SocketRequest
class SimulateTradingActivity : BaseMvpActivity<MockTradingPresenter, MockTradingModel>(), MockTradingContract.View,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Binds lazily to mContainerView with no locking, so the first access must come on the main
     * thread after the container view exists; the !! throws if it is still null.
     */
    val binding: ActivitySimulateTradingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySimulateTradingBinding.bind(mContainerView!!)
    }

    companion object {
        const val initialCount = 0 // 初始值
    }

    /**
     * One adapter instance shared by initView, the tick handler and the notifyDataSetChanged calls
     * after demo creation or gold retrieval.
     */
    val adapter by lazy { MockTradingAdapter() }

    /**
     * Full symbol list, taken from the "symbol_list" extra when present, otherwise filled from
     * VarietiesHelper in initView.
     */
    var symbolList: List<VarietiesBean.SymbolListBean>? = null

    /**
     * Demo-only subset in adapter order; its indices double as adapter positions for clicks and
     * tick refreshes, because no header view is added.
     */
    var demoSymbolList: ArrayList<VarietiesBean.SymbolListBean>? = null

    //模拟交易倒计时
    var countdownBean: DemoCountdownBean? = null

    //模拟交易设置
    var configBean: DemoConfigBean? = null
    /**
     * Written by onDemoCountdownLoaded before it requests the config, then read by
     * onDemoConfigLoaded for the remind comparison.
     */
    var remainingDays: Int? = null

    /**
     * Created on the first logged-in refresh and reused afterwards by both initData and the
     * EVENT_FRESH_MSG handler.
     */
    var freshMsgHelper: MsgCountHelper? = null

    /**
     * Toggled by onStart and onStop; while false, tick events are dropped, but other events are
     * still handled.
     */
    var isForeground = true

    /**
     * Registers NewPopupListHelper against this activity's lifecycle at construction, before any
     * lifecycle callback runs.
     */
    init {
        NewPopupListHelper(lifecycle, this)
    }

    override fun setLayoutId() = R.layout.activity_simulate_trading

    /**
     * A null bundle or a missing extra leaves symbolList null, and initView then falls back to the
     * cached varieties.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.let {
            symbolList = it.getParcelableArrayList("symbol_list")
        }
    }

    /**
     * Starts the presenter chain only for a logged-in user; a logged-out user gets no countdown,
     * config or message-count request.
     */
    override fun initData() {
        // 仅在已登录时请求用户信息
        if (com.meltelor.library_base.helper.UserHelper.isLoggedIn()) {
            mPresenter?.loadUserIfLoggedIn()
            if (com.meltelor.library_base.helper.UserHelper.isLoggedIn()) {
                if (freshMsgHelper == null) {
                    freshMsgHelper = MsgCountHelper(this)
                }
                freshMsgHelper?.refresh()
            }
        }
    }

    /**
     * The listener hands the insets back untouched, and returning false tells the base class not
     * to apply its own root insets handling.
     */
    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        return false
    }

    /**
     * All visible labels are set from string resources here instead of in the layout.
     */
    override fun initLanguageText() {
        binding.tvDemo?.text = ResourceUtils.getString(R.string.mock_trading)
        binding.tvUsable?.text = ResourceUtils.getString(R.string.simulate_gold)
        binding.tvRemaining?.text = "${ResourceUtils.getString(R.string.remaining)}:"
        binding.tvDay?.text = ResourceUtils.getString(R.string.day)
        binding.stvPostpone?.text = ResourceUtils.getString(R.string.postpone)
        binding.tvHot?.text = ResourceUtils.getString(R.string.hot_symbol)

        binding.tvInactivated?.text = ResourceUtils.getString(R.string.inactivated_hint)
        binding.stvInactivatedGo?.text = ResourceUtils.getString(R.string.activate_now)
        binding.tvRegisterTop?.text = ResourceUtils.getString(R.string.app_name)
        binding.tvRegister?.text = ResourceUtils.getString(R.string.mobile_investment_exper)
        binding.tvRegisterBottom?.text = ResourceUtils.getString(R.string.first_login)
        binding.stvRegisterGo?.text = ResourceUtils.getString(R.string.quick_login)

        binding.tvExpiredTop?.text = ResourceUtils.getString(R.string.expired_hint_top)
        binding.tvExpired?.text = ResourceUtils.getString(R.string.expired_hint)
        binding.stvExpiredGo?.text = ResourceUtils.getString(R.string.expired_hint_go)
    }

    /**
     * updateBalanceView runs before the grid is built, so the header panel reflects the login
     * state at creation, before any presenter result arrives.
     */
    override fun initView() {
        hideToolBar()
        StatusBarHelper.initStatusBar(this, getToolBar())
        updateBalanceView()
        // Three columns, laid out vertically and not reversed.
        val gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvDemo.layoutManager = gridLayoutManager

        if (symbolList == null) {
            symbolList = VarietiesHelper.getVarieties().symbolList
        }

        symbolList?.let { list ->
            demoSymbolList = ArrayList<VarietiesBean.SymbolListBean>().apply {
                list.forEach { symbol ->
                    VarietyListHelper.updateQuote(symbol, null)
                    // Filter rule: isDemo 0 is skipped, and any other value, such as 1, is kept.
                    if (symbol.isDemo != 0) {
                        add(symbol)
                    }
                }
            }

            binding.rvDemo.adapter = adapter
            binding.rvDemo.disableItemAnimation()
            // Adapter data is the demo subset, so an empty subset leaves only the footer in the
            // grid.
            adapter.setNewData(demoSymbolList)
            adapter.onItemClickListener = this

            // Seeds quotes from the last tick WebSocketLib already holds, so the grid does not
            // wait for the next live tick.
            demoSymbolList?.forEachIndexed { index, symbol ->
                val symbolName = symbol.symbolName
                val dataReady = SymbolCache.isDataReady

                WebSocketLib.getVarietyTick(symbolName)?.let { tick ->
                    val bean = SymbolCache.getSymbol(tick.name)
                    // A tick is applied only when its name matches this row's symbol and the index
                    // is still within the adapter's item count; the quote goes to the SymbolCache
                    // bean for that name.
                    if (symbolName == tick.name && index < adapter.itemCount) {
                        bean?.let {
                            VarietyListHelper.updateQuote(it, tick)
                        }
                        adapter.refreshNotifyItemChanged(index)
                    }
                }
            }
        }

        // Inflated with no parent and added as a footer, so it sits after all symbol items and
        // does not shift their positions.
        val footer = layoutInflater.inflate(R.layout.foot_simulate_trading, null)
        adapter.addFooterView(footer)
        footer?.let {
            val stvDemoMore = it.findViewById<TextView>(R.id.stvDemoMore)
            stvDemoMore?.let { textView ->
                textView.text = ResourceUtils.getString(R.string.more_symbol)
                textView.onClick {
                    // Each clickable view passes its own fixed code to SimulateTradingClickAction,
                    // which decides what the tap does.
                    SimulateTradingClickAction(this, 2).invoke(it)
                }
            }
        }

        binding.ivBack.onClick {
            SimulateTradingClickAction(this, 0).invoke(it)
        }
        // ivHot and ivPosition are looked up by id on the root instead of through the binding
        // fields.
        binding.root.findViewById<View>(R.id.ivHot).onClick {
            SimulateTradingClickAction(this, 5).invoke(it)
        }
        binding.ivMessage.onClick {
            SimulateTradingClickAction(this, 6).invoke(it)
        }
        binding.tvUsable.onClick {
            SimulateTradingClickAction(this, 7).invoke(it)
        }
        binding.root.findViewById<View>(R.id.ivPosition).onClick {
            SimulateTradingClickAction(this, 8).invoke(it)
        }
        binding.ivSign.onClick {
            SimulateTradingClickAction(this, 9).invoke(it)
        }
        binding.clPosition.onClick {
            SimulateTradingClickAction(this, 10).invoke(it)
        }
        binding.stvPostpone.onClick {
            SimulateTradingClickAction(this, 11).invoke(it)
        }
        binding.clRegister.onClick {
            SimulateTradingClickAction(this, 12).invoke(it)
        }

        // The inactivated panel and its button share one handler and the same code.
        ViewUtils.setOnClickListeners(arrayOf<View>(binding.clInactivated, binding.stvInactivatedGo)) {
            SimulateTradingClickAction(this, 1).invoke(it)
        }
        binding.clExpired.onClick {
            SimulateTradingClickAction(this, 4).invoke(it)
        }
    }

    /**
     * Opens the chart for the tapped demo symbol; getOrNull makes an out-of-range position, such
     * as a footer tap, do nothing.
     */
    fun onSymbolSelected(position: Int) {
        demoSymbolList?.let { list ->
            CollectionUtils.getOrNull(position, list)?.let { symbol ->
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", symbol)
                // The socket type is switched to DEMO before the chart is opened, and the symbol
                // name is recorded through BeanHelper afterwards.
                SocketData.switchSocketType(SocketType.DEMO)
                bundle.putString("source", "SimulateTrading")
                NavigationHelper.openDealChart(this, bundle)
                BeanHelper.putBundleValue("symbol_name", symbol.symbolName, "Demo_Symbol")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        onSymbolSelected(position)
    }

    /**
     * Shows the open demo position count; a demo socket that is not logged in only triggers a
     * connection check, and the current list is read anyway.
     */
    fun updatePositionBadge() {
        val type = SocketType.DEMO
        if (!WebSocketLib.isSocketLogin(type)) {
            SocketEventHelper.checkConnection()
        }
        val size = SocketData.getSocketAccountData(type).positionList.size
        // Example: logged in with 3 positions shows "3"; 0 positions or a logged-out user hides
        // the badge.
        if (UserHelper.isLoggedIn() && size > 0) {
            binding.stvPosition.show()
            binding.stvPosition.text = size.toString()
        } else {
            binding.stvPosition.setGone()
        }
    }

    /**
     * Logged in with a logged-in demo socket shows the demo panel and its balance; logged in
     * without a socket login only hides the register panel, leaving the other panels for the
     * countdown callback to set; logged out shows only the register panel.
     */
    fun updateBalanceView() {
        if (UserHelper.isLoggedIn()) {
            val type = SocketType.DEMO
            if (WebSocketLib.isSocketLogin(type)) {
                binding.tvUsableValue.text = AppRes.formatDecimal(2, 4, SocketData.getSocketAccountData(type).realBalance)
                binding.clInactivated.setGone()
                binding.clExpired.setGone()
                binding.clDemo.show()
                binding.viewPlaceholder.fadeOut()
                updatePositionBadge()
            }
            binding.clRegister.setGone()
        } else {
            binding.clRegister.show()
            binding.clDemo.setGone()
            binding.clInactivated.setGone()
            binding.clExpired.setGone()
            binding.viewPlaceholder.fadeOut()
        }
    }

    /**
     * Returning true subscribes this screen to event-bus events delivered through receiveEvent.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Refreshes the badge each time the screen becomes visible again, then resumes tick handling.
     */
    override fun onStart() {
        super.onStart()
        updatePositionBadge()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * Dispatches on event.name; event.tag carries the payload, whose type each branch checks for
     * itself.
     */
    override fun receiveEvent(event: NamedValue) {
        val data = event.tag
        when {
            TextUtils.equals("EVENT_GOLD_FINISH", event.name) -> finish()
            // Reacts only when the tag is a SocketType that SymbolCache.isDemo accepts; any other
            // tag is ignored.
            TextUtils.equals("event_socket_info", event.name) -> {
                (when (data) {
                    is SocketType -> data
                    else -> null
                })?.let { type ->
                    if (SymbolCache.isDemo(type)) {
                        updateBalanceView()
                    }
                }
            }
            // Rewrites only the balance text, without checking login state or touching the panels.
            TextUtils.equals("event_demo_order_change", event.name) -> {
                binding.tvUsableValue.text =
                    AppRes.formatDecimal(2, 4, SocketData.getSocketAccountData(SocketType.DEMO).realBalance)
            }
            // Reloading the user re-runs the whole countdown and config chain.
            TextUtils.equals("event_received_success", event.name) -> {
                mPresenter?.loadUserIfLoggedIn()
            }
            TextUtils.equals("event_socket_connect", event.name) -> {
                (data as? SocketType).let {
                    if (it == SocketType.DEMO) {
                        updateBalanceView()
                    }
                }
            }
            // Each tick is matched against every demo symbol by name, and every matching index is
            // refreshed.
            TextUtils.equals("event_socket_tick", event.name) -> {
                // 只在页面可见时处理 Socket TICK
                if (isForeground) {
                    (data as? SocketBean<*>)?.let { bean ->
                        (bean.data as? List<TickBean>)?.let { list ->
                            list.forEach { tick ->
                                demoSymbolList?.forEachIndexed { index, symbol ->
                                    if (symbol.symbolName == tick.name) {
                                        VarietyListHelper.updateQuote(symbol, null)
                                        adapter.refreshNotifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each of these open, close or order events can change the position list, so only the
            // badge is refreshed.
            TextUtils.equals("event_socket_open_success_real", event.name) ||
                TextUtils.equals("event_socket_open_success_demo", event.name) ||
                TextUtils.equals("EVENT_CLOSE_SUCCESS", event.name) ||
                TextUtils.equals("event_socket_risk_close", event.name) ||
                TextUtils.equals("event_socket_risk_close_demo", event.name) ||
                TextUtils.equals("event_send_orders_msg", event.name) -> {
                updatePositionBadge()
            }
            // Same lazily created helper as in initData; logged-out users get no refresh.
            TextUtils.equals("EVENT_FRESH_MSG", event.name) -> {
                if (UserHelper.isLoggedIn()) {
                    if (freshMsgHelper == null) {
                        freshMsgHelper = MsgCountHelper(this)
                    }
                    freshMsgHelper?.refresh()
                }
            }
            // Example: a tag of 4 shows the red badge reading "4"; 0 or a non-Int tag hides it.
            TextUtils.equals("event_private_msg_count", event.name) -> {
                (data as? Int).let {
                    if (ValueFormatUtils.toInt(it) > 0) {
                        binding.stvMessageRed.show()
                        binding.stvMessageRed.text = it.toString()
                    } else {
                        binding.stvMessageRed.setGone()
                    }
                }
            }
        }
    }

    /**
     * 获取模拟交易倒计时成功
     */
    override fun onDemoCountdownLoaded(countdown: DemoCountdownBean?) {
        // The config request is sent before the panels are chosen, so onDemoConfigLoaded may run
        // after this method finishes. The panel choice follows remainingDays: at 0 or less with
        // applyCount 0 the inactivated panel is shown, at 0 or less otherwise the expired panel,
        // and a positive count shows the days.
        countdown?.let {
            countdownBean = it
            remainingDays = it.info?.remainingDays
            mPresenter?.loadDemoConfig()
            if (ValueFormatUtils.toInt(remainingDays) <= 0) {
                val info = it.info
                if (info != null && info.applyCount == 0) {
                    binding.clInactivated.show()
                    binding.clRegister.setGone()
                    binding.clExpired.setGone()
                    binding.clDemo.setGone()
                    binding.viewPlaceholder.fadeOut()
                    val type = SocketType.DEMO
                    // Which task popup appears depends on ScreenHelper's checks for the two task
                    // types and on whether a demo account exists; when neither check passes, no
                    // popup is shown.
                    if (ScreenHelper.isDemoTaskOpen(20, type) && !UserHelper.hasAccount(type)) {
                        TaskCenterHelper(this, false).showTaskActivationPopup {
                            SimulateTradingInvokeAction(this, 1).invoke()
                        }
                    } else if (ScreenHelper.isDemoTaskOpen(21, type)) {
                        showTaskPopup()
                    }

                    // Uses only the first reward of the cached type-20 task. Reward type 1 gets a
                    // "$" unit and the coupon string, type 2 gets no unit and the integral string,
                    // and any other type gets "$" and the bonus string.
                    val newTask = AppCacheKeys.openTaskCenterTypeList.getValue().find { newTaskBean -> newTaskBean.type == 20 }
                    if (newTask != null) {
                        newTask.rewards?.let { rewards ->
                            CollectionUtils.getOrNull(0, rewards)?.let { reward ->
                                val (unit, productText) = when (reward.type) {
                                    1 -> {
                                        "$" to AppRes.getStringById(R.string.coupon)
                                    }
                                    2 -> {
                                        "" to AppRes.getStringById(R.string.integral)
                                    }
                                    else ->
                                        "$" to AppRes.getStringById(R.string.bonus)
                                }
                                // Example: a type-1 reward with value 10 gives "$10" followed by a
                                // space and the coupon string.
                                val rewardText = "${unit}${reward.value}${" "}${productText}"
                                // The reward text is drawn as a coloured span with an empty click
                                // action inside the formatted hint.
                                AppRes.setClickableSpanText(
                                    binding.tvInactivatedTop,
                                    AppRes.getFormattedString(R.string.inactivated_hint_top_new, rewardText),
                                    arrayOf(rewardText to {}),
                                    false,
                                    ColorHelper.getColor(this, R.color.colorMineText)
                                )
                            }
                        }
                    } else {
                        // With no type-20 task, plain activation text is shown; if the task exists
                        // but has no rewards, the top text is left unchanged.
                        binding.tvInactivatedTop.text = ResourceUtils.getString(R.string.demo_account_activation)
                    }
                } else {
                    // Reached when info is null or applyCount is non-zero, so the expired panel is
                    // shown.
                    binding.clInactivated.setGone()
                    binding.clRegister.setGone()
                    binding.clExpired.show()
                    binding.clDemo.setGone()
                    binding.viewPlaceholder.fadeOut()
                    // 已登录且没有模拟账号时弹出过期弹框
                    if (com.meltelor.library_base.helper.UserHelper.isLoggedIn() && !UserHelper.hasAccount(SocketType.DEMO)) {
                        // Back and outside taps do not dismiss this popup. Its confirm creates the
                        // demo account.
                        val config = PopupConfig()
                        config.autoDismiss = true
                        config.atView = null
                        config.watchView = null
                        config.hasBlurBg = false
                        config.hasShadowBg = true
                        config.popupCallback = null
                        config.maxWidth = Int.MIN_VALUE
                        config.isCenterHorizontal = false
                        config.enableDrag = true
                        config.isDarkTheme = false
                        config.isViewMode = false
                        config.keepScreenOn = false
                        config.dismissOnBackPressed = false
                        config.dismissOnTouchOutside = false
                        // The callback receives this activity, so the popup's confirm can act on
                        // the screen.
                        val popupView: BasePopupView = DemoExpiredPopup(this, false, DemoExpiredCallback(this))
                        popupView.popupInfo = config
                        popupView.show()
                    }
                }
            } else {
                // Positive days are shown as a number, and the task popup may follow.
                binding.stvRemaining.text = remainingDays.toString()
                if (ScreenHelper.isDemoTaskOpen(21, SocketType.DEMO)) {
                    showTaskPopup()
                }
            }
        }
    }

    /**
     * 获取模拟交易设置成功
     */
    override fun onDemoConfigLoaded(demoConfig: DemoConfigBean?) {
        // For a VIP config, the days row and the postpone button are hidden, and viewDemo is made
        // invisible so it keeps its layout space.
        demoConfig?.let {
            configBean = it
            if (it.config?.isPrivilegeVip == true) {
                binding.tvRemaining.setGone()
                binding.stvRemaining.setGone()
                binding.tvDay.setGone()
                binding.stvPostpone.setGone()
                binding.viewDemo.invisible()
            } else {
                binding.tvRemaining.show()
                binding.stvRemaining.show()
                binding.tvDay.show()
                binding.stvPostpone.show()
                binding.viewDemo.show()
                val remindDays = it.config?.remindDays
                if (remindDays != null) {
                    // Example: remindDays parsing to 5 with 3 days left uses the remind colours
                    // and shows postpone; with 5 or more days left it uses the normal colours and
                    // hides postpone. A null remindDays leaves colours and postpone as just set.
                    if (ValueFormatUtils.parseIntOrDefault(remindDays, 0) > ValueFormatUtils.toInt(remainingDays)) {
                        binding.stvRemaining.solid = ColorHelper.getColor(this, R.color.color_demo_remind_bg)
                        binding.stvRemaining.setTextColor(ColorHelper.getColor(this, R.color.color_demo_remind_text))
                        binding.stvPostpone.show()
                    } else {
                        binding.stvRemaining.solid = ColorHelper.getColor(this, R.color.color_remaining_days_bg)
                        binding.stvRemaining.setTextColor(ColorHelper.getColor(this, R.color.color_remaining_days_text))
                        binding.stvPostpone.setGone()
                    }
                }
                // Broadcasts remaining days, applyCount and remindDays for other screens; this
                // happens only in the non-VIP branch, and remindDays may be null.
                val remindRefreshBean = RemindRefreshBean(
                    remainingDays,
                    countdownBean?.info?.applyCount,
                    remindDays
                )
                EventBus.post(NamedValue("event_refresh_mine_demo", remindRefreshBean))
            }
        }
    }

    /**
     * Shows the renewal result, then reloads the user, so the countdown and config chain refresh
     * the day count.
     */
    override fun onDemoRenewalLoaded(renewal: DemoRenewalBean?) {
        renewal?.let {
            val config = PopupConfig()
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.popupCallback = null
            config.maxWidth = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.enableDrag = true
            config.isDarkTheme = false
            config.isViewMode = false
            config.keepScreenOn = false
            // Like the expiry popup, this one ignores back presses and outside taps.
            config.dismissOnBackPressed = false
            config.dismissOnTouchOutside = false
            val popupView: BasePopupView = RenewedSuccessPopup(this, it)
            popupView.popupInfo = config
            popupView.show()
            mPresenter?.loadUserIfLoggedIn()
        }
    }

    /**
     * After a demo account is created, the grid is redrawn and the user reloaded; a task popup
     * replaces the success dialog when the type-20 task check passes.
     */
    override fun getDemoCreate() {
        adapter.notifyDataSetChanged()
        mPresenter?.loadUserIfLoggedIn()
        if (ScreenHelper.isDemoTaskOpen(20, SocketType.DEMO)) {
            TaskCenterHelper(this, false).showTaskPopup(20)
        } else {
            showDialog(ResourceUtils.getString(R.string.gold_received_success), false)
        }
    }

    /**
     * Same redraw and reload as account creation, with a fixed success dialog.
     */
    override fun onRetrieveGoldSuccess() {
        adapter.notifyDataSetChanged()
        showDialog(ResourceUtils.getString(R.string.gold_change_success), false)
        mPresenter?.loadUserIfLoggedIn()
    }

    /**
     * The checked bean may be null and is passed to the popup unchanged.
     */
    override fun onDemoRenewalCheckLoaded(bean: DemoRenewalCheckBean?) {
        showRenewalCheckPopup(bean)
    }

    /**
     * The user cache is updated before updateBalanceView reads login and account state, then the
     * countdown is requested; a null bean ends the chain here.
     */
    override fun onUserLoaded(bean: UserParentBean?) {
        bean?.let {
            UserHelper.updateUserFromParent(it)
            updateBalanceView()
            mPresenter?.loadDemoCountdown()
        }
    }

    fun showTaskPopup() {
        TaskCenterHelper(this, false).showTaskPopup(21)
    }

    /**
     * The base class handles the error first. Only code 2077 is handled here: "verified", "email"
     * and "recharge" each open the renewal check with checkType 1, 3 or 2 and the matching flag
     * false, and any other message opens a fixed popup.
     */
    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        when (code) {
            2077 -> {
                when (message) {
                    "verified" -> {
                        showRenewalCheckPopup(
                            DemoRenewalCheckBean(
                                info = DemoRenewalCheckInfo(
                                    checkType = 1,
                                    realname = false
                                )
                            )
                        )
                    }
                    "email" -> {
                        showRenewalCheckPopup(
                            DemoRenewalCheckBean(
                                info = DemoRenewalCheckInfo(
                                    checkType = 3,
                                    email = false
                                )
                            )
                        )
                    }
                    "recharge" -> {
                        showRenewalCheckPopup(
                            DemoRenewalCheckBean(
                                info = DemoRenewalCheckInfo(
                                    checkType = 2,
                                    recharge = false
                                )
                            )
                        )
                    }
                    else -> {
                        val config = PopupConfig()
                        config.autoDismiss = true
                        config.atView = null
                        config.watchView = null
                        config.hasBlurBg = false
                        config.hasShadowBg = true
                        config.popupCallback = null
                        config.maxWidth = Int.MIN_VALUE
                        config.isCenterHorizontal = false
                        config.enableDrag = true
                        config.isDarkTheme = false
                        config.isViewMode = false
                        config.keepScreenOn = false
                        config.dismissOnBackPressed = false
                        config.dismissOnTouchOutside = false
                        // The trailing lambda is empty, so the popup triggers no further action
                        // from this screen.
                        val popupView: BasePopupView = NewDefaultPopup(
                            this, 2, ResourceUtils.getString(R.string.gold_received_success3),
                            ResourceUtils.getString(R.string.gold_received_success4),
                            ResourceUtils.getString(R.string.gold_received_success5),
                            false
                        ) {
                        }
                        popupView.popupInfo = config
                        popupView.show()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 展示续期Popup
     */
    fun showRenewalCheckPopup(bean: DemoRenewalCheckBean?) {
        // Unlike the other popups here, this one can be dismissed with back or an outside tap.
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupCallback = null
        config.maxWidth = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.enableDrag = true
        config.isDarkTheme = false
        config.isViewMode = false
        config.keepScreenOn = false
        // Both the popup and DemoPostponeCallback receive the same bean, which may be null.
        val popupView: BasePopupView = PostponePopup(this, bean, DemoPostponeCallback(bean, this))
        popupView.popupInfo = config
        popupView.show()
    }
}
