/*
 * Fetches two wallet payloads, a best-offer record and a coupon list, from a service built over
 * the shared API client, running each request as a coroutine on the main dispatcher. Both fetches
 * follow the same path: build the call, await it, turn any non-cancellation failure into a null
 * response, then return the data, pass a 403 to the top activity, or show an error toast. One job
 * field holds the request in flight, so starting either fetch cancels the other. The activity's
 * destroy event cancels whichever request is still running.
 */
package com.selvalor.online.ui.mine.wallet.helper

import ssl.ApiClient
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.FinancialBestBean
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.utils.ActivityStack
import com.meltelor.library_base.utils.CommonUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions
import com.selvalor.libframework.utils.LogUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.CommonUtils as LifecycleUtils
import retrofit2.await
import utils.ViewUtils
class FinancialHomeEventHelper(private val activity: BaseActivity?) : CoroutineScope {

    /**
     * A supervisor parent, so one failed request does not cancel the scope for later launches.
     */
    private val scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    private var job: Job? = null

    init {
        // The activity may be null. The callback cancels only the current job, so the scope stays
        // usable.
        LifecycleUtils.observeDestroy(activity?.lifecycle, {
            job?.cancel()
        })
    }

    fun financialBestPopup() {
        // Cancelling first keeps at most one request alive. A cancelled request rethrows at its
        // await and skips its toast.
        job?.cancel()
        job = launch { getFinancialBest() }
    }

    private suspend fun getFinancialBest(): FinancialBestBean? {
        var bean: FinancialBestBean? = null
        val call = (BeanHelper.resolveInstance(
            ApiClient.client,
            FinancialCouponsService::class.java,
            "clazz",
            FinancialCouponsService::class.java
        ) as FinancialCouponsService)
            .getFinancialBest(hashMapOf(Pair("type", 0)))
        // Cancellation is rethrown so the job really stops. Any other exception is logged and
        // becomes null, which ends in the toast branch.
        val response = try {
            call?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.logError("getFinancialCoupons $e")
            null
        }
        // A null response gives a null isOk, which isTrue decides on. It then falls past the 403
        // check into the toast.
        if (ViewExtensions.isTrue(response?.isOk())) {
            bean = response?.data
        } else if (response != null && response.code == 403) {
            (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
        } else {
            // Uses the server's error message when one can be read, and otherwise the
            // network_problem text.
            CommonUtils.showToastIfNotNull(
                ViewUtils.messageOf(response?.error()) ?: ResourceUtils.getString(R.string.network_problem)
            )
        }
        return bean
    }

    fun financialCoupons(completion: (FinancialCouponsBean?) -> Unit) {
        job?.cancel()
        // The completion runs on the main dispatcher with the bean or null. It never runs if the
        // job is cancelled during the await.
        job = launch { completion.invoke(getFinancialCoupons()) }
    }

    private suspend fun getFinancialCoupons(): FinancialCouponsBean? {
        var bean: FinancialCouponsBean? = null
        val call = (BeanHelper.resolveInstance(
            ApiClient.client,
            FinancialCouponsService::class.java,
            "clazz",
            FinancialCouponsService::class.java
        ) as FinancialCouponsService)
            .getFinancialCoupons()
        val response = try {
            call?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.logError("getFinancialCoupons $e")
            null
        }
        if (ViewExtensions.isTrue(response?.isOk())) {
            bean = response?.data
        } else if (response != null && response.code == 403) {
            (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
        } else {
            CommonUtils.showToastIfNotNull(
                ViewUtils.messageOf(response?.error()) ?: ResourceUtils.getString(R.string.network_problem)
            )
        }
        return bean
    }

}
