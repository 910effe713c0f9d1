/*
 * Handles the security-password dialog clicks by mode. Mode 0 submits the PIN. Mode 1 opens the
 * verification screen for a logged-in user or the login screen otherwise. Other modes cancel and
 * dismiss.
 */
package com.selvalor.online.widget.dialog

import android.os.Bundle
import android.view.View
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity
import com.meltelor.library_base.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lib.turms.ktUtil.hideKeyboard
class SecurityPasswordClickListener(
    private val owner: SecurityPasswordDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                // The PIN is read and trimmed before the keyboard hides.
                val inputCode = owner.binding.pinView.text.toString().trim()
                owner.binding.pinView.hideKeyboard()
                // secure picks validationSafePassword over checkSafePassword.
                if (owner.secure) {
                    // The previous check job is cancelled before a new one is launched on the main
                    // thread, so repeated taps replace the earlier check rather than add to it.
                    owner.validationJob?.cancel()
                    owner.validationJob = GlobalScope.launch(Dispatchers.Main) { owner.validationSafePassword(inputCode) }
                } else {
                    owner.validationJob?.cancel()
                    owner.validationJob = GlobalScope.launch(Dispatchers.Main) { owner.checkSafePassword(inputCode) }
                }
            }
            1 -> {
                if (UserHelper.isLoggedIn()) {
                    // Nothing starts when activityRef yields no activity.
                    owner.activityRef.get()?.startActivity(ChangeBindingVerifyActivity::class.java,
                        Bundle().apply { putInt("register_type", 4) })
                } else {
                    owner.activityRef.get()?.startActivity(LoginHomeActivity::class.java)
                }
            }
            else -> {
                // onCancel runs before dismiss and is skipped when it is null.
                owner.onCancel?.invoke()
                owner.dismiss()
            }
        }
    }
}
