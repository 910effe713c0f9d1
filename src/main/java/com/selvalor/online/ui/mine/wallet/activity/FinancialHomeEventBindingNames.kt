package com.selvalor.online.ui.mine.wallet.activity

import com.selvalor.online.databinding.ActivityFinancialHomeEventBinding

// The names the financial home event page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityFinancialHomeEventBinding.countdownView get() = countdown
val ActivityFinancialHomeEventBinding.financialHomeEventBottomText get() = tvFinancialHomeEventBottom
val ActivityFinancialHomeEventBinding.financialHomeEventButton get() = stvFinancialHomeEvent
val ActivityFinancialHomeEventBinding.financialHomeEventContentText get() = tvFinancialHomeEventContent
val ActivityFinancialHomeEventBinding.financialHomeEventTitleText get() = tvFinancialHomeEventTitle
val ActivityFinancialHomeEventBinding.financialHomeEventTopCouponText get() = tvFinancialHomeEventTopCoupon
