/*
 * Uploads a local audio file as a multipart form part on the IO dispatcher, deletes the local
 * file, and returns the server's path together with the byte size, or null when the uri is null or
 * no path comes back.
 */
package com.lib.turms.ui.util

import com.lib.turms.ktUtil.safeDelete
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadFIleUtil {
    suspend fun uploadFile(uri:String?): FileInfo?{
        return uri?.let {
            withContext(Dispatchers.IO){
                val file=File(it)
                // Length is read before the upload because the file is deleted afterwards.
                val length=file.length()
                val part=MultipartBody.Part.createFormData(
                    "audio_" + file.name,  //服务器的参数名字
                    file.name,
                    file.asRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                )
                // The type argument is always "aac", whatever the file's actual extension.
                val request= RetrofitModelRequest(ChatRoomApiService.api.uploadPic("aac",part))

                val fileP: String? =ReqUtil.request<String,ResponseWrapper<String>,String?>(request, null, {true})
                file.safeDelete()
                fileP?.let { FileInfo(it,length) }
            }
        }
    }
}
