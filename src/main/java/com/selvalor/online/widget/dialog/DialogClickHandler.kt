/*
 * Forwards one click to one of several dialogs. The dialog held by the handler is cast to a
 * concrete class chosen by type, and that branch decides what runs before the dialog closes, if it
 * closes at all.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.utils.helper.ChatHelper

// Click handler shared by several dialogs; type selects the dialog and its action
class DialogClickHandler(
    val dialog: View.OnCreateContextMenuListener,
    val type: Int
) : (Any?) -> Any? {

    /**
     * The argument must be a View, and the dialog must be the class its type expects, or the casts
     * throw ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as View
                (dialog as BDCExchangeDialog).dismiss()
            }
            1 -> {
                p1 as View
                (dialog as BDCGuideDialog).dismiss()
            }
            2 -> {
                p1 as View
                (dialog as CenterSimpleDialog).dismiss()
            }
            3 -> {
                val networkDialog = dialog as NetworkTestChangeConfirmDialog
                p1 as View
                // Both beans go to the listener before dismiss runs, so it can still read them. A
                // null listener just closes the dialog.
                networkDialog.listener?.invoke(networkDialog.marketBean, networkDialog.liveBean)
                networkDialog.dismiss()
            }
            4 -> {
                val physicalDialog = dialog as PointMallPhysicalDialog
                p1 as View
                physicalDialog.helper?.invoke()
                physicalDialog.dismiss()
            }
            5 -> {
                val sendCodeDialog = dialog as SendCodeMethodDialog
                p1 as View
                val context = sendCodeDialog.context
                // This is the only branch that leaves the dialog open after it acts.
                ChatHelper.openChatDefault(context, "SendCodeMethodDialog")
            }
            else -> {
                // Any type outside 0 to 5 lands here and is treated as a SimpleBottomDialog.
                val bottomDialog = dialog as SimpleBottomDialog
                p1 as View
                bottomDialog.onConfirm?.invoke()
                bottomDialog.dismiss()
            }
        }
        return Unit
    }
}
