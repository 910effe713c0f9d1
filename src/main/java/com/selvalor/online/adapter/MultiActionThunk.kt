/*
 * Holds a no-argument action class whose selector picks one of several deferred UI steps, with
 * first, second and third carrying that step's arguments, cast to whatever the branch needs.
 * Branches set a calendar row's flag icon, open a chatroom strategy popup, show live history and
 * chatroom owner popups on a hand-filled PopupConfig, and in the last branch reformat a recharge
 * amount. That last branch reads and writes RechargePlusActivity state and the binding's two text
 * fields, so it has to run on the UI thread.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.ui.live.player.activity.LivePlayerAction
import com.selvalor.online.ui.live.player.activity.LivePlayerClickHandler
import com.selvalor.online.ui.live.player.helper.ActionInvoker
import com.selvalor.online.ui.live.player.helper.DelegatingFunction
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.utils.NumberFormatUtils
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import app.util.view.ViewExtensions

/**
 * Runs one of several deferred actions; [selector] picks the action and the other fields carry its arguments.
 */
class MultiActionThunk(
    val first: Any?,
    val selector: Int,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    /**
     * Every selector other than 0 to 3 falls through to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val holder = first as BaseViewHolder
            val adapter = second as EconomicCalendarAdapter
            // country may be null; its flag goes through ValueFormatUtils.toInt and the result is
            // looked up as a drawable with the adapter's context.
            val country = third as Country?
            holder.getView<ImageView>(R.id.ivCalendar).setImageDrawable(
                ResourceUtils.getDrawable(ValueFormatUtils.toInt(country?.flag), adapter.context)
            )
        }

        1 -> {
            val tabPosition = third as Int?

            val activity = first as CommunityCenterActivity
            // The helper is read from the activity's chatroomHelper holder and cast; currency and
            // tab position pass through as nullable, with true as the last argument.
            val symbolCurrency = second as Int?
            (activity.chatroomHelper.value as ChatroomStrategyEntranceHelper)
                .showEntranceSecondPopup(activity, symbolCurrency, tabPosition, true)
        }

        2 -> {
            val handler = third as LivePlayerClickHandler
            val list = first as BaseActivity
            val chatroomId = second as Int?
            val config = PopupConfig()
            // These settings let back press, outside taps and drags close the popup, keep the soft
            // keyboard closed and keep the view after it is dismissed.
            config.dismissOnBackPressed = true
            config.dismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.requestFocus = true
            config.popupCallback = null
            config.offset = Int.MIN_VALUE
            config.darkTheme = false
            config.enableDrag = true
            config.centerHorizontal = false
            config.keepScreenOn = false
            config.destroyOnDismiss = false
            // The click handler is wrapped with selector 0 so the popup can call back into it.
            val h = ActionInvoker(handler, 0)
            val popup: BasePopupView = LiveHistoryPopup(list, chatroomId, h)
            // The config is attached before show() so the popup opens with it.
            popup.popupInfo = config
            popup.show()
            Unit
        }

        3 -> {
            val popup = third as LivePlayerAction
            // Same popup settings as the history popup above.
            val config = PopupConfig()
            config.dismissOnBackPressed = true
            config.dismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.requestFocus = true
            config.popupCallback = null
            config.offset = Int.MIN_VALUE
            config.darkTheme = false
            config.enableDrag = true
            config.centerHorizontal = false
            config.keepScreenOn = false
            config.destroyOnDismiss = false
            // first supplies the context and second the live info; the owner popup's callback
            // delegates to the LivePlayerAction with selector 1.
            val view: BasePopupView =
                ChatroomOwnerPopup(first as Context, second as LiveInfoBean, DelegatingFunction(popup, 1))
            view.popupInfo = config
            view.show()
            Unit
        }

        // Branches 4 to 6 called the chat screens' revoke lambdas ChatActivity$initView$4,
        // ChatFragment$loadChatroom$4 and PrivateChatFragment$loadChatroom$4, classes the tree does
        // not hold (the screens hold them inline); branch 7 called
        // FileMessageContainerAdapterDelegate.ViewHolder.c, a Zendesk internal not held: dropped.

        // Branch 9 called AttachmentIntentsLauncher.c (a Zendesk internal the tree does not hold) and the
        // last branch zendesk.ui.android.conversation.aidisclaimer.a with a Compose TextMeasurer, also
        // not held: dropped. Branch 8 is now the last one.
        // Keeps the typed amount and the converted amount in sync, then selects the matching preset.
        else -> {
            // first is the typed text, second the recharge screen and third its binding.
            val rechargeCatalogRewardBean = second as RechargePlusActivity
            val currencyInput = first as CharSequence
            val txtForeignAmount = third as ActivityRechargePlusBinding
            val txtExchangeMoney = txtForeignAmount.exchangeMoney
            val editText = txtForeignAmount.inputMoney
            val amountText = currencyInput.toString().trim()
            // A leading dot gets a zero in front, so ".5" becomes "0.5" before parsing and
            // matching.
            val safeAmount =
                if (amountText.startsWith(".")) {
                    "0$amountText"
                } else {
                    amountText
                }
            // Commas are stripped before parsing with 0.0 as the fallback, so "1,250" parses as
            // 1250.0.
            val amount = ValueFormatUtils.parseDoubleOrDefault(safeAmount.replace(",", ""), 0.0)
            // With dollarFirst the typed value is the base amount and the exchange text shows
            // amount times exchangeRate; otherwise the typed amount is divided by the rate.
            if (rechargeCatalogRewardBean.dollarFirst) {
                if (safeAmount.contains(".")) {
                    // Only the first two pieces are read, so "1234.5" yields integer "1234" and
                    // fraction "5".
                    val parts = safeAmount.split(".")
                    val integerPart = parts.getOrElse(0) { "" }.replace(",", "")
                    val fractionPart = parts.getOrElse(1) { "" }
                    // Integer parts longer than three digits go through formatMoney, while "123"
                    // stays as typed.
                    val formattedInteger =
                        if (integerPart.length > 3) {
                            NumberFormatUtils.formatMoney(integerPart, false)
                        } else {
                            integerPart
                        }
                    // A third decimal digit is cut back to two, "12.345" to "12.34", and in that
                    // case the exchange text is left as it was.
                    val finalFraction =
                        if (fractionPart.length == 3) {
                            fractionPart.substring(0, 2)
                        } else {
                            val exchangeMoney =
                                amount * ValueFormatUtils.parseDoubleOrDefault(rechargeCatalogRewardBean.exchangeRate, 0.0)
                            val formattedExchange = ValueFormatUtils.formatNumber(exchangeMoney, 0, 3)
                            txtExchangeMoney.text =
                                NumberFormatUtils.formatMoney(
                                    formattedExchange, rechargeCatalogRewardBean.showDecimals
                                )
                            fractionPart
                        }
                    // The rebuilt text goes back into the field, and updatePreferential gets it
                    // with grouping commas removed.
                    val inputAmount = "$formattedInteger.$finalFraction"
                    editText.setText(inputAmount)
                    rechargeCatalogRewardBean.updatePreferential(inputAmount.replace(",", ""))
                    ViewExtensions.addTextChangedListener(editText)
                } else {
                    val exchangeMoney =
                        amount * ValueFormatUtils.parseDoubleOrDefault(rechargeCatalogRewardBean.exchangeRate, 0.0)
                    val formattedExchange = ValueFormatUtils.formatNumber(exchangeMoney, 0, 3)
                    txtExchangeMoney.text =
                        NumberFormatUtils.formatMoney(
                            formattedExchange, rechargeCatalogRewardBean.showDecimals
                        )
                    // Without a dot the whole amount is formatted, and updatePreferential gets the
                    // comma-free digits.
                    val formattedAmount = NumberFormatUtils.formatMoney(safeAmount.replace(",", ""), false)
                    rechargeCatalogRewardBean.updatePreferential(safeAmount.replace(",", ""))
                    editText.setText(formattedAmount)
                    ViewExtensions.addTextChangedListener(editText)
                }
            } else {
                val formattedAmount = NumberFormatUtils.formatMoney(safeAmount.replace(",", ""), false)
                editText.setText(formattedAmount)
                ViewExtensions.addTextChangedListener(editText)
                val exchangeRate =
                    ValueFormatUtils.parseDoubleOrDefault(rechargeCatalogRewardBean.exchangeRate, 0.0).let {
                        // A rate of 0 leaves the amount unchanged instead of dividing by zero;
                        // with rate 15, 1500 becomes 100.
                        if (it == 0.0) amount else amount / it
                    }
                txtExchangeMoney.text =
                    NumberFormatUtils.formatMoney(ValueFormatUtils.formatNumber(exchangeRate, 0, 3), true)
                // Here updatePreferential receives the converted amount, not the typed one.
                rechargeCatalogRewardBean.updatePreferential(ValueFormatUtils.formatNumber(exchangeRate, 0, 3))
            }
            val listType = rechargeCatalogRewardBean.moneyList
            var matchIndex = -1

            if (listType != null) {
                for ((index, moneyStr) in listType.withIndex()) {
                    try {
                        // The trailing dot is trimmed so "12." still compares as 12; text that is
                        // not a number gives null and matches nothing.
                        val inputBig = safeAmount.replace(",", "").trimEnd('.').toBigDecimalOrNull()
                        if (inputBig != null) {
                            // Without dollarFirst each preset is multiplied by the rate so it
                            // compares in the typed currency: preset "100" at rate 15 becomes
                            // "1500.00".
                            val compareValue =
                                if (rechargeCatalogRewardBean.dollarFirst) {
                                    moneyStr
                                } else {
                                    (ValueFormatUtils.parseDoubleOrDefault(moneyStr, 0.0).toBigDecimal() *
                                            ValueFormatUtils.parseDoubleOrDefault(rechargeCatalogRewardBean.exchangeRate, 0.0).toBigDecimal()).toPlainString()
                                }

                            val listBig = compareValue.toBigDecimalOrNull()
                            // compareTo ignores scale, so "1500" matches "1500.00"; the first
                            // match wins and stops the loop, leaving -1 when none match, and a
                            // failure in one entry is swallowed.
                            if (listBig != null && inputBig.compareTo(listBig) == 0) {
                                matchIndex = index
                                break
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
            // The adapter is updated and redrawn only when the selection actually changes.
            if (rechargeCatalogRewardBean.selectedMoneyIndex != matchIndex) {
                rechargeCatalogRewardBean.selectedMoneyIndex = matchIndex
                rechargeCatalogRewardBean.moneyAdapter?.selectedPosition = matchIndex
                rechargeCatalogRewardBean.moneyAdapter?.notifyDataSetChanged()
            }
            Unit
        }

    }
}
