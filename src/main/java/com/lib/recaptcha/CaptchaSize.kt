/*
 * Maps each of the three captcha sizes onto its matching HCaptchaSize value.
 */
package com.lib.recaptcha

import com.hcaptcha.sdk.HCaptchaSize

enum class CaptchaSize(val size: HCaptchaSize) {
    INVISIBLE(HCaptchaSize.INVISIBLE),
    NORMAL(HCaptchaSize.NORMAL),
    COMPACT(HCaptchaSize.COMPACT)
}
