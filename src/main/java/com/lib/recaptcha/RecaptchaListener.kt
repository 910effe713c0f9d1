package com.lib.recaptcha

/**
 * Declares no members, so implementing it requires nothing.
 */
interface RecaptchaListener
