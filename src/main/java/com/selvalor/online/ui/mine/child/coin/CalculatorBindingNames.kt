package com.selvalor.online.ui.mine.child.coin

import com.selvalor.online.databinding.ActivityCalculatorBinding

// The names the recharge calculator gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityCalculatorBinding.tvCoinAmount get() = tvChargeQuantityValue
val ActivityCalculatorBinding.tvUsdAmount get() = tvAmountValue
