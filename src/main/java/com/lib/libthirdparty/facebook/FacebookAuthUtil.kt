/*
 * Drives a Facebook login and profile fetch for one activity, bound to that activity's lifecycle.
 * Building it registers it as a lifecycle observer, attaches the login callback and logs out any
 * current session. requestData then asks the Graph API for the user's profile and, in parallel,
 * starts a coroutine that calls onTimeout after timeoutMillis. Results reach the caller through
 * the replaceable lambda properties. On destroy it cancels the pending job and detaches itself
 * from the activity.
 */
package com.lib.libthirdparty.facebook

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selvalor.online.base.activity.BaseMvpActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.fasterxml.jackson.core.io.LoginChartCallback
import com.selvalor.online.utils.ResourceUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FacebookAuthUtil(val activity: BaseMvpActivity<*, *>) : LifecycleObserver {

    companion object {
        val READ_PERMISSIONS: List<String> =
            listOf(
                "email",
                "user_likes",
                "user_status",
                "user_photos",
                "user_birthday",
                "public_profile",
                "user_friends"
            )
    }

    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    val loginManager: LoginManager = LoginManager.getInstance()
    var requestJob: Job? = null
    /**
     * Callbacks default to no-ops, so a caller may set only the ones it needs.
     */
    var onSuccess: (FacebookInfoBean) -> Unit = {}
    var onCancel: () -> Unit = {}
    var onTimeout: () -> Unit = {}
    var onFail: () -> Unit = {}
    /**
     * 5 * 1000 gives 5000 ms.
     */
    val timeoutMillis: Long = 5 * 1000
    /**
     * Stays 0 until requestData's coroutine starts, which sets it to ResourceUtils.currentTime().
     */
    var startTime = 0L

    init {
        activity.lifecycle().addObserver(this)
        setCallbackManagerResult()
        // Logging out a cached token makes each login start with no session.
        if (AccessToken.getCurrentAccessToken() != null) {
            loginManager.logOut()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // requestJob runs in GlobalScope, so this cancel is what keeps onTimeout from firing after
        // the activity is gone.
        requestJob?.cancel()
        activity.clearOnActivityResultListener()
        activity.lifecycle().removeObserver(this)
    }

    private fun setCallbackManagerResult() {
        val callback = LoginChartCallback(this, 6)
        // Register the login callback under the login request code
        loginManager.registerCallback(callbackManager, callback)
    }


    fun requestData(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken, TargetCallbackDispatcher(this, 5))

        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture"
        )
        request.parameters = parameters

        // Sends the request, then reports a timeout once the delay has passed
        requestJob = GlobalScope.launch {
            startTime = ResourceUtils.currentTime()
            request.executeAsync()
            // delay is cancellable; if requestJob is cancelled during it, onTimeout is skipped.
            delay(timeoutMillis)
            onTimeout()
        }
    }



}
