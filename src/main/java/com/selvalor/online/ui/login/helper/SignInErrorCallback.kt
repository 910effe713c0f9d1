/*
 * Logs a failed Google sign-in with its code and message, then hides the helper's loading
 * indicator.
 */
package com.selvalor.online.ui.login.helper

import com.selvalor.online.utils.helper.AnalyticsEvents

class SignInErrorCallback(private val helper: ThirdAuthHelper) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, errorMsg: String) {
        AnalyticsEvents.logGLoginFail(code, errorMsg)
        helper.dismissLoading()
    }
}
