/*
 * Response model extending ErrorBean, carrying a nullable evaluation id number.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class EvaluateSubmitBean(
        val evaluateId: Int? = null
):ErrorBean()
