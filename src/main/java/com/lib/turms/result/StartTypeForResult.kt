/*
 * Defines the selection types a screen can hand back, each tied to a string key.
 */
package com.lib.turms.result

/**
 * @Description:
 * 选择TradeShare交易分享
 * 选择Packages礼包
 * 选择Activity活动
 */
enum class StartTypeForResult(val key: String) {
    SymbolSelect("chat_bean"),
    TradeShareSelect("trade_share_bean"),
    PackagesSelect("packages_bean"),
    ActivitySelect("activity_bean");
}
