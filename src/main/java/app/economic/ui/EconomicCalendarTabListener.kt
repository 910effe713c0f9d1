/*
 * When a tab is selected, the activity's day start is set, paging is reset and the calendar is
 * reloaded, and the tab styles are updated.
 */
package app.economic.ui

import com.selvalor.online.ui.find.child.economic.EconomicCalendarActivity
import com.google.android.material.tabs.TabLayout

class EconomicCalendarTabListener(
    @JvmField val activity: EconomicCalendarActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The !! throws if dayTimestamps is null, and tab.position must be a valid index into it.
        // Subtracting the remainder floors the time to UTC midnight, for example 90000000 becomes
        // 86400000.
        val currentTimestamp = activity.dayTimestamps!![tab.position]

        // 逻辑：计算从 01/01/1970 到当前天开始的毫秒数
        activity.dayStartMillis = currentTimestamp - (currentTimestamp % 86400000L)

        // The page is reset before initData so the reload starts from the first page.
        activity.page = 1
        activity.binding.calendarList.scrollToPosition(0)

        activity.initData()
        activity.updateTabStyle(tab, tab.position, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.let {
            activity.updateTabStyle(it, it.position, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // 不处理
    }
}
