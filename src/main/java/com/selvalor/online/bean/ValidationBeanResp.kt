package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * @Desc: 验证响应
 */
data class ValidationBeanResp(var key: String? = null) : ErrorBean()
