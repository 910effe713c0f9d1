/*
 * A fragment page for the real trading account that shows balance, profit and three margin
 * figures, with a pager of records below and buttons for deposit, transfer out, transfer and
 * bonus. Clicks go through TradingWalletAction with a number, and the companion functions hold the
 * page jobs such as opening deposit, withdraw and transfer pages and storing the eye switch. The
 * amounts are always read from SocketData's real account, never from the user bean the presenter
 * returns. They are redrawn when the page becomes visible, on pull to refresh, when showUser
 * arrives, and on the two refresh events while the page is visible.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.os.Bundle
import android.view.View
import app.analytics.NamedValue
import app.util.view.setClick
import app.util.view.show
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.turms.ktUtil.gone
import com.lxj.xpopup.XPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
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
import com.selvalor.online.utils.extra.setMaskedText
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import java.math.BigDecimal

/**
 * 交易钱包页（资产页的一个分页）：余额、盈亏、持仓资产/冻结/可用，以及存款、提款、转账与奖金入口。
 * The amounts come from the real account of the quote socket.
 */
class TradingWalletActivity :
    BaseMvpVBFragment<WalletPresenter, WalletModel, ActivityTradingWalletBinding>(), WalletContract.View {

    var depositDialog: WalletDepositDialog? = null
    var withdrawDialog: WalletWithdrawDialog? = null

    override fun setLayoutId(): Int = R.layout.activity_trading_wallet

    override fun initPresenter() {
        // Links the presenter to the model and this view. The safe call skips this when no
        // presenter was made.
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {}

    override fun initLanguageText() {
        super.initLanguageText()
        mViewBind.subTitleText.text = AppRes.getStringById(R.string.asset_title)
        mViewBind.profitKeyText.text = AppRes.getStringById(R.string.asset_yest_earnings)
        mViewBind.marginKeyText.text = AppRes.getStringById(R.string.position_asset)
        mViewBind.equityKeyText.text = AppRes.getStringById(R.string.position_freeze)
        mViewBind.freeMarginKeyText.text = AppRes.getStringById(R.string.position_balance_usd)
        mViewBind.transferOutButton.text = AppRes.getStringById(R.string.wallet_trading_button_transfer_out)
        mViewBind.depositButton.text = AppRes.getStringById(R.string.wallet_trading_button_deposit)
        mViewBind.transferButton.text = AppRes.getStringById(R.string.wallet_trading_button_transfer)
        mViewBind.bonusNextText.text = AppRes.getStringById(R.string.button_view)
        mViewBind.listSubtitleText.text = AppRes.getStringById(R.string.wallet_trading_list_subtitle)
    }

    /**
     * Runs once, on the first lazy show. It sets the texts, binds a trading wallet pager to the
     * tabs, hides the confirm, certification and countdown blocks, and wires the clicks. The final
     * updateAccountUi draws the amounts before any presenter result arrives.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initLanguageText()
        mViewBind.tabLayout.show()
        mViewBind.listSubtitleText.gone()
        mViewBind.viewPager.adapter =
            WalletPagerAdapter(childFragmentManager, WalletTypeSelection.WALLET_TRADING, -1)
        mViewBind.tabLayout.setupWithViewPager(mViewBind.viewPager)
        mViewBind.confirmLayout.gone()
        mViewBind.certificationLayout.gone()
        mViewBind.countDownLayout.gone()

        mViewBind.depositButton.setClick { TradingWalletAction(this, 9).invoke(it) }
        mViewBind.transferOutButton.setClick { TradingWalletAction(this, 3).invoke(it) }
        mViewBind.transferButton.setClick { TradingWalletAction(this, 4).invoke(it) }
        mViewBind.bonusLayout.setClick { TradingWalletAction(this, 1).invoke(it) }
        mViewBind.refreshImage.setClick { TradingWalletAction(this, 2).invoke(it) }
        mViewBind.marginKeyImage.setClick { TradingWalletAction(this, 6).invoke(it) }
        mViewBind.equityKeyImage.setClick { TradingWalletAction(this, 7).invoke(it) }
        mViewBind.freeMarginKeyImage.setClick { TradingWalletAction(this, 8).invoke(it) }
        mViewBind.detailImage.setClick { InternalJumpHelper.openAccountDetails(_mActivity, "0") }
        mViewBind.refreshLayout.setOnRefreshListener { refreshBalances() }
        updateAccountUi()
    }

    /**
     * Runs on every show. It reloads the user and bonus, restores the eye switch from
     * AppCacheKeys.isEyeOpen, and sets the switch listener again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshBalances()
        mPresenter?.loadMineBonus()
        mViewBind.switchImage.setState(AppCacheKeys.isEyeOpen.get())
        mViewBind.switchImage.setOnSwitchChangeListener { TradingWalletAction(this, 5).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        depositDialog?.dismiss()
        withdrawDialog?.dismiss()
    }

    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "event_save_language" -> initLanguageText()
            "event_assets_restart", "event_refresh_wallet_refresh" -> {
                // The event is ignored while the page is hidden; onSupportVisible refreshes the
                // amounts the next time the page is shown.
                if (userVisibleHint) refreshBalances()
            }
        }
    }

    /** Reloads the user and redraws the amounts from the socket's real account. */
    fun refreshBalances() {
        // Draws the current socket values at once. showUser then draws them again when the
        // presenter delivers the user.
        mPresenter?.loadUser()
        updateAccountUi()
    }

    fun updateAccountUi() {
        val account = SocketData.getSocketAccountData(SocketType.REAL)
        mViewBind.balanceValueText.setMaskedText(money(account.realBalance))
        val profit = money(account.profitOrLoss)
        mViewBind.profitValueText.setMaskedText(profit)
        mViewBind.marginValueText.setMaskedText(money(account.equity))
        // The names cross here: marginValueText shows account.equity and equityValueText shows
        // account.margin.
        mViewBind.equityValueText.setMaskedText(money(account.margin))
        mViewBind.freeMarginValueText.setMaskedText(money(account.marginAvailable))
        // Ends the pull-to-refresh indicator on every redraw, including redraws not started by a
        // pull.
        mViewBind.refreshLayout.finishRefresh()
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, rounds half up to two places, and
     * toPlainString avoids exponent form. For example, 12.345 gives "$12.35", -1.005 gives
     * "$-1.01" and 1.0E7 gives "$10000000.00". No grouping separators are added, and NaN or
     * infinity would throw NumberFormatException.
     */
    private fun money(value: Double): String =
        "$" + BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()

    fun showMessagePopup(title: String?, content: String?, showClose: Boolean) {
        val popup = MineMsgPopup(_mActivity, title, content, showClose)
        // asCustom attaches the builder's popup settings to the view, so it has to run before
        // show.
        XPopup.Builder(_mActivity).asCustom(popup)
        popup.show()
    }

    override fun showUser(userBean: UserParentBean?) {
        updateAccountUi()
    }

    /**
     * The bonus block is shown on every result. A null bean or a null amount shows "$0.00".
     */
    override fun showMineBonus(mineBonusBean: MineBonusBean?) {
        mViewBind.bonusLayout.show()
        mViewBind.bonusTitleText.text = AppRes.getStringById(R.string.bonus_account)
        mViewBind.bonusContentText.text = "$" + BigDecimal.valueOf(mineBonusBean?.canRecieveAmount ?: 0.0)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    override fun showPasswordMessage(message: String?) {}

    override fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?) {}

    override fun showEnhancedKycStatus(enhancedKycStatusBean: EnhancedKycStatusBean?) {}

    override fun showMt5Account(accountBean: WalletMt5AccountBean?) {}

    override fun showOrderList(accountDetailsListBean: AccountDetailsListBean?, refresh: Boolean, loadMore: Boolean) {}

    companion object {
        @JvmStatic
        fun openBonusDetail(activity: TradingWalletActivity, view: View) {
            InternalJumpHelper.openBonusAccount(activity._mActivity)
        }

        @JvmStatic
        fun openDepositPage(activity: TradingWalletActivity, view: View) {
            TradingWalletAction(activity, 0).invoke(view)
        }

        @JvmStatic
        fun openWithdrawPage(activity: TradingWalletActivity, view: View) {
            InternalJumpHelper.openWithdraw(WalletTypeSelection.WALLET_TRADING.value, activity._mActivity)
        }

        @JvmStatic
        fun openTransferPage(activity: TradingWalletActivity, view: View) {
            InternalJumpHelper.openWalletTransfer(activity._mActivity)
        }

        /** The eye switch: while trading is possible the change needs the security password first. */
        @JvmStatic
        fun onSwitchChanged(activity: TradingWalletActivity, open: Boolean) {
            // While trading is possible, the choice is stored and redrawn only after the security
            // dialog's callback. If _mActivity is not a BaseActivity, the safe cast gives null,
            // and the choice is neither stored nor drawn.
            if (SymbolCache.canTradeNow()) {
                (activity._mActivity as? BaseActivity)?.showSecurityDialog(true) {
                    AppCacheKeys.isEyeOpen.set(open)
                    activity.updateAccountUi()
                }
            } else {
                // Outside trading time, the choice is stored and redrawn at once, with no password
                // check.
                AppCacheKeys.isEyeOpen.set(open)
                activity.updateAccountUi()
            }
        }
    }
}
