package com.selvalor.online.ui.mine.child.coin

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentCoinsWithdrawBinding

// The names the coin withdrawal page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentCoinsWithdrawBinding.tvMakeSure get() = tvTopInputTopAttention
val FragmentCoinsWithdrawBinding.tvAddressAttention get() = tvTopInputBottomAttention
val FragmentCoinsWithdrawBinding.tvCoinCode get() = tvCoin
val FragmentCoinsWithdrawBinding.tvAmountUnit get() = tvCoinKey
val FragmentCoinsWithdrawBinding.tvReceivedCoin get() = tvCoinValue
val FragmentCoinsWithdrawBinding.tvCanWithdraw get() = tvWithdrawBalance
val FragmentCoinsWithdrawBinding.ivSelectAddress get() = ibAddressBook

/** The page's own back button; the layout has none when the page sits in the withdrawal tabs. */
val FragmentCoinsWithdrawBinding.ivBack: View? get() = root.findViewById(R.id.ivBack)
