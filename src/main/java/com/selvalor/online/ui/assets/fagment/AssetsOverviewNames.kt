package com.selvalor.online.ui.assets.fagment

import android.view.View
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.NewPopupListHelper

// The names the click and action classes of the assets overview call on AssetsOverviewFragment,
// each joined to the fragment member that does that job.

/** The lazily made popup queue of the page (AssetsOverviewAction kind 2). */
fun AssetsOverviewFragment.Companion.onAssetsClick(fragment: AssetsOverviewFragment): NewPopupListHelper =
    fragment.createPopupListHelper()

/** The total-assets header: to the trading tab, or to the bonus event / deposit without a real account. */
fun AssetsOverviewFragment.Companion.onBonusClickUi(fragment: AssetsOverviewFragment) =
    fragment.onAssetsSwitchClick()

/** The security (investment) account card: its details popup. */
fun AssetsOverviewFragment.Companion.onWealthCalculatorClickUi(fragment: AssetsOverviewFragment) =
    fragment.onTradingAccountDetailsClick(fragment.mViewBind.llSecurityAccount)

/** The deposit dialog's fiat choice, after the login check. */
fun AssetsOverviewFragment.Companion.doNotDoubleRecharge(fragment: AssetsOverviewFragment) =
    fragment.onRechargeClick()

/** The deposit dialog's crypto choice, after the login check. */
fun AssetsOverviewFragment.Companion.doNotDoubleWithdrawal(fragment: AssetsOverviewFragment) =
    fragment.onRechargeCoinClick()

fun AssetsOverviewFragment.Companion.byDivision(fragment: AssetsOverviewFragment, view: View) =
    fragment.onYestEarningClick(view)

fun AssetsOverviewFragment.Companion.onRecharge(fragment: AssetsOverviewFragment, view: View) =
    fragment.onRechargeClick()

fun AssetsOverviewFragment.Companion.onTransfer(fragment: AssetsOverviewFragment, view: View) =
    fragment.onTransferClick(view)

fun AssetsOverviewFragment.Companion.byInvite(fragment: AssetsOverviewFragment, view: View) =
    fragment.onBonusClick(view)

/** The KYC certification card. */
fun AssetsOverviewFragment.Companion.setHeaderProfile(fragment: AssetsOverviewFragment, view: View) =
    fragment.onAccountSafeClick(view)

fun AssetsOverviewFragment.Companion.onCouponClick(
    fragment: AssetsOverviewFragment, type: Int, coupon: FinancialCoupon?, view: View
) = fragment.onFinancialCouponClick(type, coupon, view)

/** Confirming the error dialog loads the page again. */
fun AssetsOverviewFragment.Companion.refreshAfterConfirm(fragment: AssetsOverviewFragment) = fragment.initData()

/** Pull-to-refresh after the reload: fresh order history and totals. */
fun AssetsOverviewFragment.refreshData() {
    HedgingAccountHelper.requestOrderHistory()
    refreshAssets()
}

fun AssetsOverviewFragment.refreshAssets() {
    refreshAssetsView()
    updateHedgingSection()
}

/** After the eye toggle every amount is written again, masked or not. */
fun AssetsOverviewFragment.updateEyeState() {
    refreshAssets()
    showMineBonus(bonusBean)
    updateMt5Section(HedgingAccountHelper.getSortedAccounts() as List<WalletMt5AccountBean>)
}

/** The text an amount shows once the user has logged out. */
fun AssetsOverviewFragment.buildBalanceText(): String = maskedPlaceholder()
