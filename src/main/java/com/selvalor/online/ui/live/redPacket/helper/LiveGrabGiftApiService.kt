/*
 * Retrofit declaration for grabbing a live-room red packet: one POST to the grab-gift path,
 * answered in the shared response wrapper.
 */
package com.selvalor.online.ui.live.redPacket.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveGrabGiftApiService {
    /** 直播间抢红包 */
    @POST("/msa/api-activity/live-quiz/grab-gift")
    fun getLiveGrabGift(@Body params: HashMap<String, Any>): Call<BaseResponseBean<LiveGrabGiftBean>>
}
