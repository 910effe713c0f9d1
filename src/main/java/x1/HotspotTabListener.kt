package x1

import com.google.android.material.tabs.TabLayout
import com.selvalor.online.ui.discover.fragment.HotspotFragment

/** Selecting a sub-tab of the hotspot page switches its page and restyles the tab titles. */
class HotspotTabListener(
    @JvmField val fragment: HotspotFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.selectTab(tab.position)
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
