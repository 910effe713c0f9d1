/*
 * Declares the Retrofit endpoints that the settings module calls: version notes, the language list
 * and language JSON, feedback types, posting a feedback request, querying feedback data, and
 * binding records. Every call is a suspend function with a nullable result. Callers must therefore
 * run them inside a coroutine and treat null as a missing response.
 */
package com.meltelor.module_settings.api

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.network.response.ApiListData
import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_settings.bean.BindingRecordItem
import com.meltelor.module_settings.bean.CompleteUrlBean
import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.meltelor.module_settings.bean.ItemFeedbackSelector
import com.meltelor.module_settings.bean.QueryFeedbackBody
import com.meltelor.module_settings.bean.UpdateInfoRequestBody
import com.meltelor.module_settings.bean.UpdateVersionInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SettingApiService {

    /**
     * The response is nullable, so callers must handle it being null.
     */
    @POST("/version/content")
    suspend fun getVersionInfo(@Body requestBody: UpdateInfoRequestBody): ApiResponse<UpdateVersionInfoBean>?

    @POST("/language")
    suspend fun getLanguageList(): ApiResponse<LanguageSelectBean>?

    @GET
    suspend fun getLanguageJson(@Url fullUrl: String): CompleteUrlBean?

    @POST("/mailboxTypeDropDown")
    suspend fun loadFeedBackSelectorData(
    ): ApiResponse<ApiListData<ItemFeedbackSelector?>>?

    @POST("/feedback")
    suspend fun getFeedback(@Body bean: FeedbackRequestBean): ApiResponse<BaseBean>?

    @POST("/findMialboxData")
    suspend fun loadFeedBackData(
        @Body requestBody: QueryFeedbackBody
    ): ApiResponse<FeedbackBean>?

    @POST("/new-binding-record")
    suspend fun getBindingRecord(): ApiResponse<ApiListData<BindingRecordItem?>>?
}
