/*
 * Runs one of many small callbacks from a single Function1 class: each instance keeps one captured
 * object and a kind code, and invoke picks the branch for that code, casts the captured object and
 * the argument to the types that branch needs, and acts on them. Several branches put an icon on
 * popup options and pass them to a handler, several run a popup's listener and dismiss it, and
 * some forward to chat client services or helpers. Kinds 0 and 1 read coupon data, either picking
 * the best rate or opening a voucher popup. Pairing a kind with the wrong captured or argument
 * type fails at the cast with a ClassCastException.
 */
package com.selvalor.online.ui.mine.wallet.helper

import android.view.View
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsActivity
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.mine.garvaLor.popup.FloatCountValuePopup
import com.selvalor.online.ui.mine.garvaLor.popup.GarvaLorDeletePopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherPopup
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.WarningPopupConfigurer
import com.selvalor.online.widget.SwitchImageView
import com.selvalor.online.widget.popup.base.SingleBasePopup
import com.selvalor.online.widget.popup.base.StateBasePopup
import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import com.selvalor.online.widget.popup.live.LiveRewardSuccessPopup
import com.meltelor.library_base.R
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.ext.DoubleActionPopupOptions
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.language.MMKVLanguageUtil
import com.meltelor.module_security.ui.bankcard.BankCardActionHandler
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity
import com.meltelor.module_security.ui.kyc.level1.KycSubmitResultActivity
import com.meltelor.module_settings.vm.LanguageSettingViewModel
import com.lib.turms.TurmsRequest
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import im.turms.client.driver.TurmsDriver
import im.turms.client.model.Response
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.service.MessageService
import im.turms.client.service.NotificationService
import im.turms.client.service.UserService
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import navigation.ActivityNavigator
import popup.PopupConfig

/**
 * Function1 that runs one of several callbacks, selected by [kind], with
 * [captured] as the value bound to that callback.
 */
class WalletDispatchFunction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Branches 13 to 17 and 22 return whatever their callee returns; every other branch yields
     * Unit, including 23 to 25, whose if has no else.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val onCompare =
                captured as (String, Any?, FinancialCoupon?) -> Any?
            val bean = p1 as FinancialCouponsBean?
            val hedgingInfo = HedgingAccountHelper.getHedgingInfo()
            // BigDecimal.valueOf with movePointRight(2) turns a stored fraction into a percent
            // without double error: 0.035 becomes 3.5, while 0.035 * 100 as a double gives
            // 3.5000000000000004. A missing rate uses the 0.0 fallback passed in.
            val standardInterest = BigDecimal.valueOf(ValueFormatUtils.parseDoubleOrDefault(hedgingInfo?.standardInterest?.interest, 0.0)).movePointRight(2).toDouble()
            val hedgingInfo1 = HedgingAccountHelper.getHedgingInfo()
            val bestInterest = BigDecimal.valueOf(ValueFormatUtils.parseDoubleOrDefault(hedgingInfo1?.bestInterest?.interest, 0.0)).movePointRight(2).toDouble()
            // A coupon's rate counts only when its enabled equals 2; otherwise null reaches the
            // parser and the 0.0 fallback is used. Coupon rates are not moved two places, unlike
            // the two hedging rates.
            val new = bean?.newCouponsBean?.takeIf { it.enabled == 2 }.let { ValueFormatUtils.parseDoubleOrDefault(it?.financingAnnualizedIncome, 0.0) }
            val old = bean?.oldCouponsBean?.takeIf { it.enabled == 2 }.let { ValueFormatUtils.parseDoubleOrDefault(it?.financingAnnualizedIncome, 0.0) }
            // Each rate is tagged 1 to 4, and maxByOrNull keeps the first of equal maxima, so ties
            // go to the earlier tag. With 3.5, 4.0, 4.0 and 0.0 the result is (4.0, 2). The list
            // always has four entries, so the result is not null here.
            val maxDay = listOf(
                standardInterest to 1,
                bestInterest to 2,
                new to 3,
                old to 4
            ).maxByOrNull { it.first }
            // The label is the Double's toString plus a percent sign, so 4.0 gives "4.0%". The new
            // coupon is passed as the third value whichever rate won.
            onCompare.invoke(maxDay?.first.toString() + "%", ValueFormatUtils.toInt(maxDay?.second), bean?.newCouponsBean)
            Unit
        }
        1 -> {
            // The helper's activity can be null; the run block then returns without showing
            // anything.
            val activity1 = (captured as FinancialEventHelper).activity
            val bean = p1 as FinancialCouponsBean?
            run {
                val activity = activity1
                if (activity == null) return@run
                // The voucher popup needs a bean whose memberStatus equals 1 and that has a
                // non-null new coupon; any other input shows nothing.
                val couponsBean = bean?.takeIf { it.memberStatus == 1 }?.newCouponsBean
                if (couponsBean == null) return@run
                // The config is filled and assigned before show. With these flags neither back
                // press nor a touch outside dismisses the voucher popup.
                val config = PopupConfig()
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.autoOpenSoftInput = false
                config.isMoveUpToKeyboard = true
                config.popupPosition = null
                config.shadowBgColor = Int.MIN_VALUE
                config.isDarkTheme = false
                config.isRequestFocus = true
                config.isCenterHorizontal = false
                config.isClickThrough = false
                config.isDestroyOnDismiss = false
                config.isDismissOnBackPressed = false
                config.isDismissOnTouchOutside = false
                val view: BasePopupView = FinancialVoucherPopup(activity, couponsBean)
                view.popupInfo = config
                view.show()
            }
            Unit
        }
        2 -> {
            val popup = captured as ChatroomOwnerPopup
            val view = p1 as View
            // The popup's callback runs before the dismiss.
            popup.playerHelper.invoke()
            popup.dismiss()
            Unit
        }
        3 -> {
            val popup: BasePopupView = captured as LiveRewardSuccessPopup
            val view = p1 as View
            popup.dismiss()
            Unit
        }
        // Kinds 4, 5, 6 and 8 differ only in the icon set on the options before they are passed to
        // the bank card handler; kinds 7 and 9 do the same for other handler types.
        4 -> {
            val onClick = captured as BankCardActionHandler
            val option: PopupOptions = p1 as DoubleActionPopupOptions
            option.iconRes = R.drawable.icon_popup_success
            onClick.invoke(option)
            Unit
        }
        5 -> {
            val onClick = captured as BankCardActionHandler
            val option: PopupOptions = p1 as DoubleActionPopupOptions
            option.iconRes = R.drawable.icon_popup_yellow_warning
            onClick.invoke(option)
            Unit
        }
        6 -> {
            val onClick = captured as BankCardActionHandler
            val option: PopupOptions = p1 as DoubleActionPopupOptions
            option.iconRes = R.drawable.icon_popup_blue_warning
            onClick.invoke(option)
            Unit
        }
        7 -> {
            val onClick = captured as WarningPopupConfigurer
            val option = p1 as PopupOptions
            option.iconRes = R.drawable.icon_popup_yellow_warning
            onClick.invoke(option)
            Unit
        }
        8 -> {
            val onClick = captured as BankCardActionHandler
            val option: PopupOptions = p1 as DoubleActionPopupOptions
            option.iconRes = R.drawable.icon_popup_error
            onClick.invoke(option)
            Unit
        }
        9 -> {
            val onClick = captured as DispatchClickAction
            val option = p1 as PopupOptions
            option.iconRes = R.drawable.icon_popup_yellow_warning
            onClick.invoke(option)
            Unit
        }
        10 -> {
            // Writing into the ObjectRef lets the code that created it read the latest string
            // after this callback runs.
            val strPhoneNumber =
                captured as Ref.ObjectRef<String>
            val str = p1 as String
            strPhoneNumber.element = str
            Unit
        }
        11 -> {
            val activity = captured as KycSubmitResultActivity
            val verifyLaterBtn = p1 as View
            // The level-1 KYC screen is closed first, then the route opens using this activity as
            // context, and only then does this activity finish itself.
            ActivityNavigator.finishActivity(KycAuthLevel1Activity::class.java)
            com.therouter.TheRouter.build("https://selvalor.com/security/kycAuthCenter").navigation(
                activity
            )
            activity.finish()
            Unit
        }
        12 -> {
            val setLanguage =
                captured as LanguageSettingViewModel
            val data = p1 as LanguageSelectBean
            val language: List<LanguageSelectBean.LanguageBean> = data.language
            // Only the first entry whose language equals the stored current language is marked
            // selected, before the bean is posted, so observers get the list with that mark; if
            // none matches, nothing is marked.
            val current = language.firstOrNull { it.language == MMKVLanguageUtil.currentLanguage }
            current?.setSelected(true)
            setLanguage.stateFlow.post(data)
            Unit
        }
        // Kinds 13 to 17 only cast and forward to the named helpers, returning what they return.
        13 -> TurmsRequest.toMuteRoomMemberBean(captured as Response<*>, p1 as GroupMemberOrBuilder)
        14 -> TurmsRequest.toLimitedMessageBean(captured as Set<Long>?, p1 as Message)
        15 -> MessageAdapter2.match(captured as EditMessageBean, p1 as MessageListBean)
        16 -> with(MessageAdapter2) { (captured as MessageAdapter2).toOldListItem(p1 as MessageBean) }
        17 -> MessagePopupHelper.onAudioPlayClick(captured as MessagePopupHelper, p1 as MessageBean)
        18 -> {
            val activity = captured as EconomicTradeNewsFragment
            val view = p1 as View
            // The request code stored on the fragment is used, so the fragment's result handling
            // can match the reply.
            activity.startActivityForResult(EconomicTradeNewsActivity::class.java, activity.requestCode)
            Unit
        }
        19 -> {
            // The switch's own click: with interceptChange only the requested state is reported.
            val switch = captured as SwitchImageView
            if (switch.interceptChange) switch.onSwitchChange?.invoke(!switch.on) else switch.state = !switch.on
            Unit
        }
        20 -> {
            val popup = captured as SingleBasePopup
            val binding = p1 as View
            // The listener runs before dismiss; a null listener is skipped and the popup still
            // closes. Kinds 21 and 27 follow the same order.
            popup.listener?.invoke()
            popup.dismiss()
            Unit
        }
        21 -> {
            val popup = captured as StateBasePopup
            val binding = p1 as View
            popup.listener?.invoke()
            popup.dismiss()
            Unit
        }
        // Raw bytes go straight to the driver, and its return value becomes this call's result.
        22 -> (captured as TurmsDriver).receive(p1 as ByteBuffer)
        // Kinds 23 to 25 each check one field of a notification, so a service is called only when
        // its part is present; a notification lacking that part is ignored by that branch.
        23 -> (p1 as TurmsNotification).let { if (it.data.hasMessages()) (captured as MessageService).onMessages(it.data.messages.messagesList) }
        24 -> (p1 as TurmsNotification).let { if (it.hasRelayedRequest()) (captured as NotificationService).onRelayedRequest(it.relayedRequest) }
        25 -> (p1 as TurmsNotification).let { if (it.hasCloseStatus()) (captured as UserService).onServerClosing(it.closeStatus) }
        26 -> {
            val value: BottomPopupView =
                captured as FloatCountValuePopup
            val data = p1 as View
            value.dismiss()
            Unit
        }
        27 -> {
            val popup = captured as GarvaLorDeletePopup
            val binding = p1 as View
            popup.listener?.invoke()
            popup.dismiss()
            Unit
        }
        28 -> {
            val block = captured as ProDealChartActivity
            val data = p1 as Boolean?
            block.demoCountdownShown = data == true
            Unit
        }
        else -> {
            val chat = captured as AssignLiveChatBean
            val data = p1 as View
            val whatsAppView = data
            whatsAppView.visibility = if (chat.whatsAppFormat == null) View.GONE else View.VISIBLE
            Unit
        }
    }
}
