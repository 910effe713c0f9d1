package app.chart.symbol

import com.google.android.material.tabs.TabLayout
import com.selvalor.online.pro.chart.fragment.SymbolSwitchFragment

/** Turns the symbol switch screen's pager to the category tab the user picked. */
class SymbolTabSelectedListener(val fragment: SymbolSwitchFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mViewBind.vpSymbolSearch.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
