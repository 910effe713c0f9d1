/*
 * Handles the phone-bind buttons, dismissing the dialog first. Mode 0 opens the bean's confirmUrl
 * through OpenUriOrWalletTransferAction, passing an empty second argument. Other modes call
 * onCancel.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import utils.ViewUtils

class PhoneBindClickListener(
    private val owner: PhoneBindDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                owner.dismiss()
                val action = OpenUriOrWalletTransferAction(owner.context, owner.bean.confirmUrl, "")
                ViewUtils.execute(action)
            }
            else -> {
                owner.dismiss()
                owner.onCancel.invoke()
            }
        }
    }
}
