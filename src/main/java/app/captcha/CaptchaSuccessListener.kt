package app.captcha

import android.os.Handler
import app.util.TaggedHolder
import com.selvalor.online.utils.helper.GetCodeCaptchaListener
import com.hcaptcha.sdk.tasks.OnSuccessListener

class CaptchaSuccessListener(val handler: GetCodeCaptchaListener) : OnSuccessListener<TaggedHolder> {
    override fun onSuccess(result: TaggedHolder?) {
        val re: String = result!!.first as String
        handler.onCaptchaToken(re)
        (result.second as Handler).removeCallbacksAndMessages(null)
    }

}
