/*
 * Lazily yields a LiveHistoryHorizontalPopup's content binding for type 0, and for any other type
 * its viewEmpty, or Unit when that is null, so the result is never null.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupLiveHistoryHorizontalBinding

class LiveHistoryHorizontalLambda(
    private val popup: LiveHistoryHorizontalPopup,
    private val type: Int = 0
) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> PopupLiveHistoryHorizontalBinding.bind(popup.popupImplView)
            else -> popup.viewEmpty ?: Unit
        }
}
