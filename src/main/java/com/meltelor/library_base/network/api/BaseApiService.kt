/*
 * Declares Retrofit suspend endpoints for file upload, identity and bank-card lookups, a common
 * config call and language data, and Retrofit generates the implementation. Most results come
 * wrapped in ApiResponse, which counts code 200 as success and prefers the payload's errors text
 * over message. Paths starting with a slash resolve from the host root of the base URL.
 * getLanguageJson instead takes a full URL and returns its bean unwrapped.
 */
package com.meltelor.library_base.network.api

import com.meltelor.library_base.bean.FileUploadBean
import com.meltelor.library_base.bean.FileUploadV2Bean
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.language.LanguageJsonBean
import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.library_base.network.response.BaseBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface BaseApiService {

    @Multipart
    @POST("/fileStream")
    suspend fun uploadFileStream(@Part file: MultipartBody.Part): ApiResponse<FileUploadBean>

    /**
     * Retrofit leaves a null ocr or areaCode out of the query string.
     */
    @Multipart
    @POST("/fileStreamV2")
    suspend fun uploadFileStreamV2(
        @Part file: MultipartBody.Part,
        @Query("ocr") ocr: Int?,
        @Query("areaCode") areaCode: String?
    ): ApiResponse<FileUploadV2Bean>

    @POST("/msa/traded-api-user/realName/acr/info")
    suspend fun getKycAuthInfo(@Body requestBody: RequestBody): ApiResponse<KycAuthInfoBean>?

    @POST("/msa/traded-api-user/bankCard/acr/info")
    suspend fun getBankCardInfo(@Body requestBody: RequestBody): ApiResponse<MyBankCardInfo>?

    @GET("/api/account/userLogin")
    suspend fun getCommonConfig(): ApiResponse<BaseBean>?

    /**
     * 获取后台多语言配置
     */
    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>

    /**
     * 按完整地址获取语言 json
     */
    @GET
    suspend fun getLanguageJson(@Url fullUrl: String): LanguageJsonBean?
}
