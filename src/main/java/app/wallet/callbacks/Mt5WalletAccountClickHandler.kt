/*
 * Runs actions for the MT5 account wallet screen according to its mode. Modes 0 and 1 copy the
 * server and account values from the fragment's binding. Modes 2 and 3 pass the clicked view to
 * static fragment handlers. Any other mode takes an account string, shows a reset success dialog
 * and asks the presenter to reset that account's password.
 */
package app.wallet.callbacks

import android.view.View
import com.selvalor.online.databinding.FragmentWalletMt5AccountBinding
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5PwdResetSuccessDialog
import com.selvalor.online.ui.mine.wallet.fragment.Mt5WalletAccountFragment
import com.selvalor.online.utils.extra.TextViewUtils

class Mt5WalletAccountClickHandler(private val fragment: Mt5WalletAccountFragment, private val mode: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                // mViewBind must be a FragmentWalletMt5AccountBinding or the cast throws; the
                // click argument is not used in this mode.
                val v = fragment.mViewBind as FragmentWalletMt5AccountBinding
                TextViewUtils.copyText(v.serverValueView)
                return Unit
            }
            1 -> {
                val v = fragment.mViewBind as FragmentWalletMt5AccountBinding
                TextViewUtils.copyText(v.accountValueView)
                return Unit
            }
            2 -> {
                val v = p1 as View
                return Mt5WalletAccountFragment.showPwdResetDialog(fragment, v)
            }
            3 -> {
                val v = p1 as View
                return Mt5WalletAccountFragment.openDownloadPage(fragment, v)
            }
            else -> {
                val account = p1 as String
                // A new dialog replaces any earlier reference on the fragment, and it is shown
                // before the reset request is sent; the request is skipped if mPresenter is null.
                fragment.pwdResetSuccessDialog = WalletMt5PwdResetSuccessDialog()
                fragment.pwdResetSuccessDialog?.show(fragment.childFragmentManager, "Mt5WalletAccountFragment@startGeneratePwd")
                fragment.mPresenter?.resetPassword(fragment.accountType, account)
                return Unit
            }
        }
    }
}
