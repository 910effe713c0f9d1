/*
 * Compresses a picture, reads its pixel dimensions, uploads it as a multipart part on the IO
 * dispatcher and deletes the compressed file. Both public entry points share compressFile and
 * getImageSize and differ only in how they wrap the server path: one with the size alone, the
 * other also with an activity url. A null uri, a failed compression or no returned path each give
 * null.
 */
package com.lib.turms.ui.util

import android.graphics.BitmapFactory
import com.lib.turms.Turms
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getFileFromUri
import com.lib.turms.ktUtil.safeDelete
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import app.image.util.ImageCompressConstraint
import compression.LimitedJpegImageConstraint
import app.image.util.ScaledImageConstraint
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadPictureUtil {
    /**
     * Width and height limits handed to the first compression constraint.
     */
    private var resWidth=1000
    private var resHeight=1000
    private var maxFileSize:Long=1024*500
    private var minQuality=60

    /**
     * Resolves the uri to a file and runs Compressor over it with three constraints in the order
     * listed; a uri that resolves to no file gives null, and any exception is turned into null, so
     * callers treat it like a missing file.
     */
    private suspend fun compressFile(uri:String?): File? {
        return try {
            uri.getFileFromUri()?.let { file ->
                Compressor.compress(Turms.application, file){
                    constraint(
                        ImageCompressConstraint(resWidth,
                            resHeight
                        )
                    )
                    constraint(
                        ScaledImageConstraint(1)
                    )
                    constraint(
                        LimitedJpegImageConstraint()
                    )
                }
            }
        }catch (e:Exception){
            null
        }
    }
    private fun getImageSize(file: File): Pair<Int, Int> {
        // inJustDecodeBounds makes BitmapFactory read only the header, filling outWidth and
        // outHeight without allocating pixels; if decoding fails, both are left at -1.
        val option=BitmapFactory.Options().also { it.inJustDecodeBounds=true }
        BitmapFactory.decodeFile(file.absolutePath,option)
        return option.outWidth to option.outHeight
    }

    suspend fun uploadPicture(uri:String?): ImageInfoClass?{
        return uri?.let {
            withContext(Dispatchers.IO){
                val file=compressFile(it)?:return@withContext null
                // Measured on the compressed file before it is deleted, so the reported size
                // matches what is uploaded.
                val size=getImageSize(file)
                // The part name is the current timestamp followed by "image_", so a timestamp of
                // 123 gives "123image_", and the name changes with each call.
                val part=MultipartBody.Part.createFormData(
                    (getCurrentTimeStamp().toString() + "image_"),  //服务器的参数名字
                    file.name,
                    file.asRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                )
                // The compressed file's extension, such as jpg, is sent as the upload type.
                val request= RetrofitModelRequest(ChatRoomApiService.api.uploadPic(file.extension,part))

                val fileP: String? =ReqUtil.request<String,ResponseWrapper<String>,String?>(request, null, {true})
                file.safeDelete()
                fileP?.let { return@withContext ImageInfoClass(size,it) }
                return@withContext  null
            }
        }
    }
    suspend fun uploadPictureActivity(uri:String?,activityUrl:String?): ActivityInfoClass?{
        return uri?.let {
            withContext(Dispatchers.IO){
                val file=compressFile(it)?:return@withContext null
                val size=getImageSize(file)
                val part=MultipartBody.Part.createFormData(
                    (getCurrentTimeStamp().toString() + "image_"),  //服务器的参数名字
                    file.name,
                    file.asRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                )
                val request= RetrofitModelRequest(ChatRoomApiService.api.uploadPic(file.extension,part))
                val fileP: String? =ReqUtil.request<String,ResponseWrapper<String>,String?>(request, null, {true})
                file.safeDelete()
                // A null activityUrl is stored as an empty string.
                fileP?.let { return@withContext ActivityInfoClass(size,it, activityUrl?:"") }
                return@withContext  null
            }
        }
    }
}
