package com.selvalor.online.ui.mine.bonus.popup

import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding

// The names the bonus event gears page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupBonusEventGearsBottomBinding.amountList get() = rvAmount
val PopupBonusEventGearsBottomBinding.bonusEventTitle get() = tvBonusEventTitle
val PopupBonusEventGearsBottomBinding.closeIcon get() = ivClose
