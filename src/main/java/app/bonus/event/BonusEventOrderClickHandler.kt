/*
 * Routes click and selection events of BonusEventOrderActivity by a mode fixed at construction,
 * casting the single argument to the type that mode expects. Mode 6 and the default branch open
 * the gears and payment-channel popups. Their selection callbacks build fresh handlers in modes 2
 * and 3, which write the chosen index or channel back into the activity and redraw the amounts.
 * The remaining modes show an info popup, submit the order, open chat, or fill the live welfare
 * banner. Every branch returns Unit.
 */
package app.bonus.event

import android.view.View
import app.data.filter.CollectionUtils
import popup.PopupConfig
import utils.ViewUtils
import com.selvalor.online.R
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.ui.live.redPacket.bean.LiveRechargeWelfareBean
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.bonus.popup.BonusEventBottomPopup
import com.selvalor.online.ui.mine.bonus.popup.BonusEventGearsPopup
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 根据模式处理订单页的点击、档位选择、支付渠道选择与直播福利信息。
 */
class BonusEventOrderClickHandler(val activity: BonusEventOrderActivity, val mode: Int) :
    (Any?) -> Any? {

    /**
     * Each branch casts the argument first, so a value of the wrong type throws
     * ClassCastException. Modes 2, 3 and 5 accept null.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val view = value as View
                val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupCallback = null
                config.maxWidth = Int.MIN_VALUE
                config.isDestroyOnDismiss = false
                config.isRequestFocus = true
                config.isClickThrough = false
                config.isDarkTheme = false
                config.enableDrag = false
                val popup: BasePopupView = MineMsgPopup(activity, AppRes.getStringById(R.string.recharge_money_title), AppRes.getStringById(R.string.recharge_money_content), false)
                // The config is attached before show() so the popup opens with these dismiss and
                // shadow settings.
                popup.popupInfo = config
                popup.show()
                Unit
            }
            1 -> {
                val view = value as View
                activity.submitOrder()
                Unit
            }
            2 -> {
                // When the lookup yields no bean for this index, nothing in the activity changes.
                val index = value as Int?
                val bean = CollectionUtils.getOrNull(index, activity.bonusEvents) as BonusEventBean?
                if (bean == null) {
                    Unit
                } else {
                    // The stored index is what mode 6 passes back to the gears popup the next time
                    // it opens.
                    activity.selectedIndex = (index ?: -1)
                    // Amounts come from the chosen bean, and the summary uses only its cash.
                    activity.showAmounts(bean.cash, bean.gear, bean.perAmount)
                    activity.updateAmountSummary(bean.cash)
                    Unit
                }
            }
            3 -> {
                // pendingIndex is written before the null check, so a null channel resets it to
                // -1. A channel with payId 7 sets it to 7, and the default branch hands that value
                // to the channel popup.
                val bean = value as PaymentChannelBean.PayBean.PayListBean?
                activity.pendingIndex = (bean?.payId ?: -1)
                if (bean == null) {
                    Unit
                } else {
                    activity.selectedPayChannel = bean
                    activity.showPayChannel(bean)
                    // After a channel change, the amounts are redrawn from orderBean when it
                    // exists. Otherwise only the channel display updates.
                    val data = activity.orderBean
                    if (data != null) {
                        activity.showAmounts(data.cash, data.gear, data.perAmount)
                        activity.updateAmountSummary(data.cash)
                    }
                    Unit
                }
            }
            4 -> {
                val view = value as View
                ChatHelper.start(activity, "bonus_event_order", "")
                Unit
            }
            5 -> {
                // A null info still makes the banner visible, with an empty anchor name in the
                // formatted content.
                val info = value as LiveRechargeWelfareBean?
                ViewUtils.setVisibilityVisible(activity.binding.llBonusOrderLive.root)
                activity.binding.llBonusOrderLive.tvBonusOrderLiveTitle.setText(AppRes.getStringById(R.string.bonus_order_live_title))
                activity.binding.llBonusOrderLive.tvBonusOrderLiveContent.setText(AppRes.getFormattedString(R.string.bonus_order_live_content, info?.anchorName ?: ""))
                Unit
            }
            6 -> {
                val view = value as View
                // Clicks are ignored until the gear list is loaded. A pick in the popup is routed
                // through a new mode-2 handler.
                if (activity.bonusEvents != null) {
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.hasBlurBg = false
                    config.hasShadowBg = true
                    config.popupCallback = null
                    config.maxWidth = Int.MIN_VALUE
                    config.isDestroyOnDismiss = false
                    config.isRequestFocus = true
                    config.isClickThrough = false
                    config.isDarkTheme = false
                    config.enableDrag = false
                    val popup: BasePopupView = BonusEventGearsPopup(activity, activity.bonusEvents, activity.selectedIndex) { BonusEventOrderClickHandler(activity, 2)(it) }
                    popup.popupInfo = config
                    popup.show()
                }
                Unit
            }
            else -> {
                val view = value as View
                // Clicks are ignored until payList is set. A pick goes through a new mode-3
                // handler, with pendingIndex passed as the current channel.
                if (activity.payList != null) {
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.hasBlurBg = false
                    config.hasShadowBg = true
                    config.popupCallback = null
                    config.maxWidth = Int.MIN_VALUE
                    config.isDestroyOnDismiss = false
                    config.isRequestFocus = true
                    config.isClickThrough = false
                    config.isDarkTheme = false
                    config.enableDrag = false
                    val popup: BasePopupView = BonusEventBottomPopup(activity, activity.payList, activity.pendingIndex, 1) { BonusEventOrderClickHandler(activity, 3)(it) }
                    popup.popupInfo = config
                    popup.show()
                }
                Unit
            }
        }
    }
}
