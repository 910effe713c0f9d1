package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupDevSingleBinding

class DevSingleBindingProvider(
    private val popup: DevSinglePopup,
    private val branch: Int
) : () -> Any {
    /**
     * Branch 0 binds the popup view; others run populateTable on this popup.
     */
    override fun invoke(): Any = when (branch) {
        0 -> PopupDevSingleBinding.bind(popup.popupImplView)
        else -> DevSinglePopup.populateTable(popup)
    }
}
