/*
 * Declares one Retrofit POST call that sends a string map as the JSON body and returns the task
 * banner wrapped in the app's response bean.
 */
package com.selvalor.online.utils.helper

import com.meltelor.library_base.bean.TaskBannerBean
import com.selvalor.online.base.bean.BaseResponseBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CloseLiveApiService {
    /** 任务中心横幅 (areaCode, uniqueId) */
    @POST("/msa/api-activity/task-center/btc/task/banner")
    fun taskBanner(@Body params: HashMap<String, String>): Call<BaseResponseBean<TaskBannerBean>>
}
