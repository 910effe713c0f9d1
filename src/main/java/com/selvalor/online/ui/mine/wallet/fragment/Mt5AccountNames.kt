package com.selvalor.online.ui.mine.wallet.fragment

import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.FragmentWalletMt5AccountBinding

// The names the MT5 account page uses for its server icon view and for the account's password as
// shown (decoded).

val FragmentWalletMt5AccountBinding.serverIconView get() = ivServerIcon

val WalletMt5AccountBean.showPwd: String get() = getShowPwd()
