package listener

import android.app.Activity
import android.view.View
import com.meltelor.library_base.widget.component.HeaderBar

/**
 * Clicks on a [HeaderBar]: index 0 is the back button, 1 and 2 the right icons. Each runs the
 * listener set on the bar; back without one closes the page the bar is on.
 */
class HeaderClickListener(private val bar: HeaderBar, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> bar.backListener?.invoke() ?: (bar.context as? Activity)?.finish()
            1 -> bar.rightIcon1Listener?.invoke()
            else -> bar.rightIcon2Listener?.invoke()
        }
    }
}
