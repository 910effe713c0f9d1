/*
 * Retrofit declarations of the two friend-invitation activity requests, one for the home page and
 * one for the live room. Each is a POST with no body or parameters, and its answer wraps the
 * page's bean in BaseResponseBean.
 */
package com.selvalor.online.ui.home.child.invitation.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.home.child.invitation.bean.HomeFriendInvitationBean
import com.selvalor.online.ui.home.child.invitation.bean.LiveFriendInvitationBean
import retrofit2.Call
import retrofit2.http.POST

interface FriendInvitationApiService {
    /** 首页邀请好友活动 */
    @POST("/msa/api-activity/friend-invitation/home")
    fun getHomeFriendInvitation(): Call<BaseResponseBean<HomeFriendInvitationBean>>

    /** 直播间邀请好友活动 */
    @POST("/msa/api-activity/friend-invitation/live")
    fun getLiveFriendInvitation(): Call<BaseResponseBean<LiveFriendInvitationBean>>
}
