/*
 * Factory for the bonus event bottom popup. Kind 0 binds the popup's view to its binding; any
 * other kind builds a payment adapter from the popup's kind.
 */
package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventBottomBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventPaymentAdapter
import com.selvalor.online.ui.mine.bonus.popup.BonusEventBottomPopup

class BonusEventBottomLazyProvider(private val popup: BonusEventBottomPopup, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            0 -> PopupBonusEventBottomBinding.bind(popup.popupImplView)


            // Kind 1 and the else branch build the same adapter.
            1 -> BonusEventPaymentAdapter(popup.kind)


            else -> BonusEventPaymentAdapter(popup.kind)
        }
    }
}
