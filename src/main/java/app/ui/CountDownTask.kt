package app.ui

import android.view.View
import com.selvalor.online.widget.CountDownDayView
import com.selvalor.online.widget.CountDownUnitView
import com.selvalor.online.widget.CountDownView
import com.selvalor.online.widget.CountDownViewMinSecond
import java.util.TimerTask

/**
 * The timer tick of the countdown views: each run redraws [view] on its own thread. [type] says
 * which view it is: 0 CountDownDayView, 1 CountDownUnitView, 2 CountDownView,
 * 3 CountDownViewMinSecond.
 */
class CountDownTask(private val view: View, private val type: Int) : TimerTask() {

    override fun run() {
        view.post {
            when (type) {
                0 -> CountDownDayView.reset(view as CountDownDayView)
                1 -> CountDownUnitView.refreshText(view as CountDownUnitView)
                2 -> CountDownView.refreshTime(view as CountDownView)
                else -> CountDownViewMinSecond.refreshText(view as CountDownViewMinSecond)
            }
        }
    }
}
