/*
 * Handles the set-password screen's controls by selector: 0 posts EVENT_FINISH_LOGIN and finishes,
 * 1 logs a help event and opens chat, and any other value validates the password. A valid password
 * is sent as an email registration request built from the activity's intent extras and stored
 * device values; a failed check shows a dialog and marks the input's background instead of
 * sending.
 */
package com.selvalor.online.ui.login.activity

import android.text.TextUtils
import android.view.View
import app.analytics.NamedValue
import app.events.EventBus
import app.prefs.AppUtils
import com.selvalor.online.R
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.meltelor.library_base.utils.NumberFormatUtils
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ResourceUtils
class RegisterSetPasswordClickAction(
	private val activity: RegisterSetPasswordActivity,
	private val selector: Int,
) : Function1<View, Unit> {
	override fun invoke(view: View) {
		when (selector) {
			// back_icon
			0 -> {
				EventBus.post(NamedValue("EVENT_FINISH_LOGIN"))
				activity.finish()
			}
			// customer_service_icon
			1 -> {
				val activity = activity
				AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_to_help")
				ChatHelper.launchChat(activity, "registerSetPassword", "")
			}
			else -> {
				val activity = activity
				val liveIdLazy = activity.liveIdLazy
				val activityIdLazy = activity.activityIdLazy
				val userSourceLazy = activity.userSourceLazy
				val keyLazy = activity.keyLazy
				val inviteIdLazy = activity.inviteIdLazy
				val emailLazy = activity.emailLazy
				val binding = activity.binding
				val passwordEditText = binding.passwordInput
				val password = passwordEditText.text
				when {
					password.isNullOrEmpty() -> {
						activity.showDialog(ResourceUtils.getString(R.string.psd_not_empty), false)
						passwordEditText.updateBackground(true)
					}
					// Requires 6 to 15 characters, letters or digits only, not all digits and not
					// all letters. For example, abc123 passes, 123456 and abcdef each fail a
					// lookahead, abc12 is too short, and abc_123 fails the character class.
					!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,15}\$").matches(password) -> {
						activity.showDialog(ResourceUtils.getString(R.string.psd_format_fail), false)
						passwordEditText.updateBackground(true)
					}
					else -> {
						passwordEditText.updateBackground(false)
						activity.mPresenter.registerByMailbox(LoginTripartiteRequestBean().apply {
							setPassword(password)
							setEmail(emailLazy.value)
							if (!TextUtils.isEmpty(emailLazy.value) && emailLazy.value.contains("@")) {
								val parts = emailLazy.value.split("@")
								val nickname = CollectionUtils.getOrNull(0, parts) as String?
								setNickname(nickname ?: "")
							}
							setAreaCode(activity.areaCode)
							if (!TextUtils.isEmpty(NumberFormatUtils.getCountryName(activity.areaCode))) {
								setAreaName(NumberFormatUtils.getCountryName(activity.areaCode))
							}
							setLastLoginIp(activity.lastLoginIp)
							val deviceId = AppUtils.getMigratedValue("", "device_id") as String
							val token = AppUtils.getMigratedValue("", "device_token") as String
							if (!TextUtils.isEmpty(deviceId)) {
								setUniqueId(deviceId)
							}
							if (!TextUtils.isEmpty(token)) {
								setDeviceToken(token)
							}
							// Each optional field below is set only when its value is non-empty,
							// and the intent extras default to empty strings, so a missing extra
							// leaves its field unset.
							if (!TextUtils.isEmpty(inviteIdLazy.value)) {
								setInviteId(inviteIdLazy.value)
							}
							if (!TextUtils.isEmpty(keyLazy.value)) {
								setKey(keyLazy.value)
							}
							if (userSourceLazy.value.isNotEmpty()) {
								setUserSource(userSourceLazy.value)
							}
							if (activityIdLazy.value.isNotEmpty()) {
								setActivityId(activityIdLazy.value)
							}
							// live_finish_register is logged while the request is being built,
							// before registerByMailbox is called.
							if(liveIdLazy.value.isNotEmpty()){
								AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_finish_register")
								setLiveId(liveIdLazy.value)
							}
						})
					}
				}
			}
		}
	}
}
