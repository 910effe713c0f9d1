/*
 * Retrofit declaration for the live-room share reward; the returned Call sends nothing until it is
 * executed or enqueued.
 */
package com.selvalor.online.ui.live.redPacket.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.live.redPacket.bean.LiveShareRewardBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveShareRewardApiService {
    /** 直播间分享奖励 */
    @POST("/msa/api-activity/live-quiz/share-reward")
    fun getLiveShareReward(@Body params: HashMap<String, Any>): Call<BaseResponseBean<LiveShareRewardBean>>
}
