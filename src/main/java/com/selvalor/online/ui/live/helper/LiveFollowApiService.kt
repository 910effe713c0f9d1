/*
 * Retrofit declarations of the follow requests: following and unfollowing a community user, and
 * the live quiz follow notice. Each is a POST that sends the token in a "token" header, which may
 * be null, with a request bean as the body.
 */
package com.selvalor.online.ui.live.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.UserCenterInfoRequestBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LiveFollowApiService {
    /** 关注 */
    @POST("/bbs/followUser")
    fun getFollowUser(@Header("token") token: String?, @Body bean: FollowRequestBean): Call<BaseResponseBean<ErrorBean>>

    /** 取消关注 */
    @POST("/bbs/unFollowUser")
    fun getUnFollowUser(@Header("token") token: String?, @Body bean: FollowRequestBean): Call<BaseResponseBean<ErrorBean>>

    /** 直播关注通知 */
    @POST("/msa/api-activity/live-quiz/follow")
    fun getLiveFollow(@Header("token") token: String?, @Body bean: UserCenterInfoRequestBean): Call<BaseResponseBean<ErrorBean>>
}
