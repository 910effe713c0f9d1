/*
 * Runs the link-only registration actions by selector: 0 opens the main screen and finishes the
 * activity, and any other value logs new_start_flow_register_to_help and opens chat with the
 * registerSuccess source.
 */
package com.selvalor.online.ui.login.activity

import android.view.View
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.NavigationHelper

class RegisterLinkOnlyClickAction(
	private val activity: RegisterLinkOnlyActivity,
	private val selector: Int,
) : Function1<View, Unit> {
	override fun invoke(view: View) {
		when (selector) {
			0 -> {
				val activity = activity
				NavigationHelper.openMain(activity)
				activity.finish()
			}
			else -> {
				val activity = activity
				AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_to_help")
				ChatHelper.launchChat(activity, "registerSuccess", "")
			}
		}
	}
}
