/*
 * Retrofit service with one suspending, bodyless POST that returns a LanguageSelectBean wrapped in
 * ApiResponse.
 */
package com.meltelor.module_asset.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse

import retrofit2.http.POST

interface AssetApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>


}
