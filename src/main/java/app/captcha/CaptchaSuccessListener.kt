/*
 * Hands the hCaptcha token to the GetCodeCaptchaListener given at construction, then marks the
 * response used. A null result throws at the non-null assertion before either step runs.
 */
package app.captcha

import android.os.Handler
import com.hcaptcha.sdk.HCaptchaTokenResponse
import com.selvalor.online.utils.helper.GetCodeCaptchaListener
import com.hcaptcha.sdk.tasks.OnSuccessListener

class CaptchaSuccessListener(val handler: GetCodeCaptchaListener) : OnSuccessListener<HCaptchaTokenResponse> {
    override fun onSuccess(result: HCaptchaTokenResponse?) {
        val re: String = result!!.tokenResult
        handler.onCaptchaToken(re)
        result.markUsed()
    }

}
