/*
 * Deferred work for the live-share popup: branch 0 runs the optional listener and returns Unit,
 * and any other branch binds the popup layout.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupLiveShareBinding

class LiveShareBindingProvider(
    private val popup: LiveSharePopup,
    private val branch: Int
) : () -> Any {
    override fun invoke(): Any = when (branch) {
        0 -> {
            popup.listener?.invoke()
            Unit
        }
        else -> PopupLiveShareBinding.bind(popup.popupImplView)
    }
}
