/*
 * Moves the activity's view pager to the selected tab's position; reselecting or unselecting a tab
 * does nothing.
 */
package com.selvalor.online.ui.find.child.community

import com.google.android.material.tabs.TabLayout

class CommunityDetailsTabListener(
    val activity: CommunityDetailsActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
