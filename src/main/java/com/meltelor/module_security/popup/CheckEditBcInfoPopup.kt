/*
 * Centered dialog that shows a bank's logo, name and number so the user can confirm before an
 * edit. Each button dismisses the popup and then runs its own constructor callback, confirm or
 * cancel, so the caller decides what follows.
 */
package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.databinding.PopupCheckEditBcInfoBinding
import com.lxj.xpopup.core.CenterPopupView
import app.image.loadRounded
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
class CheckEditBcInfoPopup(context: Context, private val bankLogoUrl : String?, private val bankName: String,
    private val bankNumber : String, private val onConfirmAction : () -> Unit, private val onCancelAction : () -> Unit)
    : CenterPopupView(context) {

    private val binding by lazy {
        PopupCheckEditBcInfoBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_check_edit_bc_info
    }

    override fun onCreate() {
        binding.ivBankLogo.loadRounded(bankLogoUrl)
        binding.cardName.text = bankName
        // An empty number hides its view instead of showing a blank line, while the name is always
        // shown.
        if (bankNumber.isEmpty()) {
            binding.cardNumber.gone()
        } else {
            binding.cardNumber.text = bankNumber
        }

        binding.confirm.setClick {
            dismiss()
            onConfirmAction.invoke()
        }

        binding.cancel.setClick {
            dismiss()
            onCancelAction.invoke()
        }
    }
}
