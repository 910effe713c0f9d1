/*
 * Runs the MT5 activate dialog's click actions through dialog.run, using its binding, walletType
 * and the tradingHelper and mt5Helper callbacks. The recharge and close paths call tradingHelper
 * before dismiss(). The activate path keeps the dialog open, swaps to a spinning loading layout
 * and hands over to mt5Helper, while the remaining modes copy account details.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.selvalor.online.utils.extra.TextViewUtils
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.lib.turms.ktUtil.gone
import app.util.view.show
/** Click actions of the MT5 activate dialog, chosen by [mode]. */
class WalletMt5ActivateActions(private val dialog: WalletMt5ActivateDialog, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.run {
            when (mode) {
                0 -> {
                    tradingHelper?.invoke()
                    dismiss()
                }

                1 -> {
                    InternalJumpHelper.openRechargeDetailed(
                        requireContext(),
                        walletType = walletType
                    )
                    tradingHelper?.invoke()
                    dismiss()
                }

                2 -> {
                    binding!!.layoutLoading.show()
                    binding!!.layoutActivate.gone()
                    // Back and outside taps can no longer close the dialog while loading, and
                    // nothing here turns this back on.
                    isCancelable = false
                    binding!!.ivLoading.run {
                        animation?.cancel()
                        // One full turn around the icon's own centre (0.5 of its width and height)
                        // every 500 ms, linear and repeating forever, gives a steady spinner;
                        // fillAfter keeps the last frame.
                        val rotateAnimation = RotateAnimation(
                            0f, 360f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f
                        )
                        val linearInterpolator = LinearInterpolator()
                        rotateAnimation.fillAfter = true
                        rotateAnimation.duration = 500
                        rotateAnimation.repeatCount = RotateAnimation.INFINITE
                        rotateAnimation.interpolator = linearInterpolator
                        startAnimation(rotateAnimation)
                    }
                    // Called last, so the loading state is already shown when mt5Helper runs.
                    mt5Helper?.invoke()
                }

                3 -> dismiss()

                4 -> {
                    InternalJumpHelper.openRechargeDetailed(
                        requireContext(),
                        walletType = walletType
                    )
                    tradingHelper?.invoke()
                    dismiss()
                }

                5 -> {
                    // Modes 5, 6 and any other mode copy the account, password and server fields
                    // in that order.
                    TextViewUtils.copyText(binding!!.tvAccount)
                }

                6 -> {
                    TextViewUtils.copyText(binding!!.tvPassword)
                }

                else -> {
                    TextViewUtils.copyText(binding!!.tvServer)
                }
            }
        }
    }
}
