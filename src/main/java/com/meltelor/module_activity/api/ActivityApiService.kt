/*
 * Retrofit service whose single suspend POST to /language returns the language list wrapped in
 * ApiResponse, possibly null.
 */
package com.meltelor.module_activity.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse
import retrofit2.http.POST

interface ActivityApiService {

    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>?

}
