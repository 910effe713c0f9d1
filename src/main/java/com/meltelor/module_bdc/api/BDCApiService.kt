/*
 * Retrofit service whose only call suspends while POSTing to /language and yields
 * ApiResponse<LanguageSelectBean>.
 */
package com.meltelor.module_bdc.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse

import retrofit2.http.POST

interface BDCApiService {
    /**
     * With a leading slash, this path replaces any path segments in the base URL.
     */
    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>


}
