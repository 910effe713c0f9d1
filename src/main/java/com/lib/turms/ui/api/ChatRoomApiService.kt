/*
 * Declares the Retrofit calls for chat: the language pack, the unread count, account info with and
 * without login, a storage token, and two upload paths. Each method only builds a Call, and the
 * caller must execute or enqueue it. Most responses come wrapped in ResponseWrapper, but the
 * language pack and the direct upload return their beans bare. uploadFile takes its content type,
 * authorization and URL from the caller, while uploadPic sends a multipart part with the suffix as
 * a query parameter.
 */
package com.lib.turms.ui.api

import com.lib.turms.main.network.RetrofitManager
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.MsgCount
import com.lib.turms.ui.partGeneral.bean.StorageTokenBean
import com.lib.turms.ui.partGeneral.bean.StorageUploadBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatRoomApiService {

    companion object {
        /**
         * This is a getter, not a stored value, so every read goes through RetrofitManager.getApi
         * again.
         */
        val api: ChatRoomApiService
            get() = RetrofitManager.getApi(ChatRoomApiService::class.java)
    }

    /**
     * There is no path in the annotation, so the caller must supply the URL; Retrofit resolves it
     * against the base URL, or uses it as is when it is absolute.
     */
    @GET
    //获取语言包关键字接口
    fun getLanguagePack(@Url url: String): Call<TurmsLanguagePackBean>

    //获取未读消息数量
    @POST("users/chat/app/unReadMessage")
    fun getListMsgCount(@Body body: RequestBody): Call<ResponseWrapper<MsgCount>>

    @POST("users/info")
    fun getChatAccount(@Body body: RequestBody): Call<ResponseWrapper<ChatAccountBean>>

    @POST("users/device-info")
    fun getChatAccountUnLogin(@Body body: RequestBody): Call<ResponseWrapper<ChatAccountBean>>

    /**
     * 获取文件上传相关
     */
    @POST("users/storage/token")
    fun getStorageToken(@Body body: RequestBody):
            Call<ResponseWrapper<StorageTokenBean>>

    /**
     * 获取文件上传相关
     */
    @POST
    fun uploadFile(
        @Header("Content-Type") type: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Body file: RequestBody
    ): Call<StorageUploadBean>

    //上传图片
    @Multipart
    @POST("users/uploadFile")
    fun uploadPic(
        @Query("suffix") suffix: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseWrapper<String>>

}
