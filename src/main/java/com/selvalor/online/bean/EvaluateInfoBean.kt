/*
 * Response model extending ErrorBean; show is null unless supplied.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class EvaluateInfoBean(
        val show: Int? = null           // 0 不显示，不弹窗 ；1 显示，弹窗
): ErrorBean()
