/*
 * Keeps the price view pager in step with the tab bar by moving the pager to the selected tab's
 * position; unselect and reselect events do nothing.
 */
package app.calculator

import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.google.android.material.tabs.TabLayout

class CalculatorSymbolTabListener(private val activity: CalculatorSymbolActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.vpPrice.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
