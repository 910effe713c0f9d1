/*
 * Turns an hCaptcha failure into a long toast. The exception is wrapped in a RecaptchaException,
 * and its statusCode is appended in parentheses to the localized verification-failed text.
 */
package app.captcha

import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.tasks.OnFailureListener
import com.lib.recaptcha.RecaptchaException

class CaptchaFailureListener : OnFailureListener {
    override fun onFailure(hCaptchaException: HCaptchaException) {
        val error = RecaptchaException(hCaptchaException)
        val resultCode = error.statusCode
        CommonUtils.showLongToast("${ResourceUtils.getString(R.string.verification_failed)} ($resultCode)")
    }
}
