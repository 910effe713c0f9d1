package com.selvalor.online.utils.helper

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Tells [target], a function taking a Boolean, that its popup has been shown: kind 3 (the one the
 * app uses, for the not-demo task popup) calls it with true when the popup closes, which marks the
 * popup as shown on the screen that opened it.
 */
class PopupCallbackWrapper(private val target: Any, private val kind: Int) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView?) {
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(true)
        }
    }
}
