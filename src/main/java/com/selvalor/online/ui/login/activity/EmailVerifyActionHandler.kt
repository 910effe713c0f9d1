/*
 * Implements the four click actions of the email-verification screen as one function object, which
 * picks its action from `caseIndex`. Tapping send greys out and disables the send button, restarts
 * the countdown coroutine and sends the code through a `GetCodeHelper` that is kept on the
 * activity. Tapping submit either only checks the code (`registerType` 2) or builds a
 * `LoginTripartiteRequestBean` from the activity's email, area, IP, device values and lazy extras,
 * then hands it to the presenter. The other two actions close the screen or open the support chat.
 * All state lives on the activity: `binding`, `countDownJob`, `helper`, `authLogin`,
 * `registerType` and `publicIp`.
 */
package com.selvalor.online.ui.login.activity

import android.text.TextUtils
import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.AppUtils

/**
 * Each instance is bound to one action, so a separate instance is created per view with its own
 * `caseIndex`.
 */
class EmailVerifyActionHandler(
    @JvmField val activity: RegisterEmailVerifyActivity,
    @JvmField val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any index other than 0, 1 or 2 falls through to the help chat, and every branch casts
        // the argument to View, so callers must pass the clicked view.
        when (caseIndex) {
            0 -> {
                int(p1 as View)
            }
            1 -> {
                submitRegister(p1 as View)
            }
            2 -> {
                back(p1 as View)
            }
            else -> {
                openHelp(p1 as View)
            }
        }
    }

    private fun int(view: View) {
        // Disable the send button while the countdown runs, then request the code
        val binding = activity.binding
        val button = binding.sendButton
        button.setTextColor(CommonUtils.getColor(activity, R.color.colorGray))
        button.setStrokeColor(CommonUtils.getColor(activity, R.color.colorGray))
        button.isEnabled = false
        // Cancelling the old job first keeps repeated taps from running two countdowns at the same
        // time on the same button.
        activity.countDownJob?.cancel()
        activity.countDownJob = GlobalScope.launch(Dispatchers.Main) {
            activity.countDown(binding)
        }
        // The helper is created on the first send and reused afterwards, so later taps go through
        // the same instance.
        if (activity.helper == null) {
            activity.helper = GetCodeHelper(activity, 4)
        }
        val mCodeHelper = activity.helper!!
        mCodeHelper.sendEmailCode(activity.currentEmail())
    }

    private fun submitRegister(view: View) {
        val liveId = activity.liveIdLazy
        val activityId = activity.activityIdLazy
        val userSource = activity.userSourceLazy
        val inviteId = activity.inviteIdLazy
        val emailCode = activity.binding.emailContentInput.text.toString().trim()
        // A blank or whitespace-only code shows an inline error and sends no request.
        if (TextUtils.isEmpty(emailCode)) {
            activity.onEmailError(AppRes.getStringById(R.string.please_email_activation_code))
            return
        }
        // In this mode the entered code is only checked against the email, and no account request
        // is built.
        if (activity.registerType == 2) {
            activity.mPresenter.checkEmailCode(RegisterCodeCheckRequestBean(emailCode, activity.currentEmail(), 1))
            return
        }
        val presenter = activity.mPresenter
        val requestBean = LoginTripartiteRequestBean()
        val authLogin = activity.authLogin
        // Third-party fields are copied only when the auth data has a type and is flagged as
        // Google or Facebook; otherwise the request goes out as a plain email registration.
        if (authLogin != null && authLogin.type != null &&
            (ViewExtensions.isTrue(activity.authLogin?.isGoogle) || ViewExtensions.isTrue(activity.authLogin?.isFacebook))
        ) {
            requestBean.type = ValueFormatUtils.toInt(activity.authLogin?.type)
            requestBean.openID = activity.authLogin?.openID
            requestBean.idToken = activity.authLogin?.idToken
            if (activity.registerType == 1) {
                val emailSource = activity.authLogin?.email ?: ""
                // Only `registerType` 1 reports whether the third-party account supplied its own
                // email: 1 if it did, 0 if it was empty or null.
                requestBean.emailStatus = if (TextUtils.isEmpty(emailSource)) 0 else 1
            }
        }
        // A random password is generated on every submit, so the user never types one here.
        requestBean.password = DensityUtils.randomPassword()
        requestBean.email = activity.currentEmail()
        if (!TextUtils.isEmpty(activity.currentEmail()) && activity.currentEmail().contains("@")) {
            // The part before "@" serves as nickname
            val emails = activity.currentEmail().split("@")
            requestBean.nickname = CollectionUtils.getOrNullSafe(0, emails) ?: ""
        }
        requestBean.areaCode = activity.areaCode
        // `areaName` is left unset when the area code has no country name.
        if (!TextUtils.isEmpty(NumberFormatUtils.getCountryName(activity.areaCode))) {
            requestBean.areaName = NumberFormatUtils.getCountryName(activity.areaCode)
        }
        requestBean.lastLoginIp = activity.publicIp
        // Both device values are read from migrated preferences, and each is sent only when
        // non-empty.
        val device_id = AppUtils.getMigratedValue("", "device_id") as String
        val device_token = AppUtils.getMigratedValue("", "device_token") as String
        if (!TextUtils.isEmpty(device_id)) {
            requestBean.uniqueId = device_id
        }
        if (!TextUtils.isEmpty(device_token)) {
            requestBean.deviceToken = device_token
        }
        // Invite, source, activity and live ids are optional and set only when their lazy values
        // are non-empty.
        if (!TextUtils.isEmpty(inviteId.value)) {
            requestBean.inviteId = inviteId.value
        }
        if (userSource.value.length > 0) {
            requestBean.userSource = userSource.value
        }
        if (activityId.value.length > 0) {
            requestBean.activityId = activityId.value
        }
        if (liveId.value.length > 0) {
            // The finish-register event is tracked only for registrations that carry a live id.
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_finish_register")
            requestBean.liveId = liveId.value
        }
        // The presenter handles the response; this method returns right after dispatching.
        presenter.loginTripartite(requestBean)
    }

    private fun back(view: View) {
        activity.finish()
    }

    /**
     * Tracks the help event before opening the chat, tagged with this screen's entry key.
     */
    private fun openHelp(view: View) {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_to_help")
        ChatHelper.launchChat(activity, "registerEmailVerify", "")
    }
}
