package com.selvalor.online.widget.popup.task

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.NewTaskListBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The task-center calls TaskCenterHelper makes as coroutine calls (ApiService has the list as an
 * Observable under the same path).
 */
interface PraiseApiService {

    /** The detail of one task type ("type"); the tree names no path: the stand-in's, beside the list's. */
    @POST("/msa/api-activity/task-center-v3/btc/task/detail")
    fun getTaskDetail(@Body params: Map<String, Int>): Call<BaseResponseBean<NewTaskBean>?>?

    @POST("/msa/api-activity/task-center-v3/btc/task/list")
    fun getTaskList(): Call<BaseResponseBean<NewTaskListBean>?>?
}
