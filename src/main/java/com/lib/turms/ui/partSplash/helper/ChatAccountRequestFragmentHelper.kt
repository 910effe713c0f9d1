/*
 * Runs the chat account and language pack requests for a fragment and ties them to its lifecycle.
 * Building the helper registers it as an observer, and ON_DESTROY cancels both stored jobs and
 * unregisters it. startRequest chooses the request by whether the config holds a token. Each
 * request hands a non-null bean to onSuccess and an error code, or -1, to onFail.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.partSplash.bean.ChatAccountUnLoginRequestBean
import com.lib.turms.ui.util.DeviceIdUtil
import com.lib.turms.ui.util.MultiReqUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatAccountRequestFragmentHelper(val act: BaseMVPFragment<*>) : LifecycleEventObserver {

    companion object

    /**
     * Set by startRequest and cancelled in onDestroy; null until the first account request.
     */
    private var job: Job? = null
    /**
     * Set by languageRequest and cancelled alongside job on destroy.
     */
    private var languageJob: Job? = null

    init {
        // Registering in init lets ON_DESTROY reach onStateChanged without the fragment forwarding
        // it.
        act.lifecycle.addObserver(this)
    }

    private fun onDestroy() {
        job?.cancel()
        languageJob?.cancel()
        // Unregistering last stops the lifecycle from keeping a reference to this helper after
        // destruction.
        act.lifecycle.removeObserver(this)
    }

    fun languageRequest(url: String, onSuccess: (TurmsLanguagePackBean) -> Unit, onFail: (Int)-> Unit) {
        languageJob = act.launch {
            // report the response code (-1 when absent) and mark the error as handled
            val httpreq = MultiReqUtil(null, { onFail(it.code ?: -1); true })
            val request =  RetrofitModelRequest(ChatRoomApiService.api.getLanguagePack(url))
            // onSuccess runs only when a non-null language pack comes back.
            httpreq.requestSpecial<TurmsLanguagePackBean>(request)?.also(onSuccess)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled; every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    fun startRequest(bean: ChatConfigBean?, onSuccess: (ChatAccountBean)->Unit, onFail: (Int)-> Unit) {
        job = act.launch {
            //如果token 有值, 调用用户登入, 否则 调无系统用户登入
            if (bean?.token.isNullOrEmpty()) {
                // Example: a null config also takes this branch, sending null nickname, icon and
                // area code plus the device id.
                val dataBean = ChatAccountUnLoginRequestBean(bean?.nickName, bean?.icon, bean?.areaCode,
                    DeviceIdUtil.getDeviceId())
                val httpreq = MultiReqUtil(null, { onFail(it.code ?: -1); true })
                val request = RetrofitModelRequest(ChatRoomApiService.api.getChatAccountUnLogin(dataBean.toRequestBody()))
                httpreq.request<ChatAccountBean>(request)?.also(onSuccess)
            } else {
                // Carries the same profile fields as the branch above, but no device id.
                val dataBean = ChatAccountRequestBean(bean?.nickName, bean?.icon, bean?.areaCode)
                val request = MultiReqUtil(null, { onFail(it.code ?: -1); true })
                val retorfitRerquest = RetrofitModelRequest(ChatRoomApiService.api.getChatAccount(dataBean.toRequestBody()))
                request.request<ChatAccountBean>(retorfitRerquest)?.also(onSuccess)
            }
        }
    }
}
