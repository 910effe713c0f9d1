/*
 * Fetches the live-center task banner and hands it to a click action. Requests run in this
 * helper's own scope on the main dispatcher under a supervisor job. The activity's destroy event
 * cancels that scope, so pending requests stop with the screen. Each new getCenterLiveBanner call
 * cancels the previous fetch through job.
 */
package com.selvalor.online.utils.helper

import appcontext.AppContextHolder
import com.selvalor.online.base.activity.BaseActivity
import com.meltelor.library_base.bean.TaskBannerBean
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.DeviceIdUtils
import com.lib.turms.ui.partChat.DispatchClickAction
import app.util.view.isTrue
import ssl.ApiClient
import io.reactivex.internal.observers.ValueFormatUtils
import com.lib.turms.ktUtil.doOnDestroy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.await

class LiveCenterBannerHelper(activity: BaseActivity?) : CoroutineScope {

    /**
     * A supervisor job keeps one failed child from cancelling the scope for later launches.
     */
    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private var job: Job? = null

    init {
        activity?.lifecycle.doOnDestroy {
            cancel()
        }
    }
    /**
     * 获取任务
     */
    fun getCenterLiveBanner(action: DispatchClickAction) {
        job?.cancel()
        job = launch {
            //获取任务
            val bean = requestTaskBanner()
            // The result is passed on even when it is null, so the action must handle a
            // missing banner.
            action(bean)
        }
    }

    /**
     * 获取任务
     */
    private suspend fun requestTaskBanner(): TaskBannerBean? {
        return try {
            // The request map carries the plus-prefixed country code and the device id.
            val call = ApiClient.instance.create(CloseLiveApiService::class.java).taskBanner(
                hashMapOf(
                    "areaCode" to "+${CountryUtil.getCountry2(AppContextHolder.getContext())?.code}",
                    "uniqueId" to DeviceIdUtils.deviceId2
                )
            )
            val bean = try {
                call.await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops instead of treating it as
                // a failed request.
                throw e
            } catch (e: Exception) {
                null
            }
            // A failed await and a response that is not ok both yield null.
            return if (bean?.isOk.isTrue()) bean?.data
            else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ValueFormatUtils.logE(e.toString())
            null
        }
    }
}
