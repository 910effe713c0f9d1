/*
 * Restyles LoginActivity tabs as the selection changes. The selected tab gets 16f and true, the
 * deselected tab gets 14f and false, and each selection posts event_notice_fragment. Reselecting
 * does nothing.
 */
package com.selvalor.online.ui.login.activity

import com.google.android.material.tabs.TabLayout
import app.events.EventDispatcher
import app.analytics.NamedValue

class LoginTabListener(
    val activity: LoginActivity
) : TabLayout.OnTabSelectedListener {
    
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.updateTabItem(tab, 16.0f, true)
        EventDispatcher.post(NamedValue("event_notice_fragment"))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.updateTabItem(tab, 14.0f, false)
    }
}
