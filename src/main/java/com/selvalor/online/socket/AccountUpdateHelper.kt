/*
 * Fetches the current user from UpdateUserApiService, resolved through BeanHelper from
 * ApiClient.instance. The user data is returned only when the response is OK. A 403 response is
 * passed to the top BaseActivity's onError403. Any other result, including a thrown exception,
 * gives null. The scope runs on Main with a SupervisorJob, so one failing child does not cancel
 * the others.
 */
package com.selvalor.online.socket

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.utils.ActivityStack
import com.meltelor.library_base.bean.UserParentBean
import app.util.view.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ssl.ApiClient
import retrofit2.await
import kotlin.coroutines.CoroutineContext

object AccountUpdateHelper : CoroutineScope {
    val job = SupervisorJob()
    suspend fun getUser(): UserParentBean? {
        val call = BeanHelper.resolveInstance(
                ApiClient.instance,
                UpdateUserApiService::class.java,
                "clazz",
                UpdateUserApiService::class.java
            ).getUser()
        // Network and parsing exceptions are swallowed here, so callers see null instead of an
        // exception.
        val response = try {
                call.await()
            } catch (_: Exception) {
                null
            }
        return if ((response?.isOk).isTrue()) {
                response?.data
            } else if (response?.code == 403) {
                ActivityStack.getTopActivity(false)?.let {
                    if (it is BaseActivity) {
                        it.onError403()
                    }
                }
                null
            } else {
                null
            }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
