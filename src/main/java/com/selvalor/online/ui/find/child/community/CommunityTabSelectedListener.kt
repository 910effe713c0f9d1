/*
 * Tab listener for the community screen. A selected tab forwards its position to the activity and
 * restyles; an unselected tab only restyles. Reselecting tab 0 or 1 while logged in detects a
 * double tap through the activity's lastTabTime.
 */
package com.selvalor.online.ui.find.child.community

import app.events.EventDispatcher
import app.analytics.NamedValue
import com.meltelor.library_base.helper.UserHelper
import com.google.android.material.tabs.TabLayout
import com.selvalor.online.utils.ResourceUtils
class CommunityTabSelectedListener(private val activity: CommunityActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        val position = tab.position
        if (UserHelper.isLoggedIn() && (position == 0 || position == 1)) {
            // Example: a reselect at t=1000 stores 1000. A second at t=1300 is 300 ms later, under
            // 500, so the event fires.
            if (ResourceUtils.currentTime() - activity.lastTabTime < 500L) {
                //双击
                EventDispatcher.post(NamedValue("event_community_tab_double_click", position))
                // Resetting to 0 makes a third tap start a new pair instead of firing again.
                activity.lastTabTime = 0L
            } else {
                activity.lastTabTime = ResourceUtils.currentTime()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.selectTab(tab.position)
        activity.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.updateTabStyle(tab, false)
    }
}
