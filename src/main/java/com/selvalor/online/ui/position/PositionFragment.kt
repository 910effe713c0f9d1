/*
 * Drives the positions screen: a ViewPager of child order pages with matching tabs, plus a header
 * that shows the account type, a profit or loss figure, a risk indicator, and buttons for recharge
 * and for switching between the real and demo socket accounts. The page count depends on the
 * cached pro-version flag: 3 pages when it equals 1, and 2 otherwise. Lifecycle callbacks set
 * SymbolCache.isDataReady when the fragment is shown, or resumed while visible, and clear it when
 * it is hidden or stopped. receiveEvent checks that flag before it applies order-change events or
 * shows closeout popups. Header values are recomputed from SocketData by updateProfitText and
 * updateRiskLevel on socket events and on every refresh.
 */
package com.selvalor.online.ui.position

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.callbacks.ClickHandler
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.PaySuccessBean
import com.selvalor.online.bean.SystemMsgCountBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.databinding.FragmentPositionBinding
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.mvp.model.MineModel
import com.selvalor.online.mvp.presenter.MinePresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.ui.position.child.HistoryOrderFragment
import com.selvalor.online.ui.position.child.PendingOrderFragment
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.TabLayoutAdapter
import com.selvalor.online.widget.popup.CloseoutSuccessPopup
import com.selvalor.online.widget.popup.GuidePostionPopup
import com.selvalor.online.widget.popup.PositionBalancePopup
import com.selvalor.online.widget.popup.SwitchSocketModePopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.google.android.material.tabs.TabLayout
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.analytics.NamedValue
import common.CommonUtils as ImageLoader
import me.yokeyword.fragmentation.SupportActivity
import popup.PopupConfig
import app.position.PositionPopupCallback
import app.position.PositionPopupStateListener
import app.position.PositionTabListener
import com.selvalor.online.utils.ResourceUtils
import statusbar.StatusBarHelper
import kotlin.math.abs

/**
 * Acts as the MVP view for the shared mine presenter, though only showUser does any work. It also
 * listens to its own ViewPager for page and scroll changes.
 */
class PositionFragment() : BaseMvpFragment<MinePresenter, MineModel>(), MineContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @JvmField
    var binding: FragmentPositionBinding? = null

    /**
     * Holds the most recently created closeout popup. Each new closeout replaces it, and onDestroy
     * dismisses whichever one is current.
     */
    @JvmField
    var closeoutPopup: CloseoutSuccessPopup? = null

    /**
     * Holds the formatted header amount from the last updateProfitText call. showGuidePopup hands
     * it to the guide popup, so it is null until updateProfitText has run.
     */
    @JvmField
    var profitText: String? = null

    @JvmField
    var lastClickTime: Long = 0 // 点击触摸模式上一次时间

    /**
     * Created lazily on the first refreshData call and reused afterwards, so its lifecycle binding
     * happens only once.
     */
    @JvmField
    var popupListHelper: NewPopupListHelper? = null

    /**
     * Replaced with a new popup instance on every showRechargePopup call.
     */
    @JvmField
    var balancePopup: PositionBalancePopup? = null

    /**
     * Caches the last risk type applied by setRiskIndicator so repeated calls with the same type
     * return early. It holds -1 when the last type could not be drawn, which forces the next call
     * to redraw.
     */
    @JvmField
    var riskLevel = 0

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.vpPosition?.addOnPageChangeListener(this)
        getBinding()?.let { viewBinding ->
            val tabLayout = viewBinding.tabLayout
            // Tab order is position, then pending (only when the pro flag equals 1), then the
            // weekly label. This must match the fragment list built below, or tab clicks and
            // swipes land on the wrong page.
            val isProModePosition = AppCacheKeys.proVersion.getValue() == 1
            val realOrder = ResourceUtils.getString(R.string.real_position)
            val realPendingOrder = ResourceUtils.getString(R.string.real_pending_order)
            val weeklyLabel = ResourceUtils.getString(R.string.tab_weekly_order)
            val demoPositionOrder = ResourceUtils.getString(R.string.simulate_position)
            val demoPendingOrder = ResourceUtils.getString(R.string.simulate_pending_order)
            // The real or demo wording is chosen from the socket active at creation time.
            // updateTitles relabels the tabs later when the account switches.
            tabLayout.addTab(tabLayout.newTab().setText(if (SymbolCache.isRealSocket()) realOrder else demoPositionOrder))
            if (isProModePosition)
                tabLayout.addTab(tabLayout.newTab().setText(if (SymbolCache.isRealSocket()) realPendingOrder else demoPendingOrder))
            // Example: pro flag 1 gives the tabs position, pending and weekly at indexes 0, 1 and
            // 2. Any other value gives position and weekly at indexes 0 and 1.
            tabLayout.addTab(tabLayout.newTab().setText(weeklyLabel))
            //初始化指示点
            viewBinding.vpPosition.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            //初始化tabLayout的点击
            tabLayout.setOnTabSelectedListener(PositionTabListener(this))
        }

        val isProMode = AppCacheKeys.proVersion.getValue() == 1
        // The initial capacity equals the number of pages added below: 3 in pro mode, 2 otherwise.
        val fragments = if (isProMode) ArrayList<Fragment>(3) else ArrayList<Fragment>(2)
        fragments.add(AllPositionFragment())
        if (isProMode) fragments.add(PendingOrderFragment())
        fragments.add(HistoryOrderFragment())

        val positionAdapter = TabLayoutAdapter(childFragmentManager, fragments)
        getBinding()?.vpPosition?.let {
            it.adapter = positionAdapter
            // Setting the limit to size minus 1 keeps every child page alive. With 3 pages the
            // limit is 2 and with 2 pages it is 1, so switching tabs never recreates a child
            // fragment.
            it.offscreenPageLimit = fragments.size - 1
        }

        // Runs after the tabs exist, because setTabTitle ignores indexes beyond the current tab
        // count.
        updateTitles()

        getBinding()?.let { viewBinding ->
            viewBinding.flTypeTouch.setOnClickListener(ClickHandler(this, 1))
            // The three header views share the same click handler. onViewClicked tells them apart
            // by view id.
            viewBinding.stvPositionProfit.setOnClickListener(ClickHandler(this, 1))
            viewBinding.stvRisk.setOnClickListener(ClickHandler(this, 1))
        }
    }

    /**
     * Maps radio buttons to page indexes. History is page 1 when the pro flag is 0, because the
     * pending page is absent then; otherwise it is page 2.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        getBinding()?.let {
            val vp = it.vpPosition
            when (checkedId) {
                R.id.rb_position -> vp.currentItem = 0
                R.id.rb_pending -> vp.currentItem = 1
                R.id.rb_history -> vp.currentItem = if (AppCacheKeys.proVersion.getValue() == 0) 1 else 2
            }
        }
    }

    /**
     * Dismisses a still-open closeout popup so it does not stay on screen after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeoutPopup?.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Mirrors visibility into the shared flag. Order-change and closeout events read it to
        // decide whether this screen should react.
        SymbolCache.isDataReady = !hidden
        if (!hidden) {
            refreshData()
            DataReportHelper.logEvent(6, "Show Position", null)
            com.google.common.base.SharedHelpers.postEvent("position_hidden")
        }
    }

    /**
     * Copies the ViewPager scroll state (0 idle, 1 dragging, 2 settling) into static fields on
     * both child page classes, so they can see whether a swipe is in progress.
     */
    override fun onPageScrollStateChanged(state: Int) {
        AllPositionFragment.blockOrderChange = state
        PendingOrderFragment.sSuppressRefresh = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden through show/hide is still resumed, so the flag is set only when the
        // fragment is actually visible.
        if (!isHidden) SymbolCache.isDataReady = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the header, theme and popups are refreshed each time the screen
        // comes back from the background.
        refreshData()
    }

    override fun onStop() {
        super.onStop()
        // Clears the flag so socket order events are not applied while the screen is stopped.
        SymbolCache.isDataReady = false
    }

    /**
     * Binds lazily the first time a content view exists and caches the result. Before the view is
     * created it returns null, and every caller uses a safe call, so their view work is simply
     * skipped.
     */
    fun getBinding(): FragmentPositionBinding? {
        if (binding == null && getContentView() != null) {
            binding = FragmentPositionBinding.bind(getContentView()!!)
        }
        return binding
    }

    /**
     * 根据当前账户，动态修改页面主题
     */
    fun updateAccountTheme() {
        if (SymbolCache.isRealSocket()) {
            getBinding()?.let {
                it.ivPositionProfit.visibility = View.GONE
                if (!isHidden) StatusBarHelper.setStatusBarColor(_mActivity, ResourceUtils.getColorInContext(R.color.colorPrimaryBlue, _mActivity))
                it.flTopPosition.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
            }
        } else if (SymbolCache.isDemoSocket()) {
            getBinding()?.let {
                it.ivPositionProfit.visibility = View.VISIBLE
                if (!isHidden) StatusBarHelper.setStatusBarColor(_mActivity, ResourceUtils.getColorInContext(R.color.colorChartSwitchDemo, _mActivity))
                it.flTopPosition.setBackgroundColor(ResourceUtils.getColor(R.color.colorChartSwitchDemo))
            }
        }
        updateProfitText()
        updateRiskLevel()
    }

    /**
     * Requests a user reload only when the real socket is not logged in, the presenter exists and
     * a user is logged in. It then reapplies the theme and dispatches queued popups through the
     * lazily created helper.
     */
    fun refreshData() {
        if (!WebSocketLib.isSocketLogin(SocketType.REAL) && mPresenter != null && UserHelper.isLoggedIn()) {
            mPresenter.loadUser()
        }
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(_mActivity, true)
        //更新账户背景颜色
        updateAccountTheme()

        if (popupListHelper == null)
            popupListHelper = NewPopupListHelper(lifecycle, _mActivity as BaseActivity)
        popupListHelper!!.dispatchPopups(15)
    }

    /*******************************************************************
     * socket相关
     */
    override fun receiveEvent(event: NamedValue) {
        val tag = event.name
        val payload = event.tag
        // 更新按钮文案
        if (TextUtils.equals("event_save_language", tag)) {
            updateTitles()
            // 更新整体收益
        } else if (TextUtils.equals("event_socket_info", event.name)) {
            updateProfitText()
            updateRiskLevel()
            showGuidePopup()
            DataReportHelper.logWebSocketSwitchSuccess(SocketData.socketType.value(), this.javaClass.simpleName)
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.name)) {
            updateProfitText()
            updateRiskLevel()
            showGuidePopup()
        } else if (TextUtils.equals("event_socket_connect", event.name)) {
            // Updates only when the connected socket is the one currently selected, so a
            // background connection of the other account type does not change the header.
            if(payload is SocketType && payload == SocketData.socketType) {
                updateProfitText()
            }
        } else if (TextUtils.equals("event_real_order_change", event.name)) {
            // Real order changes are applied only while this screen is marked ready and the real
            // account is active; the demo branch below mirrors this.
            if(SymbolCache.isDataReady && SymbolCache.isRealSocket()) {
                updateProfitText()
                updateRiskLevel()
            }
        } else if (TextUtils.equals("event_demo_order_change", event.name)) {
            if(SymbolCache.isDataReady && SymbolCache.isDemoSocket()) {
                updateProfitText()
                updateRiskLevel()
            }
        } else if (TextUtils.equals("event_change_tab_position", event.name)) {
            // Both position-tab events select page 0, which is always the position page.
            getBinding()?.vpPosition?.setCurrentItem(0)
        }
        else if (TextUtils.equals("EVENT_CHANGE_TAB_POSITION_BIZ_SEND", event.name)) {
            getBinding()?.vpPosition?.setCurrentItem(0)
        }
        else if (TextUtils.equals("event_change_tab_pending", event.name)) {
            // The ViewPager clamps an out-of-range index to its last page. Without pro mode, page
            // 1 is history and a request for page 2 also lands on history.
            getBinding()?.vpPosition?.setCurrentItem(1)
        } else if (TextUtils.equals("event_change_tab_history", event.name)) {
            getBinding()?.vpPosition?.setCurrentItem(2)
        } else if (TextUtils.equals("event_switch_socket_mode", event.name)) {
            updateAccountTheme()
            updateTitles()
            // 收到后台推送的爆仓订单
        } else if (TextUtils.equals("event_socket_risk_close", event.name)) {
            // A closeout for the real account is handled only while the real socket is active; the
            // demo branch below mirrors this with its own list and callback argument.
            if(SymbolCache.isRealSocket()) {
                val order = payload as OrdersSubscribeBean?
                order?.let {
                    // When the screen is hidden or not ready, a notice is shown through an
                    // activity taken from ActivityStack instead of the in-page popup.
                    if (isHidden || !SymbolCache.isDataReady) {
                        val textTip = ResourceUtils.getString(R.string.your) + order.order + ResourceUtils.getString(R.string.order_closed)
                        (android.support.v4.media.TextHelper.elementFromEnd(ActivityStack.activities, 1) as BaseActivity).showNotice(textTip, PositionPopupCallback(this, 0))
                    }
                    else {
                        // Every visible closeout is queued, but a popup is created only when this
                        // add makes the list size 1. Example: two closeouts arrive in a row; the
                        // first shows a popup and the second is only stored.
                        pendingRealCloseouts.add(order)
                        if (pendingRealCloseouts.size == 1) {
                            closeoutPopup = CloseoutSuccessPopup(mContext, order)
                            // Back press and outside touch are both disabled, so this popup stays
                            // until something inside it closes it.
                            closeoutPopup?.popupInfo = PopupConfig().apply {
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasShadowBg = false
                                isRequestFocus = true
                                popupPosition = null
                                maxWidth = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isMoveUpToKeyboard = true
                                isDarkTheme = false
                                isClickThrough = false
                                isDestroyOnDismiss = false
                                dismissOnBackPressed = false
                                dismissOnTouchOutside = false
                                // The real branch passes 2 to the state listener and the demo
                                // branch passes 3, unlike the 0 and 1 used by showCloseoutPopup.
                                callback = PositionPopupStateListener(this@PositionFragment, 2)
                            }
                            closeoutPopup?.show()
                        }
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_risk_close_demo", event.name)) {
            if(SymbolCache.isDemoSocket()) {
                val order = payload as OrdersSubscribeBean?
                order?.let {
                    if (isHidden || !SymbolCache.isDataReady) {
                        val textTip = ResourceUtils.getString(R.string.your) + order.order + ResourceUtils.getString(R.string.order_closed)
                        (android.support.v4.media.TextHelper.elementFromEnd(ActivityStack.activities, 1) as BaseActivity).showNotice(textTip, PositionPopupCallback(this, 1))
                    }
                    else {
                        // Same queueing rule as the real branch, using the demo list.
                        pendingDemoCloseouts.add(order)
                        if (pendingDemoCloseouts.size == 1) {
                            closeoutPopup = CloseoutSuccessPopup(mContext, order)
                            closeoutPopup?.popupInfo = PopupConfig().apply {
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasShadowBg = false
                                isRequestFocus = true
                                popupPosition = null
                                maxWidth = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isMoveUpToKeyboard = true
                                isDarkTheme = false
                                isClickThrough = false
                                isDestroyOnDismiss = false
                                dismissOnBackPressed = false
                                dismissOnTouchOutside = false
                                callback = PositionPopupStateListener(this@PositionFragment, 3)
                            }
                            closeoutPopup?.show()
                        }
                    }
                }
            }
        } else if (TextUtils.equals("event_send_position_order_change_all", event.name)) {
            updateProfitText()
        }
    }

    override fun regEvent(): Boolean = true

    override fun setLayoutId(): Int = R.layout.fragment_position

    /**
     * Dispatches header clicks by view id: profit opens the balance popup, the type area opens the
     * account-switch popup, and the risk button opens a recharge or demo-funds page.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.stv_position_profit -> {
                // 充值弹窗
                showRechargePopup()
            }
            R.id.fl_type_touch -> {
                // 点击防抖
                val tempTime = DateUtils.getCurrentTime()
                // Taps within 1000 of the last accepted tap, measured by DateUtils.getCurrentTime,
                // return early. lastClickTime is updated only on accepted taps, so a burst of taps
                // does not extend the window. Example: accepted at 5000, then a tap at 5800 is
                // ignored and a tap at 6001 is accepted.
                if ((tempTime - lastClickTime) <= 1000) return
                lastClickTime = tempTime
                // mActivity is force-unwrapped here, so this branch throws if the fragment has no
                // activity.
                val popup: BasePopupView = SwitchSocketModePopup(mActivity!!, SocketData.socketType, false, PositionPopupCallback(this, 3))
                popup.popupInfo = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasShadowBg = false
                    isRequestFocus = true
                    popupPosition = null
                    maxWidth = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isMoveUpToKeyboard = true
                    isDarkTheme = false
                    isClickThrough = false
                    isDestroyOnDismiss = false
                }
                popup.show()
            }
            R.id.stv_risk -> {
                // 充值，跳转实盘充值页面
                if (SymbolCache.isRealSocket())
                    // Only MainActivity and ProMainActivity hosts open recharge; any other host
                    // activity does nothing.
                    when(_mActivity) {
                        is MainActivity -> InternalJumpHelper.openRecharge(_mActivity as MainActivity)
                        is ProMainActivity -> InternalJumpHelper.openRecharge(_mActivity as ProMainActivity)
                    }
                else if(SymbolCache.isDemoSocket())
                    // For demo accounts the same button opens the demo-trading page instead of
                    // recharge.
                    InternalJumpHelper.openSimulateTrading(_mActivity)
            }
            else -> {
            }
        }
    }

    /**
     * The analytics event is logged on every call, but the popup appears only when the binding
     * exists. A new PositionBalancePopup is built each time and anchored to viewPositionPopup.
     */
    fun showRechargePopup() {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "home_btn_recharge")
        getBinding()?.let { viewBinding ->
            val config = PopupConfig().apply {
                dismissOnBackPressed = true
                dismissOnTouchOutside = true
                autoDismiss = true
                popupAnimation = null
                isRequestFocus = true
                popupPosition = null
                maxWidth = Int.MIN_VALUE
                isCenterHorizontal = false
                isMoveUpToKeyboard = true
                isDarkTheme = false
                isClickThrough = false
                isDestroyOnDismiss = false
                atView = viewBinding.viewPositionPopup
                hasShadowBg = true
                // popupPosition was set to null earlier in this block; this later assignment wins,
                // so the popup opens below its anchor.
                popupPosition = PopupPosition.Bottom
                callback = PositionPopupStateListener(this@PositionFragment, 4)
            }
            SocketData.socketType
            balancePopup = PositionBalancePopup(mContext)
            balancePopup!!.attached = false
            balancePopup!!.context = mContext
            balancePopup!!.popupInfo = config
            balancePopup!!.show()
        }
    }

    /**
     * Ignores indexes at or beyond the tab count and swallows any exception, so callers can pass
     * index 2 even when only 2 tabs exist.
     */
    fun setTabTitle(index: Int, title: String) {
        try {
            getBinding()?.tabLayout?.let {
                if (it.tabCount > index && it.getTabAt(index) != null)
                    it.getTabAt(index)!!.text = title
            }
        } catch (e: Exception) {
        }
    }

    override fun showUser(bean: UserParentBean) {
        // Passes the loaded user to UserHelper; refreshData triggers the presenter's loadUser that
        // leads here.
        UserHelper.updateUserFromParent(bean)
    }

    override fun showSystemMsgCount(bean: SystemMsgCountBean) {}

    override fun showWalletList(bean: List<*>) {}

    override fun showPaySuccess(bean: PaySuccessBean) {}

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean) {}

    override fun showHedgingInfo(bean: HedgingInfoBean) {}

    override fun showMineBonus(bean: MineBonusBean) {}

    override fun getAccountActivation() {}

    /**
     * Runs only while the cached showGuidePosition flag is set and the fragment is visible. It
     * first opens the recharge popup and then the guide popup, which shows the current profitText.
     * The flag is cleared only after both are shown, so a hidden fragment keeps the flag and tries
     * again on the next socket-info or finish event.
     */
    fun showGuidePopup() {
        val showGuidePosition = AppCacheKeys.showGuidePosition
        if (showGuidePosition.get() && !isHidden) {
            // 自动弹出充值弹窗
            showRechargePopup()
            StatusBarHelper.update(mContext)
            val config = PopupConfig().apply {
                dismissOnBackPressed = true
                dismissOnTouchOutside = true
                autoDismiss = true
                atView = null
                popupAnimation = null
                hasShadowBg = false
                isRequestFocus = true
                popupPosition = null
                maxWidth = Int.MIN_VALUE
                isCenterHorizontal = false
                isMoveUpToKeyboard = true
                isDarkTheme = false
                isClickThrough = false
                isDestroyOnDismiss = false
                // Overrides the null animation set earlier in this block, so the guide popup
                // appears without animation.
                popupAnimation = PopupAnimation.NoAnimation
            }
            DensityUtils.dpToPx(7.0f)
            val popup: BasePopupView = GuidePostionPopup(mContext,
                profitText,
                PositionPopupCallback(this, 2))
            popup.popupInfo = config
            popup.show()
            showGuidePosition.set(false)
        }
    }

    companion object {
        @JvmStatic
        fun openPositionTab(fragment: PositionFragment) {
            // Switches the host to the position tab with type argument 2; openPositionTabAgain
            // below makes the identical call.
            NavigationHelper.switchTabWithType(
                fragment._mActivity,
                TabEnum.POSITION,
                2
            )
        }

        @JvmStatic
        fun openPositionTabAgain(fragment: PositionFragment) {
            NavigationHelper.switchTabWithType(
                fragment._mActivity,
                TabEnum.POSITION,
                2
            )
        }

        /**
         * Builds a closeout popup for the active account type, with state-listener argument 0 for
         * real and 1 for demo. If the socket is neither, nothing is shown and closeoutPopup is
         * left unchanged. The new popup replaces any reference held in closeoutPopup.
         */
        @JvmStatic
        fun showCloseoutPopup(fragment: PositionFragment, order: OrdersSubscribeBean) {
            if (SymbolCache.isRealSocket()) {
                fragment.closeoutPopup = CloseoutSuccessPopup(fragment.mContext, order)
                fragment.closeoutPopup?.popupInfo = PopupConfig().apply {
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasShadowBg = false
                    isRequestFocus = true
                    popupPosition = null
                    maxWidth = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isMoveUpToKeyboard = true
                    isDarkTheme = false
                    isClickThrough = false
                    isDestroyOnDismiss = false
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    callback = PositionPopupStateListener(fragment, 0)
                }
                fragment.closeoutPopup?.show()
            } else if (SymbolCache.isDemoSocket()) {
                fragment.closeoutPopup = CloseoutSuccessPopup(fragment.mContext, order)
                fragment.closeoutPopup?.popupInfo = PopupConfig().apply {
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasShadowBg = false
                    isRequestFocus = true
                    popupPosition = null
                    maxWidth = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isMoveUpToKeyboard = true
                    isDarkTheme = false
                    isClickThrough = false
                    isDestroyOnDismiss = false
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    callback = PositionPopupStateListener(fragment, 1)
                }
                fragment.closeoutPopup?.show()
            }
        }

        @JvmStatic
        fun getSupportActivity(fragment: PositionFragment): SupportActivity = fragment._mActivity

        @JvmStatic
        fun getSupportActivityAgain(fragment: PositionFragment): SupportActivity = fragment._mActivity
    }

    /**
     * Sets the header account label and the top-up button text by socket type, refreshes the fixed
     * risk and switch labels, then relabels the tabs. Tab 1 gets the pending title in pro mode and
     * the weekly label otherwise; tab 2 is set only in pro mode.
     */
    fun updateTitles() {
        val type = SocketData.socketType
        getBinding()?.let {
            val topUp = it.stvRisk
            val positionType = it.tvPositionType
            when (type) {
                SocketType.REAL -> {
                    positionType.text = ResourceUtils.getString(R.string.real)
                    topUp.text = ResourceUtils.getString(R.string.recharge)
                }
                SocketType.DEMO -> {
                    positionType.text = ResourceUtils.getString(R.string.demo)
                    topUp.text = ResourceUtils.getString(R.string.change_demo_money)
                }
                else -> {}
            }
            it.tvRisk.text = ResourceUtils.getString(R.string.risk_msg)
            it.tvPositionSwitch.text = ResourceUtils.getString(R.string.cutover)

            val isProModePosition = AppCacheKeys.proVersion.getValue() == 1
            val realOrder = ResourceUtils.getString(R.string.real_position)
            val realPendingOrder = ResourceUtils.getString(R.string.real_pending_order)
            val weeklyLabel = ResourceUtils.getString(R.string.tab_weekly_order)
            val demoPositionOrder = ResourceUtils.getString(R.string.simulate_position)
            val demoPendingOrder = ResourceUtils.getString(R.string.simulate_pending_order)
            val positionTitle = if (SymbolCache.isRealSocket()) realOrder else demoPositionOrder
            val pendingTitle = if (SymbolCache.isRealSocket()) realPendingOrder else demoPendingOrder
            setTabTitle(0, positionTitle)
            setTabTitle(1, if (isProModePosition) pendingTitle else weeklyLabel)
            if (isProModePosition) {
                setTabTitle(2, weeklyLabel)
            }
        }
    }

    /**
     * Computes the header amount and the line below it from the active account's socket data. The
     * amount is profitOrLoss plus SymbolCache.lotSize. It shows a placeholder when the account
     * still needs a socket login, the formatted amount when the socket is logged in, and lotSize
     * alone otherwise, each formatted with 2 decimals.
     */
    fun updateProfitText() {
        val socketType = SocketData.socketType
        val augmentedData = SocketData.getSocketAccountData(socketType)
        val profit = augmentedData.profitOrLoss + SymbolCache.lotSize
        io.reactivex.internal.observers.ValueFormatUtils.logE("testPosition price : $profit size : ${augmentedData.positionList.size}")
        if (UserHelper.needsSocketLogin(SocketData.socketType)) {
            profitText = ResourceUtils.getString(R.string.placeholder)
        } else {
            val socketType = SocketData.socketType
            if (WebSocketLib.isSocketLogin(socketType)) {
                profitText = CurrencyFormatter.formatCurrency(profit, SymbolCache.isRealSocket(), true, 2)
            } else {
                profitText = CurrencyFormatter.formatCurrency(SymbolCache.lotSize + 0.0, SymbolCache.isRealSocket(), true, 2)
            }
        }
        getBinding()?.let {
            it.stvPositionProfit.text = profitText
            // This list comes from getSocketAccountData with no argument, while the profit above
            // uses the explicitly selected socket type.
            val positionList = SocketData.getSocketAccountData().positionList
            val textTip = if (positionList.isEmpty()) ResourceUtils.getString(R.string.currently_no_position) else {
                // A profit of exactly 0 uses the profit wording, not the loss wording.
                val prefix = ResourceUtils.getString(if (profit >= 0) R.string.position_profit else R.string.position_loss)
                if (UserHelper.needsSocketLogin(SocketData.socketType)) {
                    ResourceUtils.getString(R.string.placeholder)
                } else {
                    if (SymbolCache.isRealSocket()) {
                        // Real accounts need a currency unit to show a converted amount; without
                        // one the tip is null and the previous text is kept.
                        if (UserHelper.getCurrentUser() != null && !TextUtils.isEmpty(UserHelper.getCurrentUser()!!.getUnit())) {
                            val unit = UserHelper.getCurrentUser()!!.getUnit()
                            val profitStr = abs(profit).toString()
                            var exchangeRate: String? = null
                            try {
                                if (UserHelper.getCurrentUser() != null && !TextUtils.isEmpty(UserHelper.getCurrentUser()!!.getExchangeRate()))
                                    // The absolute profit is multiplied by the user's exchange
                                    // rate. Example: profit -12.5 with rate "7.1" gives 88.75,
                                    // shown after the loss prefix and followed by the unit. A rate
                                    // that fails to parse is logged and leaves the rate null,
                                    // which shows the placeholder.
                                    exchangeRate = NumberFormatUtils.formatMoney(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(profitStr.toDouble() * UserHelper.getCurrentUser()!!.getExchangeRate().toDouble(), 2, 2), true)
                            } catch (e: Exception) {
                                com.google.common.base.SharedHelpers.logError("getExchangeRate", e)
                            }
                            exchangeRate?.let { rate -> "$prefix $rate $unit" } ?: ResourceUtils.getString(R.string.placeholder)
                        } else {
                            null
                        }
                    } else {
                        // Demo accounts show the unconverted absolute profit, without any unit.
                        val profitStr = abs(profit).toString()
                        "$prefix ${io.reactivex.internal.observers.ValueFormatUtils.formatNumber(profitStr.toDouble(), 2, 2)}"
                    }
                }
            }
            // a real account without a currency unit keeps the previous text
            if (textTip != null) it.tvPositionExchange.text = textTip
        }
    }

    /**
     * Turns equity over margin into a whole percentage. Dividing the margin by 100 first makes
     * equity / (margin / 100) equal equity * 100 / margin, truncated by toInt.
     */
    fun updateRiskLevel() {
        val socketType = SocketData.socketType
        val socketAccountData = SocketData.getSocketAccountData(socketType)
        if (WebSocketLib.isSocketLogin(socketType)) {
            // No open positions, or a zero margin, means risk type 0. This also keeps the division
            // below from using a zero margin.
            if (socketAccountData.positionList.size > 0 && socketAccountData.margin != 0.0) {
                val margin = socketAccountData.margin / 100
                val level = (socketAccountData.equity / margin).toInt()
                // Level 200 or more gives type 0; 70 to 199 gives 1; 40 to 69 gives 2; anything
                // lower, including negative equity, gives 3. Example: equity 1500 and margin 1000
                // give level 150 and type 1; equity 500 gives 50 and type 2. Boundary values go to
                // the earlier branch, so exactly 70 is type 1.
                if (level >= 200) {
                    setRiskIndicator(0)
                } else if (level in 70..200) {
                    setRiskIndicator(1)
                } else if (level in 40..70) {
                    setRiskIndicator(2)
                } else {
                    setRiskIndicator(3)
                }
            } else {
                setRiskIndicator(0)
            }
        } else {
            setRiskIndicator(0)
        }
    }

    /**
     * Types 0 and 1 share the first icon and background; 2 and 3 use their own. Type 0 hides both
     * risk views and types 1 to 3 show them.
     */
    fun setRiskIndicator(type: Int) {
        // With the initial riskLevel of 0, a first call with type 0 returns here and leaves the
        // views as laid out.
        if (riskLevel == type) return
        riskLevel = type
        var iconResId = R.drawable.ic_risk_first
        var bgResId = R.drawable.shape_risk_first
        when (type) {
            2 -> {
                iconResId = R.drawable.ic_risk_second
                bgResId = R.drawable.shape_risk_second
            }
            3 -> {
                iconResId = R.drawable.ic_risk_third
                bgResId = R.drawable.shape_risk_third
            }
        }
        getBinding()?.let {
            val ivRiskIcon = it.ivRiskArrow
            val ll = it.clRisk
            if (type == 1 || type == 2 || type == 3) {
                ll.visibility = View.VISIBLE
                ivRiskIcon.visibility = View.VISIBLE
            } else {
                ll.visibility = View.GONE
                ivRiskIcon.visibility = View.GONE
            }
            // isShown is false if the view or any ancestor is not visible, so while the fragment
            // is hidden the icon and background are not applied and the level is left unrecorded.
            if (ivRiskIcon.isShown) {
                ImageLoader.loadImage(ivRiskIcon, iconResId)
            }
            if (ll.isShown) {
                ll.background = ResourceUtils.getDrawable(bgResId, _mActivity)
            }
            if (type != 0 && !(ivRiskIcon.isShown && ll.isShown)) riskLevel = -1
        }
    }

    /**
     * Real-account closeouts received while the screen was visible. A closeout added when this
     * list already holds entries is stored but no popup is created for it in receiveEvent.
     */
    @JvmField
    val pendingRealCloseouts = ArrayList<OrdersSubscribeBean>()

    /**
     * Demo-account counterpart of pendingRealCloseouts, with the same rule about when a popup is
     * created.
     */
    @JvmField
    val pendingDemoCloseouts = ArrayList<OrdersSubscribeBean>()
}
