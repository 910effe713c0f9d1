/*
 * Handles clicks on FinancialVoucherSuccessPopup: code 0 calls the popup's optional listener,
 * which is skipped when null, and then dismisses; any other code only dismisses.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View

class FinancialVoucherSuccessClickListener(
    private val popupView: FinancialVoucherSuccessPopup,
    private val invokeType: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (invokeType) {
            0 -> {
                popupView.listener?.invoke()
                popupView.dismiss()
            }
            // close
            else -> popupView.dismiss()
        }
    }
}
