/*
 * Implements the register screen's actions as one function object with ten branches, selected by
 * `caseIndex`. Views and callbacks each get their own instance. Third-party sign-in starts from
 * the Facebook or Google branches, and its result comes back through the auth branch. That branch
 * either checks the returned email with the presenter or, when no email was returned, opens
 * `EmailBindActivity` with the auth bean and the lazy tracking extras. The email branch validates
 * the typed address and forwards it with the invite code, country code and extras to
 * `RegisterEmailVerifyActivity`. The login branch stores the user and reloads it through the
 * presenter. State is read from and written to the activity, notably `authLoginBean`,
 * `emailSuffixes`, `countryCode` and `binding`.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import app.events.EventBus
import events.MessageEvent
import app.util.view.ViewExtensions
import com.selvalor.online.utils.ResourceUtils
class RegisterActionHandler(
    @JvmField val activity: RegisterActivity,
    @JvmField val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                explode(p1)
            }
            1 -> {
                selectCountry(p1)
            }
            2 -> {
                loginSucceeded(p1)
            }
            3 -> {
                // The response may be null; the cast only allows a nullable `UniqueCheckBeanResp`.
                activity.codeHelperLazy.value.checkWhatsAppEnabled(p1 as UniqueCheckBeanResp?)
            }
            4 -> {
                handleAuth(p1)
            }
            5 -> {
                facebookLogin(p1)
            }
            6 -> {
                openSupportChat(p1)
            }
            7 -> {
                googleLogin(p1)
            }
            8 -> {
                submitEmail(p1)
            }
            else -> {
                bindCountry(p1)
            }
        }
    }

    private fun explode(p1: Any?) {
        // The finish event is posted before this screen closes, so other login screens listening
        // on the bus can close too.
        EventBus.post(MessageEvent("EVENT_FINISH_LOGIN"))
        activity.finish()
    }

    private fun selectCountry(p1: Any?) {
        activity.startActivityForResult(CountryActivity::class.java, activity.countryRequestCode)
    }

    private fun loginSucceeded(p1: Any?) {
        // A null result is ignored, with no login event and no reload.
        if (p1 != null) {
            val userBean = p1 as UserParentBean
            UserHelper.login(userBean)
            EventBus.post(MessageEvent("EVENT_LOGIN_SUCCESS", true))
            // The user is reloaded only if `UserHelper.login` left a logged-in session.
            if (UserHelper.isLoggedIn()) {
                activity.mPresenter?.loadUser()
            }
        }
    }

    private fun handleAuth(p1: Any?) {
        // The bean is stored on the activity before the null check, so a null result also clears
        // any earlier auth data.
        val authLoginBean = p1 as ReqAuthLoginBean?
        activity.authLoginBean = authLoginBean
        if (authLoginBean == null) return
        // When the third-party account returned an email, only that email is checked with the
        // presenter, and the bind screen is skipped.
        if (!authLoginBean.email.isNullOrEmpty()) {
            val requestBean = LoginTripartiteRequestBean()
            requestBean.email = authLoginBean.email
            activity.mPresenter.checkEmail(requestBean)
            return
        }
        // No email from the third-party account: let the user bind one
        val bundle = Bundle()
        bundle.putSerializable("login_tripartite_info", authLoginBean)
        // The type key is added only when a provider flag is set, so the bind screen gets no type
        // for other providers.
        if (authLoginBean.isGoogle || authLoginBean.isFacebook) {
            // 0 for Google, 1 for Facebook
            bundle.putInt("login_tripartite_type", if (!authLoginBean.isGoogle) 1 else 0)
        }
        bundle.putString("userSource", activity.userSourceLazy.value)
        bundle.putString("activityId", activity.activityIdLazy.value)
        bundle.putString("liveId", activity.liveIdLazy.value)
        bundle.putString("login_tripartite_name", authLoginBean.nickname)
        activity.startActivity(EmailBindActivity::class.java, bundle)
    }

    private fun facebookLogin(p1: Any?) {
        // The loading indicator is shown before the provider flow starts; the auth result arrives
        // later through the auth branch.
        activity.showLoading()
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_facebook_register")
        activity.obtainThirdAuthHelper().startFacebookLogin()
    }

    private fun openSupportChat(p1: Any?) {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_to_help")
        ChatHelper.launchChat(activity, "register", "")
    }

    private fun googleLogin(p1: Any?) {
        activity.showLoading()
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_google_register")
        activity.obtainThirdAuthHelper().startGoogleLogin()
    }

    private fun submitEmail(p1: Any?) {
        val binding = activity.binding
        val email = binding.emailInput
        val email2 = email.text?.toString()
        // Each of the three checks below shows a dialog, marks the input as an error and stops.
        if (email2.isNullOrEmpty()) {
            activity.showDialog(ResourceUtils.getString(R.string.email_not_empty), false)
            email.updateBackground(true)
            return
        }
        if (!Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matches(email2)) {
            activity.showDialog(ResourceUtils.getString(R.string.please_email), false)
            email.updateBackground(true)
            return
        }
        val emailSuffixes = activity.emailSuffixes
        // The blocked-suffix check runs only when the activity has a non-empty suffix list.
        if (emailSuffixes != null && emailSuffixes.isNotEmpty() && CommonUtils.isEmailBlocked(email2, emailSuffixes as List<String>)) {
            activity.showDialog(ResourceUtils.getString(R.string.please_email), false)
            email.updateBackground(true)
            return
        }
        // The error background is cleared only after all checks pass.
        email.updateBackground(false)
        val bundle = Bundle()
        bundle.putInt("new_register_type", 2)
        bundle.putString("new_register_email", email2)
        val inviteCode = binding.inviteCodeInput.text.toString().trim()
        // The invite code is trimmed and passed only when something is left.
        if (!TextUtils.isEmpty(inviteCode)) {
            bundle.putString("new_register_invite_code", inviteCode)
        }
        bundle.putString("new_register_country_code", activity.countryCode)
        bundle.putString("userSource", activity.userSourceLazy.value)
        bundle.putString("activityId", activity.activityIdLazy.value)
        bundle.putString("liveId", activity.liveIdLazy.value)
        activity.startActivity(RegisterEmailVerifyActivity::class.java, bundle)
        // Both analytics events fire after the verify screen is started.
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "register_next")
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_setting_register_first")
    }

    private fun bindCountry(p1: Any?) {
        // Gives the passed view a click listener that runs the country picker branch (case 1).
        ViewExtensions.setClick(p1 as View, RegisterActionHandler(activity, 1))
    }
}
