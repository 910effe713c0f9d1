package com.selvalor.online.ui.mine.wallet.activity

import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityTradingWalletBinding

// The names the wallet pages give the views of activity_trading_wallet; each reads the view the
// generated binding holds under its id name (the two countdown texts it does not hold are looked
// up by their ids).

val ActivityTradingWalletBinding.clEquity get() = equityLayout
val ActivityTradingWalletBinding.flCertification get() = certificationLayout
val ActivityTradingWalletBinding.flConfirm get() = confirmLayout
val ActivityTradingWalletBinding.ivEquityKey get() = equityKeyImage
val ActivityTradingWalletBinding.ivFreeMarginKey get() = freeMarginKeyImage
val ActivityTradingWalletBinding.ivMarginKey get() = marginKeyImage
val ActivityTradingWalletBinding.ivRefresh get() = refreshImage
val ActivityTradingWalletBinding.tvAllBalanceLocalCurrency get() = allBalanceLocalCurrencyText
val ActivityTradingWalletBinding.tvBalanceValue get() = balanceValueText
val ActivityTradingWalletBinding.tvEquityKey get() = equityKeyText
val ActivityTradingWalletBinding.tvEquityValue get() = equityValueText
val ActivityTradingWalletBinding.tvFreeMarginKey get() = freeMarginKeyText
val ActivityTradingWalletBinding.tvFreeMarginValue get() = freeMarginValueText
val ActivityTradingWalletBinding.tvMarginKey get() = marginKeyText
val ActivityTradingWalletBinding.tvMarginValue get() = marginValueText
val ActivityTradingWalletBinding.tvProfitValue get() = profitValueText
val ActivityTradingWalletBinding.viewLeftClickZone get() = leftClickZone
val ActivityTradingWalletBinding.viewRightClickZone get() = rightClickZone
val ActivityTradingWalletBinding.vp get() = viewPager
val ActivityTradingWalletBinding.countdownText: TextView get() = getRoot().findViewById(R.id.tvCountdown)
val ActivityTradingWalletBinding.countdownNextText: TextView get() = getRoot().findViewById(R.id.tvCountdownNext)
