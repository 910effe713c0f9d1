package com.selvalor.online.ui.mine.wallet.dialog

import com.selvalor.online.databinding.DialogWalletAccountSelectionBinding

// The names the wallet account selection page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val DialogWalletAccountSelectionBinding.clHedging get() = hedgingLayout
val DialogWalletAccountSelectionBinding.ivHedgingCheck get() = hedgingCheckImage
val DialogWalletAccountSelectionBinding.ivMt5Check get() = mt5CheckImage
val DialogWalletAccountSelectionBinding.ivMt5CheckFree get() = mt5CheckFreeImage
val DialogWalletAccountSelectionBinding.ivTradingCheck get() = tradingCheckImage
