/*
 * Response model extending ErrorBean, carrying one nullable review link string.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class EvaluateReviewLinkBean(
    val reviewLink: String? = null
): ErrorBean()
