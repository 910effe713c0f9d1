package com.selvalor.online.ui.live.helper

import com.meltelor.library_base.network.response.ErrorBean

/**
 * 用户信息
 */
data class UserInfoBean(
    val id: String? = null,
    val name: String? = null,
    val imgUrl: String? = null
) : ErrorBean()
