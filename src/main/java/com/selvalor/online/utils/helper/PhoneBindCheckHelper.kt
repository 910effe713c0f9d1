/*
 * Asks the server whether the user must bind a phone number for a given type, then either runs the
 * caller's action or shows a PhoneBindDialog. check cancels any earlier job and launches on
 * GlobalScope's Main dispatcher, then calls checkBindMobile. A null result ends silently, since
 * checkBindMobile has already handled the failure. A showPop other than 1 runs onSuccess right
 * away. Otherwise a dialog is shown, unless one is already showing, and onSuccess is kept in
 * pendingCallback. Because GlobalScope is not tied to a lifecycle, the destroy observer is what
 * cancels the job, dismisses the dialog and drops the callback.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.PhoneBindCheckBean
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.widget.dialog.PhoneBindDialog
import com.meltelor.library_base.utils.showToastIfNotNull
import app.util.view.isTrue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import ssl.ApiClient
import com.selvalor.online.utils.ResUtils
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class PhoneBindCheckHelper(private var context: Context?, lifecycle: Lifecycle) {
    private var job: Job? = null
    private var dialog: PhoneBindDialog? = null
    /**
     * Holds the onSuccess from the latest check that needed the dialog; release clears it.
     */
    private var pendingCallback: (() -> Unit)? = null

    init {
        lifecycle.observeDestroy(this::release)
    }

    private fun release() {
        job?.cancel()
        job = null
        dialog?.dismiss()
        dialog = null
        pendingCallback = null
    }

    fun check(type: Int, onSuccess: () -> Unit) {
        job?.cancel()
        // Only the next check or release cancels this job.
        job = GlobalScope.launch(Dispatchers.Main) {
            val bean = checkBindMobile(type)
            if (bean == null) {
                return@launch
            }
            if (bean.showPop != 1) {
                onSuccess()
                return@launch
            }
            // A dialog already on screen is left in place, so repeated checks do not stack
            // dialogs, though the callback below is still replaced.
            if (!dialog?.isShowing.isTrue) {
                // Cancel closes the dialog and goes on without binding (DisposeAction kind 0).
                val bindDialog = PhoneBindDialog(context ?: return@launch, bean, DisposeAction(onSuccess, 0))
                bindDialog.show()
                dialog = bindDialog
            }
            pendingCallback = onSuccess
        }
    }

    private suspend fun checkBindMobile(type: Int): PhoneBindCheckBean? {
        try {
            val service = ApiClient.instance.getService(PhoneBindApiService::class.java)
            val params = HashMap<String, Any>().apply {
                put("type", type)
            }
            val call = service.checkBindMobile(params)
            val responseData = try {
                // A CancellationException is rethrown so that cancelling the job stops this call;
                // any other error becomes null and reaches the toast branch.
                call.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (responseData?.isOk.isTrue) {
                return responseData?.data
            } else if (responseData?.code == 403) {
                (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
                return null
            } else {
                showToastIfNotNull(responseData?.data?.error() ?: ResUtils.getString(R.string.network_failed))
                return null
            }
        } catch (e: Exception) {
            ValueFormatUtils.logE(e.toString())
            return null
        }
    }

    interface PhoneBindApiService{
        @POST("/member/api/user/checkBindMobile")
        fun checkBindMobile(@Body params: HashMap<String, Any>): Call<BaseResponseBean<PhoneBindCheckBean>>
    }
}
