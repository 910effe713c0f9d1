/*
 * Decides whether an AI icon is shown for a symbol by fetching a list of active symbols over
 * Retrofit and checking whether the symbol is in it. getSymbolsAIActive launches the request on
 * the main dispatcher under a shared supervisor job and keeps only the latest request alive. When
 * the activity is destroyed, the request and all children of the supervisor are cancelled, so no
 * result reaches the views afterwards.
 */
package com.selvalor.online.ui.ai.helper

import android.view.View
import android.widget.ImageView
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.libframework.extraFunction.value.observeDestroy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import retrofit2.await
import ssl.ApiClient
import kotlin.coroutines.CoroutineContext

class SymbolAIAnalysisReportHelper(val activity: BaseMvpActivity<*, *>) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private var requestJob: Job? = null
    private val supervisorJob: Job = SupervisorJob()
    private var pendingJob: Job? = null

    init {
        observeDestroy(activity.lifecycle){
            requestJob?.cancel()
            requestJob = null
            pendingJob?.cancel()
            pendingJob = null
            supervisorJob.cancelChildren()
        }
    }

    private suspend fun resultSymbolsAIActive(symbol: String): Boolean {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            SymbolAIAnalysisReportApiService::class.java,
            "clazz",
            SymbolAIAnalysisReportApiService::class.java
        ).getSymbolsAIActive()
        // Cancellation is rethrown so a cancelled request stops instead of being reported as
        // inactive; any other failure counts as inactive.
        val response = try {
            call?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        // True only when the response is OK and its data contains the symbol; a null call,
        // response or data yields false.
        return response?.isOk == true && response.data?.contains(symbol) ?: false
    }

    fun getSymbolsAIActive(symbol: String, aiIcon: ImageView?, show: Boolean) {
        requestJob?.cancel()
        requestJob = launch(Dispatchers.Main) {
            val active = resultSymbolsAIActive(symbol)
            aiIcon?.visibility = if (show && active) View.VISIBLE else View.GONE
        }

    }


}
