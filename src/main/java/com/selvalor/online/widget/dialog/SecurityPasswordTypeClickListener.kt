package com.selvalor.online.widget.dialog

import android.view.View

class SecurityPasswordTypeClickListener(
    private val owner: SecurityPasswordTypeSelectionDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // The selection is read at click time; the dialog keeps the mode once the server
                // has it, and closes.
                owner.onConfirm(owner.selected)
            }
            1 -> {
                // Mode 1 passes true, and any other mode passes false.
                owner.updateSelection(true)
            }
            else -> {
                owner.updateSelection(false)
            }
        }
    }
}
