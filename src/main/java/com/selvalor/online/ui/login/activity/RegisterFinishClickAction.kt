/*
 * Runs the register-finish actions by selector: 0 only attaches a selector-1 action to the given
 * view, so that view's next click opens the main screen and finishes the activity.
 */
package com.selvalor.online.ui.login.activity

import android.view.View
import app.util.view.ViewExtensions
import com.selvalor.online.utils.helper.NavigationHelper

class RegisterFinishClickAction(
	private val activity: RegisterFinishActivity,
	private val selector: Int,
) : Function1<View, Unit> {
	override fun invoke(view: View) {
		when (selector) {
			0 -> ViewExtensions.setClick(view, RegisterFinishClickAction(activity, 1))
			else -> {
				val activity = activity
				NavigationHelper.openMain(activity)
				activity.finish()
			}
		}
	}
}
