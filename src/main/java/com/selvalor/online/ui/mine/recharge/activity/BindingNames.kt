/*
 * Extension properties that map the view names the deposit page's code uses onto fields of the
 * generated binding, worked out again on each read with nothing cached. Some names share one view:
 * llPerks and llLivePerks both return livePerksLayout, and llRechargeTo and tvRechargeTo both
 * return rechargeTo. A change made through either name of a pair therefore shows up under the
 * other. Only tvChangeChannel needs a lookup by id.
 */
package com.selvalor.online.ui.mine.recharge.activity

import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityRechargePlusBinding

// The names the deposit page gives the views of activity_recharge_plus; each reads the view the
// generated binding holds for that id (the channel-change link, which it does not hold, is looked
// up by its id).

val ActivityRechargePlusBinding.flRecharge get() = rootFrame
val ActivityRechargePlusBinding.loadingView get() = rechargeLoading
val ActivityRechargePlusBinding.clRechargeBonus get() = rechargeBonusLayout
val ActivityRechargePlusBinding.etInputMoney get() = inputMoney
val ActivityRechargePlusBinding.ivPayIcon get() = bankIcon
val ActivityRechargePlusBinding.clPayChannel get() = bankLayout
/**
 * Searches the root's view tree on each read. The declared non-null TextView type means the layout
 * must hold a TextView with id tvChangeChannel, or the read throws.
 */
val ActivityRechargePlusBinding.tvChangeChannel: TextView get() = root.findViewById(R.id.tvChangeChannel)
val ActivityRechargePlusBinding.ivBonusTips get() = rechargeBonusIcon
val ActivityRechargePlusBinding.ivRechargeTips get() = rechargeMoneyIcon
val ActivityRechargePlusBinding.ivRechargeSwitch get() = rechargeSwitchIcon
val ActivityRechargePlusBinding.llExchange get() = exchangeLayout
val ActivityRechargePlusBinding.llFinancial get() = financialRechargeLayout
/**
 * This is the same view that llPerks returns on the next line, so hiding or showing it under one
 * name affects the other.
 */
val ActivityRechargePlusBinding.llLivePerks get() = livePerksLayout
val ActivityRechargePlusBinding.llPerks get() = livePerksLayout
val ActivityRechargePlusBinding.llPreferential get() = channelDiscountLayout
/**
 * Returns the same view as tvRechargeTo below. The binding's type for rechargeTo decides which
 * calls work under either name.
 */
val ActivityRechargePlusBinding.llRechargeTo get() = rechargeTo
val ActivityRechargePlusBinding.rvMoney get() = rechargeMoneyList
val ActivityRechargePlusBinding.tvAccountType get() = tradingAccount
/**
 * tvAmountReceived reads rechargeMoney, while tvReceivedMoney on the next line reads
 * rechargeMoneyValue. The two are separate views despite the similar names.
 */
val ActivityRechargePlusBinding.tvAmountReceived get() = rechargeMoney
val ActivityRechargePlusBinding.tvReceivedMoney get() = rechargeMoneyValue
val ActivityRechargePlusBinding.tvBankCommon get() = bankCommon
val ActivityRechargePlusBinding.tvBankDiscount get() = bankDiscount
val ActivityRechargePlusBinding.tvBankName get() = bankName
val ActivityRechargePlusBinding.tvBankRecommend get() = bankRecommend
val ActivityRechargePlusBinding.tvBonusGear get() = rechargeBonusMoney
val ActivityRechargePlusBinding.tvBonusPerAmount get() = rechargeBonusMoneyPer
val ActivityRechargePlusBinding.tvExchangeMoney get() = exchangeMoney
val ActivityRechargePlusBinding.tvExchangeUnit get() = exchangeUnit
val ActivityRechargePlusBinding.tvFinalMoney get() = finalMoney
val ActivityRechargePlusBinding.tvFinancialContent get() = financialRechargeBottom
val ActivityRechargePlusBinding.tvFinancialRecharge get() = financialRechargeTop
val ActivityRechargePlusBinding.tvFirstBenefit get() = financialRechargeTag
val ActivityRechargePlusBinding.tvInputUnit get() = inputMoneyUnit
val ActivityRechargePlusBinding.tvPerks get() = livePerks
val ActivityRechargePlusBinding.tvPerksAmount get() = livePerksMoney
val ActivityRechargePlusBinding.tvPreferentialAmount get() = channelDiscountMoney
val ActivityRechargePlusBinding.tvPreferentialName get() = channelDiscount
val ActivityRechargePlusBinding.tvRechargeBonus get() = rechargeBonus
val ActivityRechargePlusBinding.tvRechargeNow get() = rechargeSubmit
val ActivityRechargePlusBinding.tvRechargePopupTime get() = rechargeTime
val ActivityRechargePlusBinding.tvRechargeTo get() = rechargeTo
