/*
 * Maps a numeric mode to the view binding of one popup type, binding the generated class onto the
 * popup's already built implementation view. The mode and the runtime class of the popup passed in
 * must agree: each branch casts the popup, and a mismatch throws ClassCastException. The result is
 * typed Any, so the caller casts it back to the binding it expects for that mode. Modes 0 through
 * 27 each name one popup; every other value, including 28, negatives and larger numbers, falls to
 * the withdraw intercept popup.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupClosePositionNoActionBinding
import com.selvalor.online.databinding.PopupOpenOrderBinding
import com.selvalor.online.databinding.PopupOpenOrderFailBinding
import com.selvalor.online.databinding.PopupOpenOrderTimeoutBinding
import com.selvalor.online.databinding.PopupPostponeBinding
import com.selvalor.online.databinding.PopupProWelcomeBinding
import com.selvalor.online.databinding.PopupQuizWinnerFailBinding
import com.selvalor.online.databinding.PopupRechargeRetainBinding
import com.selvalor.online.databinding.PopupRenewedSuccessBinding
import com.selvalor.online.databinding.PopupRewardBinding
import com.selvalor.online.databinding.PopupSaveAddressBinding
import com.selvalor.online.databinding.PopupSelectPaymentProgramBinding
import com.selvalor.online.databinding.PopupShareHistoryBinding
import com.selvalor.online.databinding.PopupShopAddressConfirmBinding
import com.selvalor.online.databinding.PopupShowOrderBinding
import com.selvalor.online.databinding.PopupSingleBinding
import com.selvalor.online.databinding.PopupSlptBinding
import com.selvalor.online.databinding.PopupSwitchNetworkBinding
import com.selvalor.online.databinding.PopupSwitchSocketModeBinding
import com.selvalor.online.databinding.PopupSwitchVersionBinding
import com.selvalor.online.databinding.PopupTaskCenterBinding
import com.selvalor.online.databinding.PopupTaskSignFailBinding
import com.selvalor.online.databinding.PopupTaskSignSuccessBinding
import com.selvalor.online.databinding.PopupTotalPaymentAmountBinding
import com.selvalor.online.databinding.PopupTransferHedgingSuccessBinding
import com.selvalor.online.databinding.PopupUniversalBinding
import com.selvalor.online.databinding.PopupVipPrivilegeDirectionsBinding
import com.selvalor.online.databinding.PopupWalletOpenBinding
import com.selvalor.online.databinding.PopupWithdrawInterceptBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * Holds the popup as the library base type so one class can serve every popup listed below.
 */
class PopupBindingProvider(
    val popup: BasePopupView,
    val mode: Int,
) :  () -> Any {
    /**
     * Each call creates a new binding object over the same view hierarchy; bind looks up child
     * views by ID and does not inflate anything.
     */
    override fun invoke(): Any {
        // Callers depend on these numbers, so renumbering existing branches would change which
        // popup each caller's mode selects.
        return when (mode) {
            // For example, mode 0 with an OpenOrderFailPopup returns a PopupOpenOrderFailBinding,
            // while mode 0 with any other popup type throws at the cast.
            0->PopupOpenOrderFailBinding.bind((popup as OpenOrderFailPopup).popupImplView)
            1->PopupOpenOrderBinding.bind((popup as OpenOrderPopup).popupImplView)

            2->PopupOpenOrderTimeoutBinding.bind((popup as OpenOrderTimeoutPopup).popupImplView)
            3->PopupPostponeBinding.bind((popup as PostponePopup).popupImplView)
            4->PopupProWelcomeBinding.bind((popup as ProWelcomePopup).popupImplView)
            5->PopupQuizWinnerFailBinding.bind((popup as QuizWinnerFailPopup).popupImplView)
            6->PopupRechargeRetainBinding.bind((popup as RechargeRetainPopup).popupImplView)
            7->PopupRenewedSuccessBinding.bind((popup as RenewedSuccessPopup).popupImplView)
            8->PopupRewardBinding.bind((popup as RewardPopup).popupImplView)

            // Mode 9 expects SLTPPopup and pairs it with PopupSlptBinding.
            9->PopupSlptBinding.bind((popup as SLTPPopup).popupImplView)
            10->PopupSaveAddressBinding.bind((popup as SaveAddressPopup).popupImplView)
            11->PopupSelectPaymentProgramBinding.bind((popup as SelectPaymentProgramPopup).popupImplView)
            // Mode 12 expects SendPositionNpActionPopup and binds the close-position no-action
            // layout.
            12->PopupClosePositionNoActionBinding.bind((popup as SendPositionNpActionPopup).popupImplView)
            13->PopupShareHistoryBinding.bind((popup as ShareHistoryPopup).popupImplView)
            14->PopupShopAddressConfirmBinding.bind((popup as ShopAddressConfirmPopup).popupImplView)
            15->PopupShowOrderBinding.bind((popup as ShowOrderPopup).popupImplView)
            16->PopupSingleBinding.bind((popup as SinglePopup).popupImplView)
            17->PopupSwitchNetworkBinding.bind((popup as SwitchNetworkPopup).popupImplView)
            18->PopupSwitchSocketModeBinding.bind((popup as SwitchSocketModePopup).popupImplView)

            19->PopupSwitchVersionBinding.bind((popup as SwitchVersionPopup).popupImplView)
            20->PopupTaskCenterBinding.bind((popup as TaskCenterPopup).popupImplView)
            21->PopupTaskSignFailBinding.bind((popup as TaskSignFailPopup).popupImplView)
            22->PopupTaskSignSuccessBinding.bind((popup as TaskSignSuccessPopup).popupImplView)
            23->PopupTotalPaymentAmountBinding.bind((popup as TotalPaymentAmountPopup).popupImplView)
            24->PopupTransferHedgingSuccessBinding.bind((popup as TransferHedgingSuccessPopup).popupImplView)
            25->PopupUniversalBinding.bind((popup as UniversalPopup).popupImplView)
            26->PopupVipPrivilegeDirectionsBinding.bind((popup as VipPrivilegeDirectionsPopup).popupImplView)
            // Mode 27 is the last explicit number; a new explicit branch must be placed before
            // else.
            27->PopupWalletOpenBinding.bind((popup as WalletOpenPopup).popupImplView)
            else -> PopupWithdrawInterceptBinding.bind((popup as WithdrawInterceptPopup).popupImplView) // 28
        }
    }
}
