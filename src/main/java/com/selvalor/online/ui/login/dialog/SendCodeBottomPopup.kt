/*
 * Bottom sheet where the user types a verification code sent to an email address or a phone.
 * onCreate fills in the texts, wires both buttons to SendCodeClickListener and starts sending
 * pin-view text changes to SendCodeCollector. startCountdown sends a counter that ticks once per
 * second to AssetsFlowCollector. Every coroutine runs on the main dispatcher under one Job that
 * dismiss cancels, so the collectors stop when the sheet closes. showError switches the pin view
 * between its error and normal look.
 */
package com.selvalor.online.ui.login.dialog

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSendCodeBottomBinding
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector
import com.selvalor.online.utils.extra.TextViewUtils
import com.meltelor.library_base.utils.SpannableBuilder
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.util3.CommonUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import router.ActivityRouter
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
class SendCodeBottomPopup(
    var mContext: Context,
    var emailContent : String?,
    var type: Int?,
    var listener: (() -> Unit)?,
    var commit: ((String) -> Unit)?
) : BottomPopupView(mContext), CoroutineScope {
    private val job = Job()
    /**
     * Bound on first use from popupImplView, so it must not be read before the sheet's inner
     * layout exists; onCreate and later calls meet this.
     */
    private val binding: PopupSendCodeBottomBinding by lazy { PopupSendCodeBottomBinding.bind(popupImplView) }
    /**
     * Overriding dismiss() also cancels job, which stops every coroutine launched in this popup's scope,
     * including the pin-text collector.
     */
    override fun dismiss() {
        super.dismiss()
        job.cancel()
    }
    /**
     * With Main, collectors can touch views directly. Adding job ties every launched coroutine to
     * the single cancel in dismiss.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    override fun getImplLayoutId(): Int = R.layout.popup_send_code_bottom

    override fun onCreate() {
        with(binding){
            titleText.text = (AppRes.getStringById(R.string.string_enter_your_email_code))
            sendCodeButton.text = (AppRes.getStringById(R.string.resend_code))
            sendCodeButton.setClick(SendCodeClickListener(this@SendCodeBottomPopup,0))
            closeIcon.setClick(SendCodeClickListener(this@SendCodeBottomPopup,1))
            // emailContent is put into the text by string interpolation, so a null address shows
            // as the word null.
            contentText.text = SpannableBuilder().apply {
                setText(AppRes.getStringById(R.string.string_we_have_send_your_email_code))
                setText(" $emailContent" )
                foregroundColor = CommonUtils.getColor3(this@SendCodeBottomPopup,R.color.colorBlack)
                bold = true
                appendWithSpans()
            }.builder
            // Only type 1 picks the email texts. A null type or any other value picks the phone
            // texts and overwrites the title set above.
            if(type==1){
                titleText.text = (AppRes.getStringById(R.string.string_enter_your_email_code))
                tipsText.text = (AppRes.getStringById(R.string.string_we_have_send_tips))
            }else {
                titleText.text = (AppRes.getStringById(R.string.string_enter_your_phone_code))
                tipsText.text = (AppRes.getStringById(R.string.string_we_have_send_phone_tips))
            }
            // The collection never ends by itself and stops only when dismiss cancels job; each
            // text change reaches SendCodeCollector together with this binding.
            launch{
                TextViewUtils.textChangesFlow(pinView)
                    .collect(SendCodeCollector(this@SendCodeBottomPopup,binding))
            }
        }
    }

    /**
     * A non-empty message is shown and the pin lines turn the risk colour. Null or empty hides the
     * message and restores the gray lines, so calling showError("") clears an earlier error.
     */
    fun showError(error: String?) {
        error?.let {
            if(it.isNotEmpty()) {
                binding.codeStateText.text = (it)
                binding.pinView.setLineColor(CommonUtils.getColor3(this@SendCodeBottomPopup,R.color.colorRiskThird))
                binding.codeStateText.show()
            } else {
                binding.codeStateText.setGone()
                binding.pinView.setLineColor(CommonUtils.getColor3(this@SendCodeBottomPopup,R.color.colorNewGray))
            }
        } ?: run {
            binding.codeStateText.setGone()
            binding.pinView.setLineColor(CommonUtils.getColor3(this@SendCodeBottomPopup,R.color.colorNewGray))
        }
    }

    companion object {
        /** The sheet's layout binding, for the countdown collector. */
        fun bindingOf(popup: SendCodeBottomPopup): PopupSendCodeBottomBinding = popup.binding
    }

    /**
     * A full run emits 61 values (0 to 60) with one second after each, so it takes about 61
     * seconds unless dismiss cancels it first.
     */
    fun startCountdown() {
        launch {
            // emits 0..60, one value per second
            flow {
                for (i in 0..60) {
                    emit(i)
                    delay(1000)
                }
            }.collect(AssetsFlowCollector(this@SendCodeBottomPopup,1))
        }
    }
}
