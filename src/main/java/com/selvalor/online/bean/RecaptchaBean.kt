package com.selvalor.online.bean

import com.lib.recaptcha.CaptchaSize
import com.meltelor.library_base.network.response.ErrorBean

/**
 * 人机验证配置: whether a captcha must be passed before a code is sent, its site key and size.
 * Extends ErrorBean, so a refusal carries the server's errors text.
 */
data class RecaptchaBean(
    var isRecaptchaEnabled: Boolean? = null,
    var key: String? = null,
    var mode: CaptchaSize? = null,
) : ErrorBean()
