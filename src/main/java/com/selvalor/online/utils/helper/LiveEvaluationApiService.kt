package com.selvalor.online.utils.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.LiveEvaluationBean
import com.selvalor.online.bean.request.LiveEvaluationRequestBean
import com.selvalor.online.bean.request.LiveEvaluationStateRequestBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveEvaluationApiService {
    /** 提交直播评价 */
    @POST("/msa/api-activity/live-quiz/evaluation")
    fun liveEvaluation(@Body bean: LiveEvaluationRequestBean): Call<BaseResponseBean<LiveEvaluationBean>>

    /** 更新直播评价状态 */
    @POST("/msa/api-activity/live-quiz/evaluation-state")
    fun liveEvaluationState(@Body bean: LiveEvaluationStateRequestBean): Call<BaseResponseBean<ErrorBean>>
}
