/*
 * Function object for the withdraw bank list popup that binds its view in mode 0.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupWithdrawBankListBinding

class WithdrawBankListHandler(
    val popup: WithdrawBankListPopup,
    val mode: Int
):()->Any{
    override fun invoke(): Any {
        return when(mode){
            0-> {
                return  PopupWithdrawBankListBinding.bind(popup.popupImplView)
            }
            else->{
                // Other modes clear the selection flag, refresh the view, notify the listener with
                // false, and yield Unit instead of a binding.
                popup.selectBank = false
                popup.refreshHedgingView()
                popup.bankSelectListener?.onBankSelected(false)
                Unit
            }
        }
    }

}
