/*
 * Routes every click and callback on the recharge screen through one Function1 whose actionId,
 * fixed at construction, picks the behaviour. The argument is cast per id: most ids expect a View,
 * id 3 a String and id 4 a WalletTypeSelection. A handler wired to a source passing another type
 * therefore throws ClassCastException. Several ids open a MineMsgPopup or other popup built from
 * identical PopupConfig settings. Id 6 creates a second handler with id 4 as the wallet dialog's
 * listener, while id 10 swaps the two amount fields between dollars and local currency. Any other
 * id validates the amounts and continues to payment.
 */
package com.selvalor.online.ui.mine.recharge.helper

import android.os.Bundle
import android.view.View
import dispatch.SwitchingFunction
import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.popup.BonusEventRulePopup
import com.selvalor.online.ui.mine.child.RechargeInformationActivity
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.ui.mine.recharge.popup.RechargeChannelBottomPopup
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.util.view.isTrue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref
import popup.PopupConfig

/**
 * All screen state is read from and written back to activity; the handler holds nothing but the
 * activity and actionId.
 */
class RechargePlusClickHandler(
    @JvmField val activity: RechargePlusActivity,
    @JvmField val actionId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (actionId) {
            1 -> {
                val _it = p1 as View
                // Opens chat with fixed arguments; the clicked view is not used.
                ChatHelper.launchChat(activity, "recharge", "")
            }

            2 -> {
                val it = p1 as View
                // Every popup here gets these same settings: dismissed by back press or outside
                // touch, draggable, focus requested, and no soft input.
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.centerHorizontal = false
                config.enableDrag = true
                config.threeDrag = false
                config.darkTheme = false
                config.keepScreenOn = false
                // The rule popup receives activity.bonusList as it is at click time.
                val popup: BasePopupView = BonusEventRulePopup(activity, activity.bonusList)
                popup.popupInfo = config
                popup.show()
            }

            3 -> {
                val it = p1 as String
                // Id 3 receives a String and forwards it unchanged to updatePreferential.
                activity.updatePreferential(it)
            }

            0 -> {
                val it = p1 as View
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.centerHorizontal = false
                config.enableDrag = true
                config.threeDrag = false
                config.darkTheme = false
                config.keepScreenOn = false
                // The perks content is a formatted string whose argument is itself another string
                // resource.
                val popup: BasePopupView = MineMsgPopup(
                    activity,
                    AppRes.getStringById(R.string.perks_title),
                    AppRes.getFormattedString(R.string.perks_content, AppRes.getStringById(R.string.perks_content_num_bd)),
                    false
                )
                popup.popupInfo = config
                popup.show()
            }

            7 -> {
                val it = p1 as View
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.centerHorizontal = false
                config.enableDrag = true
                config.threeDrag = false
                config.darkTheme = false
                config.keepScreenOn = false
                val title = AppRes.getStringById(R.string.recharge_money_title)
                val content = AppRes.getStringById(R.string.recharge_money_content)
                val popup: BasePopupView = MineMsgPopup(activity, title, content,false)
                popup.popupInfo = config
                popup.show()
            }

            4 -> {
                val _it = p1 as WalletTypeSelection
                // Id 4 is the wallet dialog's callback. The selection is stored before the account
                // label is refreshed from it.
                activity.walletSelectionType = _it
                activity.binding.tradingAccount.text = _it.showAccountType()
            }

            6 -> {
                val it = p1 as View
                // While isFinancialLazy's value is true, the click does nothing.
                if (activity.isFinancialLazy.value) {
                    return
                }
                // The dialog starts from the current selection and is given an empty list.
                val dialog = WalletAccountSelectionDialog(activity.walletSelectionType,ArrayList())
                // Choosing an account in the dialog re-enters this class as id 4.
                dialog.listener = RechargePlusClickHandler(activity, 4)
                dialog.show(activity.supportFragmentManager, "RechargePlus@showSelectionAccountDialog")
                return
            }

            9 -> {
                val it = p1 as View
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.centerHorizontal = false
                config.enableDrag = true
                config.threeDrag = false
                config.darkTheme = false
                config.keepScreenOn = false
                val title = AppRes.getStringById(R.string.exchange_rate)
                // Worked example: unit "U" with exchangeRate "80" shows "U 1:80".
                val content = "${activity.unit} 1:${activity.exchangeRate}"
                val popup: BasePopupView = MineMsgPopup(activity, title, content,false)
                popup.popupInfo = config
                popup.show()
            }

            8 -> {
                val _it = p1 as View

                // Type 2 shows add-money texts; any other type, or a null channel, falls back to
                // the discount texts. This matches the adapter's split on preferentialType.
                val (title, content) = when (activity.rechargeChannel?.preferentialType) {
                    2 -> AppRes.getStringById(R.string.add_money_title) to AppRes.getStringById(R.string.add_money_content)
                    else -> AppRes.getStringById(R.string.discount_title) to AppRes.getStringById(R.string.discount_content)
                }
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.centerHorizontal = false
                config.enableDrag = true
                config.threeDrag = false
                config.darkTheme = false
                config.keepScreenOn = false
                val popup: BasePopupView = MineMsgPopup(activity, title, content,false)
                popup.popupInfo = config
                popup.show()
            }

            5 -> {
                val it = p1 as View
                // With no payList loaded, the click only returns.
                activity.payList?.let { payList ->
                    val checkedRaw = Ref.IntRef()
                    // The current payId, or -1 without a channel, is kept in an IntRef. That way
                    // the popup gets the starting value and every selection callback hands the
                    // same box to SwitchingFunction.
                    checkedRaw.element = activity.rechargeChannel?.payId ?: -1
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.autoOpenSoftInput = false
                    config.requestFocus = true
                    config.callback = null
                    config.offsetX = Int.MIN_VALUE
                    config.centerHorizontal = false
                    config.enableDrag = true
                    config.threeDrag = false
                    config.darkTheme = false
                    config.keepScreenOn = false
                    val popup: BasePopupView = RechargeChannelBottomPopup(
                        activity,
                        activity.payLimitWarn,
                        payList,
                        checkedRaw.element,
                        { SwitchingFunction(9, checkedRaw, activity)(it) }
                    )
                    popup.popupInfo = config
                    popup.show()
                }
                return
            }

            10 -> {
                val it = p1 as View
                val binding = activity.binding
                // Both fields are read before either is rewritten, because the branches below swap
                // their contents.
                val input = binding.inputMoney.text.toString().trim()
                val output = binding.exchangeMoney.text.toString().trim()

                // switch the typed amount between dollars and the local currency
                if (activity.dollarFirst) {
                    // This is the dollars-to-local direction. The old dollar input moves to the
                    // exchange field, and the old exchange text becomes the new input.
                    activity.dollarFirst = false

                    val digitsZero =
                        activity.rechargeChannel?.digits == 0
                    // Decimals are hidden only when the channel's digits is exactly 0. A null
                    // channel gives null, which is not 0, so decimals stay on.
                    activity.showDecimals = !digitsZero

                    // An empty input falls back to "0.0" before formatting.
                    binding.exchangeMoney.text =
                        NumberFormatUtils.formatMoney("0.0".let {
                            val s = input
                            if (s.isEmpty()) it else s
                        }, true)
                    binding.inputMoney.setText(output)

                } else {
                    // This is the local-to-dollars direction. The exchange field held dollars, so
                    // it becomes the input, and the local amount is recomputed from it.
                    activity.dollarFirst = true

                    activity.showDecimals = true

                    val baseValue = if (output.isEmpty()) "0.0" else output
                    // Grouping commas are removed so "1,000" parses as 1000 instead of falling
                    // back to 0.0.
                    val inputValue = baseValue.replace(",", "")

                    val amountDollar = ValueFormatUtils.parseDoubleOrDefault(inputValue, 0.0)

                    val exchangeRate =
                        ValueFormatUtils.parseDoubleOrDefault(activity.exchangeRate, 0.0)

                    // Worked example: output "1,000" with exchangeRate "82.5" gives 82500.0,
                    // formatted with the 2 and 2 arguments. The input keeps the comma form
                    // "1,000".
                    val result = ValueFormatUtils.formatNumber(
                        exchangeRate * amountDollar,
                        2,
                        2
                    )
                    binding.exchangeMoney.text =
                        NumberFormatUtils.formatMoney(result, activity.showDecimals)
                    binding.inputMoney.setText(baseValue)
                }
                // This runs after dollarFirst and showDecimals are updated, so the money adapter
                // is set up with the new mode.
                activity.setupMoneyAdapter()

                // Each unit label follows dollarFirst: "$" sits beside whichever field holds
                // dollars, and activity.unit sits beside the other.
                binding.inputMoneyUnit.text =
                    if (activity.dollarFirst) "$" else activity.unit

                binding.exchangeUnit.text =
                    if (activity.dollarFirst) activity.unit else "$"

            }

            else -> {
                val it = p1 as View
                val binding = activity.binding
                // Commas are removed so the stored amounts are bare numbers.
                val input = binding.inputMoney.text.toString().trim().replace(",", "")
                val output = binding.exchangeMoney.text.toString().trim().replace(",", "")

                // Each field is mapped to a role by dollarFirst: orderMoney takes the dollar field
                // and localAmount takes the local one.
                if (activity.dollarFirst) {
                    activity.orderMoney = input
                    activity.localAmount = output
                } else {
                    activity.localAmount = input
                    activity.orderMoney = output
                }

                when {
                    // Only emptiness is checked, so "0" passes. Both empty cases show the same
                    // prompt, checking orderMoney first.
                    activity.orderMoney.isNullOrEmpty() -> {

                        activity.showDialog(
                            AppRes.getStringById(R.string.please_input_recharge_amount),
                            false
                        )

                    }

                    activity.localAmount.isNullOrEmpty() -> {

                        activity.showDialog(
                            AppRes.getStringById(R.string.please_input_recharge_amount),
                            false
                        )

                    }

                    else -> {

                        // A channel flagged first-pay opens the information screen with its payId
                        // instead of submitting.
                        if (activity.rechargeChannel?.isFirstPay.isTrue()) {

                            val bundle = Bundle().apply {
                                putInt(
                                    "payId",
                                    ValueFormatUtils.toInt(
                                        activity.rechargeChannel?.payId
                                    )
                                )
                            }

                            activity.startActivity(
                                RechargeInformationActivity::class.java,
                                bundle
                            )

                        } else {
                            // Every other channel, including a null one, goes straight to
                            // showPopupOrSubmit.
                            activity.showPopupOrSubmit()

                        }

                    }

                }

            }

        }

    }

}
