package com.selvalor.online.bean

import com.lib.recaptcha.CaptchaSize

/**
 * 人机验证配置: whether a captcha must be passed before a code is sent, its site key and size.
 */
data class RecaptchaBean(
    var isRecaptchaEnabled: Boolean? = null,
    var key: String? = null,
    var mode: CaptchaSize? = null,
)
