/*
 * Keeps tab styling in step with selection on the forgot-password screen. It passes 16.0f and true
 * for the newly selected tab and 14.0f and false for the old one, and posts event_notice_fragment
 * on each selection; reselection does nothing.
 */
package com.selvalor.online.ui.login.activity

import app.analytics.NamedValue
import app.events.EventBus
import com.google.android.material.tabs.TabLayout

class ForgotPsdTabListener(
	private val activity: ForgotPsdActivity,
) : TabLayout.OnTabSelectedListener {
	override fun onTabReselected(tab: TabLayout.Tab) {
	}

	override fun onTabSelected(tab: TabLayout.Tab) {
		activity.setTabSelected(tab, 16.0f, true)
		EventBus.post(NamedValue("event_notice_fragment"))
	}

	override fun onTabUnselected(tab: TabLayout.Tab) {
		activity.setTabSelected(tab, 14.0f, false)
	}
}
