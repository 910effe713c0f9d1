package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletMt5PwdResetSuccessBinding
import com.selvalor.online.databinding.FinancialVoucherCardBinding
import com.selvalor.online.databinding.PopupFinancialVoucherBinding
import com.selvalor.online.databinding.PopupFinancialVoucherReceiveBinding
import com.selvalor.online.databinding.PopupFinancialVoucherSuccessBinding

// The names the voucher popups and the MT5 dialogs give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val PopupFinancialVoucherBinding.voucherCard get() = includeVoucherCard
val PopupFinancialVoucherBinding.financialVoucherTitle get() = tvFinancialVoucherTitle
val PopupFinancialVoucherBinding.financialVoucherButton get() = stvFinancialVoucherButton
val PopupFinancialVoucherBinding.financialVoucherButtonText get() = tvFinancialVoucherButton
val PopupFinancialVoucherBinding.advantage get() = tvFinancialVoucherAdvantage
val PopupFinancialVoucherBinding.interest get() = stvInterest
val PopupFinancialVoucherBinding.safety get() = stvSafety
val PopupFinancialVoucherBinding.highSpeed get() = stvHighSpeed
val PopupFinancialVoucherBinding.closeIcon get() = ivClose

val PopupFinancialVoucherReceiveBinding.financialVoucherTitle get() = tvFinancialVoucherTitle
val PopupFinancialVoucherReceiveBinding.financialVoucherMoney get() = tvFinancialVoucherMoney
val PopupFinancialVoucherReceiveBinding.financialVoucher get() = stvFinancialVoucher

val PopupFinancialVoucherSuccessBinding.financialVoucherTitle get() = tvFinancialVoucherTitle
val PopupFinancialVoucherSuccessBinding.financialVoucherButton get() = stvFinancialVoucherButton
val PopupFinancialVoucherSuccessBinding.closeIcon get() = ivClose
val PopupFinancialVoucherSuccessBinding.couponLayout get() = includeVoucherCard

// The success popup names the card's views after what it shows there: the limit in the title line
// and the annualized rate with its label.
val FinancialVoucherCardBinding.limitText get() = cardTitle
val FinancialVoucherCardBinding.annualizedValueText get() = rateText
val FinancialVoucherCardBinding.annualizedLabel get() = annualizedText

// The account, server and password values of the MT5 password reset dialog, which its binding
// does not hold, are looked up by their ids.
val DialogWalletMt5PwdResetSuccessBinding.tvAccount: TextView get() = root.findViewById(R.id.tvAccount)
val DialogWalletMt5PwdResetSuccessBinding.tvServer: TextView get() = root.findViewById(R.id.tvServer)
val DialogWalletMt5PwdResetSuccessBinding.tvPassword: TextView get() = root.findViewById(R.id.tvPassword)
val DialogWalletMt5PwdResetSuccessBinding.tvAccountType: TextView get() = root.findViewById(R.id.tvAccountType)
// The login shown after a reset is the account the copy button copies.
val DialogWalletMt5PwdResetSuccessBinding.tvLogin: TextView get() = tvAccount
val DialogWalletMt5PwdResetSuccessBinding.layoutResetting: View get() = root.findViewById(R.id.layoutResetting)
val DialogWalletMt5PwdResetSuccessBinding.layoutResetResult: View get() = root.findViewById(R.id.layoutResetResult)
