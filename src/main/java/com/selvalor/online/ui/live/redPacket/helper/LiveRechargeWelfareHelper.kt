/*
 * Fetches the recharge-welfare bean in a coroutine scope that runs on the main thread and is
 * cancelled when the activity's lifecycle reports destroy. getLiveRechargeWelfare builds the
 * request map and launches the suspend call liveRechargeWelfare, which yields the bean or null on
 * any failure.
 */
package com.selvalor.online.ui.live.redPacket.helper

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.live.redPacket.bean.LiveRechargeWelfareBean
import app.util.view.isTrue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.await
import ssl.ApiClient
import kotlin.coroutines.CoroutineContext

class LiveRechargeWelfareHelper(activity: BaseActivity?) : CoroutineScope {
    /**
     * A SupervisorJob keeps one failed child from cancelling the other launches in this scope.
     */
    private val scopeContext = SupervisorJob()
    private var job: Job? = null

    init {
        observeDestroy(activity?.lifecycle) {
            scopeContext.cancel()
            job?.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    suspend fun liveRechargeWelfare(map: HashMap<String, Any>): LiveRechargeWelfareBean? {
        val call = (BeanHelper.resolveInstance(ApiClient.instance, LiveRechargeWelfareApiService::class.java, "clazz", LiveRechargeWelfareApiService::class.java) as LiveRechargeWelfareApiService).getLiveRechargeWelfare(map)
        val data = try {
            call?.await()
        }catch (e: CancellationException){
            throw e
        }catch (e:Exception){
            return null
        }
        // Only a response whose isOk is true yields its data; any other outcome returns null.
        return if(data?.isOk().isTrue() && data != null){
            data.data
        }else{
            null
        }
    }

    fun getLiveRechargeWelfare(callback:(LiveRechargeWelfareBean?)->Unit, id: Int?) {
        // Cancelling the previous job means only the latest request reaches its callback. A null
        // id is sent as 0.
        job?.cancel()
        job = launch(Dispatchers.Main) {
            callback(liveRechargeWelfare(HashMap<String, Any>().apply {
                put("recharge_bonus_setting_id", id ?: 0)
            }))
        }
    }

}
