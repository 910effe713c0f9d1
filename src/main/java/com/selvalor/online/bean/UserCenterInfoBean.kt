package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * 个人中心数据
 */
data class UserCenterInfoBean(
    /**头像*/
    val avatar: String? = null,
    /**关注用户数量*/
    val followTotal: Int? = null,
    /**粉丝数量*/
    val followMyTotal: Int? = null,
    /**点赞数量*/
    val goodTotal: Int? = null,
    /**点赞我的数量*/
    val likeTotal: Int? = null,
    val sessionsTotal: Int? = null,
    /**播放数量*/
    val watchTotal: Int? = null,
    val liveId: Int? = null,
    val studioId: Int? = null,
    /**勋章数量*/
    val medalTotal: Int? = null,
    /**心情文字*/
    val mood: String? = null,
    /**昵称*/
    val name: String? = null,
    /**发布数量*/
    val publishTotal: Int? = null,
    /**分享数量*/
    val shareTotal: Int? = null,
    /**卓越榜数量*/
    val topTotal: Int? = null,
    /**VIP等级*/
    val vipLevel: String? = null,
    /**用户sid*/
    val sid: String? = null,
    /**用户uid*/
    val uid: Int? = null,
    /**是否关注用户*/
    val isFollow: Int? = null,
    /**图表设置*/
    @SerializedName("chartSetting")
    val chartSetting: ChartSettingBean,
    /**背景图*/
    @SerializedName("bg_img")
    val bgImg: String? = null,
    /**是否屏蔽用户*/
    val userBlockStatus: Int? = null,
    /**是否为主播*/
    val liveAnchor: Int? = null,
    /**是否开通直播*/
    val liveEnabled: Int? = null,
    /**工作室说明*/
    val studioDescription: String? = null,
    /**是否关注直播*/
    val liveFollow: Int? = null
) : ErrorBean()
