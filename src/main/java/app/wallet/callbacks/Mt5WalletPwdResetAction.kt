/*
 * Drives the steps before an MT5 password reset. Mode 0 shows a confirmation dialog and sets its
 * listener to a mode-1 action. Mode 1 starts security verification on the fragment and returns its
 * result.
 */
package app.wallet.callbacks

import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5PwdResetConfirmDialog
import com.selvalor.online.ui.mine.wallet.fragment.Mt5WalletAccountFragment

class Mt5WalletPwdResetAction(private val fragment: Mt5WalletAccountFragment, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                fragment.pwdResetConfirmDialog = WalletMt5PwdResetConfirmDialog()
                fragment.pwdResetConfirmDialog?.show(fragment.childFragmentManager, "Mt5WalletAccountFragment@startGeneratePwd")
                // The confirmation dialog calls this mode-1 instance, which links confirmation to
                // security verification.
                fragment.pwdResetConfirmDialog?.listener = Mt5WalletPwdResetAction(fragment, 1)
            }
            else -> {
                return Mt5WalletAccountFragment.requestSecurityVerification(fragment)
            }
        }
        // Only mode 0 reaches this line, so it returns Unit while mode 1 returns the verification
        // result.
        return Unit
    }
}
