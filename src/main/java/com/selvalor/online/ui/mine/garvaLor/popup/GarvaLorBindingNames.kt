package com.selvalor.online.ui.mine.garvaLor.popup

import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding

// The names the floating window count picker gives the views of the bottom list layout it shares
// with the bonus event gears; each reads the view the generated binding holds under its id name.

val PopupBonusEventGearsBottomBinding.bonusEventTitle get() = tvBonusEventTitle
val PopupBonusEventGearsBottomBinding.amountList get() = rvAmount
val PopupBonusEventGearsBottomBinding.closeIcon get() = ivClose
