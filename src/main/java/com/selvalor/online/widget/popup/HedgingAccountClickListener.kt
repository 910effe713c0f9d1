/*
 * Click handler for the hedging account popup: mode 0 starts activation, mode 1 opens the detail
 * page, others just close it.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.utils.helper.HedgingAccountHelper
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.HedgingAccountActivationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.fasterxml.jackson.annotation.AppRes
import utils.ViewUtils
class HedgingAccountClickListener(
    val popup: HedgingAccountPopup,
    val mode: Int
):(View) -> Unit {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // Activation runs, and the popup closes, only while hedging is not yet open.
                if(HedgingAccountHelper.isHedgingOpen()){
                }else{
                    // The popup's mContext must be a BaseActivity for the cast to succeed.
                    HedgingAccountActivationHelper(popup.mContext as BaseActivity).activationHedgingAccount()
                    popup.dismiss()
                }
            }
            1 -> { // open the hedging account detail page
                val gui=AppRes.getStringById(R.string.hedging_detail_url_bd)
                val title=AppRes.getStringById(R.string.hedging_account_activation)
                // The address and title are loaded from string resources and passed along with the
                // popup's context.
                ViewUtils.handleAction(OpenUriOrWalletTransferAction(popup.mContext,gui,title))
                popup.dismiss()
            }
            else -> {
                popup.dismiss()
            }
        }
    }
}
