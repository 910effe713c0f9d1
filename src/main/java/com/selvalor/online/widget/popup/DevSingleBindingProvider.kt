package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupDevSingleBinding

class DevSingleBindingProvider(
    private val popup: DevSinglePopup,
    private val branch: Int
) : () -> Any {
    /**
     * Branch 0 binds the popup view; others build the developer table (applyUiData) in this popup.
     */
    override fun invoke(): Any = when (branch) {
        0 -> PopupDevSingleBinding.bind(popup.popupImplView)
        else -> DevSinglePopup.applyUiData(popup)
    }
}
