/*
 * A centered popup for activating with an emailed code. onCreate fills labels from resources,
 * limits the code field to six characters and wires three buttons to the caller's Callback.
 * Tapping send asks GetCodeHelper to mail a code to email. On success it calls sendCode and starts
 * a countdown that greys out and disables the send button until it ends. email and cancel must be
 * set before the popup is created, because onCreate reads them only once.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.lib.turms.ktUtil.click
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.EditTextUtil
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.CodeGetListener
import com.selvalor.online.utils.helper.GetCodeHelper
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_activation_email.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivationEamilPopup : CenterPopupView {
    var email: String? = null
    var cancel: String? = null
    var callback: Callback? = null
    /**
     * Holds the running countdown so that a new countdown or onDestroy can cancel it.
     */
    private var countDownJob: Job? = null

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activation_email
    }

    override fun getMaxWidth(): Int {
        // The popup is capped at 80% of XPopupUtils.getAppWidth(context).
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        EditTextUtil.setMaxLength(tv_email_content, MAX_LENGHT)
        tv_risk_title?.text = ResourceUtils.getString(R.string.sended_email)
        tv_risk_email?.text = email
        tv_email_content?.hint = ResourceUtils.getString(R.string.hint_activation_code)
        stv_go_activation?.text = ResourceUtils.getString(R.string.go_activation)
        tv_email_limit?.text = ResourceUtils.getString(R.string.email_limit)
        tv_close?.text = cancel
        tvSend?.text = ResourceUtils.getString(R.string.send)
        tvSend?.setStrokeColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
        tvSend?.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
        stv_go_activation?.let {
            it.click {
                // A tap does nothing unless a callback is set. The code is passed trimmed, or as
                // null if the field or its text is missing.
                callback?.let { callback ->
                    val code = tv_email_content?.text?.toString()?.trim()
                    callback.action(code)
                }
            }
        }
        tv_close?.let {
            it.click {
                callback?.let { callback ->
                    callback.dismissPopup()
                }
            }
        }
        tvSend?.let {
            it.click {
                // The popup's context must be a BaseActivity, or this cast throws.
                val getCodeHelper = GetCodeHelper((context as BaseActivity), 4)
                getCodeHelper.codeListener = (object : CodeGetListener {
                    // The countdown starts only after the helper reports success, so a failed send
                    // leaves the button active for another try.
                    override fun onSuccess() {
                        callback?.sendCode()
                        startCountDown()
                    }
                })
                getCodeHelper.sendEmailCode(email)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs in GlobalScope, which is not tied to the popup, so it must be stopped
        // here or it keeps updating the button after the popup closes.
        countDownJob?.cancel()
    }

    private fun startCountDown() {
        tvSend?.setStrokeColor(ResourceUtils.getColor(R.color.colorGray))
        tvSend?.setTextColor(ResourceUtils.getColor(R.color.colorGray))
        tvSend?.isEnabled = false
        // Cancelling any earlier job first keeps two loops from writing to the button at the same
        // time.
        countDownJob?.cancel()
        // Dispatchers.Main keeps every view update inside the loop on the UI thread.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            var sum = SECOND
            // With SECOND at 120, the label reads 120S, 119S and so on down to 1S, one step per
            // second. After about 120 seconds the button is re-enabled with the resend text.
            while (sum > 0) {
                tvSend?.text = "${sum}S"
                tvSend?.setStrokeColor(ResourceUtils.getColor(R.color.colorGray))
                tvSend?.setTextColor(ResourceUtils.getColor(R.color.colorGray))
                sum--
                delay(1000)
            }
            tvSend?.isEnabled = true
            tvSend?.text = resString(R.string.resend_code)
            tvSend?.setStrokeColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
            tvSend?.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
        }
    }

    interface Callback {
        fun action(code: String?)
        fun sendCode()
        fun dismissPopup()
    }

    companion object {
        private const val SECOND = 120
        private const val MAX_LENGHT = 6
    }
}
