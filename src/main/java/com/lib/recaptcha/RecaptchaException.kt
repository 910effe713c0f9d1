/*
 * Wraps an HCaptchaException, reusing its message and exposing its status code.
 */
package com.lib.recaptcha

import com.hcaptcha.sdk.HCaptchaException

class RecaptchaException(private val e: HCaptchaException) : Exception(e.message) {
    val statusCode get() = e.statusCode
}
