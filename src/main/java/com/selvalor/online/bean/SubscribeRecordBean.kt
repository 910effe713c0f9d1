package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * 订阅管理列表
 */
data class SubscribeRecordBean(
    var list: List<SubscribeRecordItemBean>? = null
) : ErrorBean()
