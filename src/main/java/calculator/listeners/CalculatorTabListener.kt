package calculator.listeners

import com.google.android.material.tabs.TabLayout
import com.selvalor.online.ui.find.child.calculator.popup.CalculatorFinancialPopup

/**
 * Tabs of the financial-cycle sheet: the selected tab becomes the sheet's tab (which also sizes
 * the pager) and is styled as selected; the one left is styled back.
 */
class CalculatorTabListener(private val popup: CalculatorFinancialPopup) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        popup.selectTab(tab.position)
        popup.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        popup.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
