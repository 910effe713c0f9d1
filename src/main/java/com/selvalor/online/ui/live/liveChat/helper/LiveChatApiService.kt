/*
 * Retrofit declarations of the live chat requests. Assigning a live chat contact sends nothing.
 * Creating two-sided friend relations needs a non-null token in the Authorization header and the
 * batch bean as the body.
 */
package com.selvalor.online.ui.live.liveChat.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.live.liveChat.bean.BatchCreateTwoSideFriendRelationBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LiveChatApiService {
    /** 分配直播客服 */
    @POST("/msa/api-activity/live-chat/assign")
    fun assignLiveChat(): Call<BaseResponseBean<AssignLiveChatBean>>

    /** 建立双向好友关系 */
    @POST("/msa/api-activity/live-chat/batchCreateTwoSideFriendRelation")
    fun batchCreateTwoSideFriendRelation(
        @Header("Authorization") token: String,
        @Body bean: BatchCreateTwoSideFriendRelationBean,
    ): Call<BaseResponseBean<ErrorBean>>
}
