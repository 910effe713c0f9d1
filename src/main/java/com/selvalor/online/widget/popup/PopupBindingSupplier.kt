/*
 * Maps a type number to the view binding of one popup class, bound to that popup's
 * already-inflated content view. Each call casts view to the popup class for that number, so view
 * and type must agree or a ClassCastException follows, and ViewBinding's bind throws if the
 * content view lacks the layout's required views. Nothing is cached: every invoke binds again. The
 * numbers run in alphabetical order of the popup class names.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupAccountStatusBinding
import com.selvalor.online.databinding.PopupAmountBinding
import com.selvalor.online.databinding.PopupAnchorProfileBinding
import com.selvalor.online.databinding.PopupApplyHintBinding
import com.selvalor.online.databinding.PopupApplySuccessBinding
import com.selvalor.online.databinding.PopupBlockReminderBinding
import com.selvalor.online.databinding.PopupBottomDateBinding
import com.selvalor.online.databinding.PopupBottomListBinding
import com.selvalor.online.databinding.PopupCertificateHintBinding
import com.selvalor.online.databinding.PopupCertificateSubmitBinding
import com.selvalor.online.databinding.PopupCertificateTypeListBinding
import com.selvalor.online.databinding.PopupChangeBankcardFailBinding
import com.selvalor.online.databinding.PopupChangeBankcardWaitBinding
import com.selvalor.online.databinding.PopupChangeBindingVerifyBinding
import com.selvalor.online.databinding.PopupChangeDemoMoneyBinding
import com.selvalor.online.databinding.PopupChooseCouponBottomBinding
import com.selvalor.online.databinding.PopupClosePositionStateBinding
import com.selvalor.online.databinding.PopupCloseSuccessBinding
import com.selvalor.online.databinding.PopupCoinWithdrawSuccessBinding
import com.selvalor.online.databinding.PopupCouponResponseBinding
import com.selvalor.online.databinding.PopupDefaultShareBinding
import com.selvalor.online.databinding.PopupDemoDealBinding
import com.selvalor.online.databinding.PopupDemoDealHorizontalBinding
import com.selvalor.online.databinding.PopupDemoExpiredBinding
import com.selvalor.online.databinding.PopupDemoUseRuleBinding
import com.selvalor.online.databinding.PopupDoubleBinding
import com.selvalor.online.databinding.PopupMarketSubscribeHourBinding
import com.selvalor.online.databinding.PopupReplyMenuBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * Creates the view binding of the popup selected by [type].
 */
class PopupBindingSupplier(
    private val view: BasePopupView,
    private val type: Int
) : () -> Any? {
    /**
     * Returns Any? because not every branch yields a binding; any type outside 0..28, for example
     * 29 or -1, binds a DoublePopup.
     */
    override fun invoke(): Any? =
        when (type) {
            0 -> PopupAccountStatusBinding.bind((view as AccountStatusPopup).popupImplView)
            // Type 1 yields no binding of its own: it returns whatever ActivePopup.showCloseButton
            // returns for the popup.
            1 -> ActivePopup.showCloseButton(view as ActivePopup)
            2 -> PopupAmountBinding.bind((view as AmountPopup).popupImplView)
            3 -> PopupAnchorProfileBinding.bind((view as AnchorProfilePopup).popupImplView)
            4 -> PopupApplyHintBinding.bind((view as ApplyHintPopup).popupImplView)
            5 -> PopupApplySuccessBinding.bind((view as ApplySuccessPopup).popupImplView)
            6 -> PopupBlockReminderBinding.bind((view as BlockReminderPopup).popupImplView)
            7 -> PopupBottomDateBinding.bind((view as BottomDatePopup).popupImplView)
            // Types 8 and 10 share PopupMarketSubscribeHourBinding, so BottomFrequencyListPopup
            // and BottomSubscribeListPopup must both inflate that layout.
            8 -> PopupMarketSubscribeHourBinding.bind((view as BottomFrequencyListPopup).popupImplView)
            9 -> PopupBottomListBinding.bind((view as BottomListPopup).popupImplView)
            10 -> PopupMarketSubscribeHourBinding.bind((view as BottomSubscribeListPopup).popupImplView)
            11 -> PopupCertificateHintBinding.bind((view as CertificateHintPopup).popupImplView)
            12 -> PopupCertificateSubmitBinding.bind((view as CertificateSubmitPopup).popupImplView)
            13 -> PopupCertificateTypeListBinding.bind((view as CertificateTypeListPopup).popupImplView)
            14 -> PopupChangeBankcardFailBinding.bind((view as ChangeBankcardFailPopup).popupImplView)
            15 -> PopupChangeBankcardWaitBinding.bind((view as ChangeBankcardWaitPopup).popupImplView)
            16 -> PopupChangeBindingVerifyBinding.bind((view as ChangeBindingVerifyPopup).popupImplView)
            17 -> PopupChangeDemoMoneyBinding.bind((view as ChangeDemoMoneyPopup).popupImplView)
            // popupImplView is forced non-null here, so a null content view throws
            // NullPointerException instead of reaching bind.
            18 -> PopupChooseCouponBottomBinding.bind((view as ChooseCouponBottomPopup).popupImplView!!)
            19 -> PopupClosePositionStateBinding.bind((view as ClosePositionStatePopup).popupImplView)
            20 -> PopupCloseSuccessBinding.bind((view as CloseSuccessPopup).popupImplView)
            21 -> PopupCoinWithdrawSuccessBinding.bind((view as CoinWithdrawSuccessPopup).popupImplView)
            22 -> PopupReplyMenuBinding.bind((view as CommunityReplyPopup).popupImplView)
            23 -> PopupCouponResponseBinding.bind((view as CouponResponsePopup).popupImplView)
            24 -> PopupDefaultShareBinding.bind((view as DefaultSharePopup).popupImplView)
            25 -> PopupDemoDealHorizontalBinding.bind((view as DemoDealHorizontalPopup).popupImplView)
            26 -> PopupDemoDealBinding.bind((view as DemoDealPopup).popupImplView)
            27 -> PopupDemoExpiredBinding.bind((view as DemoExpiredPopup).popupImplView)
            28 -> PopupDemoUseRuleBinding.bind((view as DemoUseRulePopup).popupImplView)
            else -> PopupDoubleBinding.bind((view as DoublePopup).popupImplView)
        }
}
