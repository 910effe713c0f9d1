/*
 * Fetches the chat-room account info for the current user, or for a guest, and stores its
 * allowLogin result in AppCacheKeys.isChatroomAdmin. getChatroomUserInfo cancels any earlier job
 * and launches loadChatroomUserInfo in this object's own Main-thread scope. loadChatroomUserInfo
 * builds the request body from the logged-in profile, or from the device country with an empty
 * name and avatar. It picks the endpoint host from cached config, then the stored URL, then a
 * fresh config lookup, then a fixed default, and appends "/users/info". A failed or non-1000
 * response leaves the cached flag unchanged, and destroying the activity cancels the running job.
 */
package com.selvalor.online.utils.helper

import appcontext.AppContextHolder
import app.util.ConfigCacheHolder as ConfigCache
import app.data.filter.getOrNullAt
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.ChatAccountBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import app.util.view.isTrue
import app.util.view.ability as parseBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import ssl.ApiClient
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

class ChatroomUserInfoHelper(activity: BaseMvpActivity<*, *>) : CoroutineScope {
    /**
     * With a SupervisorJob, a failing child does not cancel the scope, so later calls can still
     * launch; release cancels only the current job, not this context.
     */
    private val scopeContext: CoroutineContext = SupervisorJob()
    private var job: Job? = null

    init {
        // On activity destroy, release cancels an in-flight request so it cannot write the flag
        // afterwards.
        activity.lifecycle.observeDestroy(this::release)
    }

    private fun release() {
        job?.cancel()
    }

    private suspend fun loadChatroomUserInfo() {
        val areaCode: String
        val avatar: String?
        val name: String
        if (UserHelper.isLoggedIn()) {
            val user = UserHelper.currentUser ?: return
            val currentUser = UserHelper.currentUser ?: return
            areaCode = currentUser.getAreaCode() ?: return
            avatar = currentUser.getAvatar()
            name = user.getNickname() ?: user.getEmail()?.split("@").getOrNullAt(0)
                    ?: "User${Random.nextInt(10000000, 99999999)}"
        } else {
            val country = CountryUtil.getCountry2(AppContextHolder.getContext())
            areaCode = "+${country?.code}"
            avatar = ""
            name = ""
        }
        val service = ApiClient.instance.getService(ChatroomUserInfoApiService::class.java)
        val token = UserHelper.getToken()
        // The area code always goes out with one leading plus: "63" becomes "+63", while "+63" is
        // sent as is.
        val bean = ChatAccountRequestBean(name, avatar, if (areaCode.startsWith("+")) areaCode else "+$areaCode")
        // Cached config first; otherwise the stored URL, falling back to a fresh config lookup
        val cachedCommon = CommonConfigCache.cachedCommon
        val turmsUrl = if (cachedCommon != null) {
            cachedCommon.commonData?.turmsUrlV2
        } else {
            ConfigCache.turmsUrlV2.getValue().takeUnless { it.isNullOrEmpty() }
                    ?: CommonConfigCache.getCommon()?.commonData?.turmsUrlV2
        }
        // A null or empty host from every config source falls through to the fixed default host
        // below.
        val host = turmsUrl ?: ""
        val response = service.loadChatroomUserInfo(
            token,
            bean,
            (if (host.isEmpty()) "https://api.broker.example/turms-service" else host) + "/users/info"
        )
        // Any exception thrown by await turns into null, so errors skip the update below instead
        // of crashing the coroutine.
        val responseBean = try {
            response?.await()
        } catch (e: Exception) {
            null
        }
        // Only code 1000 writes the flag, so a failed call keeps whatever value was cached before.
        if (responseBean != null && responseBean.code == 1000) {
            AppCacheKeys.isChatroomAdmin.value = responseBean.data?.allowLogin.isTrue
        }
    }

    fun getChatroomUserInfo() {
        if (AppRes.getStringById(R.string.isChatroomAdminOpen).parseBoolean(false)) return
        // Only the latest call may finish and write the flag; an earlier unfinished request is
        // cancelled.
        job?.cancel()
        job = launch(Dispatchers.Main) {
            loadChatroomUserInfo()
        }
    }

    interface ChatroomUserInfoApiService {

        @POST
        fun loadChatroomUserInfo(@Header("token") token: String?,
                                     @Body bean: ChatAccountRequestBean?, @Url url: String?
        ): Call<BaseResponseBean<ChatAccountBean?>>?
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext
}
