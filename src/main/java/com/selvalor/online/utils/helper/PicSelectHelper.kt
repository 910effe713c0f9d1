/*
 * Uploads one picture part for a live screen and hands the stored path back on the main thread.
 * The helper is its own CoroutineScope on the main dispatcher with a SupervisorJob, so a failed
 * child does not cancel its siblings, and a destroy observer on the activity's lifecycle runs
 * DisposeAction. uploadPic drives loadFileStream, which makes the network call and turns failures
 * into a toast or a log plus null.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.meltelor.library_base.file.MediaPickerManager
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.ViewExtensions as BooleanExt
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import common.CommonUtils as LifecycleUtils
import com.selvalor.online.ui.live.activity.LiveTranslucentSymbolCallback
import kotlinx.coroutines.withContext
import ssl.ApiClient
import okhttp3.MultipartBody
import retrofit2.await

class PicSelectHelper(val activity: LiveTranslucentActivity) : CoroutineScope {

    var job: Job? = null
    var fileHelper: MediaPickerManager? = null

    init {
        // The lambda only runs at destroy, after the property initialisers below have set scope.
        LifecycleUtils.observeDestroy(activity.lifecycle) { DisposeAction(this, 11).invoke() }
    }

    val scope: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    //上传文件并返回文件信息
    private suspend fun loadFileStream(part: MultipartBody.Part):FileStreamBean?{
        return try {
            val call = ApiClient.client.getService(PicSelectApiService::class.java).getFileStream(part)
            val baseResponseBean: BaseResponseBean<FileStreamBean>? = try{
                call.await()
            }catch (e: CancellationException){
                throw e
            }catch (_: Exception){null}
            if(BooleanExt.isTrue(baseResponseBean?.isOk())){
                baseResponseBean?.getData()
            } else {
                // The server's error text is preferred; without one the generic network-failed
                // string is shown.
                val errors = baseResponseBean?.getData()?.getErrors()
                val defaultMessage = AppRes.getStringById(R.string.network_failed)
                ToastUtils.showToast(errors ?: defaultMessage)
                null
            }
        }catch (e: Exception){
            ValueFormatUtils.logE(e.toString())
            null
        }

    }

    /**
     * Uploads the image part; once the server has stored it, [callback] gets the stored path and
     * the local file [picKey] on the main thread. A failed upload (already toasted) ends here.
     */
    suspend fun uploadPic(part: MultipartBody.Part, callback: LiveTranslucentSymbolCallback, picKey: String) {
        val path = loadFileStream(part)?.path ?: return
        withContext(Dispatchers.Main) {
            callback(path, picKey)
        }
    }
}
