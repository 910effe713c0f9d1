/*
 * Shows a bottom sheet offering WhatsApp or SMS delivery of a verification code for the given
 * number, hands the choice to the helper, then closes.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSendPhoneVerificationMBottomBinding
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.GetCodeHelper
import com.lxj.xpopup.core.BottomPopupView

class SendPhoneVerificationPopup(var mContext: Context) :
    BottomPopupView(mContext) {

    /**
     * Read once in onCreate for both labels and send calls, so set these before showing; a null
     * prints as "null".
     */
    var countryCode: String? = null
    var phone: String? = null

    /**
     * Must be assigned before onCreate runs, since both send options call it.
     */
    lateinit var helper: GetCodeHelper

    /**
     * Bound on first use in onCreate, after the base class inflates the layout named by
     * getImplLayoutId.
     */
    private val binding: PopupSendPhoneVerificationMBottomBinding by lazy {
        PopupSendPhoneVerificationMBottomBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.whatsAppName.text = getResString(R.string.dialog_sms_send_whats_app)
        binding.smsName.text = getResString(R.string.dialog_sms_send_sms)
        binding.title.text = getResString(R.string.dialog_sms_send_title)

        binding.whatsAppMobile.text = "$countryCode $phone"
        binding.smsMobile.text = "$countryCode $phone"

        binding.whatsAppLayout.onClick {
            helper.sendWhatsAppCode(countryCode, phone)
            dismiss()
        }

        binding.smsLayout.onClick {
            helper.sendPhoneCode(countryCode, phone)
            dismiss()
        }
        // The binding types this view as nullable, so the close handler is attached only when it
        // exists.
        binding.closeIcon?.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_phone_verification_m_bottom
    }
}
