/*
 * Centered popup that tells the user an activation email was sent and collects an activation code,
 * passing every button press to a host-supplied Callback. The host must set email, cancel and
 * callback before the popup is created, because onCreate reads them only once. Pressing send asks
 * the host to send a code and starts a two-minute coroutine countdown. During the countdown the
 * button is greyed out and disabled; afterwards it is re-enabled as a resend button. onDestroy
 * cancels any countdown still running.
 */
package com.selvalor.online.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.libframework.extraFunction.value.getResColor
import app.util.view.setOnClickAction
import com.selvalor.online.R
import com.selvalor.online.utils.EditTextUtil
import com.selvalor.online.utils.extra.getResString
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_activation_email.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class ActivationEmailPopup(context: Context) :
    CenterPopupView(context) {
    /**
     * Holds the single running countdown so that a new send or destroying the popup can cancel it.
     */
    private var countDownJob: Job? = null
    /**
     * While null, all three buttons do nothing beyond their visual changes.
     */
    var callback: Callback? = null
    var email: String? = null
    var cancel: String? = null
    protected override fun onCreate() {
        super.onCreate()
        EditTextUtil.limitLength(tv_email_content, 6)
        tv_risk_title?.text = getResString(R.string.sended_email)
        tv_risk_email?.text = email
        tv_email_content?.hint = getResString(R.string.hint_activation_code)
        stv_go_activation?.text = getResString(R.string.go_activation)
        tv_email_limit?.text = getResString(R.string.email_limit)
        tv_close?.text = cancel
        tvSend?.text = getResString(R.string.send)
        tvSend?.setStrokeColor(getResColor(R.color.colorPrimaryBlue))
        tvSend?.setTextColor(getResColor(R.color.colorPrimaryBlue))
        stv_go_activation?.setOnClickAction {
            callback?.let {
                // Passes the trimmed field text, or null if the field or its text is missing.
                it.action(tv_email_content?.text?.toString()?.trim())
            }
        }
        tv_close?.setOnClickAction {
            callback?.dismissPopup()
        }
        tvSend?.setOnClickAction {
            callback?.sendCode()
            // The countdown starts right after sendCode returns, whatever the result of sending.
            startCountDown()
        }
    }

    //重新发送倒计时
    private fun startCountDown() {
        tvSend?.setStrokeColor(getResColor(R.color.colorGray))
        tvSend?.setTextColor(getResColor(R.color.colorGray))
        tvSend?.setEnabled(false)
        // Cancels any earlier loop so two countdowns never write to the same button.
        countDownJob?.cancel()
        // GlobalScope is not tied to the view, so only the cancel in onDestroy or a new send stops
        // it; Dispatchers.Main keeps view updates on the UI thread.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // Runs 120 ticks of 1000 ms, showing "120S" first and "1S" last before the button is
            // restored.
            for (time in 120 downTo 1) {
                tvSend?.text = "${time}S"
                tvSend?.setStrokeColor(this@ActivationEmailPopup.getResColor(R.color.colorGray))
                tvSend?.setTextColor(this@ActivationEmailPopup.getResColor(R.color.colorGray))
                delay(1000)
            }
            tvSend?.setEnabled(true)
            tvSend?.text = getResString(R.string.resend_code)
            tvSend?.setStrokeColor(this@ActivationEmailPopup.getResColor(R.color.colorPrimaryBlue))
            tvSend?.setTextColor(this@ActivationEmailPopup.getResColor(R.color.colorPrimaryBlue))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activation_email
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the app width, so 1080 px becomes 864 px after truncation to
        // Int.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

    interface Callback {
        //行动
        fun action(code: String?)

        //取消
        fun dismissPopup()

        //发送邮件
        fun sendCode()
    }

}
