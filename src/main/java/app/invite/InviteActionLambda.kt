package app.invite

import com.selvalor.online.ui.mine.invite.activity.InviteActivity

/**
 * The invite page's dialog actions, chosen by [mode]: 1 and 2 are the two buttons of the guide
 * dialog in the order the dialog takes them (1 its close button: leave the page; 2 its confirm
 * button: join the invite event), 3 runs before the step guide shows its last step, which points
 * at the banner at the top of the page.
 */
class InviteActionLambda(private val activity: InviteActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> {
                activity.guideDialog?.dismiss()
                activity.finish()
            }
            2 -> {
                activity.guideDialog?.dismiss()
                activity.mPresenter?.joinInvite()
            }
            else -> activity.getBinding80().nsv.scrollTo(0, 0)
        }
    }
}
