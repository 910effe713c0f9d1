/*
 * Handles the strategy entrance popup's buttons. Kind 0 logs a confirm event and runs the optional
 * callback, any other kind logs a cancel event, and both then dismiss.
 */
package com.selvalor.online.widget.popup.live

import com.selvalor.online.utils.helper.AnalyticsEvents

class ChatroomStrategyEntrancePopupClickListener(
    private val popup: ChatroomStrategyEntrancePopup,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                AnalyticsEvents.logLiveEvent(popup.from, popup.liveId, "live_strategy_lead_main_confirm")
                // Runs before dismiss is called; a null callback goes straight to dismissing.
                popup.callback?.invoke()
                popup.dismiss()
                return Unit
            }

            else -> {
                AnalyticsEvents.logLiveEvent(popup.from, popup.liveId, "live_strategy_lead_main_cancel")
                popup.dismiss()
                return Unit
            }
        }
    }
}
