/*
 * Retrofit endpoint: a suspending POST to the language path, returning the language selection
 * wrapped in ApiResponse.
 */
package com.meltelor.module_community.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiResponse
import retrofit2.http.POST

interface CommunityApiService {

    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>
}
