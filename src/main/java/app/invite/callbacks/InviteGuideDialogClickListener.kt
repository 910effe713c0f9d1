/*
 * Handles a click on the invite guide dialog: id 0 dismisses it, then runs onConfirm; any other id
 * dismisses it, then runs onCancel.
 */
package app.invite.callbacks

import android.view.View
import com.selvalor.online.ui.mine.invite.dialog.InviteGuideDialog

class InviteGuideDialogClickListener(val target: InviteGuideDialog, val id: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            0 -> {
                target.dismiss()
                target.onConfirm.invoke()
            }
            else -> {
                target.dismiss()
                target.onCancel.invoke()
            }
        }
    }
}
