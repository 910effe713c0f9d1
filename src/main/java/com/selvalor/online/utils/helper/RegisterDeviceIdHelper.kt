/*
 * Fetches the account's registered device id over Retrofit and compares it with the local device
 * id. The work runs on the main dispatcher under a supervisor job that is cancelled when the given
 * activity is destroyed. checkSameDevice cancels any earlier check before launching a new one, so
 * a newer check supersedes an older one.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.RegisterDeviceIdBean
import app.util.view.isTrue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.meltelor.library_base.utils.DeviceIdUtils
import retrofit2.await
import ssl.ApiClient
import app.util.view.ViewExtensions

class RegisterDeviceIdHelper(
    activity: BaseActivity?
) : CoroutineScope {

    val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    init {
        // Cancelling the whole scope on destroy stops any pending check before its callback runs.
        ViewExtensions.observeDestroy(activity?.lifecycle) { coroutineContext.cancel() }
    }

    var currentJob: kotlinx.coroutines.Job? = null

    suspend fun resultRegisterDeviceId(): String? {
        val call = ApiClient.retrofit.create(RegisterDeviceIdApiService::class.java).registerDeviceId()
        val resp = try {
            call?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        // A response that is not ok, or a failed call, yields null.
        return if (resp?.isOk().isTrue()) {
            (resp?.data as RegisterDeviceIdBean?)?.uniqueId
        } else {
            null
        }
    }


    /**
     * Tells [callback], on the main thread, whether this device is the one the account's device id
     * was registered from. A failed lookup counts as another device.
     */
    fun checkSameDevice(callback: (Boolean) -> Unit) {
        currentJob?.cancel()
        currentJob = launch {
            val registered = resultRegisterDeviceId()
            // An empty or null registered id counts as another device even if the local id is also
            // empty.
            callback(!registered.isNullOrEmpty() && registered == DeviceIdUtils.deviceId2)
        }
    }

}
