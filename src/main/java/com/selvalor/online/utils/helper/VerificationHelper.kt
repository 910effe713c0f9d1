/*
 * Loads the user's binding records and shows a VerificationPopup that lists them. Submitting from
 * the popup sends a verification request; if it succeeds, the stored listener runs and the popup
 * closes. Coroutines run on the Main dispatcher under a SupervisorJob, so a failing child does not
 * cancel its siblings. popupJob and verificationJob each keep only the latest request, because
 * starting a new one cancels the previous. VerificationResultAction connects the popup back to
 * this class, using mode 0 for submit and mode 1 for dismiss.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction
import com.selvalor.online.widget.popup.VerificationPopup
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.isTrue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.CommonUtils as LifecycleUtils
import retrofit2.awaitNullable
import ssl.ApiClient

/**
 * 验证弹窗的控制器.
 */
class VerificationHelper(
    private val activity: BaseActivity
) : CoroutineScope {

    var popup: VerificationPopup? = null
    var popupJob: Job? = null
    var verificationJob: Job? = null
    var onVerified: (() -> Unit)? = null

    init {
        LifecycleUtils.observeDestroy(activity.lifecycle) { DisposeAction(this, 14).invoke() }
    }

    /**
     * A single SupervisorJob is shared by every coroutine launched from this scope.
     */
    private val scopeContext = kotlinx.coroutines.SupervisorJob()
    var onDismiss: (() -> Any?)? = ObjectFactoryFunction(16)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    /**
     * The listener is kept in onVerified and runs only after a later successful
     * resultVerification. Any popup load still in progress is cancelled first.
     */
    fun showVerificationPopup(listener: () -> Unit) {
        onVerified = listener
        this.popupJob?.cancel()
        this.popupJob = launch(Dispatchers.Main) {
            resultBindingRecord()
        }
    }

    /**
     * An exception from the request becomes a null response. On a non-OK response or null data,
     * nothing is shown and no message appears. On success, the record is saved before the popup is
     * built.
     */
    suspend fun resultBindingRecord() {
        val call = BeanHelper.resolveInstance(ApiClient.instance, VerificationApiService::class.java, "clazz", VerificationApiService::class.java)
            .getBindingRecord()
        val response = try {
            call?.awaitNullable() as BaseResponseBean<*>?
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue() && response != null) {
            (response.data as BindingRecordBean?)?.let { bean ->
                BindingRecordHelper.saveBindingRecord(bean)
                // The submit action is mode 0 and the dismiss listener is mode 1. Both hold this
                // helper so they can reach its scope and callbacks.
                val p = VerificationPopup(bean.list, VerificationResultAction(this, 0)::invoke)
                this.popup = p
                p.setOnDismissListener(VerificationResultAction(this, 1))
                this.popup?.let { shown ->
                    activity.supportFragmentManager?.let { shown.show(it, "VerificationHelper") }
                }
            }
        }
    }

    /**
     * The request body carries type and code under those keys; either value may be null.
     */
    suspend fun resultVerification(type: Int?, code: String?) {
        val call = BeanHelper.resolveInstance(ApiClient.instance, VerificationApiService::class.java, "clazz", VerificationApiService::class.java)
            .getVerification(hashMapOf("type" to type, "code" to code))
        val response = try {
            call?.awaitNullable() as BaseResponseBean<*>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue()) {
            // The listener runs before the popup is dismissed.
            onVerified?.invoke()
            popup?.dismiss()
        } else {
            // The failure text is the ErrorBean's errors when the response carries one, and the
            // network-failed string otherwise.
            CommonUtils.showToastIfNotNull((response?.data as ErrorBean?)?.errors ?: AppRes.getStringById(R.string.network_failed))
        }
    }
}
