/*
 * Handles the exchange confirmation buttons by mode. Mode 0 dismisses the dialog, then passes its
 * points, unit and goods to onConfirm. Other modes only dismiss.
 */
package com.selvalor.online.widget.dialog

import android.view.View

class ConfirmExchangeClickListener(
    private val dialog: ConfirmExchangeDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                dialog.onConfirm(dialog.points, dialog.unit, dialog.goods)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
