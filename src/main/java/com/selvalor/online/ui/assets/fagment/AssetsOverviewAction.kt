/*
 * Runs one of several assets-screen actions against the held fragment, chosen by actionType at
 * construction. Most cases forward to the fragment's static handlers or open a page. Cases 5 and 6
 * put recharge and withdrawal behind the login check by wrapping new instances of this class. Case
 * 4 drives the hedging-account flow: it loads accounts if needed, offers activation when the
 * chosen account is not open, and otherwise passes the account's sign on behind login. A
 * successful activation comes back through a new instance of type 11, which falls to the refresh
 * branch.
 */
package com.selvalor.online.ui.assets.fagment

import app.chatroom.ui.SwitchFunction0
import app.callbacks.AppDefaultsFunction
import app.callbacks.MultiActionFunction
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.FragmentAssetsOverviewBinding
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5ActivateDialog
import com.selvalor.online.ui.mine.wallet.helper.ActivateMt5Action
import com.selvalor.online.ui.mine.wallet.helper.Mt5WalletAccountHelper
import com.selvalor.online.ui.mine.wallet.helper.WalletDismissAction
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.HedgingAccountHelper
import app.util.view.ViewExtensions as BooleanExt
/**
 * The holder is named info but is always the fragment, and every branch reads its members
 * directly.
 */
class AssetsOverviewAction(val info: AssetsOverviewFragment, val actionType: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionType) {
            0 -> {
                // Returns a new helper bound to the fragment's child fragment manager and
                // lifecycle, instead of Unit.
                Mt5WalletAccountHelper(info.childFragmentManager, info.lifecycle)
            }
            1 -> {
                (info.mViewBind as FragmentAssetsOverviewBinding).switchEye.setState(AppCacheKeys.isEyeOpen.get())
                Unit
            }
            2 -> {
                AssetsOverviewFragment.onAssetsClick(info)
            }
            3 -> {
                info.startActivity(AccountDetailsActivity::class.java)
                Unit
            }
            4 -> {
                // Until the account list has loaded, a tap only starts a load, and it does not
                // start one while the presenter's earlier load job is still active.
                if (!HedgingAccountHelper.accountsLoaded) {
                    info.mPresenter?.let { mPresenter ->
                        val jobActive = mPresenter.loadJob?.isActive
                        if (!BooleanExt.isTrue(jobActive)) {
                            mPresenter.loadMt5WalletListData(false)
                        }
                    }
                    Unit
                } else {
                    val accounts = HedgingAccountHelper.accounts
                    val account = if (accounts.isNotEmpty()) {
                        val first = HedgingAccountHelper.getFirstAccount()
                        val fallback = HedgingAccountHelper.getDefaultAccount()
                        first ?: fallback
                    } else {
                        null
                    }
                    if (!BooleanExt.isTrue(account?.isOpen())) {
                        //绑定了mt5但是未激活
                        val firstAccount = HedgingAccountHelper.getFirstAccount() ?: return Unit
                        val sign = firstAccount.accountSign ?: return Unit
                        val helper = info.mt5HelperLazy.value as Mt5WalletAccountHelper
                        // After activation, type 11 reaches the final branch and refreshes the
                        // fragment's data.
                        helper.onActivated = AssetsOverviewAction(info, 11)
                        helper.onClose = AppDefaultsFunction(25)
                        val dialog = WalletMt5ActivateDialog()
                        helper.activateDialog = dialog
                        dialog.mt5Helper = ActivateMt5Action(helper, sign)
                        dialog.tradingHelper = WalletDismissAction(helper, 1)
                        // The tag includes the helper's string form, so dialogs from different
                        // helpers get different tags.
                        dialog.show(helper.fragmentManager, "WalletMt5ActivateDialog@$helper")
                    } else {
                        // Repeats the pick above, first account or else the default, to get the
                        // sign passed on after login.
                        val selected = if (accounts.isNotEmpty()) {
                            val first = HedgingAccountHelper.getFirstAccount()
                            val fallback = HedgingAccountHelper.getDefaultAccount()
                            first ?: fallback
                        } else {
                            null
                        }
                        val sign = selected?.accountSign
                        LoginGate.requireLoginFragment(info, MultiActionFunction(sign, 13))
                    }
                    Unit
                }
            }
            5 -> {
                // Recharge runs as type 10 only through the login gate. Case 6 does the same for
                // withdrawal through type 9.
                LoginGate.requireLoginFragment(info, SwitchFunction0(2, AssetsOverviewAction(info, 10), info))
                Unit
            }
            6 -> {
                LoginGate.requireLoginFragment(info, SwitchFunction0(2, AssetsOverviewAction(info, 9), info))
                Unit
            }
            7 -> {
                AssetsOverviewFragment.onBonusClickUi(info)
            }
            8 -> {
                AssetsOverviewFragment.onWealthCalculatorClickUi(info)
            }
            9 -> {
                AssetsOverviewFragment.doNotDoubleWithdrawal(info)
            }
            10 -> {
                AssetsOverviewFragment.doNotDoubleRecharge(info)
            }
            else -> {
                // Type 11, and any value not listed above, refreshes the fragment.
                info.refreshData()
                Unit
            }
        }
    }
}
