/*
 * Handles taps on LiveLoginRegisterPopup: type 0 runs the popup's listener and then dismisses it,
 * and any other type logs the live_login_register_close analytics event with the common bundle
 * before dismissing.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.utils.helper.AnalyticsEvents

// type selects which button of the popup this listener handles
class LiveLoginRegisterClickListener(val popup: LiveLoginRegisterPopup, val type: Int) : Function1<View, Unit> {

    override fun invoke(p0: View) {
        when (type) {
            0 -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
            else -> {
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_login_register_close")
                popup.dismiss()
            }
        }
    }
}
