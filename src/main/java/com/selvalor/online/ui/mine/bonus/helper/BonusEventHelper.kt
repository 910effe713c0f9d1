/*
 * Requests a bonus-event recharge order from the server and passes it to a callback on the main
 * thread. getRechargeOrder builds the request body and launches a coroutine that calls
 * rechargeOrder, which posts through the Retrofit interface below. The job field keeps only the
 * latest request, which is cancelled by a new call or when the activity is destroyed.
 */
package com.selvalor.online.ui.mine.bonus.helper

import com.selvalor.online.api.Apis
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.mine.bonus.bean.BonusEventOrderBean
import app.util.view.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.selvalor.libframework.extraFunction.value.observeDestroy
import ssl.ApiClient as RetrofitManager
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class BonusEventHelper(activity: BaseActivity?) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private val supervisorJob: Job
    private var job: Job? = null

    init {
        // stop the running request once the activity is destroyed
        activity?.lifecycle.observeDestroy {
            job?.cancel()
        }
        supervisorJob = SupervisorJob()
    }

    fun getRechargeOrder(
        gear: String?,
        taskType: String?,
        callback: ((BonusEventOrderBean?) -> Unit)?
    ) {
        // Cancelling first keeps at most one request running, so two quick calls leave only the
        // second.
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val order = rechargeOrder(hashMapOf<String, Any>().apply {
                // Null or empty values are left out, so the posted body may be an empty map.
                if (!gear.isNullOrEmpty()) this["gear"] = gear
                if (!taskType.isNullOrEmpty()) this["taskType"] = taskType
            })
            if (order != null) {
                callback?.invoke(order)
            } else {
                callback?.invoke(null)
            }
        }
    }

    private suspend fun rechargeOrder(request: HashMap<String, Any>): BonusEventOrderBean? {
        val call = RetrofitManager.instance.create(BonusEventApiService::class.java)
            .rechargeOrder(request)
        val response = try {
            call?.await()
        } catch (e: Exception) {
            return null
        }
        // Yields data only for a non-null response whose isOk() is true; a thrown error or a
        // failed response gives null.
        return if (response?.isOk().isTrue() && response != null) response.data else null
    }

    interface BonusEventApiService {

        @POST(Apis.URL_BONUS_EVENT_RECHARGE_ORDER)
        fun rechargeOrder(@Body request: HashMap<String, Any>): Call<BaseResponseBean<BonusEventOrderBean>?>?

    }
}
