/*
 * Builds a third-party login request once the activation-success popup is confirmed, and hands it
 * to the fragment's presenter through getTripartiteLogin. All the data comes from
 * LinkEmailThirdFragment: the provider info, the email, the name and the optional attribution ids.
 * Device id and token come from shared preferences. Both branches fill the same fields, except
 * that tripartiteType 1 also sets emailStatus. Any other type, a null tripartiteInfo, or info with
 * a null type sends nothing.
 */
package com.selvalor.online.ui.login.fragment

import android.text.TextUtils
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.ui.login.dialog.ActivationSuccessNewPopup
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.utils.DensityUtils
import app.prefs.AppUtils

class ActivationCallback(
    private val fragment: LinkEmailThirdFragment,
) : ActivationSuccessNewPopup.CallBack {

    override fun onConfirm() {
        // The null checks on tripartiteInfo and its type are what make the !! dereferences below
        // hold.
        if (fragment.tripartiteType == 0 && fragment.tripartiteInfo != null && fragment.tripartiteInfo!!.type != null) {
            val bean = LoginTripartiteRequestBean()
            bean.type = fragment.tripartiteInfo!!.type!!
            bean.openID = fragment.tripartiteInfo!!.openID
            bean.idToken = fragment.tripartiteInfo!!.idToken
            bean.email = fragment.tripartiteEmail
            bean.nickname = fragment.tripartiteName
            // The as String casts require the stored values to be strings. An empty id or token
            // leaves the bean's uniqueId and deviceToken unset.
            val uuid = AppUtils.getDataFromSP("", "device_id") as String
            val deviceToken = AppUtils.getDataFromSP("", "device_token") as String
            if (!TextUtils.isEmpty(uuid)) {
                bean.uniqueId = uuid
            }
            if (!TextUtils.isEmpty(deviceToken)) {
                bean.deviceToken = deviceToken
            }
            bean.password = DensityUtils.generatePassword()
            bean.lastLoginIp = fragment.pendingEmail
            // Attribution fields are copied only when non-empty, so absent values keep the bean's
            // defaults.
            if (!fragment.userSource.isNullOrEmpty()) {
                bean.userSource = fragment.userSource
            }
            if (!fragment.activityId.isNullOrEmpty()) {
                bean.activityId = fragment.activityId
            }
            if (!fragment.liveId.isNullOrEmpty()) {
                bean.liveId = fragment.liveId
                // The live_finish_register event fires only when a liveId is present, before the
                // request is sent.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_finish_register")
            }
            fragment.mPresenter.getTripartiteLogin(bean)
        } else if (fragment.tripartiteType == 1 && fragment.tripartiteInfo != null && fragment.tripartiteInfo!!.type != null) {
            val bean = LoginTripartiteRequestBean()
            bean.type = fragment.tripartiteInfo!!.type!!
            bean.openID = fragment.tripartiteInfo!!.openID
            // emailStatus records whether the provider supplied an email: 1 if so, 0 for null or
            // empty. For example, email "" gives 0.
            bean.emailStatus =
                if (TextUtils.isEmpty(fragment.tripartiteInfo?.email)) {
                    0
                } else {
                    1
                }
            bean.idToken = fragment.tripartiteInfo!!.idToken
            bean.email = fragment.tripartiteEmail
            bean.nickname = fragment.tripartiteName
            val uuid = AppUtils.getDataFromSP("", "device_id") as String
            val deviceToken = AppUtils.getDataFromSP("", "device_token") as String
            if (!TextUtils.isEmpty(uuid)) {
                bean.uniqueId = uuid
            }
            if (!TextUtils.isEmpty(deviceToken)) {
                bean.deviceToken = deviceToken
            }
            bean.password = DensityUtils.generatePassword()
            bean.lastLoginIp = fragment.pendingEmail
            if (!fragment.userSource.isNullOrEmpty()) {
                bean.userSource = fragment.userSource
            }
            if (!fragment.activityId.isNullOrEmpty()) {
                bean.activityId = fragment.activityId
            }
            if (!fragment.liveId.isNullOrEmpty()) {
                bean.liveId = fragment.liveId
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_finish_register")
            }
            fragment.mPresenter.getTripartiteLogin(bean)
        }
    }
}
