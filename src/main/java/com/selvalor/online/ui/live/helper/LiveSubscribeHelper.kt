/*
 * Sends live-stream reserve and cancel requests and checks whether the logged-in user has bound a
 * phone, using coroutines tied to the activity. subscribeWithLoginCheck is the entry point: a
 * guest gets a login popup, and a logged-in user goes through isBindingPhone. Only a bound user
 * reaches requestSubscribe and the suspend liveSubscribe call. Binding checks read the cached
 * record first and otherwise fetch it through resultBinding. subscribeJob and bindingJob each keep
 * only the latest request of their kind, and both are cancelled when the activity is destroyed.
 */
package com.selvalor.online.ui.live.helper

import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.request.LiveSubscribeRequestBean
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.widget.popup.LiveLoginPopup
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import com.selvalor.libframework.extraFunction.value.observeDestroy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ssl.ApiClient
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

/**
 * 直播订阅帮助类
 */
class LiveSubscribeHelper(private val activity: BaseActivity?) : CoroutineScope {

    @JvmField internal var subscribeJob: Job? = null
    /**
     * isBindingPhone and getBinding share this job, so starting either one cancels the other's
     * pending fetch, and that fetch's callback never runs.
     */
    @JvmField internal var bindingJob: Job? = null

    init {
        activity?.lifecycle.observeDestroy {
            subscribeJob?.cancel()
            bindingJob?.cancel()
        }
    }

    /**
     * With a SupervisorJob as parent, a failed child coroutine does not cancel the scope or its
     * sibling jobs.
     */
    @JvmField internal val scopeContext = kotlinx.coroutines.SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    interface LiveSubscribeApiService {
        @POST("yapi/user/liveSubscribe")
        fun liveSubscribe(@Body request: LiveSubscribeRequestBean?): Call<BaseResponseBean<Any>?>?

        @GET("yapi/security/highSafe")
        fun getBindingRecord(): Call<BaseResponseBean<BindingRecordBean>?>?
    }

    /**
     * 检查是否预约和绑定手机号
     */
    fun subscribeWithLoginCheck(
        subscribe: Int?,
        liveId: Int?,
        activityId: Int?,
        successBlock: ((Int?) -> Any?)?
    ) {
        // With no activity there is nothing to show popups on, so the call does nothing.
        val currentActivity = activity ?: return

        if (UserHelper.isLogin()) {
            isBindingPhone { isBound ->
                if (!isBound) {
                    // With no phone bound, no request is sent here; SubscribeResultHandler is
                    // invoked with false instead.
                    SubscribeResultHandler(this, liveId, activityId, subscribe, successBlock, currentActivity).invoke(false)
                } else {
                    requestSubscribe(subscribe, liveId, activityId, successBlock)
                }
            }
        } else {
            // A guest only sees the login popup, and its action starts login for this live ID.
            XPopup.Builder(currentActivity)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .enableDrag(true)
                .isDestroyOnDismiss(false)
                .asCustom(LiveLoginPopup(
                    currentActivity,
                    AppRes.getStringById(R.string.live_login_reserve),
                    AppRes.getStringById(R.string.login_register_now)
                ) {
                    LiveLoginHelper(currentActivity, liveId.toString()).gotoLogin()
                })
                .show()
        }
    }

    /**
     * 预约/取消预约：subscribe 为 0 时预约，否则取消；成功后把原 subscribe 交给 successBlock
     */
    fun requestSubscribe(subscribe: Int?, liveId: Int?, activityId: Int?, successBlock: ((Int?) -> Any?)?) {
        // Cancelling the previous job means that after rapid repeated calls only the last request
        // can report success.
        subscribeJob?.cancel()
        subscribeJob = launch(Dispatchers.Main) {
            // Example: subscribe 0 sends enabled 1 and subscribe 1 sends enabled 0, and on success
            // successBlock still receives the original 0 or 1.
            liveSubscribe(
                LiveSubscribeRequestBean(
                    enabled = if (subscribe == 0) 1 else 0,
                    activityId = activityId,
                    liveId = liveId
                )
            ) {
                // Only success is reported; a failed or rejected request calls nothing.
                successBlock?.invoke(subscribe)
            }
        }
    }

    fun checkBindingPhone(callback: (Boolean) -> Any?) = isBindingPhone { callback(it) }

    fun loadBinding(callback: (BindingRecordBean?) -> Unit) = getBinding(callback)

    /**
     * 检查是否已绑定手机号
     */
    fun isBindingPhone(callback: (Boolean) -> Unit) {
        // A cached record answers synchronously without a network call; bindingJob starts only
        // when the cache is empty.
        val userInfo = AppCacheKeys.bindingRecord.get() as BindingRecordBean?
        if (userInfo != null) {
            callback(BindingRecordHelper.hasBindPhone(userInfo))
            return
        }
        bindingJob?.cancel()
        bindingJob = launch(Dispatchers.Main) {
            val record = resultBinding()
            callback(record != null && BindingRecordHelper.hasBindPhone(record))
        }
    }

    /**
     * 加载绑定记录（刷新绑定状态）
     */
    fun getBinding(callback: (BindingRecordBean?) -> Unit) {
        // Unlike isBindingPhone, this skips the cache and fetches, passing null to callback on any
        // failure.
        bindingJob?.cancel()
        bindingJob = launch(Dispatchers.Main) {
            val record = resultBinding()
            callback(record)
        }
    }

    /**
     * 挂起预约操作
     */
    private suspend fun liveSubscribe(bean: LiveSubscribeRequestBean, successBlock: (() -> Unit)?) {
        val call = ApiClient.instance
            .create(LiveSubscribeApiService::class.java)
            .liveSubscribe(bean)
        // Any exception from the call becomes null, so successBlock is not invoked.
        val result = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (result?.isOk() == true) {
            successBlock?.invoke()
        }
    }

    /**
     * 获取绑定记录
     */
    private suspend fun resultBinding(): BindingRecordBean? {
        val response = ApiClient.instance
            .create(LiveSubscribeApiService::class.java)
            .getBindingRecord() ?: return null
        val body = try {
            response.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        } ?: return null
        // A non-ok body, missing data or failed call all return null, which callers treat as no
        // record.
        if (!body.isOk()) {
            return null
        }
        val record = body.data ?: return null
        // Each successful fetch is saved through BindingRecordHelper before it is returned.
        BindingRecordHelper.saveBindingRecord(record)
        return record
    }
}
