package app.invite

import android.view.View
import androidx.core.os.bundleOf
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListActivity
import com.selvalor.online.ui.mine.invite.dialog.InviteRuleDialog

/**
 * The clicks of the invite page, chosen by [mode]: 0 and 1 the two tabs, 2 the invite order
 * details, 3 the event rules, 4 the rebate settlement.
 */
class InviteClickHandler(private val activity: InviteActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0, 1 -> activity.selectTab(mode)
            2 -> activity.startActivity(InviteOrderListActivity::class.java, bundleOf("page" to 0))
            3 -> activity.ruleDialog = InviteRuleDialog(activity).apply { show() }
            else -> activity.mPresenter?.loadRebate()
        }
    }
}
