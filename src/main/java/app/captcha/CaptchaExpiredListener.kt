package app.captcha

import com.hcaptcha.sdk.tasks.OnOpenListener

/**
 * Added to the hCaptcha client beside the success and failure listeners; opening the challenge
 * needs no action of the app.
 */
class CaptchaExpiredListener : OnOpenListener {
    override fun onOpen() {
    }
}
