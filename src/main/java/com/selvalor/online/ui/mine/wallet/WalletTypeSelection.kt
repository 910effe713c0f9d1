/*
 * Adds an MT5 free kind to the wallet kinds and turns each selection into display text.
 * getAccountType gives a platform name looked up by numeric code, showAccountType gives a title
 * that merges both MT5 kinds, and showFilterTag gives a label that keeps them apart. Note that the
 * source codes here differ from WalletType for hedging.
 */
package com.selvalor.online.ui.mine.wallet

import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import app.util2.AppUtils

enum class WalletTypeSelection(val tag: String, val value: Int, val source: Int) {
    WALLET_TRADING("wallet_trading", 0, 2),

    WALLET_MT5("wallet_mt5", 1, 1),

    WALLET_HEDGING("wallet_hedging", 2, 4),

    WALLET_MT5_FREE("wallet_mt5_free", 3, 3);

    /**
     * Maps the selection to a platform code from 0 to 3, with trading falling through to 0.
     * AppUtils then resolves the name, which may be null.
     */
    fun getAccountType(): String? {
        val type = when (this) {
            WALLET_MT5 -> 1
            WALLET_MT5_FREE -> 2
            WALLET_HEDGING -> 3
            else -> 0
        }
        return AppUtils.getPlatformName(type)
    }

    fun showAccountType(): String {
        return when (this) {
            WALLET_TRADING -> AppRes.getStringById(R.string.wallet_trading_title)
            // Standard and free MT5 share one title here; only showFilterTag tells them apart.
            WALLET_MT5, WALLET_MT5_FREE -> AppRes.getStringById(R.string.wallet_mt5_title)
            WALLET_HEDGING -> AppRes.getStringById(R.string.asset_hedging_accounts_title_new)
        }
    }
    fun showFilterTag(): String {
        return when (this) {
            WALLET_TRADING -> AppRes.getStringById(R.string.wallet_trading_title)
            WALLET_MT5 -> AppRes.getStringById(R.string.account_details_mt5_standard)
            WALLET_MT5_FREE -> AppRes.getStringById(R.string.account_details_mt5_free)
            WALLET_HEDGING -> AppRes.getStringById(R.string.asset_hedging_accounts_title_new)
        }
    }
}
