/*
 * Response model extending ErrorBean: a success string plus two button titles, all nullable.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class EventUrlBean(
        var success: String? = null,
        var btn1Title: String? = null,
        var btn2Title: String? = null
): ErrorBean()
