package com.selvalor.online.ui.mine.bonus.popup

import com.selvalor.online.databinding.PopupBonusEventRuleBinding

// The names the bonus event rules page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupBonusEventRuleBinding.titleText get() = tvBonusEventRuleTitle
val PopupBonusEventRuleBinding.topText get() = tvBonusEventRuleTop
val PopupBonusEventRuleBinding.bottomText get() = tvBonusEventRuleBottom
val PopupBonusEventRuleBinding.confirmButton get() = stvConfirm
val PopupBonusEventRuleBinding.ruleList get() = rvRule
