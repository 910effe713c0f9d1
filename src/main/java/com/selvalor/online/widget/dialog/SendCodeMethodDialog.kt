/*
 * Asks the user how to receive a verification code, offering a WhatsApp row and an SMS row plus a
 * customer-service line with a blue highlighted ending. Both method rows are wired to one action
 * class with the GetCodeHelper and codes 0 and 1. The customer-service text goes to the shared
 * dialog click handler with code 5.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogSendCodeBinding
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.getFormattedString
import com.fasterxml.jackson.annotation.setClickableSpanText
import com.lib.views.dialog.BaseDialog
import app.util.view.setClick
import com.selvalor.libframework.extraFunction.value.getColor4
/**
 * @Description: SendCodeMethodDialog
 */
class SendCodeMethodDialog(ctx: Context, helper: GetCodeHelper) : BaseDialog(ctx) {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is a property initializer, so it runs before the init block that fills and wires these
     * views.
     */
    private val binding = DialogSendCodeBinding.bind(contentView)

    var selectedMethod: String? = null
    var selectedRegion: String? = null

    init {
        binding.apply {
            whatsAppNameText.text = getStringById(R.string.dialog_sms_send_whats_app)
            smsNameText.text = getStringById(R.string.dialog_sms_send_sms)
            titleText.text = getStringById(R.string.dialog_sms_send_title)
            subTitleText.text = getStringById(R.string.dialog_sms_send_subtitle)

            // The ending phrase is formatted into the content and also used as the span key, so
            // the blue color lands on that phrase. The span's own click is empty, and taps on the
            // whole text are handled by the click set below.
            customerServiceText.setClickableSpanText(
                getFormattedString(R.string.dialog_sms_send_customer_service_content, getStringById(R.string.dialog_sms_send_customer_service_end)),
                arrayOf(Pair(getStringById(R.string.dialog_sms_send_customer_service_end), {})),
                false,
                ctx.getColor4(R.color.colorPrimaryBlue)
            )

            whatsAppLayout.setClick(SendCodeMethodClickAction(helper, this@SendCodeMethodDialog, 0))
            smsLayout.setClick(SendCodeMethodClickAction(helper, this@SendCodeMethodDialog, 1))
            customerServiceText.setClick(DialogClickHandler(this@SendCodeMethodDialog, 5))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_send_code
    }

    override fun getDialogWidth(): Int {
        return 300
    }
}
