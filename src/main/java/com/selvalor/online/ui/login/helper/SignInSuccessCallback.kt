/*
 * Turns the account returned by a sign-in SDK into a ReqAuthLoginBean and starts the helper's
 * login flow with it, replacing any login already running.
 */
package com.selvalor.online.ui.login.helper

import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.lib.libthirdparty.facebook.FacebookInfoBean
import com.lib.libthirdparty.google.GoogleInfoBean
import kotlinx.coroutines.launch

/**
 * Success callback shared by the Google (type 0) and Facebook (any other type) sign-in flows.
 */
class SignInSuccessCallback(private val helper: ThirdAuthHelper, private val type: Int) : Function1<Any, Unit> {
    /**
     * The cast must match the type given at construction; a mismatched payload throws
     * ClassCastException before any job is cancelled.
     */
    override fun invoke(data: Any) {
        when (type) {
            0 -> {
                data as GoogleInfoBean
                // Cancelling first means that when two sign-ins arrive close together, only the
                // newest reaches oldLoginFlow.
                helper.oldLoginJob?.cancel()
                helper.oldLoginJob = helper.launch {
                    // Google accounts become request type 3, the only branch that carries idToken;
                    // handleResult later maps type 3 to "g_login_success" and last_login 1.
                    val bean = ReqAuthLoginBean(
                        type = 3,
                        openID = data.id,
                        email = data.email,
                        nickname = data.displayName,
                        idToken = data.idToken
                    )
                    // Kept on the helper so the no-argument oldLoginFlow() can replay this request
                    // later.
                    helper.authBean = bean
                    helper.oldLoginFlow(bean, true)
                }
            }
            else -> {
                data as FacebookInfoBean
                helper.oldLoginJob?.cancel()
                helper.oldLoginJob = helper.launch {
                    // Facebook accounts become request type 4 with no idToken.
                    val bean = ReqAuthLoginBean(
                        type = 4,
                        openID = data.id,
                        email = data.email,
                        nickname = data.name
                    )
                    helper.authBean = bean
                    helper.oldLoginFlow(bean, true)
                }
            }
        }
    }
}
