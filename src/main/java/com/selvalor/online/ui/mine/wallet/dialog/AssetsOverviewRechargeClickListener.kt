/*
 * Maps a click to one of three outcomes chosen by invokeType: 0 runs the dialog's
 * rechargeListener, 1 runs its rechargeCoinListener, and any other value only dismisses the
 * dialog.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View

class AssetsOverviewRechargeClickListener(
    private val dialog: AssetsOverviewRechargeDialog,
    private val invokeType: Int
) : (View) -> Unit {

    /**
     * In both listener branches the callback is invoked before dismiss is called, so the dialog is
     * closed last.
     */
    override fun invoke(it: View) {
        when (invokeType) {
            // recharge
            0 -> {
                dialog.rechargeListener.invoke()
                dialog.dismiss()
            }
            // rechargeCoin
            1 -> {
                dialog.rechargeCoinListener.invoke()
                dialog.dismiss()
            }
            // close
            else -> {
                dialog.dismiss()
            }
        }
    }
}
