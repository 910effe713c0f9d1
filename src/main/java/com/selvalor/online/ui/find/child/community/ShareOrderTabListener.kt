/*
 * Keeps the share order screen's view pager on the page whose index equals the selected tab's
 * position; reselect and unselect are ignored.
 */
package com.selvalor.online.ui.find.child.community

import com.google.android.material.tabs.TabLayout

class ShareOrderTabListener(
    val activity: ShareOrderActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        activity.binding.viewPager.currentItem = position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
