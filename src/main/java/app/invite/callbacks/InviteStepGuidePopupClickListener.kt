package app.invite.callbacks

import android.view.View
import com.selvalor.online.ui.mine.invite.dialog.InviteStepGuidePopup

/**
 * The id picks the action: 0 only dismisses, 1 leaves step 1 for step 2, and any other value moves
 * on from step 2 (closing the guide in two-step mode).
 */
class InviteStepGuidePopupClickListener(val target: InviteStepGuidePopup, val id: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            0 -> target.dismiss()
            1 -> target.onStep1Click()
            else -> target.onNextClick()
        }
    }
}
