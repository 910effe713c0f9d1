/*
 * Serves many popups with one click handler: type picks a branch, and that branch casts view to
 * the popup class it expects and runs that popup's action. A type paired with the wrong popup
 * class throws ClassCastException at the cast, and any type outside 0 to 25 reaches the
 * VipPrivilegeDirectionsPopup branch. The branches differ in what they do around dismiss: some
 * call a callback or listener first, some call it after, and some log an analytics event or write
 * a cache flag.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.lxj.xpopup.core.BasePopupView

// type selects which popup class the view is and which action runs
class PopupClickListener(val view: BasePopupView, val type: Int) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        when (type) {
            0 -> {
                (view as AnchorProfilePopup).let {
                    it.callback?.invoke()
                    it.dismiss()
                }
            }
            // The order flips here: dismiss runs first and then the listener, as in branches 23
            // and 25.
            1 -> {
                (view as BlockReminderPopup).let {
                    it.dismiss()
                    it.listener?.invoke()
                }
            }
            2 -> {
                (view as ChangeBankcardWaitPopup).let {
                    // onDismiss on the callback is called explicitly, before dismiss itself runs.
                    it.callBack?.onDismiss()
                    it.dismiss()
                }
            }
            3 -> {
                (view as ChooseCheckDevicePopup).let {
                    it.dismiss()
                }
            }
            4 -> {
                (view as ChooseCouponBottomPopup).let {
                    it.dismiss()
                }
            }
            5 -> {
                (view as ClosePositionStatePopup).let {
                    it.dismiss()
                }
            }
            6 -> {
                (view as DemoDealHorizontalPopup).let {
                    // Branches 6 and 7 both call onClose first, but only branch 7 also logs an
                    // event.
                    it.callBack?.onClose()
                    it.dismiss()
                }
            }
            7 -> {
                (view as DemoDealPopup).let {
                    it.callBack?.onClose()
                    // The event is logged after onClose and before dismiss, with the shared common
                    // bundle.
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "demo_profit_popup_recharge")
                    it.dismiss()

                }
            }
            8 -> {
                (view as FinanceDetailsPopup).let {
                    it.dismiss()
                }
            }
            9 -> {
                (view as GuideMinePopup).let {
                    it.dismiss()
                }
            }
            10 -> {
                (view as InvestmentAccountDetailsPopup).let {
                    it.dismiss()
                }
            }
            11 -> {
                (view as MaintenaceStartPopup).let {
                    // This is the only branch that never calls dismiss, so the popup stays open
                    // while ZendeskUtil.startChat gets its mContext and the fixed tag string.
                    ZendeskUtil.startChat(it.mContext,"Maintenace")
                }
            }
            12 -> {
                (view as MaintenancePopup).let {
                    it.dismiss()
                }
            }
            13 -> {
                (view as NewCurrencyListPopup).let {
                    it.dismiss()
                }
            }
            14 -> {
                (view as NoviceTutorial1Popup).let {
                    // Branches 14, 15 and 17 share one shape: the nullable listener runs first,
                    // then dismiss.
                    it.listener?.invoke()
                    it.dismiss()
                }
            }
            15 -> {
                (view as NoviceTutorialTpSlPopup).let {
                    it.listener?.invoke()
                    it.dismiss()
                }
            }
            16 -> {
                (view as OpenOrderTimeoutPopup).let {
                    // onComplete on the callback runs before dismiss.
                    it.callBack?.onComplete()
                    it.dismiss()
                }
            }
            17 -> {
                (view as QuizWinnerFailPopup).let {
                    it.listener?.invoke()
                    it.dismiss()
                }
            }
            18 -> {
                (view as SelectPaymentProgramPopup).let {
                    it.dismiss()
                }
            }
            19 -> {
                (view as SendPositionNpActionPopup).let {
                    it.dismiss()
                }
            }
            20 -> {
                (view as ShowOrderPopup).let {
                    // Writes false to the isShowOrderGuide cache entry before the popup closes.
                    AppCacheKeys.isShowOrderGuide.put(false)
                    it.dismiss()
                }
            }
            21 -> {
                (view as SinglePopup).let {
                    // SinglePopup and SwitchVersionPopup both confirm through mCallBack and then
                    // dismiss.
                    it.mCallBack?.onConfirm()
                    it.dismiss()
                }
            }
            22 -> {
                (view as SwitchVersionPopup).let {
                    it.mCallBack?.onConfirm()
                    it.dismiss()
                }
            }
            23 -> {
                (view as TaskSignSuccessPopup).let {
                    it.dismiss()
                    it.onCancel?.invoke()
                }
            }
            24 -> {
                (view as TotalPaymentAmountPopup).let {
                    it.dismiss()
                }
            }
            25 -> {
                (view as TransferHedgingSuccessPopup).let {
                    it.dismiss()
                    // listener is invoked without ?., unlike the nullable calls in the other
                    // branches.
                    it.listener.invoke()
                }
            }
            else -> {
                (view as VipPrivilegeDirectionsPopup).let {
                    // This fallback is reached by any unmatched type, so a popup of another class
                    // here fails the cast.
                    it.dismiss()
                }
            }
        }
    }

}
