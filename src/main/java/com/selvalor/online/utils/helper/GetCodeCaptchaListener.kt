/*
 * Once a captcha yields a token, it shows loading and runs the helper's sendCodeBlock with that
 * token on the main dispatcher.
 */
package com.selvalor.online.utils.helper

import com.lib.recaptcha.RecaptchaListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetCodeCaptchaListener(
    private val helper: GetCodeHelper,
    private val areaCode: String?,
    private val account: String?,
    private val codeType: CodeType,
) : RecaptchaListener {
    override fun onCaptchaToken(token: String) {
        helper.showLoading()
        // Cancelling the earlier job first means only the newest token's send stays running.
        helper.sendJob?.cancel()
        helper.sendJob = helper.launch(Dispatchers.Main) {
            helper.sendCodeBlock(codeType, helper, areaCode, token, account)
        }
    }
}
