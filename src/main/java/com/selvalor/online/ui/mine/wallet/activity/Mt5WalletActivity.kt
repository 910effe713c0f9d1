/*
 * Shows one MT5 wallet account as a fragment, with its balances, a verification banner, an
 * activation countdown and blocking popups. `getParams` must set `walletType` before
 * `onLazyInitView` builds the pager and wires the clicks. Each time the page becomes visible,
 * `refreshWalletData` asks the presenter for the account and the KYC status. The presenter answers
 * through `showMt5Account` and `showEnhancedKycStatus`. `showMt5Account` stores the bean in
 * `mt5Account`, which `updateAccountUi`, the countdown and the navigation handlers all read. The
 * account may instead come from `HedgingAccountHelper`'s cache, and the attention, timeout and
 * countdown state is kept in fields so that repeated refreshes do not stack popups.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.ActivityTradingWalletBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.adapter.WalletPagerAdapter
import com.selvalor.online.ui.mine.wallet.dialog.WalletDepositDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletWithdrawDialog
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.extra.launchWalletType
import com.selvalor.online.utils.extra.setMaskedText
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.language.LanguageUtils
import com.selvalor.online.utils.ResourceUtils
import com.google.common.base.postEvent
import com.lxj.xpopup.XPopup
import app.analytics.NamedValue
import com.lib.turms.ktUtil.click
import app.util.view.clicks
import extensions.doOnPageChanged
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.setVisible
import app.util.view.show
import extensions.throttle
import io.reactivex.internal.observers.longValue
import io.reactivex.internal.observers.value
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportActivity
import router.ActivityRouter
import app.scope.SharedViewModels
import tools.modifyTextView
import tools.setProfitColor
import tools.tryCatch

/**
 * MT5钱包详情页
 */
class Mt5WalletActivity : BaseMvpVBFragment<WalletPresenter, WalletModel, ActivityTradingWalletBinding>(),
    WalletContract.View, CoroutineScope {
    /**
     * Stays -1 until `getParams` finds a "type" argument; the value 1 selects the `WALLET_MT5`
     * pager, and any other value selects `WALLET_MT5_FREE`.
     */
    private var walletType = -1
    internal var withdrawDialog: WalletWithdrawDialog? = null
    private var depositDialog: WalletDepositDialog? = null
    internal var mt5Account: WalletMt5AccountBean? = null
    /**
     * Set once the hibernate or not-yet-active notice has been shown, so later refreshes of this
     * instance never show it again.
     */
    private var attentionShown = false
    private var attentionPopup: UniversalPopup? = null
    private var timeoutPopup: UniversalPopup? = null
    /**
     * Holds the running countdown coroutine so that a new start or `onDestroy` can cancel it
     * before it writes to the views.
     */
    private var countdownJob: Job? = null

    /**
     * Launches in this scope run on the main thread, so the countdown can write to views directly.
     * The context carries no Job of its own, so only `countdownJob` cancels the countdown.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "event_save_language" -> {
                initLanguageText()
            }
            "event_assets_restart" -> {
                // The asset restart event refreshes only while the fragment is flagged as visible
                // to the user; hidden instances ignore it.
                if (userVisibleHint) {
                    refreshWalletData()
                }
            }
            "event_refresh_mt5_account_info_wallet" -> {
                updateAccountUi()
            }
        }
    }

    override fun showMineBonus(bean: MineBonusBean?) = Unit

    override fun showUser(bean: UserParentBean?) = Unit

    /**
     * A null bean is ignored, which leaves the previously shown account and the refresh indicator
     * as they were.
     */
    override fun showMt5Account(bean: WalletMt5AccountBean?) {
        if (bean == null) return
        // The account is cached in the helper first, so that `updateAccountUi` can fall back to it
        // in any instance that has not loaded its own account yet.
        HedgingAccountHelper.updateAccount(bean)
        mt5Account = bean
        updateAccountUi()
        mViewBind.refreshLayout.finishRefresh()
        if (bean.isBlock()) {
            // This uses the same throttle key and window as the end of the countdown, so a blocked
            // account and an expired countdown do not both raise a timeout popup within two
            // seconds.
            throttle(659711764, 2 * 1000L) { onTimeoutBlocked() }
        } else {
            startCountdown()
        }

    }

    override fun showPasswordMessage(message: String?) = Unit

    override fun showEnhancedKycStatus(status: EnhancedKycStatusBean?) {
        if (status == null) return
        val completed = status.getCompletedKyc()
        /** 未完成认证展示引导链接 mt5_kyc_warning2  true 是已完认证 */
        mViewBind.flCertification.setVisible(!completed)
        //引导到认证页面
        mViewBind.certificationText.text = LanguageUtils.getLanguageString(R.string.kyc_mt5_warning2, requireContext())
        mViewBind.flCertification.click { ActivityRouter.openCertification(_mActivity) }
    }

    override fun showHedgingInfo(bean: HedgingInfoBean?) = Unit

    override fun showOrderList(bean: AccountDetailsListBean?, load: Boolean, canRefresh: Boolean) = Unit

    /**
     * This is run again on the language-change event, so every label set here follows the current
     * app language.
     */
    override fun initLanguageText() {
        super.initLanguageText()
        mViewBind.subTitleText.text = ResourceUtils.getString(R.string.asset_title)
        mViewBind.profitKeyText.text = ResourceUtils.getString(R.string.asset_yest_earnings)
        mViewBind.tvMarginKey.text = ResourceUtils.getString(R.string.position_asset)
        mViewBind.tvEquityKey.text = ResourceUtils.getString(R.string.position_freeze)
        mViewBind.tvFreeMarginKey.text = ResourceUtils.getString(R.string.position_balance_usd)
        mViewBind.transferOutButton.text = ResourceUtils.getString(R.string.wallet_trading_button_transfer_out)
        mViewBind.depositButton.text = ResourceUtils.getString(R.string.wallet_trading_button_deposit)
        mViewBind.transferButton.text = ResourceUtils.getString(R.string.wallet_trading_button_transfer)
        mViewBind.bonusNextText.text = ResourceUtils.getString(R.string.button_view)
        mViewBind.listSubtitleText.text = ResourceUtils.getString(R.string.wallet_trading_list_subtitle)
        mViewBind.daySplitText.text = ResourceUtils.getString(R.string.wallet_mt5_countdown_day)
        mViewBind.countdownNextText.text = ResourceUtils.getString(R.string.recharge)
        mViewBind.countdownText.text = ResourceUtils.getFormatString(
            R.string.wallet_mt5_un_active_countdown_title,
            ResourceUtils.getString(R.string.wallet_mt5_un_active_countdown_time)
        )
        mViewBind.confirmButton.text = ResourceUtils.getString(R.string.wallet_mt5_bottom_confirm)
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)

    }

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        // With no bundle or no "type" key, the current `walletType` is kept, so it stays -1 on a
        // fresh instance.
        walletType = bundle?.getInt("type", walletType) ?: walletType
    }

    override fun initView(arguments: Bundle?) = Unit
    override fun initData() = Unit
    override fun setLayoutId(): Int = R.layout.activity_trading_wallet

    override fun onLazyInitView(arguments: Bundle?) {
        super.onLazyInitView(arguments)
        // The flow is collected in the view's lifecycle scope, so every asset refresh redraws the
        // account only while the view exists.
        val assetsEventFlow = SharedViewModels.getEventViewModel().assetsEvents.refreshFlow
        viewLifecycleOwner.lifecycleScope.launch {
            assetsEventFlow.collect { updateAccountUi() }
        }
        initLanguageText()
        mViewBind.tabLayout.show()
        mViewBind.listSubtitleText.gone()
        mViewBind.vp.adapter = WalletPagerAdapter(
            childFragmentManager,
            if (walletType == 1) WalletTypeSelection.WALLET_MT5 else WalletTypeSelection.WALLET_MT5_FREE,
            walletType
        )
        mViewBind.tabLayout.setupWithViewPager(mViewBind.vp)
        // Page index 1 is the only page that shows the bonus section.
        mViewBind.vp.doOnPageChanged { position -> mViewBind.bonusLayout.setVisible(position == 1) }
        mViewBind.refreshLayout.setOnRefreshListener { refreshWalletData() }
        // Every question trigger below opens the same popup; the clicked view is not used to
        // choose its text.
        mViewBind.countdownTitleLayout.click { showAccountQuestionPopup(it) }
        clicks(
            mViewBind.tvMarginKey,
            mViewBind.tvMarginValue,
            mViewBind.ivMarginKey,
            mViewBind.viewLeftClickZone
        ) { showAccountQuestionPopup(it) }

        clicks(
            mViewBind.tvEquityKey,
            mViewBind.tvEquityValue,
            mViewBind.ivEquityKey,
            mViewBind.clEquity
        ) { showAccountQuestionPopup(it) }

        clicks(
            mViewBind.tvFreeMarginKey,
            mViewBind.tvFreeMarginValue,
            mViewBind.ivFreeMarginKey,
            mViewBind.viewRightClickZone
        ) { showAccountQuestionPopup(it) }

        // Unlike `refreshWalletData`, which passes false, this reloads only the account detail and
        // passes true.
        mViewBind.ivRefresh.click { mPresenter?.loadMt5WalletDetail(walletType, true) }
        mViewBind.detailImage.click { openAccountDetails(it) }
        mViewBind.transferOutButton.click { openTransferPage(it) }
        mViewBind.depositButton.click { onDepositClick(it) }
        mViewBind.transferButton.click { openRecordPage(it) }
        mViewBind.countdownNextText.click {
            (mActivity as? BaseActivity)?.launchWalletType(
                WalletTypeSelection.WALLET_TRADING.value, walletType
            )
        }
        mViewBind.confirmButton.click { openSupport(it) }
        // Draws the cached account and starts the countdown before any network result arrives;
        // `showMt5Account` redraws later and restarts the countdown for an active account or shows
        // the timeout popup for a blocked one.
        updateAccountUi()
        startCountdown()
    }


    internal fun refreshWalletData() {
        mPresenter?.loadMt5WalletDetail(walletType, false)
        mPresenter?.loadEnhancedKycStatus()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshWalletData()
        // The switch starts in its "closed" state only when the eye setting is off and trading is
        // not possible right now. While trading is possible, the change is intercepted and
        // confirmed through `applySwitchState`'s security dialog.
        mViewBind.switchImage.setState(!AppCacheKeys.isEyeOpen.get() && !SymbolCache.canTradeNow())
        mViewBind.switchImage.interceptChange = SymbolCache.canTradeNow()
        // The listener is set again on each visibility, replacing the previous one.
        mViewBind.switchImage.setOnSwitchChangeListener { applySwitchState(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        attentionPopup?.dismiss()
        // Cancelling here stops the countdown loop from touching views after the fragment is
        // destroyed.
        countdownJob?.cancel()
        timeoutPopup?.dismiss()
        depositDialog?.dismiss()
        withdrawDialog?.dismiss()
    }

    internal fun applySwitchState(eyeClose: Boolean) {
        // While trading is possible, the new eye state is stored and redrawn only inside the
        // security dialog's callback. Otherwise it is applied at once.
        if (SymbolCache.canTradeNow()) {
            (mActivity as? BaseActivity)?.showSecurityDialog(true) {
                // The stored flag is the inverse of the switch value: `eyeClose` true stores
                // `isEyeOpen` false.
                AppCacheKeys.isEyeOpen.set(!eyeClose)
                updateAccountUi()
            }
        } else {
            AppCacheKeys.isEyeOpen.set(!eyeClose)
            updateAccountUi()
        }
    }

    internal fun openAccountDetails(view:View) {
        InternalJumpHelper.openAccountDetails(getSupportActivity(), "0")
    }

    internal fun onDepositClick(view:View) {
        /** 为完成金额认证时，点击按钮就跳认证界面 */
        if (mViewBind.flCertification.visibility == View.VISIBLE) {
            return ActivityRouter.openCertification(_mActivity)
        }
        // A new dialog is created on every click, and only the latest one is kept for dismissal in
        // `onDestroy`.
        depositDialog = WalletDepositDialog(
            ResourceUtils.walletTypeName(mt5Account?.accountSign),
            "Mt5Wallet"
        )
        depositDialog?.show(
            childFragmentManager,
            "WalletDepositDialog@Mt5WalletActivity"
        )
    }

    internal fun openTransferPage(view:View) {
        (mActivity as? BaseActivity)?.launchWalletType(
            WalletTypeSelection.WALLET_TRADING.value,
            if (mt5Account?.accountSign == 2){
                // Only `accountSign` 2 maps to the free wallet; any other sign, or a missing
                // account, opens the standard MT5 transfer.
                WalletTypeSelection.WALLET_MT5_FREE
            }else{
                WalletTypeSelection.WALLET_MT5
            }.value
        )
    }

    internal fun openRecordPage(view: View) {
        InternalJumpHelper.openWalletRecord(
            getSupportActivity(),
            walletType = ResourceUtils.walletTypeName(mt5Account?.accountSign).value
        )
    }

    internal fun openSupport(view: View) {
        NavigationHelper.openAppStore(_mActivity)
    }

    private fun getSupportActivity(): SupportActivity = _mActivity

    fun updateAccountUi() {
        // If nothing has loaded yet, the helper's cached account for this wallet type is used.
        if (mt5Account == null) {
            mt5Account = HedgingAccountHelper.getAccountBySign(walletType)
        }

        // The notice is shown only for a not-yet-active or hibernating account that has not
        // already been noticed, and never while the timeout popup is up. A null account fails both
        // checks, so no popup is shown.
        if (((mt5Account?.isUnActive()).isTrue || (mt5Account?.isHibernate()).isTrue) && !attentionShown && !(timeoutPopup?.isShow).isTrue) {
            // The flag is set before the popup is built, so a second call arriving during creation
            // cannot show a duplicate.
            attentionShown = true
            val isUnActive = (mt5Account?.isUnActive()).isTrue
            val content = ResourceUtils.getString(
                (if (isUnActive) R.string.wallet_mt5_attention_dialog_new_account_content else R.string.wallet_mt5_attention_dialog_hibernate_content)
            )
            val confirmText = ResourceUtils.getString(R.string.recharge)
            val cancelText = ResourceUtils.getString(
                if (isUnActive) R.string.not_yet else R.string.wallet_mt5_attention_dialog_hibernate_cancel
            )
            val popup = UniversalPopup(
                _mActivity,
                src = R.drawable.ic_wallet_empty,
                content = content,
                confirm = confirmText,
                cancel = cancelText,
                confirmUp = {
                    (mActivity as? BaseActivity)?.launchWalletType(
                        WalletTypeSelection.WALLET_TRADING.value, walletType
                    )
                }
            )
            // the account notice can only be closed through its buttons
            XPopup.Builder(_mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
            attentionPopup = popup
            popup.show()
        }
        // With still no account, the popup check above is all that runs, and the value fields keep
        // their current text.
        val account = mt5Account ?: return
        val placeholder = ResourceUtils.getString(R.string.placeholder)
        // A failed asset query shows the manual refresh icon and fills every value field with the
        // placeholder text.
        mViewBind.ivRefresh.visibility = if (!account.isAssetQuerySuccess()) View.VISIBLE else View.GONE
        if (!account.isAssetQuerySuccess()) {
            arrayOf(
                mViewBind.tvAllBalanceLocalCurrency,
                mViewBind.tvProfitValue,
                mViewBind.tvBalanceValue,
                mViewBind.tvMarginValue,
                mViewBind.tvEquityValue,
                mViewBind.tvFreeMarginValue,
            ).modifyTextView textView@{
                text = placeholder
            }
        } else {
            // A null balance is treated as 0.0 for the converted total, while the per-field values
            // below stay null and pass null to `setMaskedText`.
            val totalBalance = HedgingAccountHelper.formatConvertedBalance(account.balance.value(0.0))
            mViewBind.tvAllBalanceLocalCurrency.setMaskedText(totalBalance)
            val profitStr = account.profit?.let { CurrencyFormatter.format(2, it) }
            mViewBind.tvProfitValue.setMaskedText(profitStr)
            // Any exception from colouring the profit text is swallowed, so a formatting problem
            // leaves the text uncoloured instead of crashing.
            tryCatch { mViewBind.tvProfitValue.setProfitColor(profitStr) }
            mViewBind.tvBalanceValue.setMaskedText(account.balance?.let { CurrencyFormatter.format(2, it) })
            mViewBind.tvMarginValue.setMaskedText(account.equity?.let { CurrencyFormatter.format(2, it) })
            mViewBind.tvEquityValue.setMaskedText(account.margin?.let { CurrencyFormatter.format(2, it) })
            mViewBind.tvFreeMarginValue.setMaskedText(account.marginFree?.let { CurrencyFormatter.format(2, it) })
        }
        "event_refresh_mt5_account_info".postEvent()
    }

    internal fun showAccountQuestionPopup(view:View) {
        val popup = MineMsgPopup(
            _mActivity,
            ResourceUtils.getString(R.string.wallet_mt5_account_countdown_question),
            ResourceUtils.getString(R.string.wallet_mt5_account_countdown_answer_new_account),
            false
        )
        XPopup.Builder(_mActivity).asCustom(popup)
        popup.show()
    }

    fun showMessagePopup(title: String?, content: String?, showClose: Boolean) {
        // The title, content and close-button choice all come from the caller; each call builds
        // and shows a new popup.
        val popup = MineMsgPopup(_mActivity, title, content, showClose)
        XPopup.Builder(_mActivity).asCustom(popup)
        popup.show()
    }

    private fun startCountdown() {
        // The old job is cancelled first, so repeated calls never run two timers against the same
        // views.
        countdownJob?.cancel()
        // Only a not-yet-active account shows the countdown; any other state or a missing account
        // hides it and exits.
        if (!(mt5Account?.isUnActive()).isTrue) {
            mViewBind.countDownLayout.gone()
            return
        }
        countdownJob = launch {
            // `plusTime` is read as milliseconds left and is counted down locally by one second
            // per tick, without rechecking the clock.
            var remaining = (mt5Account?.plusTime).longValue()
            val interval = 1.times(1000L)
            while (remaining > 0L) {
                mViewBind.countDownLayout.show()
                // Example: 90,061,000 ms gives 1 day, leaving 3,661,000 ms, which gives 1 hour,
                // leaving 61,000 ms, which gives 1 minute and 1 second. The display reads 01 and
                // 01:01:01.
                val day = remaining / 1.times(24.times(60).times(60).times(1000))
                mViewBind.dayText.text = formatTimeUnit(day)
                arrayOf(mViewBind.dayText, mViewBind.daySplitText).modifyTextView {
                    // The day digits and their separator are hidden once fewer than 24 hours
                    // remain.
                    visibility = if (day > 0L) View.VISIBLE else View.GONE
                }
                val hour = remaining % 1.times(24.times(60).times(60).times(1000))
                mViewBind.hourText.text = formatTimeUnit(hour / 1.times(60).times(60).times(1000))
                val minute = hour % 1.times(60).times(60).times(1000)
                mViewBind.minuteText.text = formatTimeUnit(minute / 1.times(60).times(1000))
                val second = minute % 1.times(60).times(1000)
                mViewBind.secondText.text = formatTimeUnit(second / 1.times(1000))
                // The display is updated before the decrement, so the last value shown is 00:00:01
                // before the loop exits.
                remaining -= interval
                delay(interval)
            }
            // Reached when the time runs out, and also at once if `remaining` starts at zero or
            // below, in which case the countdown layout is never shown by this job.
            throttle(659711764, 2 * 1000L) { onTimeoutBlocked() }
        }
    }

    private fun formatTimeUnit(value: Long): String {
        // Pads single digits to two characters: 5 becomes "05", and 12 stays "12".
        return if (value < 10) "0$value" else value.toString()
    }

    private fun onTimeoutBlocked() {
        // The timeout popup replaces any open attention notice. While it is showing,
        // `updateAccountUi` will not raise the notice again.
        attentionPopup?.dismiss()
        val popup = UniversalPopup(
            _mActivity,
            src = R.drawable.ic_warning_reverse_big,
            content = ResourceUtils.getString(R.string.wallet_mt5_account_countdown_time_out_dialog_content),
            confirm = ResourceUtils.getString(R.string.confirm),
            confirmUp = {}
        )
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
        timeoutPopup = popup
        popup.show()

    }

    companion object
}
