package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FileStreamBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PicSelectApiService {
    /** 上传图片 */
    @Multipart
    @POST("/fileStream")
    fun getFileStream(@Part file: MultipartBody.Part): Call<BaseResponseBean<FileStreamBean>>
}
