package com.selvalor.online.widget.dialog

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SecurityPasswordTypeClickListener(
    private val owner: SecurityPasswordTypeSelectionDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // The selection is read at click time, so a change made before the coroutine runs
                // does not affect it.
                val c = owner.selected
                GlobalScope.launch(Dispatchers.Main) { owner.updateState(c) }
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
