/*
 * Click callback for the bonus event bottom popup. Kind 0 only dismisses the popup; any other kind
 * passes the selected pay bean to the listener, then dismisses.
 */
package app.ui.factory

import android.view.View
import com.selvalor.online.ui.mine.bonus.popup.BonusEventBottomPopup

class BonusEventBottomClickListener(private val popup: BonusEventBottomPopup, private val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any {
        return when (kind) {

            0 -> {
                popup.dismiss()
                Unit
            }


            else -> {
                // With no selection the click returns early and the popup stays open.
                val selectPayBean = popup.selectedPayBean ?: return Unit
                popup.listener?.invoke(selectPayBean)
                popup.dismiss()
                Unit
            }
        }
    }
}
