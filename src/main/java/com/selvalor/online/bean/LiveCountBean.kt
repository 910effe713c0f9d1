/*
 * Response model with one nullable uuid, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveCountBean(
        var uuid: String? = null
): ErrorBean()
