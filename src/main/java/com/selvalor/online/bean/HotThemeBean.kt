package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * 热门主题\策略
 */
data class HotThemeBean(
    val hotTheme: List<HotTheme>? = null
) : ErrorBean()
