/*
 * Fetches a chat account and a language pack for a PrivateChatListFragment. Each request runs in a
 * coroutine launched through the fragment and reports back through the caller's onSuccess and
 * onFail callbacks. On construction the helper registers itself as an observer of the fragment's
 * lifecycle, and at ON_DESTROY it cancels both stored jobs. For each request, a MultiReqUtil error
 * handler passes the response code to onFail, or -1 when there is none.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.partSplash.bean.ChatAccountUnLoginRequestBean
import com.lib.turms.ui.util.DeviceIdUtil
import com.lib.turms.ui.util.MultiReqUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 聊天账号与语言包请求帮助类
 */
class ChatPrivateAccountRequestFragmentHelper(val act: PrivateChatListFragment) :
    LifecycleEventObserver {
    companion object

    /**
     * Only the most recent startRequest coroutine is kept here, because each call overwrites the
     * reference.
     */
    private var job: Job? = null

    private var languageJob: Job? = null

    init {
        // Registering here means the destroy event will cancel any running requests without the
        // caller doing anything.
        act.lifecycle.addObserver(this)
    }


    /**
     * Both cancels are null-safe, so destroying before any request was started is harmless.
     */
    private fun onDestroy() {
        job?.cancel()
        languageJob?.cancel()
        act.lifecycle.removeObserver(this)
    }

    fun languageRequest(
        url: String,
        onSuccess: (ret: TurmsLanguagePackBean) -> Unit,
        onFail: (Int) -> Unit
    ) {
        // As with job, a second call replaces the stored reference.
        languageJob = act.launch {
            // 失败时回调错误码，无错误码时为 -1
            val tool = MultiReqUtil(null, { wrapper: ResponseWrapper<*> ->
                onFail(wrapper.code ?: -1)
                true
            })
            val ret = tool.requestSpecial(
                RetrofitModelRequest(
                    ChatRoomApiService.api.getLanguagePack(url)
                )
            )
            //请求成功
            if (ret != null) {
                // onSuccess fires only for a non-null result, so a failed call reaches the caller
                // through onFail alone.
                onSuccess(ret)
            }
        }
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }


    /**
     * 开始获取
     */
    fun startRequest(
        bean: ChatConfigBean?,
        onSuccess: (ret: ChatAccountBean) -> Unit,
        onFail: (Int) -> Unit
    ) {
        job = act.launch {
            // A null bean makes all four values null, so the not-logged-in branch runs with null
            // nickname, icon and area code.
            val token = bean?.token
            val nickName = bean?.nickName
            val icon = bean?.icon
            val areaCode = bean?.areaCode
            // The branch depends on the token: a null or empty token sends the not-logged-in
            // request, which carries the device id, while a token such as "abc" sends the
            // logged-in request, which has no device id.
            val ret =
                if (token.isNullOrEmpty()){
                    //未登录的
                    val customRequestBean =
                        ChatAccountUnLoginRequestBean(
                            nickName,
                            icon,
                            areaCode,
                            DeviceIdUtil.getDeviceId()
                        )
                    //未登录请求
                    val tool = MultiReqUtil(null, { wrapper: ResponseWrapper<*> ->
                        onFail(wrapper.code ?: -1)
                        true
                    })
                    tool.request(
                        RetrofitModelRequest(
                            ChatRoomApiService.api.getChatAccountUnLogin(customRequestBean.toRequestBody())
                        )
                    )
                }  else {
                    //登录的
                    val customRequestBean = ChatAccountRequestBean(nickName, icon, areaCode)
                    val tool =
                        MultiReqUtil(null, { wrapper: ResponseWrapper<*> ->
                            onFail(wrapper.code ?: -1)
                            true
                        })
                    tool.request(
                        RetrofitModelRequest(
                            ChatRoomApiService.api.getChatAccount(customRequestBean.toRequestBody())
                        )
                    )
                }

            //请求成功
            if (ret != null) {
                onSuccess(ret)
            }
        }
    }
}
