/*
 * Declares a Retrofit suspend call that POSTs to /language and returns a LanguageSelectBean
 * wrapped in ApiResponse.
 */
package com.meltelor.module_operation.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse
import retrofit2.http.POST

interface OperationApiService {
    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>
}
