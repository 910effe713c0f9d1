/*
 * Keeps the search screen's pager in step with its tab bar: selecting a tab moves the pager to
 * that tab's index and styles it as selected, unselecting restyles it, and reselecting does
 * nothing.
 */
package com.selvalor.online.ui.find.child.community

import com.google.android.material.tabs.TabLayout

class CommunitySearchTabListener(
    val activity: CommunitySearchActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager?.currentItem = tab.position
        activity.setTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
