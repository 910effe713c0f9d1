/*
 * Runs the splash screen's language-pack and chat-account network calls in coroutines launched on
 * the activity and ties them to its lifecycle. The helper registers itself as an observer when
 * built, and on ON_DESTROY it cancels both stored jobs and unregisters. Each request builds a
 * MultiReqUtil whose error callback forwards the response code to onFail. A non-null result from
 * the util goes to onSuccess.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.ChatSplashActivity
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.util.MultiReqUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatAccountRequestHelper(val act: ChatSplashActivity) : LifecycleEventObserver {

    /**
     * Only the most recently started job of each kind is kept, so onDestroy cancels only those.
     */
    private var job: Job? = null
    private var languageJob: Job? = null
    init {
        act.lifecycle.addObserver(this)
    }

    /**
     * Cancelling before removing the observer stops callbacks from reaching a destroyed activity.
     */
    private fun onDestroy(){
        job?.cancel()
        languageJob?.cancel()
        act.lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY->{
                onDestroy()
            }
            else->{}
        }
    }

    fun languageRequest(
        url: String,
        onSuccess: (TurmsLanguagePackBean) -> Unit,
        onFail: (Int) -> Unit
    ) {
        languageJob = act.launch {

            // Any error response is passed to onFail with its code and counts as handled
            val util = MultiReqUtil(null, {
                // A missing code becomes -1, so onFail always receives an Int.
                onFail(it.code?:-1)
                true
            })
            val resp = ChatRoomApiService.api.getLanguagePack(url)
            // onSuccess runs only when requestSpecial yields a non-null bean.
            util.requestSpecial(RetrofitModelRequest(resp))?.let{ resp ->
                onSuccess(resp)
            }

        }
    }

    fun startRequest(
        bean: ChatConfigBean?,
        onSuccess: (ChatAccountBean) -> Unit,
        onFail: (Int) -> Unit
    ) {
        job = act.launch {

            // When bean is null, every field is null, but the request is still sent.
            val reqBean = ChatAccountRequestBean(bean?.nickName, bean?.icon, bean?.areaCode)
            // Any error response is passed to onFail with its code and counts as handled
            val util = MultiReqUtil(null, {
                onFail(it.code?:-1)
                true
            })
            val resp = ChatRoomApiService.api.getChatAccount(reqBean.toRequestBody())
            // A null result skips onSuccess, leaving any error handling to the callback above.
            util.request(RetrofitModelRequest(resp))?.let{ resp ->
                onSuccess(resp)
            }

        }
    }

    companion object

}
