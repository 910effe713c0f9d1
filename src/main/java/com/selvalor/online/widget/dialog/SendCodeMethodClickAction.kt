/*
 * Click handler that sends a code through GetCodeHelper using the dialog's currently selected
 * method and region, then dismisses the dialog.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.utils.helper.GetCodeHelper

class SendCodeMethodClickAction(
    private val helper: GetCodeHelper,
    private val dialog: SendCodeMethodDialog,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Only 0 takes the WhatsApp route; any other code, including negatives, sends by phone.
        when (action) {
            0 -> {
                helper.sendWhatsAppCode(dialog.selectedMethod, dialog.selectedRegion)
                dialog.dismiss()
            }
            else -> {
                helper.sendPhoneCode(dialog.selectedMethod, dialog.selectedRegion)
                dialog.dismiss()
            }
        }
    }
}
