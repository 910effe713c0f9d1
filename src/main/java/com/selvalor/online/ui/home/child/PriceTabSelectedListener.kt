/*
 * Keeps the price pager in step with its tabs: selecting a tab moves vpPrice to that tab's
 * position, while unselect and reselect do nothing.
 */
package com.selvalor.online.ui.home.child

import com.google.android.material.tabs.TabLayout

class PriceTabSelectedListener(private val activity: PriceActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.vpPrice?.setCurrentItem(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
