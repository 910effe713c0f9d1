/*
 * Serves as a callback for a trading calculator screen. Mode 0 closes the activity. Any other mode
 * stores the selected tab's index on the activity and has tabSwitcher show the matching page
 * through the activity's fragment manager.
 */
package app.calculator

import com.selvalor.online.ui.find.child.calculator.TradingCalculatorActivity
import com.google.android.material.tabs.TabLayout

class TradingCalculatorTabListener(private val activity: TradingCalculatorActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val tab = p1 as TabLayout.Tab?
                if (tab != null) {
                    val index = tab.position
                    activity.tabIndex = index
                    activity.tabSwitcher.showTab(index, activity.supportFragmentManager, null)
                }
            }
        }
    }
}
