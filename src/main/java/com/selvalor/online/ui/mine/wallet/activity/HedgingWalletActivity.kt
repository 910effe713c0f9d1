/*
 * Shows the hedging wallet page as a fragment that reuses the trading-wallet layout. The page has
 * a masked balance and profit header, a tab pager listing hedging accounts, and four action
 * buttons that all open the same transfer screen. Account data arrives from the presenter in
 * showHedgingInfo, is stored in HedgingAccountHelper and announced on the event bus;
 * updateBalanceDisplay always reads back from the helper, not from a bean. Loading runs whenever
 * the fragment becomes visible, on pull-to-refresh, on the refresh icon and on several bus events.
 * The eye switch stores its state in AppCacheKeys.isEyeOpen and redraws the masked values.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.os.Bundle
import com.selvalor.online.utils.ColorUtils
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
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.extra.setMaskedText
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import utils.ViewUtils.runWhenReady
import app.events.EventBus
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import app.analytics.NamedValue

class HedgingWalletActivity :
    BaseMvpVBFragment<WalletPresenter, WalletModel, ActivityTradingWalletBinding>(), WalletContract.View {

    /**
     * These contract callbacks are left empty; this page only reacts to hedging info.
     */
    override fun showPasswordMessage(message: String?) {
    }

    override fun showUser(bean: UserParentBean?) {
    }

    override fun showMineBonus(bean: MineBonusBean?) {
    }

    override fun showMt5Account(bean: WalletMt5AccountBean?) {
    }

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?) {
    }

    override fun showHedgingInfo(bean: HedgingInfoBean?) {
        // A null bean returns before saving, so the previously stored info stays in the helper.
        if (bean == null) {
            return
        }
        // Saving comes before the refresh post, so subscribers reading HedgingAccountHelper get
        // the new values.
        HedgingAccountHelper.saveHedgingInfo(bean) //保存数据
        mViewBind.refreshLayout.finishRefresh()
        EventBus.post(NamedValue("event_refresh_wallet_refresh"))
    }

    override fun showOrderList(bean: AccountDetailsListBean?, isRefresh: Boolean, isLoadMore: Boolean) {
    }

    override fun initData() {
    }

    /**
     * Uses the trading-wallet labels for the header fields and buttons of the shared layout.
     */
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
        mViewBind.confirmButton.text = AppRes.getStringById(R.string.to_transfer)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_trading_wallet
    }

    override fun initPresenter() {
        // Connects the presenter to its model and this view so that loadHedgingAccount results
        // come back to showHedgingInfo.
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Parses the stored balance with 0 as default and rounds it half-up to two places, so "10.5"
     * shows as "$10.50". With no stored balance the text is "--", but the 0.00 amount still feeds
     * the converted line.
     */
    internal fun updateBalanceDisplay() {
        // 刷新余额视图
        val info = HedgingAccountHelper.getHedgingInfo()
        val amount = ValueFormatUtils.parseBigDecimalOrDefault(info?.balance, 0.0)
            .setScale(2, BigDecimal.ROUND_HALF_UP)

        val balanceText = if (info?.balance != null) "$$amount" else "--"
        mViewBind.tvBalanceValue.setMaskedText(balanceText)

        // The settlement value is prefixed with "+$" and rounded the same way; a null settlement
        // shows "--".
        val profitText = info?.settlement?.let {
            "+$" + ValueFormatUtils.parseBigDecimalOrDefault(it, 0.0)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
        } ?: "--"
        mViewBind.tvProfitValue.setMaskedText(profitText)
        // Colouring is deferred until the view is ready. Only a real value is turned green, and
        // "--" keeps whatever colour it already has.
        runWhenReady { doUpdateProfitColor(profitText) }


        // Converts the rounded amount to the local-currency line, so a missing balance is shown as
        // a converted zero.
        mViewBind.tvAllBalanceLocalCurrency.setMaskedText(HedgingAccountHelper.formatConvertedBalance(ValueFormatUtils.toDouble(amount)))
    }

    private fun doUpdateProfitColor(profitText: String) {
        if (profitText != "--") {
            mViewBind.tvProfitValue.setTextColor(ColorUtils.getColor(mActivity, R.color.colorGreen))
        }
    }

    /**
     * Builds the page once, when the fragment is first shown. The trading-only subtitle, confirm
     * bar and balance group are hidden, and the header is filled from already stored data without
     * a request.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // 初始化顶部标签/文本
        initLanguageText()

        //viewpage adapter
        mViewBind.tabLayout.show()
        mViewBind.listSubtitleText.gone()
        // The pager lists hedging accounts, with -1 passed as the adapter's third argument.
        mViewBind.viewPager.adapter =
            WalletPagerAdapter(childFragmentManager, WalletTypeSelection.WALLET_HEDGING, -1)
        mViewBind.tabLayout.setupWithViewPager(mViewBind.viewPager)

        mViewBind.confirmLayout.gone()

        // 初始化余额区域显示状态与数据（不请求网络）
        mViewBind.walletBalanceGroup.gone()
        updateBalanceDisplay()

        mViewBind.detailImage.setClick {
            // Opens account details with "0" as the argument.
            InternalJumpHelper.instance.openAccountDetails(_mActivity, "0")
        }

        // All four action buttons go through showHelpDialog and open the same transfer screen.
        mViewBind.transferOutButton.setClick {
            showHelpDialog()
        }
        mViewBind.depositButton.setClick {
            showHelpDialog()
        }
        mViewBind.transferButton.setClick {
            showHelpDialog()
        }
        mViewBind.confirmButton.setClick {
            showHelpDialog()
        }
        // Pull-to-refresh and the refresh icon both reload with false, while becoming visible
        // reloads with true.
        mViewBind.refreshLayout.setOnRefreshListener {
            mPresenter?.loadHedgingAccount(false)
        }

        mViewBind.refreshImage.setClick {
            mPresenter?.loadHedgingAccount(false)
        }
    }

    /**
     * Runs on every visibility change, so the account is reloaded and the switch listener is
     * attached again each time.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        mPresenter?.loadHedgingAccount(true)

        // 恢复开关状态
        mViewBind.switchImage.interceptChange = SymbolCache.canTradeNow()
        mViewBind.switchImage.setOnSwitchChangeListener { open ->
            if (SymbolCache.canTradeNow()) {
                (mActivity as? BaseActivity)?.showSecurityDialog(true) {
                    AppCacheKeys.isEyeOpen.set(open)
                    updateBalanceDisplay()
                }
            } else {
                AppCacheKeys.isEyeOpen.set(open)
                updateBalanceDisplay()
            }
            com.google.common.base.SharedHelpers.postEvent("event_hedging_wallet_eyes")
        }

        // Shows the switch as open only if the saved state is open and trading is not currently
        // possible.
        mViewBind.switchImage.setState(AppCacheKeys.isEyeOpen.get() && !SymbolCache.canTradeNow())
    }

    /**
     * Returning true subscribes the fragment to bus events so that receiveEvent is called.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "event_save_language" -> {
                // 语言变化后刷新文本
                initLanguageText()
            }

            "EVENT_HEDGING_ACCOUNT_OPEN" -> {
                mPresenter?.loadHedgingAccount(false)
            }

            "event_assets_restart" -> {
                // A restart only reloads while the fragment is the one the user sees.
                if (userVisibleHint) {
                    mPresenter?.loadHedgingAccount(false)
                }
            }

            "event_hedging_updated" -> {
                // Redraws from stored data without a network request.
                updateBalanceDisplay()
            }

            "event_task_receive" -> {
                // A tag that is not an Int becomes null and triggers nothing; only task 41 reloads
                // the account.
                val tag = event.tag as? Int
                if (tag == 41) {
                    mPresenter?.loadHedgingAccount(false)
                }
            }
        }
    }

    companion object {
        /**
         * Opens the wallet transfer screen through LoginGate with the arguments 0, 0 and 7. It
         * does nothing when the host activity is not a BaseActivity.
         */
        private fun HedgingWalletActivity.showHelpDialog() {
            (mActivity as? BaseActivity)?.let {
                LoginGate.openWalletTransfer(it, 0, 0, 7)
            }
        }
    }
}
