package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * Extends ErrorBean; list stays null when the response omits it.
 */
data class CodeChannelBean (
    val list: List<String>? = null,
) : ErrorBean()
