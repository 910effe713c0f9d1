package androidx.media3.common

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.NamedValue
import app.events.EventBus
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.selvalor.online.widget.popup.SinglePopupListener
import java.util.Date

/**
 * The app's small selection callbacks; [kind] picks the job:
 * 2 the day wheel of a date range page ([target] the page, [index] 0 start / 1 end) reports the
 * chosen day, 4 carries the chart tab adapter ([target]) and the tapped tab ([index]) to the period
 * popup, 5 the error dialog of a screen ([target] its fragment, [index] the error code) closes that
 * screen.
 */
class SelectionCallback(@JvmField val target: Any?, @JvmField val index: Int, private val kind: Int) :
    OnTimeSelectListener, OnTimeSelectChangeListener, SinglePopupListener.CallBack {

    constructor(code: Int, fragment: Fragment) : this(fragment, code, 5)

    override fun onTimeSelect(date: Date, v: View?) = onTimeSelectChanged(date)

    override fun onTimeSelectChanged(date: Date) {
        EventBus.post(NamedValue(if (index == 0) "event_start_time" else "event_end_time", date.time))
    }

    override fun onConfirm() {
        if (kind == 5) (target as Fragment).activity?.finish()
    }
}
