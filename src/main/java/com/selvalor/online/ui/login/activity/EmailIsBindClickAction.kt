/*
 * Handles clicks on the email-binding and forgot-password screens, choosing the branch by
 * selector. Selectors 0 and 1 cast the held activity to EmailIsBindActivity, and any other value
 * casts it to ForgotPsdActivity, so pairing a selector with the wrong activity throws
 * ClassCastException on click.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.view.View
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper

class EmailIsBindClickAction(
	private val activity: BaseActivity,
	private val selector: Int,
) : Function1<View, Unit> {
	override fun invoke(view: View) {
		when (selector) {
			0 -> {
				val activity = activity as EmailIsBindActivity
				val loginType = activity.tripartiteType
				// Only tripartite types 0 and 1 act here, and only when authLoginBean is non-null;
				// any other type or a null bean makes the click do nothing.
				if (loginType == 0 || loginType == 1) {
					activity.authLoginBean?.let {
						EventBus.post(NamedValue("event_is_bind_email_not"))
						activity.finish()
						InternalJumpHelper.openLoginActivity(activity, null, null, null)
					}
				}
			}
			1 -> {
				val activity = activity as EmailIsBindActivity
				val bundle = Bundle()
				val loginType = activity.tripartiteType
				if (loginType == 0 || loginType == 1) {
					// The third-party info goes into the bundle only for types 0 and 1, while the
					// type, name, email and tracking extras below are copied for every type.
					bundle.putSerializable("login_tripartite_info", activity.authLoginBean)
				}
				bundle.putInt("login_tripartite_type", activity.tripartiteType)
				bundle.putString("login_tripartite_name", activity.tripartiteName)
				bundle.putString("login_tripartite_email", activity.tripartiteEmail)
				bundle.putString("userSource", activity.userSourceLazy.value)
				bundle.putString("activityId", activity.activityIdLazy.value)
				bundle.putString("liveId", activity.liveIdLazy.value)
				activity.startActivity(RegisterLinkOnlyActivity::class.java, bundle)
			}
			else -> {
				val activity = activity as ForgotPsdActivity
				ChatHelper.launchChat(activity, "forgot_psd", "")
			}
		}
	}
}
