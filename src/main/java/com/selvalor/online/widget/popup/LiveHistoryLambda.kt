/*
 * Yields a LiveHistoryPopup's content binding for type 0; any other type returns its viewEmpty, or
 * Unit when that is null.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupLiveHistoryBinding

class LiveHistoryLambda(
    private val popup: LiveHistoryPopup,
    private val type: Int = 0
) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> PopupLiveHistoryBinding.bind(popup.popupImplView)
            else -> popup.viewEmpty ?: Unit
        }
}
