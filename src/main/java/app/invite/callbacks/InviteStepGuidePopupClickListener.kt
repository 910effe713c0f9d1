package app.invite.callbacks

import android.view.View
import com.selvalor.online.ui.mine.invite.dialog.InviteStepGuidePopup

/**
 * The id picks the action: 0 only dismisses, 1 confirms, and any other value skips. Confirm and
 * skip also get the clicked view.
 */
class InviteStepGuidePopupClickListener(val target: InviteStepGuidePopup, val id: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            0 -> target.dismiss()
            1 -> InviteStepGuidePopup.onConfirmClick(target, view)
            else -> InviteStepGuidePopup.onSkipClick(target, view)
        }
    }
}
