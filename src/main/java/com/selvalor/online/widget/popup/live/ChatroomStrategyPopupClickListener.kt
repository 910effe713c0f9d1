/*
 * Routes a callback by kind for ChatroomStrategyPopup: 0 fills content from a record, 1 confirms,
 * 2 runs the optional callback, 3 logs a cancel event and dismisses, and any other kind focuses
 * the phone input.
 */
package com.selvalor.online.widget.popup.live

import android.view.View
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.utils.helper.AnalyticsEvents

class ChatroomStrategyPopupClickListener(
    private val popup: ChatroomStrategyPopup,
    private val kind: Int
) : Function1<Any?, Any> {
    /**
     * Each cast sits inside its own branch, so kinds 2 and 3 accept null while the others throw on
     * null.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                popup.initializeContent(p1 as BindingRecordBean)
                return Unit
            }

            1 -> {
                return ChatroomStrategyPopup.onConfirmClick(popup, p1 as View)
            }

            2 -> {
                popup.callback?.invoke()
                return Unit
            }

            3 -> {
                AnalyticsEvents.logLiveEvent(popup.from, popup.liveId, "live_strategy_lead_fill_cancel")
                popup.dismiss()
                return Unit
            }

            else -> {
                return ChatroomStrategyPopup.focusPhoneInput(popup, p1 as View)
            }
        }
    }
}
