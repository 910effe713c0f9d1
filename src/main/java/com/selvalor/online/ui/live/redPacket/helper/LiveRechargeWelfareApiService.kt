/*
 * Retrofit declaration for the live room's recharge welfare: one POST of a key-value map body,
 * answered in the shared response wrapper.
 */
package com.selvalor.online.ui.live.redPacket.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.live.redPacket.bean.LiveRechargeWelfareBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveRechargeWelfareApiService {
    /** 直播间充值福利 */
    @POST("/msa/api-activity/live-quiz/recharge-welfare")
    fun getLiveRechargeWelfare(@Body params: HashMap<String, Any>): Call<BaseResponseBean<LiveRechargeWelfareBean>>
}
