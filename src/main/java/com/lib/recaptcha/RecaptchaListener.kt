package com.lib.recaptcha

/**
 * Gets the token of a passed captcha.
 */
interface RecaptchaListener {
    fun onCaptchaToken(token: String)
}
