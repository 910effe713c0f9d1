/*
 * Gives the withdrawal page readable names for the views in the generated binding of
 * activity_withdraw, one read-only extension property per view, so page code can write
 * balanceValue where the binding field is tvBalanceValue. The properties hold no state: each
 * getter runs on every read and returns the field of whichever binding instance it is called on.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.databinding.ActivityWithdrawBinding

// The names the withdrawal page gives the views of activity_withdraw; each reads the view the
// generated binding holds under its id name.

val ActivityWithdrawBinding.accountSelectionLayout get() = llAccountSelection
/**
 * Renaming a view id in the layout renames the generated binding field, so the matching getter
 * here must follow or the build fails.
 */
val ActivityWithdrawBinding.balanceLabel get() = tvBalance
val ActivityWithdrawBinding.balanceValue get() = tvBalanceValue
val ActivityWithdrawBinding.bankSwitchIcon get() = ivWithdrawBankSwitch
val ActivityWithdrawBinding.bindStatus get() = tvBindStatus
val ActivityWithdrawBinding.changeLabel get() = tvChange
val ActivityWithdrawBinding.changeValue get() = tvChangeValue
val ActivityWithdrawBinding.commissionLabel get() = tvCommission
val ActivityWithdrawBinding.commissionValue get() = tvCommissionValue
val ActivityWithdrawBinding.commissionValueAfter get() = tvCommissionValueAfter
/**
 * Names need not match ids closely; hedgingLayout, for example, reads clHedging, so search this
 * list by id when tracing a view back from the layout.
 */
val ActivityWithdrawBinding.hedgingLayout get() = clHedging
val ActivityWithdrawBinding.inputError get() = tvInputError
val ActivityWithdrawBinding.liveChatCard get() = liveChatCardView
val ActivityWithdrawBinding.popupCurrencyIcon get() = ivWithdrawPopupCurrency
val ActivityWithdrawBinding.rechargeIcon get() = ivRechargeIcon
val ActivityWithdrawBinding.rechargeName get() = tvRechargeName
val ActivityWithdrawBinding.rechargeNameNo get() = tvRechargeNameNo
val ActivityWithdrawBinding.rechargeNum get() = tvRechargeNum
val ActivityWithdrawBinding.redEnvelope get() = tvRedEnvelope
val ActivityWithdrawBinding.redEnvelopeNew get() = tvRedEnvelopeNew
val ActivityWithdrawBinding.redEnvelopeLayout get() = clRedEnvelopeNew
val ActivityWithdrawBinding.withdrawAllProposedButton get() = stvWithdrawAllProposed
val ActivityWithdrawBinding.withdrawBalance get() = tvWithdrawBalance
val ActivityWithdrawBinding.withdrawBalanceIcon get() = ivWithdrawBalance
val ActivityWithdrawBinding.withdrawBankcardLayout get() = clWithdrawBankcard
val ActivityWithdrawBinding.withdrawBankcardNo get() = tvWithdrawBankcardNo
val ActivityWithdrawBinding.withdrawBankcardNoLayout get() = clWithdrawBankcardNo
val ActivityWithdrawBinding.withdrawContent get() = tvWithdrawContent
val ActivityWithdrawBinding.withdrawHedgingContent get() = tvWithdrawHedgingContent
val ActivityWithdrawBinding.withdrawHedgingTitle get() = tvWithdrawHedgingTitle
val ActivityWithdrawBinding.withdrawMoney get() = tvWithdrawMoney
/**
 * Being extensions, these can be used only with an ActivityWithdrawBinding receiver in scope, such
 * as inside a with(binding) block.
 */
val ActivityWithdrawBinding.withdrawNextButton get() = stvWithdrawNext
val ActivityWithdrawBinding.withdrawPopupCurrency get() = tvWithdrawPopupCurrency
val ActivityWithdrawBinding.withdrawText get() = tvWithdrawText
val ActivityWithdrawBinding.withdrawTextList get() = rvWithdrawText
val ActivityWithdrawBinding.withdrawToName get() = tvWithdrawToName
val ActivityWithdrawBinding.withdrawToNameBank get() = tvWithdrawToNameBank
val ActivityWithdrawBinding.withdrawalsInput get() = etWithdrawWithdrawals
