/*
 * Retrofit service exposing one suspending POST, sent without a body, that returns
 * ApiResponse<LanguageSelectBean>.
 */
package com.meltelor.module_chart.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse

import retrofit2.http.POST

interface ChartApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>


}
