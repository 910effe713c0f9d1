package com.selvalor.online.ui.mine.child

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityAccountManageBinding
import com.selvalor.online.widget.popup.DoublePopup

// The names the account management page gives the views of its layout; each reads the view the
// generated binding holds under its id name.

val ActivityAccountManageBinding.areaName get() = tvArea
val ActivityAccountManageBinding.tvAreaCode get() = tvArea
val ActivityAccountManageBinding.ivFlag get() = rivArea
val ActivityAccountManageBinding.vipContent get() = tvVipContent

/**
 * Asks [message] in a two-button popup; the popup closes and then [positiveAction] or
 * [negativeAction] runs.
 */
fun BaseActivity.confirmation(
    message: String,
    negativeText: String,
    positiveText: String,
    negativeAction: () -> Unit,
    positiveAction: () -> Unit
) {
    lateinit var popup: BasePopupView
    popup = DoublePopup(this, message, positiveText, negativeText, object : DoublePopup.CallBack {
        override fun onConfirm() {
            popup.dismiss()
            positiveAction()
        }

        override fun cancel() {
            popup.dismiss()
            negativeAction()
        }
    })
    XPopup.Builder(this).asCustom(popup).show()
}
