/*
 * Routes a click by kind to a ChatroomRechargePopup action: 0 dismisses, 1 runs the optional
 * callback, 2 confirms, 3 picks recharge, and any other kind picks bonus.
 */
package com.selvalor.online.widget.popup.live

import android.view.View

class ChatroomRechargePopupClickListener(
    private val popup: ChatroomRechargePopup,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The cast runs before the switch, so every kind throws ClassCastException when given an
        // argument that is not a View.
        val view = p1 as View
        when (kind) {
            0 -> {
                popup.dismiss()
                return Unit
            }

            1 -> {
                popup.callback?.invoke()
                return Unit
            }

            2 -> {
                popup.onConfirmClick(view)
                return Unit
            }

            3 -> {
                popup.onRechargeSelected(view)
                return Unit
            }

            else -> {
                popup.onBonusSelected(view)
                return Unit
            }
        }
    }
}
