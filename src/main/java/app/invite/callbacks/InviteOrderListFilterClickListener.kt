package app.invite.callbacks

import android.view.View
import com.selvalor.online.ui.mine.invite.dialog.InviteOrderListFilterPopup

/**
 * The id picks the action: 0 clears the filter, any other value applies the current selection.
 */
class InviteOrderListFilterClickListener(val target: InviteOrderListFilterPopup, val id: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            // -1 clears the filter
            0 -> {
                target.dismiss()
                target.onFilter.invoke(-1)
            }
            else -> {
                // The selection is reported before dismissing, so selectedIndex is read while the
                // popup is still open.
                target.onFilter.invoke(target.selectedIndex)
                target.dismiss()
            }
        }
    }
}
