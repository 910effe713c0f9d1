/*
 * Builds a value on demand for one of three dialogs chosen by mode, casting owner to that dialog's
 * type. Mode 0 gives a list adapter wired to the dialog. Mode 1 gives a PIN-view error animation
 * tied to the dialog's lifecycle. Other modes cancel two jobs, dismiss and return Unit.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.widget.animation.InputErrorAmin

class DialogLazyInit(
    private val owner: View.OnCreateContextMenuListener,
    private val mode: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val dialog = owner as ListSelectIconBottomDialog
                val adapter = DialogItemAdapter(R.layout.item_dialog_list_icon)
                adapter.itemListener = ListItemCheckedListener(dialog)
                adapter
            }
            1 -> {
                val dialog = owner as SecurityPasswordDialog
                InputErrorAmin(dialog.binding.pinView, dialog.lifecycleOwner.lifecycle, 44)
            }
            else -> {
                val dialog = owner as WithdrawAddressBookDialog
                dialog.loadJob?.cancel()
                dialog.removeJob?.cancel()
                dialog.dismiss()
                Unit
            }
        }
    }
}
