package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupBottomDateBinding
import com.selvalor.online.databinding.PopupChangeDemoMoneyBinding
import com.selvalor.online.databinding.PopupNoDemoBinding

// The names BottomDatePopup, ChangeDemoMoneyPopup and NotDemoPopup give the views of their
// layouts; each reads the view the generated binding holds under its id name.

val PopupBottomDateBinding.dateLayout get() = flDate
val PopupBottomDateBinding.dateText get() = tvDate
val PopupBottomDateBinding.cancelText get() = tvCancel
val PopupBottomDateBinding.confirmButton get() = stvConfirm

val PopupChangeDemoMoneyBinding.titleText get() = tvTitle
val PopupChangeDemoMoneyBinding.moneyInput get() = etMoney
val PopupChangeDemoMoneyBinding.cancelButton get() = stvCancel
val PopupChangeDemoMoneyBinding.confirmButton get() = stvConfirm

val PopupNoDemoBinding.ivNewDefault get() = iconImage
