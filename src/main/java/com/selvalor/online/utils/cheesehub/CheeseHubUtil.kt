/*
 * Fetches a wallet token and sends a PIN-code confirmation through coroutines launched on
 * GlobalScope with the main dispatcher. Each activity is held through a WeakReference, so the
 * launched coroutine keeps no strong reference to it. getCheeseHubToken is the shared suspend
 * step: it awaits the account check and, on failure, calls onError403 for a 403 code and then
 * dismissLoading. checkWalletIsEnable stores the fetched token in the shared field that logout
 * clears, while startDigitalWallet passes it to the caller instead.
 */
package com.selvalor.online.utils.cheesehub

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.meltelor.library_base.network.response.ErrorBean
import app.util.view.isTrue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.Call
import retrofit2.await
import ssl.ApiClient
import java.lang.ref.WeakReference

object CheeseHubUtil {
    /**
     * Null or empty means no token is cached, which lets checkWalletIsEnable start a fetch.
     */
    @JvmField var token: String? = null

    /** On logout the cached token is dropped, so the next user fetches their own. */
    fun logout() {
        token = null
    }

    fun checkWalletIsEnable(context: BaseMvpActivity<*, *>) {
        // A non-empty cached token skips the network call entirely.
        if (token.isNullOrEmpty().not()) return
        val activityRef = WeakReference<BaseActivity>(context)
        GlobalScope.launch(Dispatchers.Main) {
            val data = getCheeseHubToken(activityRef)
            // A failed fetch leaves the field unchanged, so a later call tries again.
            if (data != null) {
                token = data
            }
        }
    }

    fun onPinCodeConfirm(
        activity: BaseActivity,
        coin: String,
        chain: String,
        address: String,
        amount: String,
        code: String,
        capitalOperation: Int,
        status: Int?,
        success: (ErrorBean?) -> Unit,
        error: () -> Unit,
    ) {
        val activityRef = WeakReference(activity)
        var job: Job? = null
        var call: Call<BaseResponseBean<ErrorBean>>? = null

        activityRef.get()?.apply {
            // When the activity is destroyed, the request coroutine is cancelled, so neither
            // success nor error runs afterwards.
            lifecycle.observeDestroy {
                if (job?.isActive == true) {
                    job?.cancel()
                    job = null
                }
            }

// Launch and store the job to be able to cancel it later
            job = GlobalScope.launch(Dispatchers.Main) {
                val request = ApiClient.create(DigitalWalletApiService::class.java)
                    .pinCodeConfirm(code, coin, address, amount, chain, capitalOperation, status)
                call = request
                val result = try {
                    request.await()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it ends the coroutine instead of being
                    // counted as a failed request that calls error.
                    throw e
                } catch (e: Exception) {
                    null
                }
                // A thrown request and a non-OK response both lead to error, with no detail
                // passed.
                if (result?.isOk().isTrue()) success(result?.data) else error()
            }
        }

    }

    fun startDigitalWallet(
        activity: BaseActivity,
        saveToken: (String) -> Unit,
    ) {
        val weakReference = WeakReference(activity)
        GlobalScope.launch(Dispatchers.Main) {
            // A null token ends the coroutine without calling saveToken.
            val data = getCheeseHubToken(weakReference) ?: return@launch
            saveToken(data)
        }
    }

    suspend fun getCheeseHubToken(activityRef: WeakReference<BaseActivity>): String? {
        val cheeseHubTokenRes =
            ApiClient.create(DigitalWalletApiService::class.java).chekCheeseHubAccountIsRegister()
        val result = try {
            cheeseHubTokenRes.await()
        } catch (e: Exception) {
            null
        }
        return if (result?.isOk().isTrue()) {
            result?.data?.token
        } else {
            // A request that threw yields a null result here, so only a received 403 code triggers
            // onError403; dismissLoading runs on every failure.
            if (result?.code == 403) {
                activityRef.get()?.onError403()
            }
            activityRef.get()?.dismissLoading()
            null
        }
    }
}
