/*
 * Maps each tap or view-setup event on AssetsOverviewFragment to one behaviour, chosen by kind.
 * Some branches gate their work behind requireLoginFragment with an AssetsOverviewAction of
 * another kind. Others call static helpers on AssetsOverviewFragment and return their result, or
 * change the fragment's views and presenter directly. Branches without a helper result return
 * Unit.
 */
package com.selvalor.online.ui.assets.fagment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.wallet.dialog.AssetsOverviewRechargeDialog
import com.selvalor.online.utils.extra.requireLoginFragment
import com.selvalor.online.utils.helper.HedgingAccountHelper
import app.callbacks.MultiActionFunction
import app.chatroom.ui.SwitchFunction0
import app.util.view.setClick
class AssetsOverviewClickAction(
    private val fragment: AssetsOverviewFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The login check wraps a SwitchFunction0 around an overview action of kind 7,
                // instead of passing the action directly as kinds 7 to 9 do.
                fragment.requireLoginFragment(SwitchFunction0(2, AssetsOverviewAction(fragment, 7), fragment))
            }

            1 -> {
                return AssetsOverviewFragment.byDivision(fragment, p1 as View)
            }

            2 -> {
                // Taps reload the balance only while the refresh icon is shown.
                if (fragment.mViewBind.ivRefreshMt5Balance.visibility == View.VISIBLE) {
                    // Reloads the MT5 wallet list with false.
                    fragment.mPresenter?.loadMt5WalletListData(false)
                }
            }

            3 -> {
                // The same reload as kind 2, gated on the secondary refresh icon.
                if (fragment.mViewBind.ivRefreshMt5BalanceSub.visibility == View.VISIBLE) {
                    fragment.mPresenter?.loadMt5WalletListData(false)
                }
            }

            4 -> {
                // The dialog's confirm and dismiss callbacks are overview actions of kinds 5 and
                // 6. The fixed tag names this dialog within the fragment's child manager.
                val confirm = AssetsOverviewAction(fragment, 5)
                val dismiss = AssetsOverviewAction(fragment, 6)
                AssetsOverviewRechargeDialog(confirm, dismiss)
                    .show(fragment.childFragmentManager, "AssetsOverviewRechargeDialog@AssetsOverviewFragment")
            }

            5 -> {
                return AssetsOverviewFragment.onRecharge(fragment, p1 as View)
            }

            6 -> {
                return AssetsOverviewFragment.onTransfer(fragment, p1 as View)
            }

            7 -> {
                // The click kind and the action kind differ: 7 maps to action 3, 8 to action 8 and
                // 9 to action 4.
                fragment.requireLoginFragment(AssetsOverviewAction(fragment, 3))
            }

            8 -> {
                fragment.requireLoginFragment(AssetsOverviewAction(fragment, 8))
            }

            9 -> {
                fragment.requireLoginFragment(AssetsOverviewAction(fragment, 4))
            }

            10 -> {
                // Before the hedging accounts are loaded, the tap does nothing. getSecondAccount
                // may give null, and then a null accountSign is passed on.
                if (HedgingAccountHelper.accountsLoaded) {
                    val second = HedgingAccountHelper.getSecondAccount()
                    fragment.requireLoginFragment(MultiActionFunction(second?.accountSign, 13))
                }
            }

            11 -> {
                val v = p1 as ViewGroup
                // Sets up the group's click handler as kind 13, which then routes taps to
                // byInvite.
                v.setClick(AssetsOverviewClickAction(fragment, 13))
            }

            12 -> {
                // The eye state is saved first, and the fragment's views are refreshed after it.
                AppCacheKeys.isEyeOpen.save(p1 as Boolean)
                fragment.updateEyeState()
            }

            13 -> {
                return AssetsOverviewFragment.byInvite(fragment, p1 as View)
            }

            14 -> {
                val v = p1 as TextView
                v.text = fragment.buildBalanceText()
            }

            15 -> {
                // Only a true value triggers the refresh. False does nothing.
                if (p1 as Boolean) {
                    fragment.refreshAssets()
                }
            }

            else -> {
                // Kind 16 and above, and negative kinds, fall through to setHeaderProfile.
                return AssetsOverviewFragment.setHeaderProfile(fragment, p1 as View)
            }
        }
        return Unit
    }
}
