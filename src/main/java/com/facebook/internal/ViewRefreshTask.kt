package com.facebook.internal

import com.selvalor.online.widget.CountDownDayView
import com.selvalor.online.widget.CountDownUnitView
import com.selvalor.online.widget.CountDownView
import com.selvalor.online.widget.CountDownView2
import com.selvalor.online.widget.CountDownViewMinSecond
import com.selvalor.online.widget.popup.pro.ProBusinessPopup

/**
 * The app's countdown refresh runnables: the timer thread of each countdown
 * view posts one to the UI thread, and it redraws the view for its target time. [kind] picks the
 * view type of [target]. Kind 26 opens the pending-order tab of the trading popup.
 */
class ViewRefreshTask(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            19 -> CountDownDayView.reset(target as CountDownDayView)
            20 -> CountDownUnitView.refreshText(target as CountDownUnitView)
            21 -> CountDownView.refreshTime(target as CountDownView)
            22 -> CountDownView2.refreshTime(target as CountDownView2)
            23 -> CountDownViewMinSecond.refreshText(target as CountDownViewMinSecond)
            26 -> (target as ProBusinessPopup).selectTab(1)
            else -> throw IllegalArgumentException("No refresh for kind $kind")
        }
    }

}
