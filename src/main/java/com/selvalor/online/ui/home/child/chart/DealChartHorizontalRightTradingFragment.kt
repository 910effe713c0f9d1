/*
 * Runs the right-hand trading panel beside a landscape chart: it sets a lot volume, stop-loss and
 * take-profit amounts, then opens a buy or sell order over the socket. setSymbol loads the
 * symbol's lot list, contract size and margin scale. Tick, margin and order events in receiveEvent
 * keep ask, bid and leverage current and settle the pending order. A button press sets dealType,
 * then openPositionClick checks the account, may show a confirmation popup, and calls
 * positionList. positionList converts the SL/TP amounts to prices, checks them against the
 * symbol's limits, sends the order and arms a 5-second timeout. The fields are shared mutable
 * state: a buy press must come after dealType, volume and the SL/TP amounts have been set, because
 * positionList reads them at that moment.
 */
package com.selvalor.online.ui.home.child.chart

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.data.filter.CollectionUtils as ListHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppSettings
import com.selvalor.online.app.AppState
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.databinding.FragmentDealChartHorizontalTradingBinding
import com.selvalor.online.mvp.contract.DealChartHorizontalRightTradingContract
import com.selvalor.online.mvp.model.DealChartHorizontalRightTradingModel
import com.selvalor.online.mvp.presenter.DealChartHorizontalRightTradingPresenter
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.extra.asBaseActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UiHelper
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.OrderFailPopupHelper
import app.util.view.ViewExtensions
import com.selvalor.online.widget.popup.AmountPopup
import com.selvalor.online.widget.popup.DemoExpiredPopup
import com.selvalor.online.widget.popup.HorizontalDealOrderConfirmPopup
import com.selvalor.online.widget.popup.HorizontalDealPostSuccessPopup
import com.selvalor.online.widget.popup.NewDefaultPopup
import com.selvalor.online.widget.popup.SLTPPopup
import com.selvalor.online.widget.popup.SinglePopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.meltelor.library_base.bean.OpenRulesBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.AccountTypeHelper
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.LongTouchUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.SocketSend
import com.lib.socket.base.getServerType
import com.lib.socket.base.isMT5DataType
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.util.CalculationHelper
import com.lxj.xpopup.enums.PopupAnimation
import com.selvalor.online.utils.ResourceHelper
import com.selvalor.libframework.extraFunction.value.CoroutineHelper as SafeRunner
import app.analytics.NamedValue
import ext.CommonExt
import io.reactivex.internal.observers.ValueFormatUtils
import me.yokeyword.fragmentation.SupportActivity
import app.util.ConfigCacheHolder

/**
 * @Desc: 做单 fragment
 */
class DealChartHorizontalRightTradingFragment : BaseMvpVBFragment<DealChartHorizontalRightTradingPresenter, DealChartHorizontalRightTradingModel, FragmentDealChartHorizontalTradingBinding>(), DealChartHorizontalRightTradingContract.View{
    /**
     * Current symbol, replaced only through setSymbol. Its symbolName picks which ticks
     * receiveEvent keeps, and positionList, calcSlPrice and calcTpPrice return early or yield 0.0
     * while it is null.
     */
    @JvmField
    var symbolList: VarietiesBean.SymbolListBean? = null
    /**
     * Taken from the symbol's contractUnit in setSymbol, 0.0 when absent. It divides the money
     * amount in calcSlPrice/calcTpPrice and multiplies the margin figure in refreshOrderConfirm.
     */
    var contractSize = 0.0
    /**
     * Taken from the symbol's marginScale in setSymbol, 0.0 when absent; used only as a factor of
     * the margin figure in refreshOrderConfirm.
     */
    var marginScale = 0.0
    /**
     * Take-profit as a money amount, not a price, written by the SLTP popup and cleared by
     * resetAmount. 0.0 means no take-profit: calcTpPrice returns 0.0 for any amount that is not
     * positive.
     */
    @JvmField
    var tpAmount = 0.0
    /**
     * Stop-loss as a money amount, handled the same way as tpAmount but converted by calcSlPrice.
     */
    @JvmField
    var slAmount = 0.0
    /**
     * Account leverage. It is read once in onViewCreated and replaced on each margin event.
     * refreshOrderConfirm shows nothing while it is 0.0, which keeps the division by leverage from
     * running on zero.
     */
    var leverage = 0.0
    /**
     * The last confirmation popup built by openPositionClick. It is kept so that ticks and margin
     * events can refill it through refreshOrderConfirm while it is showing.
     */
    @JvmField
    var orderConfirmPopup: HorizontalDealOrderConfirmPopup? = null
    /**
     * The waiting/result popup shown when an order is sent. Open-success and order-error events
     * are handled only while it exists and is not dismissed. showOrderError and the task flow
     * close it.
     */
    @JvmField
    var postSuccessPopup: HorizontalDealPostSuccessPopup? = null
    /**
     * Last ask and bid from ticks of this symbol, 0.0 until the first tick arrives. calcSlPrice
     * and calcTpPrice price from these fields, not from a fresh tick.
     */
    var ask = 0.0
    var bid = 0.0
    /**
     * Created anew for each order sent in positionList, and used only to post and cancel
     * timeoutTask.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * Timeout for the most recent order. It is removed when an open reply arrives, before a new
     * order is armed, and in onDestroy.
     */
    var timeoutTask: TradingOvertimeTask? = null
    /**
     * Blocks a second not-demo popup from stacking on the first. It is set before showing and
     * cleared by the last callback passed to showNotDemoPopup.
     */
    var popupShown = false
    /**
     * Lot size, 0.01 by default. It is written by the text watcher, adjustAmount, setSymbol and
     * resetAmount. positionList reads it when sending the order and updateSpreadText reads it for
     * the SL/TP label.
     */
    @JvmField
    var volume = 0.01
    /**
     * Copy of the symbol's allowed lot strings. The first entry is treated as the minimum and the
     * last as the maximum. When the list is empty, range warnings and clamping are skipped.
     */
    var volumes = ArrayList<String>()
    /**
     * Formatted margin figure from refreshOrderConfirm, passed to the confirmation popup as its
     * profit argument.
     */
    var profit: String = ""
    /**
     * Set by the buy and sell buttons just before openPositionClick and read by every later step.
     * It is -1 before any press, and for -1 the price calculations return 0.0.
     */
    @JvmField
    var dealType = -1 // 0: 买涨， 1: 买跌

    override fun setLayoutId(): Int {
        return R.layout.fragment_deal_chart_horizontal_trading
    }

    /**
     * Hands the model and this view to the presenter. The cast requires mPresenter to be that
     * presenter type.
     */
    override fun initPresenter() {
        (mPresenter as DealChartHorizontalRightTradingPresenter).setMV(mModel, this)
    }

    /**
     * Loads the Parcelable under "symbol_list" and applies it through setSymbol. setSymbol also
     * writes into the amount box, so the view binding must exist by then. With no arguments the
     * symbol stays null.
     */
    override fun initData() {
        arguments?.let {
            symbolList = it.getParcelable("symbol_list")
            setSymbol(symbolList)
        }
    }

    override fun initLanguageText() {
        // Both labels live in the binding, so the method does nothing before the view and host
        // exist.
        if (view == null || activity == null) {
            return
        }
        mViewBind.tvSubtitle1.setText(AppRes.getStringById(R.string.deal_num));
        mViewBind.tvSubtitle2.setText(AppRes.getStringById(R.string.sl_tp));
    }

    override fun initView(savedInstanceState: Bundle?) {
    }


    /**
     * Wires the panel in a fixed order: labels, button colours, leverage and margin request,
     * default texts, then listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLanguageText()
        // 更新按钮状态
        updateButtonState()
        // Starts with the cached account leverage for the current socket type. The margin event in
        // receiveEvent later overwrites it.
        leverage = SocketData.getSocketAccountData(SocketData.socketType).leverage.toDouble()
        // Asks the server for margin data. The reply arrives as "event_socket_margin_subscribe" in
        // receiveEvent, which refreshes leverage.
        SocketSend.margin(SocketData.socketType)
        // 数量默认值
        mViewBind.etAmount.setText(volume.toString())
        CommonExt.moveCursorToEnd(mViewBind.etAmount)
        // 止损止盈默认值
        val placeHolder = AppRes.getStringById(R.string.placeholder)
        mViewBind.stvSlTp.setText("$placeHolder/$placeHolder")
        // 买涨、买跌默认值
        mViewBind.stvBuy.setText(AppRes.getStringById(R.string.buy_up) + " " + placeHolder)
        mViewBind.stvSell.setText(AppRes.getStringById(R.string.buy_down) + " " + placeHolder)
        // 添加按钮事件
        LongTouchUtils.setOnLongTouchEvent(mViewBind.flPlus) { count -> adjustAmount(count, true) }
        mViewBind.flPlus.setOnClickListener {
            adjustAmount(0, true)
        }
        LongTouchUtils.setOnLongTouchEvent(mViewBind.flMinus) { count -> adjustAmount(count, false) }
        mViewBind.flMinus.setOnClickListener {
            adjustAmount(0, false)
        }
        // 手数输入框
        mViewBind.etAmount.addTextChangedListener(textWatcher)
        // Tapping the amount header opens the trade rules.
        mViewBind.llAmountTop.setOnClickListener {
            showNoticeDialog()
        }
        mViewBind.stvSlTp.setOnClickListener {
            // 止损止盈弹出
            showSLTPPopup()
        }
        // The field is set before the shared handler runs because openPositionClick and
        // positionList take the direction from dealType, not from a parameter.
        mViewBind.stvSell.setOnClickListener {
            // 买跌
            dealType = 1

            openPositionClick()
        }
        mViewBind.stvBuy.setOnClickListener {
            // 买涨
            dealType = 0

            openPositionClick()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Opens the lot chooser anchored to the amount box. In the apply block the later assignments
     * win: atView ends as etAmount, animation as NoAnimation, and autoDismiss as false.
     */
    fun showAmountPopup() {
        val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = true
            atView = null
            popupAnimation = null
            hasBlurBg = false
            hasShadowBg = true
            popupPosition = null
            navigationBarColor = Int.MIN_VALUE
            isCenterHorizontal = false
            isRequestFocus = true
            isDestroyOnDismiss = false
            isDarkTheme = false
            isViewMode = false
            autoDismiss = true
            atView = mViewBind.etAmount
            popupAnimation = PopupAnimation.NoAnimation
            autoDismiss = false
        }
        // The chosen amount is written as text, and the text watcher turns it into volume and
        // refreshes the warnings.
        val popup = AmountPopup(_mActivity, symbolList?.volumes) { amount ->
            mViewBind.etAmount.setText(amount.toString())
            CommonExt.moveCursorToEnd(mViewBind.etAmount)
        }
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * Opens the stop-loss/take-profit chooser with the current symbol and volume. It does not
     * request focus, so the keyboard state is left alone.
     */
    fun showSLTPPopup() {
        val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = true
            atView = null
            popupAnimation = null
            hasBlurBg = false
            hasShadowBg = true
            popupPosition = null
            navigationBarColor = Int.MIN_VALUE
            isCenterHorizontal = false
            isDestroyOnDismiss = false
            isDarkTheme = false
            isViewMode = false
            autoDismiss = true
            isRequestFocus = false
        }
        val popup = SLTPPopup(_mActivity, symbolList, volume)
        popup.popupInfo = popupInfo
        // The popup's choice (stop loss, take profit) overwrites slAmount and tpAmount. A later
        // buy button press sets dealType but keeps the amounts.
        popup.setOnConfirmListener { leftPrice, rightPrice ->
            this@DealChartHorizontalRightTradingFragment.slAmount = leftPrice
            this@DealChartHorizontalRightTradingFragment.tpAmount = rightPrice
            // The confirm callback refreshes the label with the current volume, so the popup's
            // choice appears at once.
            updateSpreadText(volume)
        }
        popup.show()
    }

    /**
     * Hides the soft keyboard through the window's decor view; without a window the call gets
     * null.
     */
    fun hideKeyboard() {
        ViewExtensions.hideSoftInput(_mActivity.window?.decorView)
    }

    fun showNoticeDialog() {
        // The host must be a BaseActivity; any other host makes the cast throw.
        UiHelper.showTradeRules(_mActivity as BaseActivity)
    }

    fun showAccountPopup() {
        // Opens recharge details. The live-account popup in openPositionClick uses it as its
        // action.
        InternalJumpHelper.openRechargeDetailed(_mActivity)
    }

    fun showTradingViewDialog() {
        // Requires the host to be DealChartHorizontalTradingViewActivity for the cast to succeed.
        UiHelper.showTradeRules(_mActivity as DealChartHorizontalTradingViewActivity)
    }

    private fun getHostActivity(): SupportActivity? {
        // Context source for the colour lookups in the text watcher.
        return _mActivity
    }

    @JvmField
    val textWatcher = object : TextWatcher {
        // Keeps at most two decimals. For "0.123", posDot is 1 and three digits follow, so the
        // character at index 4 is deleted, leaving "0.12". Editing s re-enters the watcher, so a
        // pasted "0.12345" loses one digit per pass until two remain.
        override fun afterTextChanged(s: Editable?) {
            val temp = java.lang.String.valueOf(s).trim()
            val posDot = temp.indexOf(".")
            if (posDot >= 0) {
                if (temp.length - posDot - 1 > 2) {
                    s?.delete(posDot + 3, posDot + 4)
                }
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        // Parses the typed lots into volume and shows the below-minimum or above-maximum warning
        // in red.
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val volStr = java.lang.String.valueOf(s)
            // An empty box or an empty lot list clears the warning and colour. volume keeps its
            // previous value.
            if (TextUtils.isEmpty(volStr) || volumes.isEmpty()) {
                mViewBind.tvPopupVolumesLimit.visibility = View.GONE
                mViewBind.etAmount.setTextColor(ResourceHelper.getColor(R.color.color_deal_add_et_text, getHostActivity()))
                return
            }
            // 做单时处理最小手数、最大手数告警文字
            val vol: Double
            // A leading dot gets a fallback: "." alone fails to parse and keeps the current
            // volume, while ".5" gives 0.5.
            if (volStr.startsWith(".")) {
                var value = volume
                try {
                    value = volStr.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                vol = value
            } else {
                vol = volStr.toDouble()
            }
            // volume takes the typed value before the range check. The checks below only label and
            // colour the box; they do not bring volume back into range.
            volume = vol
            // With volumes from "0.01" to "50": 0.005 shows the too-low text, 60 shows the
            // too-high text, and 1 clears the warning and refreshes the SL/TP label.
            if (vol < volumes.first().toDouble()) {
                mViewBind.tvPopupVolumesLimit.visibility = View.VISIBLE
                mViewBind.tvPopupVolumesLimit.text = AppRes.getStringById(R.string.volume_not_low) + " " + volumes[0] + AppRes.getStringById(
                    R.string.hand
                )
                mViewBind.etAmount.setTextColor(ResourceHelper.getColor(R.color.marquee_red_color, getHostActivity()))
            } else if (volume > volumes.last().toDouble()) {
                mViewBind.tvPopupVolumesLimit.visibility = View.VISIBLE
                mViewBind.tvPopupVolumesLimit.text = AppRes.getStringById(R.string.volume_not_height) + " " + volumes.last() + AppRes.getStringById(
                    R.string.hand
                )
                mViewBind.etAmount.setTextColor(ResourceHelper.getColor(R.color.marquee_red_color, getHostActivity()))
            } else {
                mViewBind.tvPopupVolumesLimit.visibility = View.GONE
                mViewBind.etAmount.setTextColor(ResourceHelper.getColor(R.color.color_deal_add_et_text, getHostActivity()))
                // The SL/TP label is refreshed only for an in-range volume, so out-of-range typing
                // leaves the old totals shown.
                updateSpreadText(volume)
            }
        }

    }
    /**
     * Shows the stop-loss and take-profit amounts scaled by the given lot count. With slAmount 50
     * and volume 0.1 the left side shows 5. When both totals parse as 0, the placeholder pair is
     * shown instead.
     */
    fun updateSpreadText(volume: Double) {
        var total1 = AppRes.formatDecimal(1, 4, slAmount * volume);
        var total2 = AppRes.formatDecimal(1, 4, tpAmount * volume);
        if ( ValueFormatUtils.parseDoubleOrDefault(total1, 0.0) == 0.0
            && ValueFormatUtils.parseDoubleOrDefault(total2, 0.0) == 0.0) {
            val temp = AppRes.getStringById(R.string.placeholder);
            mViewBind.stvSlTp.setText(temp + "/" + temp)
        } else {
            mViewBind.stvSlTp.setText("${total1}/${total2}")
        }
    }

    /**
     * Handles a buy or sell press in a fixed order. A restricted account gets the security dialog.
     * Otherwise the press is logged; a logged-out user goes to login; an active account goes to
     * confirmation or straight to positionList; an inactive live account gets the recharge prompt;
     * a demo account asks the presenter to create a demo account.
     */
    fun openPositionClick() {
        // If the account is restricted but the host is not a BaseActivity, nothing else runs,
        // because every other path sits in the else branch.
        if(AccountTypeHelper.isRestricted()) {
            val activity = asBaseActivity(_mActivity)
            if (activity != null) {
                activity.showSecurityDialog(true)
                return
            }
        } else {
            DataReportHelper.logEvent(
                2,
                "Open Position Click",
                "DealType : $dealType\n" + "Symbol : ${symbolList?.symbolName}"
            )

            // The press is logged before the login check, so logged-out presses are reported too.
            if (!UserHelper.isLogin()) {
                startActivity(LoginHomeActivity::class.java)
                return
            }

            // Activity is checked for the current socket type, so switching between live and demo
            // changes which path a press takes.
            if (UserHelper.isAccountActive(SocketData.socketType)) {
                // With confirmation turned off in ConfigCacheHolder, the order goes straight to
                // positionList.
                if (!ConfigCacheHolder.openOrder.get()) {
                    positionList()
                    return
                }
                val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isRequestFocus = true
                    isDestroyOnDismiss = false
                    isDarkTheme = false
                    isViewMode = false
                    autoDismiss = true
                }
                // A new popup is built on each press. Keeping it in orderConfirmPopup lets later
                // ticks find it.
                val popup = HorizontalDealOrderConfirmPopup(_mActivity)
                popup.popupInfo = popupInfo
                orderConfirmPopup = popup
                // Confirming sends the order through positionList, which then runs the price
                // checks and may still stop with a limit popup.
                popup.setOnConfirmListener {
                    positionList()
                    orderConfirmPopup?.dismiss()
                }
                orderConfirmPopup?.show()
                // The first refresh is deferred with post so it runs after show().
                // refreshOrderConfirm does nothing while isShow() is false.
                orderConfirmPopup?.post {
                    refreshOrderConfirm(WebSocketLib.getVarietyTick(symbolList?.symbolName))
                }
            } else {
                // An inactive live account gets a recharge prompt whose action opens recharge
                // details, and no order is placed.
                if (AccountTypeHelper.isLive()) {
                    val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                        autoDismiss = true
                        atView = null
                        popupAnimation = null
                        hasBlurBg = false
                        hasShadowBg = true
                        popupPosition = null
                        navigationBarColor = Int.MIN_VALUE
                        isCenterHorizontal = false
                        isRequestFocus = true
                        isDestroyOnDismiss = false
                        isDarkTheme = false
                        isViewMode = false
                    }
                    val popup = UniversalPopup(
                        _mActivity,
                        R.drawable.ic_real_socket_login,
                        null,
                        ResourceHelper.getString(R.string.real_socket_login_msg),
                        ResourceHelper.getString(R.string.recharge_now),
                        ResourceHelper.getString(R.string.no_recharge_temporarily),
                        { showAccountPopup() },
                        true
                    )
                    popup.popupInfo = popupInfo
                    popup.show()
                    return
                }
                // For an inactive demo account the presenter is asked to create one, and no order
                // is sent on this press.
                if (AccountTypeHelper.isDemo() && UserHelper.isLogin()) {
                    mPresenter?.createDemo()
                }
            }
        }
    }

    /**
     * The new button state comes from AccountTypeHelper and symbolList. runOnUiThread lets the
     * call come from a non-UI thread, and a detached fragment with no host skips it.
     */
    fun onSocketModeChanged(socketMode: SocketType) {
        val activity: Activity? = _mActivity
        activity?.runOnUiThread { updateButtonState() }
    }

    /**
     * Steps volume by 0.01 for counts below 2 and by 0.1 for 2 and up, clamps it to the first and
     * last lot entries, rounds to two decimals and writes the result back. Example: volume 0.2,
     * long-press plus with count 3, gives 0.30000000000000004 in double, which is rounded to 0.3.
     * With volumes "0.01".."0.25" it is clamped to 0.25.
     */
    fun adjustAmount(i: Int, add: Boolean) {
        val text = mViewBind.etAmount.text
        val volstr = text.toString().trim();

        if (!TextUtils.isEmpty(volstr) && !volumes.isNullOrEmpty()) {
            // The guard reads the box text, not volume. Pressing minus while the text is already
            // below the minimum, or plus while above the maximum, only shows a toast.
            if ((volstr.toDouble() < volumes[0].toDouble()) && !add) {
                showToast(ResourceHelper.getString(R.string.volume_not_low) + volumes.first() + ResourceHelper.getString(R.string.lot_horizontal_deal))
                return;
            } else if (volumes.isNotEmpty() && (volstr.toDouble() > volumes.last().toDouble()) && add) {
                showToast(ResourceHelper.getString(R.string.volume_not_height) + volumes.last() + ResourceHelper.getString(R.string.hand))
                return;
            }
        }

        volume = if (i >= 2 && add) {
            volume + 0.1;
        } else if (i >= 2 && !add) {
            volume - 0.1;
        } else if (i < 2 && add) {
            volume + 0.01;
        } else if (i < 2 && !add) {
            volume - 0.01;
        } else {
            volume
        }

        // 手数限定在最大以及最小值之间
        if (!volumes.isNullOrEmpty()) {
            val minVolume = ValueFormatUtils.parseDoubleOrDefault(volumes.first(), 0.0);
            val maxVolume = ValueFormatUtils.parseDoubleOrDefault(volumes.last(), 0.0);
            if (volume < minVolume) {
                volume = minVolume
            } else if (volume > maxVolume) {
                volume = maxVolume
            }
        }
        // 手数保留2位小数
        volume = AppRes.formatDecimal(2, 4, volume).toDouble();
        // Writing the text re-enters the text watcher, which parses it back into volume and
        // refreshes the SL/TP label when it is in range.
        mViewBind.etAmount.setText(volume.toString())
        CommonExt.moveCursorToEnd(mViewBind.etAmount)

    }

    /**
     * Decides which demo popup, if any, follows a countdown result. With no remaining days: an
     * applyCount of 0 leads to the task popups; otherwise an inactive demo account gets the
     * expired popup. With days remaining, only the task-21 popup can appear.
     */
    override fun showDemoCountdown(bean: DemoCountdownBean?) {
        if (bean == null) {
            return
        }
        if (ValueFormatUtils.toInt(bean.info?.remainingDays) <= 0) {
            val info = bean.info
            if (info != null) {
                val applyCount = info.applyCount
                // An applyCount of exactly 0 always returns inside this block. A null or non-zero
                // count falls through to the expired-account check below.
                if (applyCount != null && applyCount == 0) {
                    val type = SocketType.DEMO
                    // The not-demo popup needs task 20 open and an inactive demo account.
                    // popupShown keeps repeated countdown results from opening it twice.
                    if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(20, type) && !UserHelper.isAccountActive(type)) {
                        if (popupShown) {
                            return
                        }
                        popupShown = true
                        TaskCenterHelper(
                            _mActivity as? BaseActivity,
                            true
                        ).showNotDemoPopup({ mPresenter?.createDemo() }, null) { popupShown = false }
                        return
                    }
                    if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(21, type)) {
                        showDemoTaskPopup()
                        return
                    }
                    return
                }
            }
            // An expired demo that is still active shows nothing here.
            if (!UserHelper.isAccountActive(SocketType.DEMO)) {
                val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isRequestFocus = true
                    isDestroyOnDismiss = false
                    isDarkTheme = false
                    isViewMode = false
                    // Back and outside touch are disabled, so the user has to choose one of the
                    // popup's buttons.
                    isDismissOnBackPressed = false
                    isDismissOnTouchOutside = false
                }
                // "Apply again" asks for a new demo account (logged-in users); "give up" only closes
                // the popup.
                val popup = DemoExpiredPopup(_mActivity, true, DemoExpiredCallBack(this))
                popup.popupInfo = popupInfo
                popup.show()
                return
            }
        } else if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(21, SocketType.DEMO)) {
            showDemoTaskPopup()
        }
    }

    /**
     * Runs after demo creation. It first reloads the countdown, then shows either the task
     * activation popup, which can ask for creation again, or the success notice when task 20 is
     * closed for the current socket type.
     */
    override fun getDemoCreate() {
        mPresenter?.loadDemoCountdown()
        if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(20, SocketData.socketType)) {
            TaskCenterHelper(
                _mActivity as? BaseActivity,
                true
            ).showTaskActivationPopup { mPresenter?.createDemo() }
            return
        }
        val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = true
            autoDismiss = true
            atView = null
            popupAnimation = null
            hasBlurBg = false
            hasShadowBg = true
            popupPosition = null
            navigationBarColor = Int.MIN_VALUE
            isCenterHorizontal = false
            isRequestFocus = true
            isDestroyOnDismiss = false
            isDarkTheme = false
            isViewMode = false
        }
        val popup = NewDefaultPopup(
            _mActivity,
            1,
            ResourceHelper.getString(R.string.gold_received_success1),
            ResourceHelper.getString(R.string.gold_received_success2),
            ResourceHelper.getString(R.string.know),
            true,
            coil.decode.StatelessCallbackAdapter()
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * Shows the first-open task popup with an empty callback, so closing it starts nothing.
     */
    fun showDemoTaskPopup() {
        TaskCenterHelper(
            _mActivity as? BaseActivity,
            true
        ).showTaskFirstOpenPopup { }
    }

    /**
     * Sends the order for dealType and volume. It stops if a not-open window tip applies, or if
     * the SL/TP prices break the symbol's index-1 limits. Otherwise it shows the waiting popup,
     * sends the open request, records the symbol for live accounts, logs and arms a 5-second
     * timeout.
     */
    fun positionList() {
        if (UserHelper.getUser() == null || symbolList == null) {
            return
        }
        val now: Long = System.currentTimeMillis()

        // 弹窗提示配置
        var popMsg: String? = null
        // The rule is looked up by exact symbol name among the user's open rules, and only the
        // first match is used.
        if (!symbolList?.symbolName.isNullOrEmpty()) {
            val userBean = UserHelper.getUser()
            if (userBean != null) {
                val changeRulesBean: OpenRulesBean? = userBean.getOpenRulesList().firstOrNull {
                    it.getSymbolName() == symbolList!!.symbolName
                }
                changeRulesBean?.let {
                    it.getNotOpenTime()?.let {
                        // A bare "-" is skipped explicitly, and any other value without a dash
                        // skips the window check.
                        if (it != "-" && it.contains("-")) {
                            // contains("-") guarantees at least two parts, so timeArray[1] exists.
                            // Unparseable parts become 0 via ValueFormatUtils.parseLongOrDefault.
                            val timeArray = it.split("-")
                            val start = ValueFormatUtils.parseLongOrDefault(timeArray[0], 0L)
                            val end = ValueFormatUtils.parseLongOrDefault(timeArray[1], 0L)
                            // notOpenTime holds "start-end" as millisecond numbers compared with
                            // currentTimeMillis. For "1000-5000" the tip shows when 1001 <= now <
                            // 5000. With the tip shown, no order is sent.
                            if (start + 1L <= now && now < end && !userBean.getNotOpenTips().isNullOrEmpty()) {
                                popMsg = userBean.getNotOpenTips()
                            }
                        }

                    }
                }
            }
        }
        // The tip replaces the order, so no popup, request or timeout follows.
        if (!popMsg.isNullOrEmpty()) {
            (_mActivity as? BaseActivity)?.showToast(popMsg)
            return
        }

        // Trims characters at or below space from both ends of digits before parsing. For " 5 "
        // start stops at 1 and end at 1, so digit is 5. The result is the number of decimals used
        // for every price string below.
        symbolList?.let {
            val decimal = it.digits

            var start = 0
            var end = decimal.length - 1
            var startFlag = false
            var endFlag = false

            while (start <= end) {
                if (!startFlag) {
                    if (decimal[start] <= ' ') start++ else startFlag = true
                }
                if (!endFlag) {
                    if (decimal[end] <= ' ') end-- else endFlag = true
                }
                if (startFlag && endFlag) break
            }
            val digit = decimal.subSequence(start, end + 1).toString().toInt()
            // The amounts become prices at the stored ask or bid and are rounded to the symbol's
            // digits. An unset amount gives the string for 0.0.
            var slStr = AppRes.formatDecimal(digit, 4, calcSlPrice(slAmount, dealType))
            var tpStr = AppRes.formatDecimal(digit, 4, calcTpPrice(tpAmount, dealType))
            // Limit checks run only if at least one of SL or TP is set. An order with neither goes
            // straight to sending.
            if (ValueFormatUtils.parseDoubleOrDefault(tpStr, 0.0) != 0.0 || ValueFormatUtils.parseDoubleOrDefault(slStr, 0.0) != 0.0) {
                var slConfirmStr = ""
                var tpConfirmStr = ""
                // The message prefixes depend on direction. Any dealType other than 0 or 1 leaves
                // them empty and skips both checks.
                when (dealType) {
                    0 -> {
                        slConfirmStr = ResourceHelper.getString(R.string.set_max_sl)
                        tpConfirmStr = ResourceHelper.getString(R.string.set_min_tp)
                    }
                    1 -> {
                        slConfirmStr = ResourceHelper.getString(R.string.set_min_sl)
                        tpConfirmStr = ResourceHelper.getString(R.string.set_max_tp)
                    }
                }
                val tpOptions = symbolList?.tpOptionsDoubleCheck
                val slOptions = symbolList?.slOptionsDoubleCheck
                // The limit prices come from the entry at index 1 of tpOptionsDoubleCheck and
                // slOptionsDoubleCheck. A missing list or entry goes through ValueFormatUtils.toDouble before
                // conversion.
                var minTpPriceStr = AppRes.formatDecimal(
                    digit,
                    4,
                    calcTpPrice(ValueFormatUtils.toDouble(if (tpOptions != null) ListHelper.getOrNull(1, tpOptions) else null), dealType)
                )
                var minSlPriceStr = AppRes.formatDecimal(
                    digit,
                    4,
                    calcSlPrice(ValueFormatUtils.toDouble(if (slOptions != null) ListHelper.getOrNull(1, slOptions) else null), dealType)
                )
                // Both the user's amount and the index-1 limit amount go through the same
                // conversion at the same ask or bid. With a positive exchange rate and a positive
                // limit, every branch therefore rejects an amount below the limit amount. TP is
                // checked first, and only the first failure is shown.
                var minValue: String = ""
                when (dealType) {
                    0 -> {
                        // 买涨，止盈值<最小值； 止损值>最大值需要提示
                        if (ValueFormatUtils.parseDoubleOrDefault(tpStr, 0.0) != 0.0 && tpStr.toDouble() < minTpPriceStr.toDouble()) {
                            minValue = minTpPriceStr
                            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDestroyOnDismiss = false
                                isDarkTheme = false
                                isViewMode = false
                            }
                            val popup = SinglePopup(mContext, tpConfirmStr + minValue)
                            popup.cancelable = true
                            popup.popupInfo = popupInfo
                            popup.show()
                            return
                        } else if (ValueFormatUtils.parseDoubleOrDefault(slStr, 0.0) != 0.0 && slStr.toDouble() > minSlPriceStr.toDouble()) {
                            minValue = minSlPriceStr
                            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDestroyOnDismiss = false
                                isDarkTheme = false
                                isViewMode = false
                            }
                            val popup = SinglePopup(mContext, slConfirmStr + minValue)
                            popup.cancelable = true
                            popup.popupInfo = popupInfo
                            popup.show()
                            return
                        }
                    }
                    // For a sell the TP price lies below bid and the SL price above it, so the
                    // comparisons are mirrored relative to the buy branch.
                    1 -> {
                        // 买跌，止盈值>最大值； 止损值<最小值需要提示
                        if (ValueFormatUtils.parseDoubleOrDefault(tpStr, 0.0) != 0.0 && tpStr.toDouble() > minTpPriceStr.toDouble()) {
                            minValue = minTpPriceStr
                            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDestroyOnDismiss = false
                                isDarkTheme = false
                                isViewMode = false
                            }
                            val popup = SinglePopup(mContext, tpConfirmStr + minValue)
                            popup.cancelable = true
                            popup.popupInfo = popupInfo
                            popup.show()
                            return
                        } else if (ValueFormatUtils.parseDoubleOrDefault(slStr, 0.0) != 0.0 && slStr.toDouble() < minSlPriceStr.toDouble()) {
                            minValue = minSlPriceStr
                            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDestroyOnDismiss = false
                                isDarkTheme = false
                                isViewMode = false
                            }
                            val popup = SinglePopup(mContext, slConfirmStr + minValue)
                            popup.cancelable = true
                            popup.popupInfo = popupInfo
                            popup.show()
                            return
                        }
                    }
                }
            }

            // Reached only after every check passes. The waiting popup is shown before the request
            // so it is already up when the socket reply arrives.
            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                atView = null
                popupAnimation = null
                hasBlurBg = false
                hasShadowBg = true
                popupPosition = null
                navigationBarColor = Int.MIN_VALUE
                isCenterHorizontal = false
                isRequestFocus = true
                isDestroyOnDismiss = false
                isDarkTheme = false
                isViewMode = false
                autoDismiss = true
            }
            val popup = HorizontalDealPostSuccessPopup(_mActivity)
            popup.popupInfo = popupInfo
            postSuccessPopup = popup
            popup.show()
            // SL and TP go out as prices, with 0.0 for any that are unset. Lots are converted with
            // lotsToVolume, and a null symbol name becomes an empty string.
            SocketSend.open(
                SocketData.socketType,
                dealType,
                ValueFormatUtils.lotsToVolume(volume),
                symbolList?.symbolName ?: "",
                slStr.toDouble(),
                tpStr.toDouble()
            )
            // Only live-account opens are recorded as the last opened symbol.
            if (AccountTypeHelper.isLive() && !symbolList?.symbolName.isNullOrEmpty()) {
                AppCacheKeys.lastOpenSymbol.save(symbolList?.symbolName ?: "")
            }

            DataReportHelper.logEvent(
                "Form : ${mContext.javaClass.simpleName}" + " DealType : ${dealType}" + " Symbol : ${symbolList?.symbolName}" + " SL : ${slStr}" + " TP : ${tpStr}",
                0,
                "Open Position"
            )
            // 5秒后执行超时处理
            timeoutTask?.let {
                handler?.removeCallbacks(it)
            }
            handler = Handler()
            timeoutTask = TradingOvertimeTask(this)
            handler?.postDelayed(timeoutTask!!, 5000)
        } ?: return
    }

    /**
     * Handles a successful open: logs the live or demo analytics event, then either runs the
     * task-21 flow or turns the waiting popup into a success view.
     */
    fun onOrderSuccess() {
        val params = AnalyticsHelper.createParams()

        if (AccountTypeHelper.isLive()) {
            AnalyticsHelper.logEvent(params,
                "Live_open_pro"
            )
        } else if (AccountTypeHelper.isDemo()) {
            AnalyticsHelper.logEvent(params,
                "Demo_open_pro"
            )
        }
        if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(
                21,
                SocketData.socketType
            )
        ) {
            // In the task flow the waiting popup is closed and the form is reset. Otherwise the
            // result is shown only while the popup is still up, per isShow().
            postSuccessPopup?.dismiss()
            // resetAmount writes the amount box, so the text watcher also runs here.
            resetAmount()
            TaskCenterHelper(_mActivity as BaseActivity, true).showTaskPopup(
                21
            )
        } else {
            // If the user already closed the waiting popup, nothing further is shown for the
            // success.
            postSuccessPopup?.let {
                if (it.isShow()) {
                    postSuccessPopup?.showSuccess(dealType, SocketData.socketType)
                    postSuccessPopup?.setOnConfirmListener {
                        postSuccessPopup?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Restores the default form: 0.01 lots, cleared SL/TP amounts and the placeholder label. The
     * setText call runs the text watcher as well.
     */
    fun resetAmount() {
        val placeHolder = AppRes.getStringById(R.string.placeholder)
        volume = 0.01
        mViewBind.etAmount.setText(volume.toString())
        CommonExt.moveCursorToEnd(mViewBind.etAmount)
        tpAmount = 0.0
        slAmount = 0.0
        mViewBind.stvSlTp.setText("$placeHolder/$placeHolder")
    }

    /**
     * 返回止损价
     */
    fun calcSlPrice(slAmount: Double, dealType: Int): Double {
        // A null symbol gives 0.0, the same result as an unset amount.
        return symbolList?.let {
            if (slAmount > 0) {
                val moneyUnit = CalculationHelper.getExchangeRate(it.symbolName)

                when (dealType) {
                    // Sell side (1, 3, 5) puts the stop above bid, buy side (0, 2, 4) puts it
                    // below ask. Example: ask 1.2000, slAmount 50, contractSize 100000, and
                    // ValueFormatUtils.toDouble(moneyUnit) giving 1 yields 1.2 - 0.0005 = 1.1995. A non-positive
                    // amount or another dealType returns 0.0, meaning no stop.
                    1, 3, 5 -> bid + slAmount / contractSize * ValueFormatUtils.toDouble(moneyUnit)
                    0, 2, 4 -> ask - slAmount / contractSize * ValueFormatUtils.toDouble(
                        moneyUnit
                    )
                    else -> {0.0}
                }
            } else {
                0.0
            }
        } ?: 0.0
    }

    /**
     * 返回止盈价
     */
    fun calcTpPrice(tpAmount: Double, dealType: Int): Double {
        // Mirror of calcSlPrice: the buy side puts take-profit above ask and the sell side below
        // bid. Example: ask 1.2000, tpAmount 50, contractSize 100000 and a factor of 1 give
        // 1.2005. A non-positive amount, a null symbol or another dealType gives 0.0.
        return symbolList?.let {
            if (tpAmount > 0) {
                val moneyUnit = CalculationHelper.getExchangeRate(it.symbolName)
                when (dealType) {
                    1, 3, 5 -> bid - tpAmount / contractSize * ValueFormatUtils.toDouble(moneyUnit)
                    0, 2, 4 -> ask + tpAmount / contractSize * ValueFormatUtils.toDouble(
                        moneyUnit
                    )
                    else -> 0.0
                }
            } else {
                0.0
            }
        } ?: 0.0
    }

    /**
     * Stores the received user and then requests the position list for the current socket type, so
     * later checks see the fresh user.
     */
    override fun showUser(bean: UserParentBean?) {
        UserHelper.saveUser(bean?.user)
        SocketSend.positionList(SocketData.socketType)
    }

    /**
     * Applies a symbol. The lot list is copied, so later edits to the bean's list do not change
     * volumes. Contract size and margin scale are derived, and volume goes back to 0.01 and is
     * written to the box. A null symbol changes nothing.
     */
    fun setSymbol(symbol: VarietiesBean.SymbolListBean?) {
        symbol?.let {
            symbolList = it
            volumes = if (!it.volumes.isNullOrEmpty()) {
                ArrayList(it.volumes)
            } else {
                arrayListOf()
            }
            // A null contractUnit or marginScale becomes 0.0. refreshOrderConfirm then shows a
            // margin of 0.
            contractSize = it.contractUnit?.toDouble() ?: 0.0
            marginScale = it.marginScale?.toDouble() ?: 0.0
            AppRes.formatDecimal(2, 4, it.commission * volume)
            volume = 0.01
            mViewBind.etAmount.setText(volume.toString())
            CommonExt.moveCursorToEnd(mViewBind.etAmount)
        }
    }

    /**
     * The waiting popup is closed before the error is shown. The second callback to
     * OrderFailPopupHelper closes the activity.
     */
    fun showOrderError(result: Int?, msg: String?) {
        postSuccessPopup?.dismiss()
        OrderFailPopupHelper.showOrderFailPopup(_mActivity, result, msg, { }) { _mActivity.finish() }
    }

    /**
     * Refills the confirmation popup, but only while it is showing. Margin is price × volume ×
     * contractSize × marginScale ÷ leverage, rounded, then divided by the exchange rate. Example:
     * ask 1.2, volume 0.1, contractSize 100000, marginScale 1, leverage 100 and rate 1 give 120.
     * Commission is the symbol's commission times volume.
     */
    fun refreshOrderConfirm(tickBean: TickBean?) {
        if (tickBean == null) {
            return
        }

        if (CommonExt.orFalse(orderConfirmPopup?.isShow())) {
            when (dealType) {
                0 -> {
                    // open buy
                    val ask = tickBean.ask;
                    // This uses the tick's own ask, not the stored field. A zero leverage or a
                    // null price leaves the popup's previous data in place.
                    if (leverage != 0.0 && ask != null) {
                        val moneyUnit = CalculationHelper.getExchangeRate(symbolList?.symbolName)
                        profit = AppRes.formatDecimal(
                            2,
                            0,
                            ValueFormatUtils.parseDoubleOrDefault(
                                AppRes.formatDecimal(
                                    2,
                                    0,
                                    ask * volume * contractSize * marginScale / leverage
                                ),
                                0.0
                            ) / ValueFormatUtils.toDouble(moneyUnit)
                        )
                        val commission = AppRes.formatDecimal(2, 4, (symbolList?.commission ?: 0.0) * volume)
                        symbolList?.let {
                            orderConfirmPopup?.showOrderData(
                                volume,
                                dealType,
                                profit,
                                commission,
                                it.name
                            )
                        }
                    }
                }
                // A sell uses bid, but otherwise follows the same formula as the buy branch.
                1 -> {
                    // open sell
                    val bid = tickBean.bid;
                    if (leverage != 0.0 && bid != null) {
                        val moneyUnit = CalculationHelper.getExchangeRate(symbolList?.symbolName)

                        profit = AppRes.formatDecimal(
                            2,
                            0,
                            ValueFormatUtils.parseDoubleOrDefault(
                                AppRes.formatDecimal(
                                    2,
                                    0,
                                    bid * volume * contractSize * marginScale / leverage
                                ),
                                0.0
                            ) / ValueFormatUtils.toDouble(moneyUnit)
                        )
                        val commission = AppRes.formatDecimal(2, 4, (symbolList?.commission ?: 0.0) * volume)
                        symbolList?.let {
                            orderConfirmPopup?.showOrderData(
                                volume,
                                dealType,
                                profit,
                                commission,
                                it.name
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches socket events by name. Ticks update prices and labels; margin updates leverage;
     * open replies cancel the timeout and route to success or error handling.
     */
    override fun receiveEvent(msgEvent: NamedValue) {
        val data = msgEvent.tag
        when (msgEvent.name) {
            "event_socket_chart_tick" -> {
                val tickBean = data as? TickBean
                // Ticks for other symbols are ignored. For this symbol the stored prices update
                // even while the fragment is hidden, so a later order uses current prices.
                if (tickBean?.name == symbolList?.symbolName) {
                    tickBean?.ask?.let {
                        ask = it
                    }
                    tickBean?.bid?.let {
                        bid = it
                    }
                    // The confirmation popup and the button texts are refreshed only while the
                    // fragment is visible.
                    if (!isHidden) {
                        val digits = AccountTypeHelper.getDigits(2, symbolList?.symbolName)

                        refreshOrderConfirm(tickBean)
                        mViewBind.stvBuy.text =
                            AppRes.getStringById(R.string.buy_up) + " " + AppRes.formatDecimal(
                                digits,
                                4,
                                ask
                            )
                        mViewBind.stvSell.text =
                            AppRes.getStringById(R.string.buy_down) + " " +  AppRes.formatDecimal(
                                digits,
                                4,
                                bid
                            )
                    }

                }
            }
            "event_socket_info" -> ValueFormatUtils.logD("debug data = ${data}")
            "event_socket_margin_subscribe" -> {
                (data as? SocketAccountData)?.let {
                    // Each margin event replaces the leverage. The cached tick then refills the
                    // confirmation popup without waiting for the next tick.
                    leverage = it.leverage.toDouble()
                }
                val tickBean = WebSocketLib.getVarietyTick(
                    symbolList?.symbolName
                )
                ValueFormatUtils.logD("debug data symbolName = ${symbolList?.symbolName}")
                ValueFormatUtils.logD("debug data tickBean = $tickBean")
                refreshOrderConfirm(tickBean)
            }
            "event_socket_open" -> {
                val bean = data as? SocketBean<*>
                // MT5 数据类型返回成功时不在此处理
                if (SocketData.socketType.getServerType().isMT5DataType() && bean != null) {
                    if (bean.code == 0) {
                        return
                    }
                }
                // 先去掉超时定时器
                timeoutTask?.let {
                    handler?.removeCallbacks(it)
                }
                // Code 0 means success. Any other code, or a reply that is not a SocketBean, goes
                // to showOrderError with whatever code and message are available.
                if (bean?.code == 0) {
                    onOrderSuccess()
                    return
                }
                showOrderError(
                    bean?.code,
                    bean?.message
                )
            }
            "event_socket_open_success", "EVENT_SOCKET_ORDER_CHANGE_ERROR" -> {
                val popup = postSuccessPopup
                // Success and order-error events are acted on only while a post-success popup
                // exists and its isDismiss() is not true. Repeats after that point are dropped.
                if (popup != null && !CommonExt.isTrue(popup.isDismiss())) {
                    val bean = data as? SocketBean<*>
                    // 先去掉超时定时器
                    timeoutTask?.let {
                        handler?.removeCallbacks(it)
                    }
                    if (bean?.code == 0) {
                        onOrderSuccess()
                        return
                    }
                    showOrderError(
                        bean?.code,
                        bean?.message
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Greys out both buttons and makes them unclickable when the symbol is disabled for the
     * current account type. Because && binds tighter than ||, this means live with isLive 0, or
     * demo with isDemo 0. Otherwise colorMode 0 makes buy red and sell green, and any other mode
     * swaps them.
     */
    fun updateButtonState() {
        val currentVariety = symbolList
        // Both names refer to the same symbol; the live flag and the demo flag are read from that
        // one bean.
        val currentDemoEntity = symbolList
        if ((AccountTypeHelper.isLive()
                && (currentVariety != null && currentVariety.isLive == 0))
            || AccountTypeHelper.isDemo()
            && (currentDemoEntity != null && currentDemoEntity.isDemo == 0)
        ) {
            // 当前账户类型下该品种不可交易，按钮置灰
            mViewBind.stvBuy.solid = AppRes.getContextColor(R.color.colorGray, _mActivity)
            mViewBind.stvBuy.setPressBgColor(AppRes.getContextColor(R.color.colorGray, _mActivity))
            mViewBind.stvSell.solid = AppRes.getContextColor(R.color.colorGray, _mActivity)
            mViewBind.stvSell.setPressBgColor(AppRes.getContextColor(R.color.colorGray, _mActivity))
            mViewBind.stvBuy.isClickable = false
            mViewBind.stvSell.isClickable = false
        } else {
            // 按涨跌颜色设置设置按钮颜色
            mViewBind.stvBuy.solid = AppRes.getContextColor(
                if (AppSettings.colorMode == 0) R.color.marquee_red_color else R.color.marquee_green_color,
                _mActivity
            )
            mViewBind.stvBuy.setPressBgColor(
                AppRes.getContextColor(
                    if (AppSettings.colorMode == 0) R.color.press_red_color else R.color.press_green_color,
                    _mActivity
                )
            )
            mViewBind.stvSell.solid = AppRes.getContextColor(
                if (AppSettings.colorMode == 0) R.color.marquee_green_color else R.color.marquee_red_color,
                _mActivity
            )
            mViewBind.stvSell.setPressBgColor(
                AppRes.getContextColor(
                    if (AppSettings.colorMode == 0) R.color.press_green_color else R.color.press_red_color,
                    _mActivity
                )
            )
            mViewBind.stvBuy.isClickable = true
            mViewBind.stvSell.isClickable = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start refreshes the demo countdown through the presenter, but only for a logged-in
        // user.
        if (UserHelper.isLogin()) {//用户已经登录，获取信息
            mPresenter?.loadDemoCountdown()
        }
    }

    override fun onDestroy() {
        // Removes a pending timeout so it cannot run against a destroyed fragment. This is done
        // before super.onDestroy.
        SafeRunner.run {
            timeoutTask?.let {
                handler?.removeCallbacks(it)
            }
        }
        super.onDestroy()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // Only code 2077 gets extra handling here; other codes get just the base class handling.
        if (code == 2077) {
            if (!msg.isNullOrEmpty()) {
                // 未完成某些，弹窗提示
                when (msg) {
                    "email" -> {
                        showDialog(ResourceHelper.getString(R.string.not_email_check), false) { }
                        return
                    }
                    "recharge" -> {
                        showDialog(ResourceHelper.getString(R.string.complete_activation), false) { }
                        return
                    }
                    "verified" -> {
                        showDialog(
                            ResourceHelper.getString(R.string.mine_certification_top),
                            false
                        ) { }
                        return
                    }
                }
            }
            val popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                autoDismiss = true
                atView = null
                popupAnimation = null
                hasBlurBg = false
                hasShadowBg = true
                popupPosition = null
                navigationBarColor = Int.MIN_VALUE
                isCenterHorizontal = false
                isRequestFocus = true
                isDestroyOnDismiss = false
                isDarkTheme = false
                isViewMode = false
                // The popup cannot be closed by back or outside touch, so the user has to use its
                // own button.
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
            }
            val popup = NewDefaultPopup(
                _mActivity,
                2,
                ResourceHelper.getString(R.string.gold_received_success3),
                ResourceHelper.getString(R.string.gold_received_success4),
                ResourceHelper.getString(R.string.gold_received_success5),
                true,
                { }
            )
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}
