package com.selvalor.online.ui.mine.bonus.popup

import com.selvalor.online.databinding.PopupBonusEventBottomBinding

// The names the bonus event amount page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupBonusEventBottomBinding.bonusEventTitle get() = tvBonusEventTitle
val PopupBonusEventBottomBinding.closeIcon get() = ivClose
val PopupBonusEventBottomBinding.otherAmountList get() = rvAmountOther
val PopupBonusEventBottomBinding.otherAmountText get() = tvAmountOther
val PopupBonusEventBottomBinding.popularAmountLayout get() = llAmountPopular
val PopupBonusEventBottomBinding.popularAmountList get() = rvAmountPopular
val PopupBonusEventBottomBinding.popularAmountText get() = tvAmountPopular
val PopupBonusEventBottomBinding.rechargeAmountText get() = tvAmountRecharge
val PopupBonusEventBottomBinding.scrollView get() = nsv
