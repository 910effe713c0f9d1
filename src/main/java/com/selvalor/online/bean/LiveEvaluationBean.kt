/*
 * Response model carrying an optional evaluateId, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveEvaluationBean(
        val evaluateId: Int? = null): ErrorBean()
