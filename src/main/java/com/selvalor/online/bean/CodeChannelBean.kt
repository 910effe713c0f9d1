package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * Extends ErrorBean: whether code login is on, whether WhatsApp codes are on, and the area codes
 * WhatsApp codes serve. Each stays null when the response omits it.
 */
data class CodeChannelBean (
    val areas: List<String>? = null,
    val loginEnabled: Boolean? = null,
    val whatsappEnabled: Boolean? = null,
) : ErrorBean()
