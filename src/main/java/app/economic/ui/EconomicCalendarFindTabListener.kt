package app.economic.ui

import com.selvalor.online.databinding.ActivityEconomicCalendarBinding
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFindFragment
import com.google.android.material.tabs.TabLayout

class EconomicCalendarFindTabListener(
    @JvmField val fragment: EconomicCalendarFindFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // 计算从 01/01/1970 到当前天开始的毫秒数
        val currentTimestamp = fragment.dayTimestamps[tab.position] + fragment.timeOffset
        // The day's local clock time with the remainder of 86400000 cut off: the local midnight,
        // counted as if it were UTC. For example, 03:00 at UTC+8 becomes 00:00 of that local day.
        fragment.dayStartTime = currentTimestamp - (currentTimestamp % 86400000L)

        // Paging and scroll are reset before requestCalendar, so results load from page 1 at the
        // top.
        fragment.page = 1

        val binding = fragment.mViewBind as ActivityEconomicCalendarBinding
        binding.calendarList.scrollToPosition(0)

        fragment.requestCalendar()
        fragment.updateTabStyle(tab, tab.position, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.let {
            fragment.updateTabStyle(it, it.position, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // 可选：当前 tab 被重新选择时的处理
    }
}
