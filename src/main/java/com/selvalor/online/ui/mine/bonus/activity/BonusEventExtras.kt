package com.selvalor.online.ui.mine.bonus.activity

import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import common.CommonUtils

// The extras BonusEventActivity is started with (InternalJumpHelper.openBonusEvent, BonusEventOrderAction):
// the live and studio the event came from, and the wallet the recharge goes into. A missing text
// extra reads as "", a missing wallet as the trading wallet.

val BonusEventActivity.EventBonusPayCode: String
    get() = CommonUtils.getStringExtra(this, "liveId", "")

val BonusEventActivity.EventBonusPayType: String
    get() = CommonUtils.getStringExtra(this, "studioId", "")

val BonusEventActivity.BonusEventWalletSelection: WalletTypeSelection
    get() = AppRes.getWalletSelection(CommonUtils.getInt(this, "walletSelectionType", WalletTypeSelection.WALLET_TRADING.value))
