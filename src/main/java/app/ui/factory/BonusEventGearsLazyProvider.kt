/*
 * Factory for the gears popup. Kind 0 binds its view to the gears binding; any other kind builds
 * an adapter from 1 and the popup's kind.
 */
package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding
import com.selvalor.online.ui.mine.bonus.adapter.BonusEventAdapter
import com.selvalor.online.ui.mine.bonus.popup.BonusEventGearsPopup

class BonusEventGearsLazyProvider(private val popup: BonusEventGearsPopup, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            0 -> PopupBonusEventGearsBottomBinding.bind(popup.popupImplView)


            else -> BonusEventAdapter(1, popup.kind)
        }
    }
}
