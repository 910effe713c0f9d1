package com.selvalor.online.ui.mine.wallet.helper

import com.selvalor.online.bean.FinancialCouponsBean

/** Loads the user's financial coupons; [completion] gets them (or null) on the main thread. */
fun FinancialHomeEventHelper.load(completion: (FinancialCouponsBean?) -> Unit) = financialCoupons(completion)
