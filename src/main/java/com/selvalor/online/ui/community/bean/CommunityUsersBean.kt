package com.selvalor.online.ui.community.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * @Description 社区用户信息 bean
 */
data class CommunityUsersBean(
    /**
     * 用户头像
     */
    var avatar: String? = null,
    /**
     * 是否已关注
     */
    var isFollow: Int? = null,
    /**
     * 个性签名
     */
    var mood: String? = null,
    /**
     * 用户名称
     */
    var name: String? = null,
    /**
     * 用户sid
     */
    var sid: String? = null,
    /**
     * 用户主键
     */
    var uid: String? = null,
) : ErrorBean()
