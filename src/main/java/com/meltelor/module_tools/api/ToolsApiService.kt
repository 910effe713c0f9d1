/*
 * Retrofit service with a suspending POST to /language that returns the language list wrapped in
 * ApiResponse.
 */
package com.meltelor.module_tools.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse

import retrofit2.http.POST

interface ToolsApiService {

    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>

}
