package com.selvalor.online.ui.find.child.calculator.popup

import com.selvalor.online.databinding.PopupCalculatorFinancialBinding

// The names the financial calculator page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupCalculatorFinancialBinding.cancelText get() = tvCancel
val PopupCalculatorFinancialBinding.closeLayout get() = flClose
val PopupCalculatorFinancialBinding.confirmText get() = tvConfirm
val PopupCalculatorFinancialBinding.cycleText get() = tvCycle
