package androidx.core.content.res

import androidx.fragment.app.Fragment
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.ui.home.HomeFactory
import com.selvalor.online.ui.position.child.AllPositionFragment

/**
 * The app's posted tab and timeout steps; [kind] picks the job:
 * 1 the 5 s close timeout of the position list ([target] the list, [index] the close type),
 * 3 and 5 the sub-tab of the position screen once the main screen shows it ([index] 0 positions,
 * 1 pending orders, 2 history), 4 the recommend (0) or watch list (1) page of the home screen.
 */
class PostedUiTask(private val target: Any?, private val index: Int, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> AllPositionFragment.showOpenOrderTimeout(target as AllPositionFragment, index)
            4 -> HomeFactory().showFragment(index, (target as Fragment).childFragmentManager)
            else -> {
                val event = when (index) {
                    0 -> "event_change_tab_position"
                    1 -> "event_change_tab_pending"
                    2 -> "event_change_tab_history"
                    else -> return
                }
                EventBus.post(NamedValue(event))
            }
        }
    }
}
