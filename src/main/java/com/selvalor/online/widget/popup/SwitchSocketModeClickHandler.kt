package com.selvalor.online.widget.popup

import android.view.View
import com.lib.socket.base.SocketType

class SwitchSocketModeClickHandler(
    private val popup: SwitchSocketModePopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            // Branches 0 and 1 only update the selection and never call d().
            0 -> popup.updateSelection(SocketType.REAL)
            1 -> popup.updateSelection(SocketType.DEMO)
            else -> {
                // The callback fires only when type differs from selectType; d() is called either
                // way.
                if (popup.type != popup.selectType) {
                    popup.callBack?.onTypeSelected(popup.type)
                }
                popup.dismiss()
            }
        }
    }
}
