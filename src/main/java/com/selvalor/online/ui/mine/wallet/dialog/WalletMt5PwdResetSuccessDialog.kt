/*
 * Bottom sheet for an MT5 password reset. It combines a spinning loading icon with success labels
 * for type, server, account and generated password. init binds the layout, shows the content
 * group, blocks cancelling, and starts the spinner. It then fills the labels from string resources
 * and wires five buttons to WalletMt5PwdResetSuccessAction.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletMt5PwdResetSuccessBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
import app.util.view.show
class WalletMt5PwdResetSuccessDialog : BaseFullBottomSheetFragment() {

    var binding: DialogWalletMt5PwdResetSuccessBinding? = null
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_pwd_reset_success

    override fun init(view: View): Unit = with(view) {
        val binding = DialogWalletMt5PwdResetSuccessBinding.bind(this).also { this@WalletMt5PwdResetSuccessDialog.binding = it}
        binding.contentGroup.show()
        // With setCancelable(false), back presses and taps outside the sheet no longer close it,
        // so closing has to go through a button action or a direct dismiss call.
        setCancelable(false)
        val rotateAnimation = binding.loadingIcon.run {
            val interpolator = LinearInterpolator()
            // Any animation already attached to the icon is cancelled before the new rotation is
            // built.
            animation?.cancel()
            // The pivot sits at 0.5 of the view's own width and height, so the icon spins about
            // its centre. It makes one full turn from 0 to 360 degrees every 500 ms, repeats
            // without end, and keeps a constant speed because of the linear interpolator.
            RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
            ).also {
                // fillAfter keeps the last applied rotation on the view if the animation is
                // stopped.
                it.fillAfter = true
                it.duration = 500L
                it.repeatCount = Animation.INFINITE;
                it.interpolator = interpolator
            }
        }
        // The animation starts before the texts are filled, so the spinner runs as soon as init
        // returns.
        binding.loadingIcon.startAnimation(rotateAnimation)

        binding.loadingText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_loading)
        binding.successTitleText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_title)
        binding.attentionText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_attention)
        binding.typeKeyText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_type_key)
        binding.serverKeyText.text = AppRes.getStringById(R.string.wallet_mt5_server_key)
        binding.accountKeyText.text = AppRes.getStringById(R.string.wallet_mt5_account_key)
        binding.pwdGenerateKeyText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_generate_key)
        binding.confirmButton.text = AppRes.getStringById(R.string.wallet_mt5_bottom_confirm)
        // Codes 0 to 4 go in order to confirm, cancel, copy account, copy password and copy
        // server.
        binding.confirmButton.setClick(WalletMt5PwdResetSuccessAction(this@WalletMt5PwdResetSuccessDialog, 0))
        binding.cancelButton.setClick(WalletMt5PwdResetSuccessAction(this@WalletMt5PwdResetSuccessDialog, 1))
        binding.copyAccountButton.setClick(WalletMt5PwdResetSuccessAction(this@WalletMt5PwdResetSuccessDialog, 2))
        binding.copyServerButton.setClick(WalletMt5PwdResetSuccessAction(this@WalletMt5PwdResetSuccessDialog, 4))
        binding.copyPwdButton.setClick(WalletMt5PwdResetSuccessAction(this@WalletMt5PwdResetSuccessDialog, 3))
    }
}
