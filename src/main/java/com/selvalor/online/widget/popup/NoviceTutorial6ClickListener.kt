/*
 * Click handler for the sixth novice tutorial popup: mode 0 reports completion through the
 * optional callback, other modes log the demo-guide end event; both then dismiss.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.utils.helper.AnalyticsEvents

class NoviceTutorial6ClickListener(
    val popup: NoviceTutorial6Popup,
    val mode: Int
): (View) -> Unit{
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                popup.mCallBack?.onComplete()
                popup.dismiss()
            }
            else -> {
                AnalyticsEvents.logDemoGuideEnd()
                popup.dismiss()
            }
        }
    }
}
