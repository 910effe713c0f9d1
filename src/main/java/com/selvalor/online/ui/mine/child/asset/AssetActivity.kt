/*
 * Shows the user's asset screen: headline totals from AssetAmountHelper, real-account figures from
 * SocketData and a hedging-account card, with buttons that lead to recharge, withdraw, transfer
 * and account details. initData asks the presenter and AssetAmountHelper for fresh data, and the
 * presenter replies arrive in the View callbacks here. Those callbacks, and the event-bus messages
 * in onEventBus, store results in helpers and call updateAssetData, which reads the helpers back
 * and redraws every field. Money values go through setBalanceText, which masks them when the saved
 * visibility preference is off. When security verification is enabled, withdraw, transfer and
 * unhiding balances open only after the security dialog succeeds.
 */
package com.selvalor.online.ui.mine.child.asset

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.legacy.widget.Space

import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.dpToPx
import com.selvalor.libframework.extraFunction.value.forEachItem
import com.selvalor.libframework.extraFunction.value.toAmountString
import com.selvalor.libframework.extraFunction.value.getDrawableCompat
import com.selvalor.libframework.extraFunction.value.intentBooleanExtra
import com.selvalor.libframework.extraFunction.value.toSafeBigDecimal
import app.util.view.onSingleClick
import app.util.view.onSingleClickAll
import app.util.view.orFalse
import app.util.view.setHeight
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import app.analytics.NamedValue
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.TransferHedgingBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.utils.NightModeUtil
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.app.AppSettings
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.AssetAmountHelper
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenWalletPopupHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.widget.SwitchImageView
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.popup.HedgingAccountPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.coorchice.library.SuperTextView
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import statusbar.StatusBarHelper as StatusBarColorHelper
import popup.PopupBuilderHolder

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 账户资产页面
 *
 * 展示用户账户资产信息，包括余额、盈利等
 * 支持余额隐藏/显示切换
 * 支持对冲账户功能
 * 支持账户激活/休眠管理
 */
@SocketRequest
class AssetActivity : BaseMvpActivity<AssetPresenter, AssetModel>(), AssetContract.View {

    /** 占位符文本 - 用于显示无数值状态 */
    val placeholderText: String by lazy { resString(R.string.placeholder) }

    /** 判断是否从网页跳转到账户页面 */
    private val isWebToAsset: Boolean by lazy { intentBooleanExtra("is_web_to_asset") }

    /**
     * Passed as the hidden argument to each AssetAmountHelper getter in updateAssetData. It starts
     * false, and only the delayed job launched in initView sets it to true, after which the
     * figures are drawn again.
     */
    private var balanceHidden = false

    /** 强制获取数据的协程任务 */
    private var forceGetJob: Job? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_asset
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvTitle).text = resString(R.string.asset_title)
        findViewById<TextView>(R.id.tvAllProfitDate).text = resString(R.string.asset_yest_earnings)
        findViewById<TextView>(R.id.tvBalanceSubTitle).text = resString(R.string.asset_balance_title)
        findViewById<SuperTextView>(R.id.tvBalanceKey).text = resString(R.string.account_balance)
        findViewById<TextView>(R.id.tvProfitKey).text = resString(R.string.asset_balance_profit)
        findViewById<SuperTextView>(R.id.tvMarginKey).text = resString(R.string.position_asset)
        findViewById<SuperTextView>(R.id.tvEquityKey).text = resString(R.string.position_freeze)
        findViewById<SuperTextView>(R.id.tvFreeMarginKey).text = resString(R.string.position_balance_usd)
        findViewById<TextView>(R.id.tvRecharge).text = resString(R.string.recharge)
        findViewById<TextView>(R.id.tvRechargeCoin).text = resString(R.string.mine_button_recharge_coin)
        findViewById<TextView>(R.id.tvWithdraw).text = resString(R.string.withdrawal)
        // 对冲账户
        findViewById<TextView>(R.id.tvHedgingAccountSubTitle).text = resString(R.string.asset_hedging_accounts_title_new)
        findViewById<TextView>(R.id.tvHedgingBalanceKey).text = resString(R.string.account_balance)
        findViewById<TextView>(R.id.tvHedgingProfitKey).text = resString(R.string.mine_hedging_profit)
        findViewById<SuperTextView>(R.id.stvMaxInterestKey).text = resString(R.string.asset_hedging_accounts_maximum_interest)
        findViewById<TextView>(R.id.tvTransfer).text = resString(R.string.asset_hedging_accounts_enable_button)
        // 账户休眠
        findViewById<SuperTextView>(R.id.stvActivateSleep).text = resString(R.string.account_sleeping)
        // 对冲账户功能
        findViewById<TextView>(R.id.tvHedgingDisable).text = resString(R.string.asset_hedging_accounts_disable_content)
        findViewById<SuperTextView>(R.id.stvOpen).text = resString(R.string.asset_hedging_accounts_disable_button)
        // 无对冲利息数据
        findViewById<TextView>(R.id.tvHedgingInterestEmpty).text = resString(R.string.hedging_interest_empty)
    }

    override fun initData() {
        // Makes three independent requests: order history goes through AssetAmountHelper, while
        // account and user info go through the presenter, whose results come back through the View
        // callbacks. Pull-to-refresh, onRestart and the EVENT_HEDGING_ACCOUNT_OPEN event also call
        // this method, so it must stay safe to repeat.
        AssetAmountHelper.requestOrderHistory()
        mPresenter?.getAccountInfo()
        mPresenter?.getUserInfo()
    }

    override fun initView() {
        AssetAmountHelper.registerEventBus()
        hideToolBar()
        initListener()
        // This first render uses whatever the helpers already hold, before any reply to the data
        // requests arrives.
        updateAssetData()
        // 3秒后以新的标志重新刷新资产显示
        forceGetJob?.cancel()
        // Any earlier job is cancelled first, so only one delayed refresh is ever pending. It runs
        // on the main dispatcher because it touches views, and onDestroy cancels it so it does not
        // redraw a destroyed screen when the 3-second delay ends.
        forceGetJob = GlobalScope.launch(Dispatchers.Main) {
            delay(TimeUtils.secondsToMillis(3))
            updateBalanceHidden(true)
            updateAssetData()
        }
        checkHedgingEntry()
    }

    fun updateBalanceHidden(hidden: Boolean) {
        // Only writes the flag. The screen changes only when updateAssetData runs afterwards, as
        // the delayed job does.
        balanceHidden = hidden
    }

    override fun getUser(bean: UserParentBean) {
        // Saves the user record through UserHelper first, then redraws the whole screen, so every
        // visibility that depends on UserHelper.hasSocketAccount is computed again.
        UserHelper.saveUserParent(bean)
        updateAssetData()
    }

    override fun showHedgingInfo(bean: HedgingInfoBean?) {
        // A null reply keeps the hedging info that was cached before. In both cases the
        // pull-to-refresh spinner stops, but the screen is not redrawn here.
        bean?.let { AssetAmountHelper.saveHedgingInfo(it) }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun showMt5Accounts(data: List<WalletMt5AccountBean>?) {}

    override fun showTransferResult(data: TransferHedgingBean?) {}

    override fun showUnboundAccount() {}

    override fun showTransferError(message: String?) {}

    /**
     * 状态栏管理
     */
    override fun hideToolBar() {
        super.hideToolBar()
        StatusBarColorHelper.setTransparent(this)
        StatusBarColorHelper.applyStatusBar(this, !NightModeUtil.isNightMode())
        // After the status bar is made transparent, this spacer pushes the content down by the
        // status-bar height plus 8.dpToPx().
        findViewById<Space>(R.id.spaceStatusBar).setHeight(StatusBarColorHelper.getStatusBarHeight(this) + 8.dpToPx())
    }

    /**
     * 绑定点击事件监听器
     */
    private fun initListener() {
        // Pull-to-refresh reruns initData. The spinner is stopped later by showHedgingInfo or
        // stopRefresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { initData() }
        // 返回
        findViewById<ImageButton>(R.id.ibBack).onSingleClick {
            finish()
        }
        // 账户明细
        findViewById<ImageButton>(R.id.ibAccountDetails).onSingleClick {
            // The details screen and its analytics call run only inside LoginGate.runAfterLogin.
            LoginGate.runAfterLogin(this) {
                launchActivity(AccountDetailsActivity::class.java)
                AnalyticsHelper.onAccountDetailsOpened()
            }
        }
        // 对冲账户标题
        arrayOf<View>(findViewById<TextView>(R.id.tvHedgingAccountSubTitle), findViewById<ImageView>(R.id.ivHedgingAccountQuestion)).onSingleClickAll {
            showMessagePopup(resString(R.string.asset_hedging_accounts_title_new), resString(R.string.asset_hedging_accounts_popup_content), false)
        }
        // 最大利息
        arrayOf<View>(findViewById<SuperTextView>(R.id.stvMaxInterestKey), findViewById<ImageView>(R.id.ivMaxInterestKey)).onSingleClickAll {
            showMessagePopup(resString(R.string.asset_hedging_accounts_maximum_interest_popup_title), resString(R.string.asset_hedging_accounts_maximum_interest_popup_content), false)
        }
        // 持仓资产
        arrayOf<View>(findViewById<SuperTextView>(R.id.tvMarginKey), findViewById<ImageView>(R.id.ivMarginKey)).onSingleClickAll {
            showMessagePopup(resString(R.string.position_asset), resString(R.string.position_asset_popup), false)
        }
        // 冻结资金
        arrayOf<View>(findViewById<SuperTextView>(R.id.tvEquityKey), findViewById<ImageView>(R.id.ivEquityKey)).onSingleClickAll {
            showMessagePopup(resString(R.string.position_freeze), resString(R.string.position_freeze_popup), false)
        }
        // 可用资金
        arrayOf<View>(findViewById<SuperTextView>(R.id.tvFreeMarginKey), findViewById<ImageView>(R.id.ivFreeMarginKey)).onSingleClickAll {
            // This is the only popup that passes true as the last MineMsgPopup argument; every
            // other call here passes false.
            showMessagePopup(resString(R.string.position_balance_usd), resString(R.string.mine_msg), true)
        }
        // 账户余额
        arrayOf<View>(findViewById<SuperTextView>(R.id.tvBalanceKey), findViewById<ImageView>(R.id.ivBalanceKey)).onSingleClickAll {
            // The explanation appears only while there is no real socket account. updateAssetData
            // shows ivBalanceKey under the same condition.
            if (!UserHelper.hasSocketAccount(SocketType.REAL)){
                showMessagePopup(resString(R.string.activate_sleep_title), resString(R.string.activate_sleep_content), false)
            }
        }
        // 隐藏余额
        findViewById<SwitchImageView>(R.id.siv)?.interceptChange = GlobalDataHelper.isSecurityVerifyEnabled()
        findViewById<SwitchImageView>(R.id.siv)?.setState(AppSettings.assetVisibility.isVisible() && !GlobalDataHelper.isSecurityVerifyEnabled())
        findViewById<SwitchImageView>(R.id.siv)?.setOnSwitchChangeListener { isChange ->
            if (GlobalDataHelper.isSecurityVerifyEnabled()) {
                // With verification on, the switch state and the saved preference change only
                // inside the dialog's success callback. That callback also clears interceptChange,
                // and the listener checks isSecurityVerifyEnabled again on every later toggle.
                showSecurityDialog(true) {
                    findViewById<SwitchImageView>(R.id.siv)?.setState(isChange)
                    applyBalanceVisibility(isChange)
                    findViewById<SwitchImageView>(R.id.siv)?.interceptChange = false
                }
            } else {
                // Without verification, the new choice is saved and drawn at once.
                applyBalanceVisibility(isChange)
            }
        }
        // 充值
        findViewById<LinearLayout>(R.id.llRecharge).onSingleClick {
            DataReportHelper.logEvent("Asset", 0, "Recharge Click")
            InternalJumpHelper.toRecharge(this)
        }
        // 提现
        findViewById<LinearLayout>(R.id.llWithdraw).onSingleClick {
            // Withdraw and transfer share the same gate: when verification is enabled, the target
            // screen opens only from the security dialog's callback.
            if (GlobalDataHelper.isSecurityVerifyEnabled()) {
                showSecurityDialog(true) {
                    InternalJumpHelper.toWithdraw(this)
                }
            } else {
                InternalJumpHelper.toWithdraw(this)
            }
        }
        // 充值币
        findViewById<LinearLayout>(R.id.llRechargeCoin).onSingleClick {
            // With no CheeseHubUtil token, the wallet popup runs first, and recharge-coin opens
            // only if its callback reports true. The Recharge Coin Click event is logged only on
            // the path where a token already exists.
            if (CheeseHubUtil.token.isNullOrEmpty()){
                OpenWalletPopupHelper(this,"wallet").toWallet(this) {
                    if (it == true) {
                        InternalJumpHelper.toRechargeCoin(this, 0)
                    }
                }
                return@onSingleClick
            }
            DataReportHelper.logEvent("Asset", 0, "Recharge Coin Click")
            InternalJumpHelper.toRechargeCoin(this, 0)
        }
        // 账户激活
        findViewById<SuperTextView>(R.id.stvActivateSleep).onSingleClick {
            // Confirming asks the presenter to activate the account, and the result arrives in
            // getAccountActivation. Cancel does nothing.
            PopupBuilderHolder.PopupBuilder(this).setContent(
                DoublePopup(this, resString(R.string.is_account_sleeping),
                    ResourceUtils.getString(R.string.confirm),
                    ResourceUtils.getString(R.string.cancel),
                    object : DoublePopup.CallBack {
                        override fun cancel() {
                        }

                        override fun onConfirm() {
                            mPresenter?.setAccountActivation()
                        }
                    })
            ).show()
        }
        // 划转
        findViewById<LinearLayout>(R.id.llTransfer).onSingleClick {
            if (GlobalDataHelper.isSecurityVerifyEnabled()) {
                showSecurityDialog(true) {
                    launchActivity(HedgingTransferActivity::class.java)
                }
            } else {
                launchActivity(HedgingTransferActivity::class.java)
            }
        }
        // 账户明细
        findViewById<ImageButton>(R.id.ibAccountDetails).onSingleClick {
            LoginGate.runAfterLogin(this) {
                launchActivity(AccountDetailsActivity::class.java)
                AnalyticsHelper.onAccountDetailsOpened()
            }
        }
    }

    /** 账户已激活但实盘Socket未登录时，返回占位符或 $0.00，否则返回原值 */
    private fun maskUnloggedValue(value: CharSequence): CharSequence {
        var result = value
        // The outer test requires a real socket account whose socket is not logged in. Inside it
        // the account check holds again, so that case returns the placeholder. In every other
        // state the value passes through unchanged.
        if (UserHelper.hasSocketAccount(SocketType.REAL) && !WebSocketLib.isSocketLogin(SocketType.REAL)) {
            result = if (UserHelper.hasSocketAccount(SocketType.REAL)) resString(R.string.placeholder) else "$0.00"
        }
        return result
    }

    private fun showMessagePopup(title: String, content: String, isBalanceUse: Boolean) {
        // Each call builds and shows a new popup instance.
        PopupBuilderHolder.PopupBuilder(this).setContent(MineMsgPopup(this, title, content, isBalanceUse)).show()
    }

    /**
     * 更新资产展示数据
     * 更新所有余额、盈利等资产相关显示
     * 处理隐藏/显示状态
     * 更新对冲账户状态显示
     */
    private fun updateAssetData() {
        // Hedging info comes from the AssetAmountHelper cache, so it reflects the last
        // saveHedgingInfo. When it is null, the status strip is hidden and the balance and
        // settlement fields show --.
        val hedgingAccount = AssetAmountHelper.getHedgingInfo()
        val showHedgingAccount = hedgingAccount?.isEnable.orFalse()
        // 总余额
        findViewById<TextView>(R.id.tvAllBalance).setBalanceText(AssetAmountHelper.getDollarBalance(balanceHidden))
        findViewById<TextView>(R.id.tvAllBalanceLocalCurrency).setBalanceText(AssetAmountHelper.getAmountText(balanceHidden))
        // 昨日盈亏
        findViewById<TextView>(R.id.tvAllProfit).setBalanceText(AssetAmountHelper.getTotalAssetAmount(balanceHidden))
        findViewById<TextView>(R.id.tvProfitValue).setBalanceText(AssetAmountHelper.getTodayProfitText(balanceHidden))
        // 对冲账户状态
        findViewById<LinearLayout>(R.id.llHedgingStatus).apply {
            visibility = if (showHedgingAccount) View.VISIBLE else View.GONE
            if (showHedgingAccount) {
                // The status text and background both follow isOpen: the enabled label sits on the
                // yellow gradient, and the disabled label on the gray one.
                val isActive = hedgingAccount?.isOpen.orFalse()
                this@AssetActivity.findViewById<TextView>(R.id.tvHedgingAccountsStatus).text = 
                    resString(if (isActive) R.string.asset_hedging_accounts_status_enabled 
                        else R.string.asset_hedging_accounts_status_disable)
                // 设置背景
                background = this@AssetActivity.getDrawableCompat(
                    if (isActive) R.drawable.shape_gradient_yellow_full_radius10 
                    else R.drawable.shape_gradient_gray_full_radius10
                )
            }
        }
        // 账户余额
        val socketAccountData = SocketData.getSocketAccountData(SocketType.REAL)
        // These visibilities split on hasSocketAccount(REAL). Without a real account, the help
        // icon and the activation button show, and the balance group and trade buttons hide; with
        // one, the reverse applies.
        findViewById<ImageView>(R.id.ivBalanceKey).visibility = if (!UserHelper.hasSocketAccount(SocketType.REAL)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvBalanceValue).setBalanceText(AssetAmountHelper.getFreezeText())
        // Socket figures are wrapped by maskUnloggedValue, so a real account with a logged-out
        // socket gets the placeholder. setBalanceText may then keep the value already on screen
        // instead.
        findViewById<TextView>(R.id.tvMarginValue).setBalanceText(maskUnloggedValue("$${BridgeOrderHelper.formatProfit(socketAccountData.equity)}"))
        findViewById<TextView>(R.id.tvEquityValue).setBalanceText(maskUnloggedValue("$${socketAccountData.margin.toAmountString()}"))
        findViewById<TextView>(R.id.tvFreeMarginValue).setBalanceText(maskUnloggedValue("$${BridgeOrderHelper.formatProfit(socketAccountData.marginAvailable)}"))
        findViewById<SuperTextView>(R.id.stvActivateSleep).visibility = if (!UserHelper.hasSocketAccount(SocketType.REAL)) View.VISIBLE else View.GONE
        arrayOf(
            findViewById<LinearLayout>(R.id.llAssetBalanceGroup),
            findViewById<LinearLayout>(R.id.llTradeButtons)
        ).forEachItem { it.visibility = if (UserHelper.hasSocketAccount(SocketType.REAL)) View.VISIBLE else View.GONE }
        // 对冲账户
        findViewById<TextView>(R.id.tvHedgingBalanceValue).setBalanceText(if (hedgingAccount?.balance != null) "$" + hedgingAccount.balance.toSafeBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP) else "--")
        // Like the balance line above, settlement is rounded half-up to two places, so 12.345
        // shows as $12.35. A null value shows --.
        findViewById<TextView>(R.id.tvHedgingProfitValue).setBalanceText(if (hedgingAccount?.settlement != null) "$" + hedgingAccount.settlement.toSafeBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP) else "--")
        // The rate is treated as a fraction and multiplied by 100. For example, 0.05 gives 5.00,
        // stripTrailingZeros leaves 5 and the text is 5%; 0.125 gives 12.5%. For a rate of 1,
        // stripping gives 1E+2, and toPlainString still prints 100. This text skips
        // setBalanceText, so it is never masked.
        findViewById<TextView>(R.id.tvMaxInterestValue).text = "${hedgingAccount?.maxInterest.toSafeBigDecimal().multiply(
            BigDecimal.valueOf(100)
        ).stripTrailingZeros().toPlainString()}%"
        arrayOf<View>(
            findViewById<SuperTextView>(R.id.stvMaxInterestKey),
            findViewById<TextView>(R.id.tvMaxInterestValue),
            findViewById<TextView>(R.id.tvHedgingProfitKey),
            findViewById<TextView>(R.id.tvHedgingProfitValue),
            findViewById<ImageView>(R.id.ivMaxInterestKey),
        ).forEachItem {
            // The interest widgets need both isShowInterest and isOpen. The empty block below
            // shows when isOpen is true but isShowInterest is false. So for an open account
            // exactly one of the two appears, and for a closed one neither does.
            if (hedgingAccount?.isShowInterest.orFalse() && hedgingAccount?.isOpen.orFalse()){
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(R.id.llHedgingInterestEmpty).apply {
            visibility = if (hedgingAccount?.isOpen.orFalse() && !hedgingAccount?.isShowInterest.orFalse()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * When isShow is false, the text is replaced by hideText. The early return keeps a real value
     * already on screen: if the view shows $12.50 and the new text equals placeholderText while
     * amounts are visible, $12.50 stays. Only an exact match with placeholderText is held back.
     */
    private fun TextView.setBalanceText(text: CharSequence, hideText: String = "******", isShow: Boolean = AppSettings.assetVisibility.isVisible()) {
        // 已显示有效数值时，不再用占位符覆盖
        if (this.text.isNotEmpty() && this.text != hideText && this.text.toString() != placeholderText && text == placeholderText && isShow) {
            return
        }
        this.text = if (isShow) text else hideText
    }

    /**
     * 保存余额可见性状态并刷新显示
     */
    private fun applyBalanceVisibility(isShow: Boolean){
        // The preference is saved first because setBalanceText's default isShow reads AppSettings
        // on every call during the redraw that follows.
        AppSettings.assetVisibility.setVisible(isShow)
        updateAssetData()
    }

    override fun getAccountActivation(bean: BaseResponseBean<*>) {
        // Redraws at once from cached data. Then, if the user is logged in, it fetches user info
        // again so that getUser redraws with the new account state.
        updateAssetData()
        if (UserHelper.isLogin()) {
            mPresenter?.getUserInfo()
        }
    }

    override fun onEventBus(msg: NamedValue?) {
        super.onEventBus(msg)
        // Socket, hedging and real-order events refresh the hedging card, redraw the screen and
        // request order history. The real history-list event only redraws, and
        // EVENT_HEDGING_ACCOUNT_OPEN reruns every initData request. initHedgingCard is called only
        // from here, so the card's visibility is first set when one of these events arrives.
        when(msg?.name){
            "event_socket_real_close", "event_socket_close", "event_socket_open_success", "event_socket_info",
            "event_socket_risk_close", "event_socket_open", "event_hedging_updated", "event_real_order_change", "EVENT_OZ_ORDER_REMOVED" -> {
                initHedgingCard()
                updateAssetData()
                AssetAmountHelper.requestOrderHistory()
            }
            "event_socket_history_list_real" -> updateAssetData()
            "EVENT_HEDGING_ACCOUNT_OPEN" -> initData()
            else -> {
            }
        }
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // Also finishes the pull-to-refresh animation, on top of the base behaviour.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads all data each time the activity returns from the stopped state.
        initData()
    }

    override fun onError(code: Int, errorMsg: String) {
        super.onError(code, errorMsg)
        // Only error code 2077 gets the extra dialog, and its callback opens the recharge screen.
        if (code == 2077){
            showDialog(errorMsg,false) {
                InternalJumpHelper.toRecharge(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending delayed refresh so it cannot touch views after destruction.
        forceGetJob?.cancel()
    }

    /**
     * 对冲账户功能
     * 显示对冲账户状态
     * 未开通时点击弹出开通提示
     */
    private fun initHedgingCard(){
        // Does nothing until hedging info is cached. The card shows when isEnable is true, and
        // inside it isOpen decides whether the enabled group or the disabled frame shows, so
        // exactly one of them does. The click listeners are bound again on every call.
        val hedgingAccount = AssetAmountHelper.getHedgingInfo() ?: return

        findViewById<ConstraintLayout>(R.id.clHedging).visibility = if (hedgingAccount.isEnable) View.VISIBLE else View.GONE
        findViewById<Group>(R.id.groupHedgingEnable).visibility = if (hedgingAccount.isOpen) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.flHedgingDisable).visibility = if (!hedgingAccount.isOpen) View.VISIBLE else View.GONE

        // 对冲账户功能开关
        arrayOf<View>(
            findViewById<FrameLayout>(R.id.flHedgingDisable),
            findViewById<SuperTextView>(R.id.stvOpen)
        ).onSingleClickAll {
            PopupBuilderHolder.PopupBuilder(this).setContent(HedgingAccountPopup(this)).show()
        }
    }

    /**
     * Runs once, from initView, and acts only when the screen was opened with is_web_to_asset set
     * to true and hedging info is already cached. An open hedging account goes to the transfer
     * screen, behind the security dialog when verification is enabled; otherwise the hedging popup
     * opens.
     */
    private fun checkHedgingEntry(){
        if (isWebToAsset) {
            val hedgingAccount = AssetAmountHelper.getHedgingInfo() ?: return
            if (hedgingAccount.isOpen){
                if (GlobalDataHelper.isSecurityVerifyEnabled()) {
                    showSecurityDialog(true) {
                        launchActivity(HedgingTransferActivity::class.java)
                    }
                } else {
                    launchActivity(HedgingTransferActivity::class.java)
                }
            } else {
                PopupBuilderHolder.PopupBuilder(this).setContent(HedgingAccountPopup(this)).show()
            }
        }
    }
}
