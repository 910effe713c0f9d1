package com.lib.libthirdparty.facebook

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util2.AppUtils
import com.selvalor.online.base.activity.BaseMvpActivity
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.h_2
import com.facebook.login.m_2
import com.facebook.login.p_2
import com.facebook.w_2
import com.google.firebase.crashlytics.internal.common.d_2
import com.fasterxml.jackson.core.io.a_2
import com.selvalor.online.utils.ResourceUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FacebookAuthUtil(val activity: BaseMvpActivity) : LifecycleObserver {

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

    val callbackManager: h_2 = h_2()
    val loginManager: p_2 = p_2.i.a()
    var requestJob: Job? = null
    /**
     * Callbacks default to no-ops, so callers may set only the ones they need.
     */
    var onSuccess: (FacebookInfoBean) -> Unit = {}
    var onCancel: () -> Unit = {}
    var onTimeout: () -> Unit = {}
    /**
     * 5 * 1000 ms, so onTimeout fires 5 seconds after the request is sent.
     */
    val timeoutMillis: Long = 5 * 1000
    var startTime = 0L

    init {
        activity.lifecycle().addObserver(this)
        setCallbackManagerResult()
        if (AppUtils.getCurrentAccessToken() != null) {
            loginManager.f()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // GlobalScope jobs are not tied to the activity; cancelling here keeps onTimeout from
        // running after destroy.
        requestJob?.cancel()
        activity.clearOnActivityResultListener()
        activity.lifecycle().removeObserver(this)
    }

    private fun setCallbackManagerResult() {
        val callback = a_2(this, 6)
        // Register the login callback under the login request code
        callbackManager.a.put(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
            m_2(loginManager, callback)
        )
    }


    fun requestData(accessToken: AccessToken) {
        val request = w_2.o(accessToken, d_2(this, 5))

        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture"
        )
        request.d = parameters

        // Sends the request, then reports a timeout once the delay has passed
        requestJob = GlobalScope.launch {
            // Recorded before the request is sent and the timeout delay starts.
            startTime = ResourceUtils.currentTime()
            request.d()
            // Nothing in this block ends it early, so onTimeout runs after the delay unless
            // requestJob is cancelled first.
            delay(timeoutMillis)
            onTimeout()
        }
    }



}
