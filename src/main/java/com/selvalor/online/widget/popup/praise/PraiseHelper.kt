/*
 * Drives a rate-the-app prompt tied to an activity's lifetime. It asks the server whether the
 * prompt is due, shows a PraisePopup through a popup builder, and posts the chosen star rating.
 * Each network call goes through a Retrofit service built from ApiClient, and its exceptions are
 * turned into a null result. Each public entry point cancels its previous job before it starts a
 * new one. When the activity's lifecycle reports destroy, every stored job and the supervisor are
 * cancelled.
 */
package com.selvalor.online.widget.popup.praise

import app.ui.actions.ActionHandler
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EvaluateInfoBean
import com.selvalor.online.bean.EvaluateReviewLinkBean
import com.selvalor.online.bean.EvaluateSubmitBean
import com.selvalor.online.bean.request.EvaluateStateRequestBean
import com.selvalor.online.bean.request.EvaluateSubmitRequestBean
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import app.util.view.isTrue
import com.selvalor.libframework.extraFunction.value.observeDestroy
import com.selvalor.online.utils.ResourceUtils
import popup.PopupBuilderHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.await
import ssl.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PraiseHelper(private val activity: BaseActivity?): CoroutineScope {

    /**
     * Children of a SupervisorJob fail on their own without cancelling their siblings; once this
     * job is cancelled on destroy, any later launch in this scope is cancelled at once.
     */
    @JvmField internal val supervisorJob = SupervisorJob()

    @JvmField internal var evaluateInfoJob: Job? = null
    @JvmField internal var evaluateSubmitJob: Job? = null
    @JvmField internal var reviewLinkJob: Job? = null
    @JvmField internal var taskCompleteJob: Job? = null
    /**
     * Uses the main dispatcher so launch bodies can build and show the popup directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    init {
        // Cancels each tracked job first, then the supervisor, which also ends any child that was
        // launched here but not stored.
        activity?.lifecycle.observeDestroy {
            evaluateInfoJob?.cancel()
            evaluateSubmitJob?.cancel()
            taskCompleteJob?.cancel()
            reviewLinkJob?.cancel()
            supervisorJob.cancel()
        }
    }

    /**
     * Gives true or false only for an ok response; an exception, a null response or a non-ok
     * response all give null, and tryShow treats that like false.
     */
    private suspend fun getEvaluateInfo(): Boolean? {
        var bean = try {
            praiseApi().getEvaluateInfo()?.await()
        } catch (t: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            return bean?.data?.show == 1
        }
        return null
    }
    /**
     * Unlike the sibling helpers, a thrown exception returns null straight from the catch block.
     */
    private suspend fun getEvaluateReviewLink(): String? {
        val call = praiseApi().getEvaluateReviewLink()
        var bean = try {
            call?.await()
        } catch (t: Exception) {
            return null
        }
        if (bean?.isOk().isTrue()) {
            bean?.let {
                return it.data?.reviewLink
            }
        }
        return null
    }

    private suspend fun getEvaluateState(evaluteState: Int) {
        val call = praiseApi().getEvaluateState(EvaluateStateRequestBean(evaluteState))
        var bean = try {
            call?.await()
        } catch (t: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            bean?.let {
                val errorBean = it.data
            }
        }
    }

    /**
     * On success returns the server's evaluateId. Otherwise it toasts the server's error text, or
     * network_failed when there is none, which also covers the null bean left by an exception.
     */
    private suspend fun getEvaluateSubmit(rating: Int): Int? {
        val call = praiseApi().getEvaluateSubmit(EvaluateSubmitRequestBean(rating.toString()))
        var bean = try {
            call?.await()
        } catch (t: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            return bean?.data?.evaluateId
        } else {
            val errors = bean?.data?.errors
            CommonUtils.showToastIfNotNull(errors ?: ResourceUtils.getString(R.string.network_failed))
        }
        return null
    }

    /**
     * Calls onComplete only on an ok response; a failure or an exception gives no callback.
     */
    private suspend fun getEvaluateTaskComplete(onComplete: (() -> Unit)?) {
        val call = praiseApi().getEvaluateTaskComplete(hashMapOf(
            "taskType" to 49
        ))
        var bean = try {
            call?.await()
        } catch (t: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            bean?.let {
                val errorBean = it.data
            }
            onComplete?.invoke()
        }
    }

    /**
     * Builds a new service proxy on every call rather than caching one.
     */
    private fun praiseApi(): PraiseApiService =
        ApiClient.instance.create(PraiseApiService::class.java)

    /**
     * The rate-the-app prompt: shown when the server says it is due; the chosen rating is sent.
     */
    fun tryShow() {
        // Does nothing when no activity was given.
        val context = activity ?: return
        // Cancels an earlier check that is still running, so repeated calls cannot show two
        // popups.
        evaluateInfoJob?.cancel()
        evaluateInfoJob = launch {
            if (getEvaluateInfo() != true) return@launch
            val popup = PraisePopup(context, null, null)
            // The rating is sent as text; for example, 4 stars becomes "4" in the request body.
            // The job is stored so that destroy can cancel the submit.
            popup.listener = { rating ->
                popup.dismiss()
                evaluateSubmitJob = launch { getEvaluateSubmit(rating) }
            }
            // Dismisses the popup on cancel and sends nothing.
            popup.cancel = { popup.dismiss() }
            PopupBuilderHolder.PopupBuilder(context).setContent(popup).show()
        }
    }

    /**
     * Invokes the callback on the main thread with the link, or with null on any failure; if the
     * job is cancelled first, the callback is never called.
     */
    fun requestEvaluateReviewLink(callback: (String?) -> Unit) {
        reviewLinkJob?.cancel()
        reviewLinkJob =
            GlobalScope.launch(Dispatchers.Main) {
                callback.invoke(getEvaluateReviewLink())
            }
    }

    /**
     * Cancels any previous request; onComplete runs on the main thread, and only after an ok
     * response.
     */
    fun requestEvaluateTaskComplete(onComplete: () -> Unit) {
        taskCompleteJob?.cancel()
        taskCompleteJob =
            GlobalScope.launch(Dispatchers.Main) {
                getEvaluateTaskComplete { onComplete.invoke() }
            }
    }

    private interface PraiseApiService {

        // The tree names no path for the prompt's info and rating: they sit beside the others, and the
        // stand-in answers neither, as the screens that open the prompt are shown by nothing.
        @POST("/msa/api-activity/task-center-v3/btc/evaluate/info")
        fun getEvaluateInfo(): Call<BaseResponseBean<EvaluateInfoBean>?>?

        // The tree names no paths for these two: the stand-in's, beside the task list's.
        @POST("/msa/api-activity/task-center-v3/btc/evaluate/reviewLink")
        fun getEvaluateReviewLink(): Call<BaseResponseBean<EvaluateReviewLinkBean>?>?

        fun getEvaluateState(bean: EvaluateStateRequestBean): Call<BaseResponseBean<ErrorBean>?>?

        @POST("/msa/api-activity/task-center-v3/btc/evaluate/submit")
        fun getEvaluateSubmit(@Body bean: EvaluateSubmitRequestBean): Call<BaseResponseBean<EvaluateSubmitBean>?>?

        @POST("/msa/api-activity/task-center-v3/btc/evaluate/taskComplete")
        fun getEvaluateTaskComplete(@Body params: HashMap<String, Int>): Call<BaseResponseBean<ErrorBean>?>?

    }
}
