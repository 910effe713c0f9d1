/*
 * Supplies a no-argument action for an IsUgcPopup: mode 0 calls the popup's optional confirm
 * callback and returns Unit, and every other mode returns a new binding over the popup's inflated
 * view.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupIsUgcBinding

class IsUgcPopupAction(val popup: IsUgcPopup, val mode: Int) : Function0<Any> {
    override fun invoke(): Any = when(mode) {
                                  0 -> {
                                      popup.callBack?.onConfirm()
                                      Unit
                                  }
                                  else -> {
                                      PopupIsUgcBinding.bind(popup.popupImplView)
                                  }
                              }
}
