/*
 * Builds the asset overview screen: total worth, converted balance, total earnings, and the
 * trading, hedging (security), MT5 and bonus cards, plus the KYC card. Presenter loads started in
 * initData come back through the MineContract.View callbacks here. EventBus events in receiveEvent
 * and the shared refresh flow also trigger redraws. Each redraw ends in refreshAssetsView or a
 * section updater, and these read cached state from HedgingAccountHelper and UserHelper. Every
 * amount goes through setMaskedText or setMaskedSignedText, which follow the eye switch stored in
 * AppCacheKeys.isEyeOpen. The fragment is its own main-thread CoroutineScope, cancelled in
 * onDestroy. A 3-second delayed job sets forceGet, which later refreshes pass to the
 * HedgingAccountHelper getters.
 */
package com.selvalor.online.ui.assets.fagment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.events.EventBus
import app.callbacks.AppDefaultsFunction
import app.callbacks.SortComparator
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.PaySuccessBean
import com.selvalor.online.bean.SystemMsgCountBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.FragmentAssetsOverviewBinding
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.mvp.model.MineModel
import com.selvalor.online.mvp.presenter.MinePresenter
import com.selvalor.online.ui.assets.helper.AccountStatusHelper
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.coin.TradActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.selvalor.online.ui.mine.wallet.helper.FinancialEventHelper
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.OpenWalletPopupHelper
import com.selvalor.online.utils.helper.RechargeEventNames
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.popup.InvestmentAccountDetailsPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.firebase.installations.FirebaseInstallations
import com.lib.socket.base.SocketType
import com.lxj.xpopup.core.BasePopupView
import account.listeners.ActionHandler as CommonAction
import app.deeplink.BonusEventKeys
import app.deeplink.DeepLinkHandler
import app.analytics.NamedValue
import com.selvalor.libframework.extraFunction.value.applyEach
import ext.safeInvoke
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import app.data.filter.CollectionUtils
import popup.PopupConfig
import app.scope.SharedViewModels
import tasks.DeferredAction
import appcontext.AppContextHolder
import common.CommonUtils
import app.util2.AppUtils
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.setClicks
import app.util.view.show
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class AssetsOverviewFragment : BaseMvpVBFragment<MinePresenter, MineModel, FragmentAssetsOverviewBinding>(),
    MineContract.View, CoroutineScope {

    internal var bonusBean: MineBonusBean? = null

    /** 子账号区域是否展示：账号列表多于 1 个 */
    private var mt5SubVisible: Boolean = false

    // 协程作用域（主线程）
    private val scopeJob = SupervisorJob()
    /**
     * Each read combines Main with the same scopeJob. Because scopeJob is a SupervisorJob, one
     * failing child launch does not cancel its siblings. Once onDestroy cancels scopeJob, any
     * later launch on this scope starts already cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    // 延迟强制刷新总资产的任务
    private var delayJob: Job? = null

    // 延迟任务结束后为 true，刷新总资产时强制取值
    private var forceGet = false

    /**
     * Hands the model and this view to the presenter, so its load calls can report back through
     * the View callbacks in this class.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId() = R.layout.fragment_assets_overview

    override fun regEvent() = true

    /**
     * Requests nothing while logged out, so the screen keeps whatever refreshAssetsView drew from
     * cached helper state. It is called again from the hidden-changed, hedging-open and restart
     * events in receiveEvent.
     */
    override fun initData() {
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadUser()

            if (UserHelper.isLoggedIn()) {
                mPresenter?.loadHedgingAccount()
                mPresenter?.loadMt5WalletListData(false)
            }
            mPresenter?.loadPaySuccess()
            mPresenter?.loadMineBonus()
        }
    }

    override fun initView(savedInstanceState: Bundle?) = Unit

    /**
     * Guarded because receiveEvent also calls this on event_save_language, when the view or
     * activity may not exist and mViewBind cannot be used.
     */
    override fun initLanguageText() {
        super.initLanguageText()
        if (view == null || _mActivity == null) return
        mViewBind.tvMyAssets.text = AppRes.getStringById(R.string.mine_my_assets)
        mViewBind.tvYestEarningKey.text = AppRes.getStringById(R.string.asset_yest_earnings)
        mViewBind.tvWithdraw.text = AppRes.getStringById(R.string.withdrawal)
        mViewBind.tvRecharge.text = AppRes.getStringById(R.string.recharge)
        mViewBind.tvTransfer.text = AppRes.getStringById(R.string.to_transfer)
        mViewBind.tvTradingTitle.text = AppRes.getStringById(R.string.wallet_trading_title)
        arrayOf<SuperTextView>(mViewBind.stvMt5Recharge, mViewBind.stvMt5Transfer).applyEach(CommonAction(10))
        mViewBind.tvMt5Content.text = AppRes.getStringById(R.string.mine_wallet_mt5_content)
        mViewBind.stvMt5Active.text = AppRes.getStringById(R.string.mine_active)
        mViewBind.stvTradingRecharge.text = AppRes.getStringById(R.string.recharge)
        mViewBind.stvSecurityAccountActive.text = AppRes.getStringById(R.string.to_transfer)
        mViewBind.tvFinancialTitle.text = AppRes.getStringById(R.string.asset_financial_title)
        mViewBind.tvHedgingPoint1.text = AppRes.getStringById(R.string.mine_hedging_point1)
        mViewBind.tvHedgingPoint2.text = AppRes.getStringById(R.string.mine_hedging_point2)
        mViewBind.tvHedgingPoint3.text = AppRes.getStringById(R.string.mine_hedging_point3)
        mViewBind.tvBonusContent.text = AppRes.getStringById(R.string.bonus_content_deposit_guide)
        mViewBind.tvFundDetail.text = AppRes.getStringById(R.string.mine_subtitle_fund_detail)
        mViewBind.tvBonusGuide.text = AppRes.getStringById(R.string.bonus_content_deposit_guide)
        mViewBind.tvAnnualized.text = AppRes.getStringById(R.string.annualized)
    }

    /**
     * When LoginGate yields no BaseActivity, nothing opens. Otherwise a logged-in user goes to
     * TradActivity with the trading wallet value under "wallet_selection_type", and a logged-out
     * user goes to the login page.
     */
    fun onWithdrawClick() {
        val activity = LoginGate.asBaseActivity(_mActivity)
        if (activity != null) {
            val value = WalletTypeSelection.WALLET_TRADING.value
            if (UserHelper.isLoggedIn()) {
                InternalJumpHelper.startPage(
                    activity,
                    TradActivity::class.java,
                    bundleOf("wallet_selection_type" to value)
                )
            } else {
                InternalJumpHelper.startPage(activity, LoginHomeActivity::class.java, null)
            }
        }
        // Logged whether or not a page was opened.
        DataReportHelper.logEvent("Mine", 0, "Withdraw Click")
    }

    fun onRechargeClick() {
        val activity = LoginGate.asBaseActivity(_mActivity)
        if (activity != null) {
            InternalJumpHelper.openRechargePage(activity)
        }
        // As with withdraw, the click is reported even when no activity was available to open the
        // recharge page.
        DataReportHelper.logEvent("Mine", 0, "Recharge Click")
    }

    /**
     * Redraws from the current cache first, then reloads the user so that showUser can update the
     * trading section with fresh account data.
     */
    override fun getAccountActivation() {
        refreshAssetsView()
        mPresenter?.loadUser()
    }

    /**
     * A null result changes nothing. A non-null result is saved into HedgingAccountHelper before
     * coupons load, so every later getHedgingInfo read in this class sees it.
     */
    override fun showHedgingInfo(bean: HedgingInfoBean?) {
        if (bean == null) return
        HedgingAccountHelper.saveHedgingInfo(bean)
        FinancialEventHelper(_mActivity as? BaseActivity)
            .loadFinancialCoupons(WalletDispatchFunction(AssetsMultiAction(this, 0), 0))
    }

    /**
     * The user is updated first because updateTradingSection reads UserHelper.hasAccount; running
     * them in the other order would render the previous account state.
     */
    override fun showUser(bean: UserParentBean?) {
        UserHelper.updateUserFromParent(bean)
        updateTradingSection()
        AccountStatusHelper(_mActivity as? BaseActivity).showAccountStatusPopup(null)
    }

    /**
     * Runs on every return to visibility: the switch is re-synced from the cached eye flag and
     * listener code 12 is attached again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mViewBind.switchEye.setState(AppCacheKeys.isEyeOpen.getBoolean())
        mViewBind.switchEye.setOnSwitchChangeListener(AssetsOverviewClickAction(this, 12))
    }

    fun onAccountSafeClick(view: View) {
        InternalJumpHelper.openAccountSafeCertification(_mActivity)
    }

    /**
     * Order matters here. Language text comes first, then click wiring, then a cached redraw, then
     * the delayed forced redraw, then the trading section. The KYC request goes last, after its
     * default text is set.
     */
    override fun initViewToViewCreated() {
        super.initViewToViewCreated()

        val assetsEvents = SharedViewModels.getEventViewModel().assetsEvents.refreshFlow
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed,
        // unlike launches on the fragment's own scope.
        viewLifecycleOwner.lifecycleScope.launch {
            assetsEvents.collect(AssetsFlowCollector(this@AssetsOverviewFragment, 0))
        }

        initLanguageText()

        // Each AssetsOverviewClickAction gets this fragment plus an integer code, and the code
        // selects the behaviour. Views that share behaviour share a code: 1 for the three
        // yesterday-earning views and 11 for both bonus containers.
        mViewBind.clAssetsHeader.setClick(AssetsOverviewClickAction(this, 0))
        mViewBind.llRechargeCoin.setClick(AssetsOverviewClickAction(this, 4))
        mViewBind.ivFundDetail.setClick(AssetsOverviewClickAction(this, 5))
        mViewBind.refreshLayout.setOnRefreshListener(AssetsOverviewListener(this))

        mViewBind.llTradingAccount.setClick(AssetsOverviewClickAction(this, 6))
        mViewBind.flMt5Account.setClick(AssetsOverviewClickAction(this, 7))
        mViewBind.llSecurityAccount.setClick(AssetsOverviewClickAction(this, 8))

        mViewBind.llMt5Account.setClick(AssetsOverviewClickAction(this, 9))
        mViewBind.llMt5sub.setClick(AssetsOverviewClickAction(this, 10))
        arrayOf<ViewGroup>(mViewBind.llBonusEvent, mViewBind.flAssetsBonus)
            .applyEach(AssetsOverviewClickAction(this, 11))

        arrayOf<View>(mViewBind.ivYestEarningQuestion, mViewBind.tvYestEarningKey, mViewBind.tvYestEarningValue)
            .setClicks(AssetsOverviewClickAction(this, 1))
        mViewBind.ivRefreshMt5Balance.setClick(AssetsOverviewClickAction(this, 2))
        mViewBind.ivRefreshMt5BalanceSub.setClick(AssetsOverviewClickAction(this, 3))

        refreshAssetsView()
        updateHedgingSection()

        // 3 秒后强制刷新一次总资产
        delayJob?.cancel()
        // The previous job is cancelled first so that recreated views do not stack timers. The job
        // runs on the fragment scope, not the view lifecycle. After 3000 ms forceGet stays true
        // until EVENT_FINISH_APP resets it.
        delayJob = launch(Dispatchers.Main) {
            delay(3_000)
            forceGet = true
            refreshAssetsView()
        }

        updateTradingSection()

        // Starts with the uncertified text. Whether the card shows at all is decided only by
        // showEnhancedKycStatus once the KYC request answers.
        mViewBind.tvCertification.text = AppRes.getStringById(R.string.assets_certification_un)
        mViewBind.flKycCertification.setClick(AssetsOverviewClickAction(this, 16))
        mPresenter?.loadEnhancedKycStatus()
    }

    /**
     * With no CheeseHubUtil token, the wallet-opening flow runs with a callback routed to click
     * code 15, and the method returns without logging. Only the token path opens coin recharge and
     * reports the click.
     */
    fun onRechargeCoinClick() {
        val activity = LoginGate.asBaseActivity(_mActivity) ?: return
        if (CheeseHubUtil.token.isNullOrEmpty()) {
            OpenWalletPopupHelper(activity, "Mine").toWallet(activity) { AssetsOverviewClickAction(this, 15).invoke(it) }
            return
        }
        openCoinsRecharge()
        DataReportHelper.logEvent("Mine", 0, "Recharge Coin Click")
    }

    /**
     * A user with a real account gets event_assets_switch with value 1. Without one, the user goes
     * to the bonus event page, or to the recharge page when in the other group.
     */
    fun onAssetsSwitchClick() {
        if (UserHelper.hasAccount(SocketType.REAL)) {
            EventBus.post(NamedValue("event_assets_switch", 1))
        } else {
            if (!BonusEventKeys.isOtherGroup()) {
                InternalJumpHelper.openBonusEvent(_mActivity, null, null)
            } else {
                InternalJumpHelper.openRechargePage(_mActivity)
            }
        }
    }

    /**
     * Without hedging info nothing happens. With the hedging account already open, the switch
     * event is posted whatever the type. Types 1 and 2 open the wallet type page. Type 3 opens
     * hedging recharge for a coupon whose enabled is not 2, and otherwise falls back to the switch
     * event. Type 4 always posts it, and any other type does nothing.
     */
    fun onFinancialCouponClick(type: Int, item: FinancialCoupon?, view: View) {
        if (HedgingAccountHelper.hedgingInfo == null) return
        if (HedgingAccountHelper.isHedgingOpen()) {
            // The value 4 or 3 depends on mt5SubVisible as last set by updateMt5Section, so it
            // follows the most recently rendered account count.
            EventBus.post(NamedValue("event_assets_switch", if (mt5SubVisible) 4 else 3))
            return
        }
        when (type) {
            1, 2 -> {
                (_mActivity as? BaseActivity)?.let { activity ->
                    LoginGate.launchWalletTypePage(activity)
                }
            }
            3 -> {
                if (item != null && item.enabled != 2) {
                    // A null coupon cash becomes an empty highlight string, and annualized income
                    // is passed through as is.
                    InternalJumpHelper.openRechargePage(
                        _mActivity,
                        walletTypeSelection = WalletTypeSelection.WALLET_HEDGING.value,
                        highLightCoupon = item.cash ?: "",
                        annualizedIncome = item.financingAnnualizedIncome
                    )
                } else {
                    EventBus.post(NamedValue("event_assets_switch", if (mt5SubVisible) 4 else 3))
                }
            }
            4 -> {
                EventBus.post(NamedValue("event_assets_switch", if (mt5SubVisible) 4 else 3))
            }
        }
    }

    fun onBonusClick(view: View) {
        // A gear of 0.0 sends the user to the bonus event page; any other gear opens the bonus
        // account.
        if (ValueFormatUtils.toDouble(bonusBean?.gear) == 0.0) {
            InternalJumpHelper.openBonusEvent(_mActivity, null, null)
        } else {
            InternalJumpHelper.openBonusAccount(_mActivity)
        }
    }

    /**
     * Without an activity no popup is shown. The popup is destroyed on dismiss and closes on back
     * or an outside tap.
     */
    fun onYestEarningClick(view: View) {
        val title = AppRes.getStringById(R.string.asset_yest_earnings)
        val content = AppRes.getStringById(R.string.today_pnl_answer)
        val activity = _mActivity
        if (activity != null) {
            val config = PopupConfig().apply {
                this.isDestroyOnDismiss = true
                this.isDismissOnBackPressed = true
                this.isDismissOnTouchOutside = true
                this.atView = null
                this.maxWidth = null
                this.isViewMode = false
                this.hasShadowBg = true
                this.popupAnimation = null
                this.popupHeight = Int.MIN_VALUE
                this.hasStatusBarShadow = false
                this.autoFocusEditText = true
                this.isRequestFocus = false
                this.isLightNavigationBar = false
                this.autoOpenSoftInput = false
            }
            val popup: BasePopupView = MineMsgPopup(activity, title, content, false)
            popup.popupInfo = config
            popup.show()
        }
    }

    override fun onError(code: Int, msg: String?) {
        // Only code 2077 is diverted into a dialog carrying the server message and an
        // AssetsOverviewListener; every other code goes through the base handling.
        if (code == 2077) {
            showDialog(msg, false, AssetsOverviewListener(this))
            return
        }
        super.onError(code, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // delayJob is a child of scopeJob, so this cancel already stops it; the explicit cancel
        // just below keeps the intent visible.
        scopeJob.cancel()
        delayJob?.cancel()
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // Besides the base behaviour, this ends the pull-to-refresh animation started through the
        // listener set in initViewToViewCreated.
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "event_assets_hidden_changed" -> {
                HedgingAccountHelper.requestOrderHistory()
                refreshMineSection()
                refreshAssetsView()
                initData()
            }
            "EVENT_SELECT_LANGUAGE" -> {
                // This return leaves receiveEvent entirely, so a logged-out user gets no reload on
                // a language change.
                if (!UserHelper.isLoggedIn()) return
                mPresenter?.loadUser()
                if (UserHelper.isLoggedIn()) {
                    mPresenter?.loadHedgingAccount()
                    mPresenter?.loadMt5WalletListData(false)
                }
                mPresenter?.loadMineBonus()
            }
            "EVENT_HEDGING_ACCOUNT_OPEN" -> {
                initData()
                refreshAssetsView()
                updateHedgingSection()
            }
            "event_socket_history_list_real" -> {
                refreshAssetsView()
            }
            "event_socket_real_close",
            "event_hedging_updated",
            "event_real_order_change",
            "EVENT_OZ_ORDER_REMOVED",
            "event_socket_risk_close",
            "event_socket_open_success",
            "event_socket_close",
            "event_socket_info",
            "event_socket_open" -> {
                // Every socket, order and hedging event redraws both the hedging section and the
                // assets. Order history is re-requested for each of these events except
                // event_real_order_change.
                updateHedgingSection()
                refreshAssetsView()
                if (event.name != "event_real_order_change") {
                    HedgingAccountHelper.requestOrderHistory()
                }
            }
            "event_hedging_account_click" -> {
                // Simulates a tap, so whatever click handler the hedging account container has
                // runs exactly as it would for the user.
                mViewBind.flHedgingAccount.performClick()
            }
            "EVENT_FINISH_APP" -> {
                // Clearing forceGet makes later refreshes stop forcing values until the next
                // delayed job. Action code 14 is then applied to every amount TextView on the
                // screen.
                forceGet = false
                arrayOf<TextView>(
                    mViewBind.tvWorth,
                    mViewBind.tvExchange,
                    mViewBind.tvYestEarningValue,
                    mViewBind.tvTradingAccountAmount,
                    mViewBind.tvTradingAccountProfit,
                    mViewBind.tvSecurityAccountAmount,
                    mViewBind.tvSecurityAccountProfit,
                    mViewBind.tvMt5BalanceSub,
                    mViewBind.tvMt5ProfitSub,
                    mViewBind.tvMt5Balance,
                    mViewBind.tvMt5Profit,
                ).applyEach(AssetsOverviewClickAction(this, 14))
            }

            "event_save_language" -> {
                initLanguageText()
            }

            "event_assets_restart" -> {
                if (userVisibleHint) {
                    // This action runs only while the fragment is marked visible to the user; the
                    // redraw and reload below run regardless.
                    safeInvoke(AssetsOverviewAction(this, 1))
                }
                refreshAssetsView()
                initData()
            }
        }
    }

    /**
     * Only cached helper state is read here, never the network. forceGet is forwarded to the total
     * balance and profit getters, so values change behaviour once the delayed job has fired.
     */
    fun refreshAssetsView() {
        val hedgingInfo = HedgingAccountHelper.getHedgingInfo()

        // The template puts a literal dollar sign before the value, so a total of "1234.50" shows
        // as "$1234.50".
        mViewBind.tvWorth.setMaskedText("$${HedgingAccountHelper.getTotalBalance(forceGet)}")

        val socketBalanceMissing = UserHelper.needsSocketLogin(SocketType.REAL) &&
            !AppCacheKeys.lastSocketBalanceSaved.getBoolean()
        val noCachedMt5Info = AppCacheKeys.lastPcMt5Info.getString().isEmpty() &&
            HedgingAccountHelper.accountsLoaded
        // The zero balance text is used only when both hold: a real socket login is still needed
        // with no saved socket balance, and accounts have loaded with no cached MT5 info.
        // Otherwise the total is parsed, with 0.0 as the fallback, and formatted.
        val assetBalanceText = if (socketBalanceMissing && noCachedMt5Info) {
            HedgingAccountHelper.zeroBalance
        } else {
            HedgingAccountHelper.formatConvertedBalance(
                ValueFormatUtils.parseDoubleOrDefault(HedgingAccountHelper.getTotalBalance(forceGet), 0.0)
            )
        }
        mViewBind.tvExchange.setMaskedText(assetBalanceText)

        // 总收益 = 已平仓盈亏 + 结算 + 各账户持仓盈亏
        val realTotal = ValueFormatUtils.toBigDecimal(ValueFormatUtils.toDouble(HedgingAccountHelper.closedProfit))
            .add(ValueFormatUtils.parseBigDecimalOrDefault(HedgingAccountHelper.getHedgingInfo()?.settlement, 0.0))
        var unrealizedTotal = BigDecimal.valueOf(0L)
        for (account in HedgingAccountHelper.getSortedAccounts()) {
            unrealizedTotal = unrealizedTotal.add(ValueFormatUtils.parseBigDecimalOrDefault(account.profit, 0.0))
        }
        // Worked example: closedProfit 10.5 and settlement 2 give 12.5, and account profits of -3
        // and 1.25 add -1.75, for a total of 10.75. Unparseable account profits count as 0.
        val totalAsset = realTotal.add(unrealizedTotal)

        val mt5TotalAssetText = CurrencyFormatter.formatCurrency(ValueFormatUtils.toDouble(totalAsset), true, true, 2)
        mViewBind.tvYestEarningValue.setMaskedSignedText(mt5TotalAssetText)
        // The same formatted total is handed to a DeferredAction with code 3 as well as shown.
        safeInvoke(DeferredAction(3, this, mt5TotalAssetText))
        // Shows "--" when the hedging info or its balance is null.
        mViewBind.tvSecurityAccountAmount.setMaskedText(
            if (hedgingInfo?.balance != null) {
                hedgingInfo.balance?.let { balance ->
                    CurrencyFormatter.formatCurrencySafe(balance, true, false, 2)
                }
            } else {
                "--"
            }
        )

        var signed: String? = "--"
        if (hedgingInfo?.settlement != null) {
            signed = hedgingInfo.settlement?.let { settlement ->
                CurrencyFormatter.formatCurrencySafe(settlement, true, true, 2)
            }
        }
        mViewBind.tvSecurityAccountProfit.setMaskedSignedText(signed)

        // The color comes from the displayed text with "$" removed. If the text were "-$5.00" it
        // would parse as -5.00 and count as negative. "--" falls back to 0.0 and counts as
        // non-negative.
        mViewBind.tvSecurityAccountProfit.setTextColor(
            CommonUtils.getColor(
                this,
                AppUtils.getMarqueeColor(ValueFormatUtils.parseDoubleOrDefault(signed?.replace("$", ""), 0.0) >= 0.0)
            )
        )

        // This call also refreshes mt5SubVisible, which the coupon click handler reads.
        updateMt5Section(HedgingAccountHelper.getSortedAccounts())

        mViewBind.tvTradingAccountAmount.setMaskedText(HedgingAccountHelper.getBalanceDisplay())

        mViewBind.tvTradingAccountProfit.setMaskedSignedText(HedgingAccountHelper.getProfitText(forceGet))
        // While a real socket login is pending, the profit is grayed. Otherwise its color follows
        // the sign of closedProfit, not the profit text shown above.
        if (UserHelper.needsSocketLogin(SocketType.REAL)) {
            mViewBind.tvTradingAccountProfit.setTextColor(CommonUtils.getColor(this, R.color.colorGray))
        } else {
            mViewBind.tvTradingAccountProfit.setTextColor(
                CommonUtils.getColor(
                    this,
                    AppUtils.getMarqueeColor(
                        ValueFormatUtils.toBigDecimal(HedgingAccountHelper.closedProfit).compareTo(BigDecimal.ZERO) >= 0
                    )
                )
            )
        }

        // bonus：跟随眼睛开关刷新
        bonusBean?.let { setBonus(it) }
    }

    /**
     * Trading Account 区域：收益行显隐与说明文案。
     */
    fun updateTradingSection() {
        // Called from showUser, setBonus and initViewToViewCreated. The profit row is hidden only
        // when the user has no real account and the bonus gear is 0.0.
        val hasRealAccount = UserHelper.hasAccount(SocketType.REAL)
        val otherGroup = BonusEventKeys.isOtherGroup()
        arrayOf<TextView>(mViewBind.stvTradingRecharge, mViewBind.tvTradingAccountContent)
            .applyEach(AssetsOverviewUiAction(hasRealAccount, this, 0))
        mViewBind.llTradingProfit.visibility =
            if (!hasRealAccount && ValueFormatUtils.toDouble(bonusBean?.gear) == 0.0) View.GONE else View.VISIBLE
        // Outside the other group, the link phrase inside the formatted text becomes a blue
        // clickable span wired to AppDefaultsFunction(26). The other group gets plain text
        // instead.
        if (!otherGroup) {
            val link = AppRes.getStringById(R.string.mine_wallet_trading_content_link_new)
            AppRes.setClickableSpanText(
                mViewBind.tvTradingAccountContent,
                AppRes.getFormattedString(R.string.mine_wallet_trading_content, link),
                arrayOf(link to AppDefaultsFunction(26)),
                false,
                CommonUtils.getColor(this, R.color.colorPrimaryBlue)
            )
            return
        }
        mViewBind.tvTradingAccountContent.text = AppRes.getStringById(R.string.mine_wallet_trading_content_other_group)
    }

    /**
     * 资产总览区域 MT5 主账号 / 子账号 item 更新。
     * 子账号区：账号多于 1 个才展示。
     */
    fun updateMt5Section(accountsInput: List<WalletMt5AccountBean>?) {
        // Sorting builds a new list with SortComparator(3), so the caller's list keeps its order.
        // Index 0 is then treated as the primary account and index 1 as the sub account.
        val accounts = accountsInput?.sortedWith(SortComparator(3))

        // The sub area needs at least two accounts; a single account leaves it hidden.
        mt5SubVisible = ValueFormatUtils.toInt(accounts?.size) > 1
        mViewBind.llMt5sub.visibility = if (mt5SubVisible) View.VISIBLE else View.GONE

        // The visibility actions run before the empty check on purpose, so an empty list still
        // gets its primary-card visibility applied with a null account.
        val primaryAccount = CollectionUtils.getOrNullSafe(0, accounts)
        arrayOf<View>(mViewBind.llMt5AccountInfo, mViewBind.tvMt5Title, mViewBind.llMt5Profit)
            .applyEach(Mt5VisibilityAction(primaryAccount, 0))
        arrayOf<TextView>(mViewBind.tvMt5Content, mViewBind.stvMt5Active)
            .applyEach(Mt5VisibilityAction(primaryAccount, 1))
        // Nothing more to fill when there are no accounts; the sub area was already hidden above.
        if (accounts.isNullOrEmpty()) return

        // primary
        val primaryAccountType = primaryAccount?.getAccountTypeText()
        mViewBind.tvMt5Title.visibility = if (primaryAccountType != null) View.VISIBLE else View.GONE
        mViewBind.tvMt5Title.text = primaryAccountType
        mViewBind.tvMt5Account.setMaskedText(primaryAccount?.login)
        mViewBind.ivRefreshMt5Balance.visibility =
            if (!(primaryAccount?.isAssetQuerySuccess()).isTrue()) View.VISIBLE else View.GONE
        // On a failed query the placeholder goes through the masked setters. With the eye open,
        // these keep a real value already on screen instead of overwriting it.
        if ((primaryAccount?.isAssetQuerySuccess()).isTrue()) {
            mViewBind.tvMt5Balance.setMaskedText(
                CurrencyFormatter.formatCurrencySafe(primaryAccount?.balance, true, false, 2)
            )
            mViewBind.tvMt5Profit.setMaskedSignedText(
                CurrencyFormatter.formatCurrencySafe(primaryAccount?.profit, true, true, 2)
            )
            mViewBind.tvMt5Profit.setTextColor(
                CommonUtils.getColor(
                    this,
                    AppUtils.getMarqueeColor(ValueFormatUtils.parseDoubleOrDefault(primaryAccount?.profit, 0.0) >= 0.0)
                )
            )
        } else {
            mViewBind.tvMt5Balance.setMaskedText(maskedPlaceholder())
            mViewBind.tvMt5Profit.setMaskedSignedText(maskedPlaceholder())
        }

        // sub
        val subAccount = CollectionUtils.getOrNullSafe(1, accounts)
        // The return after a successful sub query ends the method. A failed query falls through to
        // the placeholders, under the same keep-existing rule as the primary account.
        if (subAccount != null) {
            val subAccountType = subAccount.getAccountTypeText()
            mViewBind.tvMt5TitleSub.visibility = if (subAccountType != null) View.VISIBLE else View.GONE
            mViewBind.tvMt5TitleSub.text = subAccountType
            mViewBind.tvMt5AccountSub.setMaskedText(subAccount.login)
            mViewBind.ivRefreshMt5BalanceSub.visibility =
                if (!subAccount.isAssetQuerySuccess()) View.VISIBLE else View.GONE
            if (subAccount.isAssetQuerySuccess()) {
                mViewBind.tvMt5BalanceSub.setMaskedText(
                    CurrencyFormatter.formatCurrencySafe(subAccount.balance, true, false, 2)
                )
                mViewBind.tvMt5ProfitSub.setMaskedSignedText(
                    CurrencyFormatter.formatCurrencySafe(subAccount.profit, true, true, 2)
                )
                mViewBind.tvMt5ProfitSub.setTextColor(
                    CommonUtils.getColor(
                        this,
                        AppUtils.getMarqueeColor(ValueFormatUtils.parseDoubleOrDefault(subAccount.profit, 0.0) >= 0.0)
                    )
                )
                return
            }
            mViewBind.tvMt5BalanceSub.setMaskedText(maskedPlaceholder())
            mViewBind.tvMt5ProfitSub.setMaskedSignedText(maskedPlaceholder())
        }
    }

    override fun showWalletList(list: MutableList<*>?) {
        // The presenter's untyped list is treated as MT5 account beans and rendered directly.
        updateMt5Section(list as List<WalletMt5AccountBean>?)
    }

    override fun showMineBonus(bean: MineBonusBean?) {
        // Stored before rendering so that later refreshAssetsView calls can repeat setBonus with
        // the same data.
        bonusBean = bean
        setBonus(bean)
    }

    private fun setBonus(bean: MineBonusBean?) {
        // A zero gear shows the deposit guide, and VisibilityToggleAction decides line and row
        // visibility from the other-group flag. A non-zero gear goes through the parsed double's
        // toString, so "50" becomes 50.0 and then "50.0" before formatting.
        if (ValueFormatUtils.toDouble(bean?.gear) == 0.0) {
            val otherGroup = BonusEventKeys.isOtherGroup()
            arrayOf<View>(mViewBind.vBonusLine, mViewBind.llBonus).applyEach(VisibilityToggleAction(otherGroup, 0))
            mViewBind.tvBonusContent.text = AppRes.getStringById(R.string.bonus_content_deposit_guide)
        } else {
            arrayOf<View>(mViewBind.vBonusLine, mViewBind.llBonus).applyEach(CommonAction(8))
            var bonusText = CurrencyFormatter.formatCurrencySafe(ValueFormatUtils.toDouble(bean?.gear).toString(), true, false, 2)
            if (!AppCacheKeys.isEyeOpen.getBoolean()) {
                // With the eye closed the mask replaces the amount, and it becomes the clickable
                // span text itself.
                bonusText = "******"
            }
            AppRes.setClickableSpanText(
                mViewBind.tvBonusContent,
                AppRes.getFormattedString(R.string.wallet_trading_my_bonus, bonusText),
                arrayOf(bonusText to AppDefaultsFunction(24)),
                false,
                CommonUtils.getColor(this, R.color.colorPrimaryBlue)
            )
        }

        // getToken(true) asks Firebase for a fresh installation token on every setBonus call,
        // which includes each refreshAssetsView while a bonus is held.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener(com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher(CommonAction(9), 10))
        // Re-run because the trading profit row's visibility depends on the bonus gear.
        updateTradingSection()
    }

    /**
     * A null result is ignored. The purchase block runs only when num is positive and the amount
     * parses above zero, and its exceptions are logged and swallowed.
     */
    override fun showPaySuccess(bean: PaySuccessBean?) {
        val paySuccessBean = bean ?: return
        val num = paySuccessBean.num
        val firstTime = paySuccessBean.isFirstTime == 1
        val amount = paySuccessBean.amount
        if (num > 0) {
            try {
                if (!(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) <= 0.0)) {
                    val bundle = AnalyticsEvents.createBundle()
                    if (TextUtils.isEmpty(amount)) {
                        bundle.putInt("count", num)
                        AnalyticsEvents.log(bundle, "recharge_success")
                        AppContextHolder.init()
                        bundle.putString("device_num", DeviceIdUtils.getDeviceNum())
                        DeepLinkHandler.purchaseLogger.logPurchase(
                            ValueFormatUtils.doubleToBigDecimal(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0)),
                            Currency.getInstance(Locale.US),
                            bundle
                        )
                    } else {
                        bundle.putInt("count", num)
                        // The logged value is the amount divided by ten, so "250" is logged as
                        // 25.0. The purchase itself is still logged with the full amount in USD.
                        bundle.putDouble("value", ValueFormatUtils.parseDoubleOrDefault(amount, 0.0) / 10.0)
                        bundle.putString("currency", "USD")
                        AnalyticsEvents.log(bundle, "recharge_success")
                        AppContextHolder.init()
                        bundle.putString("device_num", DeviceIdUtils.getDeviceNum())
                        DeepLinkHandler.purchaseLogger.logPurchase(
                            ValueFormatUtils.doubleToBigDecimal(ValueFormatUtils.parseDoubleOrDefault(amount, 0.0)),
                            Currency.getInstance(Locale.US),
                            bundle
                        )
                    }
                    if (firstTime) {
                        // Reuses the same bundle, so the first-time event carries the count, value
                        // and device fields added above.
                        AnalyticsEvents.log(bundle, "recharge_first_time")
                    }
                }
            } catch (e: Exception) {
                com.google.common.base.SharedHelpers.logError("Exception:", e)
            }
        }
        // Independent of num: any positive isFirstTime logs the first-recharge events and posts
        // EVENT_PAY_SUCCESS_FIRST.
        if (paySuccessBean.isFirstTime > 0) {
            val bundle = AnalyticsEvents.createBundle()
            AnalyticsEvents.log(bundle, "recharge_success_first")
            AnalyticsEvents.log(bundle, "recharge_success_first_ab_test")
            EventBus.post(NamedValue("EVENT_PAY_SUCCESS_FIRST"))
        }

        val unReadRechargeList = paySuccessBean.unReadRechargeList
        val rechargeAmount = ValueFormatUtils.parseBigDecimalOrDefault(paySuccessBean.rechargeAmount, 0.0)
        val firstRequest = paySuccessBean.isFirstRequest
        try {
            if (!unReadRechargeList.isNullOrEmpty()) {
                var unreadTotal = BigDecimal.ZERO
                for (item in unReadRechargeList) {
                    var itemAmount = BigDecimal.ZERO
                    try {
                        // setScale(3) without a rounding mode throws when more than three decimals
                        // would be lost. So "12.5" becomes 12.500, while "1.23456" throws and
                        // counts as 0 through the catch.
                        itemAmount = BigDecimal(item).setScale(3)
                    } catch (e: Exception) {
                        // 无法解析的金额按 0 计
                    }
                    val itemEventName = RechargeEventNames.forAmount(itemAmount)
                    if (!TextUtils.isEmpty(itemEventName)) {
                        AnalyticsEvents.log(AnalyticsEvents.createBundle(), itemEventName)
                    }
                    unreadTotal = unreadTotal.add(itemAmount)
                }
                val totalEventName = RechargeEventNames.forTotal(rechargeAmount)
                val sameLevel = TextUtils.equals(
                    totalEventName,
                    RechargeEventNames.forTotal(rechargeAmount.subtract(unreadTotal))
                )
                val allUnread = unreadTotal.toDouble() == rechargeAmount.toDouble()
                val firstOverUnread = firstRequest && rechargeAmount.toDouble() > unreadTotal.toDouble()
                // The total event is skipped when its name is empty. It is also skipped when the
                // level is unchanged from before the unread recharges, unless the whole amount is
                // unread or it is a first request exceeding the unread sum. For example, total 150
                // with unread [100] compares the levels of 150 and 50.
                if (!(sameLevel && !allUnread && !firstOverUnread || TextUtils.isEmpty(totalEventName))) {
                    AnalyticsEvents.log(AnalyticsEvents.createBundle(), totalEventName)
                }
            } else if (firstRequest && rechargeAmount.toDouble() > 0.0) {
                AnalyticsEvents.log(AnalyticsEvents.createBundle(), RechargeEventNames.forTotal(rechargeAmount))
            }
        } catch (e: Exception) {
            ValueFormatUtils.logE("" + e)
        }

        // Cached only when the server sent a pay id; otherwise the stored value is kept.
        paySuccessBean.lastPayId?.also { AppCacheKeys.lastPayId.put(it) }
    }

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?) {
        // KYC 状态为 -1 且 L1 未完成时显示卡片，否则隐藏。
        val l1Pass = bean?.getCertificationKyc()?.status == -1
        val l1Complete = bean?.l1Complete == true

        // A null bean leaves both flags false, so the card is hidden.
        if (l1Pass && !l1Complete) {
            mViewBind.flKycCertification.show()
        } else {
            mViewBind.flKycCertification.gone()
        }
    }

    override fun showSystemMsgCount(bean: SystemMsgCountBean?) {
    }

    /**
     * Computed once on first access; maskedPlaceholder casts the result to String.
     */
    private val defaultText = lazy(AppDefaultsFunction(23))

    internal val mt5HelperLazy = lazy(AssetsOverviewAction(this, 0))

    private val popupHelperLazy = lazy(AssetsOverviewAction(this, 2))

    /**
     * Makes the full refreshMineSection run only on the first onStart; later runs come from
     * event_assets_hidden_changed.
     */
    private var firstStart = true

    /**
     * Keeps the sleeping-account popup to at most once per fragment instance. It stays pending
     * until a check finds the user logged in with upgrade not disabled.
     */
    private var walletCheckPending = true

    /**
     * Order history is re-requested on every start, not only the first.
     */
    override fun onStart() {
        super.onStart()
        if (firstStart) {
            refreshMineSection()
            firstStart = false
        }
        HedgingAccountHelper.requestOrderHistory()
    }

    /**
     * Runs on the first onStart and on event_assets_hidden_changed. It posts a message refresh,
     * may show the sleeping-account popup once, reports the page open, and dispatches popups under
     * SHOW_MINE.
     */
    fun refreshMineSection() {
        com.google.common.base.SharedHelpers.postEvent(EVENT_REFRESH_MSG)
        if (walletCheckPending && UserHelper.isLoggedIn() && !UserHelper.isUpgradeDisabled()) {
            showSleepingAccountPopup()
            walletCheckPending = false
        }
        // 打开页面上报
        DataReportHelper.logEventWithDetail(EVENT_REPORT_PAGE_OPEN, "Show Mine", null)
        (popupHelperLazy.value as NewPopupListHelper).dispatchPopups(SHOW_MINE)
    }

    /**
     * Confirm and cancel results go to AssetsOverviewCallBack with this fragment.
     */
    fun showSleepingAccountPopup() {
        val config = PopupConfig().apply {
            this.isDestroyOnDismiss = true
            this.isDismissOnBackPressed = true
            this.isDismissOnTouchOutside = true
            this.atView = null
            this.maxWidth = null
            this.isViewMode = false
            this.hasShadowBg = true
            this.popupAnimation = null
            this.popupHeight = Int.MIN_VALUE
            this.hasStatusBarShadow = false
            this.autoFocusEditText = true
            this.isRequestFocus = false
            this.isLightNavigationBar = false
            this.autoOpenSoftInput = false
        }
        val popup: BasePopupView = DoublePopup(
            _mActivity,
            AppRes.getStringById(R.string.is_account_sleeping),
            AppRes.getStringById(R.string.confirm),
            AppRes.getStringById(R.string.cancel),
            AssetsOverviewCallBack(this)
        )
        popup.popupInfo = config
        popup.show()
    }

    fun openCoinsRecharge() {
        // Returns silently when no BaseActivity is available.
        val activity = LoginGate.asBaseActivity(_mActivity) ?: return
        InternalJumpHelper.openCoinsRecharge(activity)
    }

    fun openRechargePage() {
        InternalJumpHelper.openRechargePage(_mActivity as BaseActivity)
    }

    fun onTransferClick(view: View) {
        (_mActivity as? BaseActivity)?.let { activity ->
            LoginGate.launchWalletTypePage(activity)
        }
    }

    /**
     * Without an activity no popup is shown; the popup settings match the other popups in this
     * class.
     */
    fun onTradingAccountDetailsClick(view: View) {
        val activity = _mActivity ?: return
        val config = PopupConfig().apply {
            this.isDestroyOnDismiss = true
            this.isDismissOnBackPressed = true
            this.isDismissOnTouchOutside = true
            this.atView = null
            this.maxWidth = null
            this.isViewMode = false
            this.hasShadowBg = true
            this.popupAnimation = null
            this.popupHeight = Int.MIN_VALUE
            this.hasStatusBarShadow = false
            this.autoFocusEditText = true
            this.isRequestFocus = false
            this.isLightNavigationBar = false
            this.autoOpenSoftInput = false
        }
        val popup: BasePopupView = InvestmentAccountDetailsPopup(activity)
        popup.popupInfo = config
        popup.show()
    }

    fun createPopupListHelper(): NewPopupListHelper {
        // The helper is tied to this fragment's lifecycle and its host activity.
        return NewPopupListHelper(lifecycle, _mActivity as BaseActivity)
    }

    fun maskedPlaceholder() = defaultText.value as String

    // 眼睛关闭时显示 ******；已有真实值时不用占位符覆盖
    fun TextView.setMaskedText(value: String?) {
        // Keeps a real value when a placeholder arrives with the eye open. If the view shows
        // "$120.00" and a failed query sends the placeholder, "$120.00" stays. With the eye closed
        // every value becomes "******".
        val eyeOpen = AppCacheKeys.isEyeOpen.getBoolean()
        if (text.toString().isNotEmpty() &&
            text != "******" &&
            text.toString() != maskedPlaceholder() &&
            value == maskedPlaceholder() &&
            eyeOpen
        ) {
            return
        }
        text = if (eyeOpen) value else "******"
    }

    // 同上，并把 $0.00 显示为 +$0.00
    fun TextView.setMaskedSignedText(value: String?) {
        val eyeOpen = AppCacheKeys.isEyeOpen.getBoolean()
        if (text.toString().isNotEmpty() &&
            text != "******" &&
            text.toString() != maskedPlaceholder() &&
            value == maskedPlaceholder() &&
            eyeOpen
        ) {
            return
        }
        // Only the exact text "$0.00" gains a plus sign; "-$3.10" or "+$1.00" pass unchanged. With
        // the eye open a null value clears the text.
        text = if (eyeOpen) value?.takeIf { it == "$0.00" }?.let { "+$0.00" } ?: value else "******"
    }

    fun updateHedgingSection() {
        // Without cached hedging info nothing changes. Otherwise HedgingVisibilityAction code 1
        // drives the profit row and annualized text, and code 0 drives the discount row, active
        // button and annualized row.
        val info = HedgingAccountHelper.getHedgingInfo() ?: return
        arrayOf<View>(mViewBind.llHedgingProfit, mViewBind.tvHedgingAnnualized)
            .applyEach(HedgingVisibilityAction(info, 1))
        arrayOf<View>(mViewBind.llHedgingDiscount, mViewBind.stvSecurityAccountActive, mViewBind.llAnnualized)
            .applyEach(HedgingVisibilityAction(info, 0))
    }

    companion object {

        private const val SHOW_MINE = 17

        private const val EVENT_REFRESH_MSG = "EVENT_REFRESH_MSG"

        private const val EVENT_REPORT_PAGE_OPEN = 6
    }
}
