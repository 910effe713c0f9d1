/*
 * Decides whether a caller's withdrawal proceeds directly or is first interrupted by a popup
 * offering a wallet transfer into the hedging wallet. The shared cached timestamp limits the popup
 * to one showing per day across calls.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.TimeUtil
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.extra.startWalletTransfer
import com.selvalor.online.widget.popup.WithdrawInterceptPopup
import x5.a_2

/**
 * 出金インターセプトポップアップヘルパー
 * */
class WithdrawInterceptPopupHelper(private var activity: BaseActivity?) {

    fun showPopup(withdrawMoney: String, selectionType: WalletTypeSelection, listener: () -> Unit) {
        // With a null activity nothing happens, and listener is never called.
        activity?.let {
            //　一日一回のみを表示
            val now = TimeUtil.currentTimeMillis()
            // 最後の確認から24時間コンテンツを表示する
            if (now - CacheData.withdrawInterceptTime().get() > TimeUtil.daysToMillis(1)) {
                // The timestamp is saved before the popup is built, so it is not shown again that
                // day however it is dismissed.
                CacheData.withdrawInterceptTime().set(TimeUtil.currentTimeMillis())
                a_2.a_3(it)
                    .g(false)
                    .f(false)
                    .c(
                        WithdrawInterceptPopup(
                            it,
                            {
                                selectionType.run {
                                    // The destination is always hedging. A hedging selection swaps
                                    // its source to trading, so the transfer never goes hedging to
                                    // hedging.
                                    it.startWalletTransfer(
                                        if (value == WalletTypeSelection.WALLET_HEDGING.value) WalletTypeSelection.WALLET_TRADING.value else value,
                                        WalletTypeSelection.WALLET_HEDGING.value,
                                        withdrawMoney
                                    )
                                }
                            },
                            { listener.invoke() }
                        )
                    )
                    .C()
            } else {
                // Example: last shown at 10:00, now 09:00 the next day, so under one day has
                // passed and the withdrawal continues without the popup.
                listener.invoke()
            }
        }
    }

}
