/*
 * Defines three wallet kinds, each with a string tag, a numeric value and a separate source code.
 */
package com.selvalor.online.ui.mine.wallet

//钱包类型
enum class WalletType(val tag: String, val value: Int, val source: Int) {

    WALLET_TRADING("wallet_trading", 0, 2),

    WALLET_MT5("wallet_mt5", 1, 1),

    WALLET_HEDGING("wallet_hedging", 2, 3),

}
