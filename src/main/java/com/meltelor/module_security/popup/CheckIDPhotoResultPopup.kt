/*
 * Centered dialog that shows the name and ID number read from an ID photo, and passes both back
 * unchanged when the user confirms.
 */
package com.meltelor.module_security.popup

import android.content.Context
import com.meltelor.module_security.R.layout
import com.meltelor.module_security.databinding.PopupIdentityInfoResultBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util.view.setClick
class CheckIDPhotoResultPopup(context: Context, val cardName: String?,
                              val cardNumber : String?, private val onConfirmAction : (String?, String?) -> Unit)
    : CenterPopupView(context) {

    /**
     * Always a no-op, so cancel only dismisses the popup and callers cannot supply their own
     * action.
     */
    private val onCancelAction : () -> Unit = {}

    private val binding by lazy {
        PopupIdentityInfoResultBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_identity_info_result
    }

    override fun onCreate() {
        // Null values show as empty text, but confirm still passes the original nulls.
        binding.name.text = cardName ?: ""

        binding.idNumber.text  = cardNumber ?: ""

        binding.cancel.setClick {
            dismiss()
            onCancelAction.invoke()
        }

        binding.confirm.setClick {
            dismiss()
            onConfirmAction.invoke(cardName,cardNumber)
        }
    }

}
