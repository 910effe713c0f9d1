/*
 * Runs one deferred action picked by index against a target fixed at construction: it either
 * builds a view binding over a popup's inflated content view, returns an activity's binding, or
 * cancels coroutine jobs. Each branch first casts target to the type that index expects, so a
 * caller must pair every index with the matching object or the cast throws ClassCastException.
 * Binding branches return the binding. Cancelling branches return Unit, and callers read the Any?
 * result accordingly.
 */
package com.selvalor.online.ui.login.dialog

import com.selvalor.online.databinding.PopupChatroomOwnerBinding
import com.selvalor.online.databinding.PopupChatroomRechargeBinding
import com.selvalor.online.databinding.PopupChatroomStrategyEntranceBinding
import com.selvalor.online.databinding.PopupFinancialVoucherBinding
import com.selvalor.online.databinding.PopupFinancialVoucherReceiveBinding
import com.selvalor.online.databinding.PopupFinancialVoucherSuccessBinding
import com.selvalor.online.databinding.PopupKycBinding
import com.selvalor.online.databinding.PopupSendCodeBottomBinding
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.selvalor.online.ui.mine.child.CertificationNextActivity
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity
import com.selvalor.online.ui.mine.child.DisplaySetupActivity
import com.selvalor.online.ui.mine.child.LocalCurrencySelectorActivity
import com.selvalor.online.ui.mine.child.ModeChangeActivity
import com.selvalor.online.ui.mine.child.MyAccountActivity
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity
import com.selvalor.online.ui.mine.child.RechargeInformationActivity
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity
import com.selvalor.online.ui.mine.kyc.popup.KycPopup
import com.selvalor.online.ui.mine.wallet.activity.Mt5DownloadActivity
import com.selvalor.online.ui.mine.wallet.dialog.FinancialBestPopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherPopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherReceivePopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherSuccessPopup
import com.selvalor.online.ui.mine.wallet.helper.FinancialEventHelper
import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import com.selvalor.online.widget.popup.live.ChatroomRechargePopup
import com.selvalor.online.widget.popup.live.ChatroomStrategyEntrancePopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Shared deferred action; index selects which binding to create or which jobs to cancel.
class FunctionDispatcher(val target: Any, val index: Int): () -> Any? {
    /**
     * The when is the function's value, so whatever the chosen branch yields becomes the return
     * value. No state is kept between calls, so invoking twice repeats the work.
     */
    override fun invoke(): Any? {
        return when(index){
            0 -> {
                // Typing the value as BasePopupView exposes popupImplView. The generated bind
                // wraps that existing view tree rather than inflating a new one, so each call
                // yields a new binding object over the same views.
                val view: BasePopupView = target as SendCodeBottomPopup
                PopupSendCodeBottomBinding.bind(view.popupImplView)
            }
            // Cases 1 and 2 cancelled BonusEventHelper's and BonusEventPayHelper's pendingJob and rootJob,
            // fields those helpers do not hold (they cancel their own private jobs): dropped.
            // Case 3 and 5 to 15 give each screen's binding, which the screen now binds in its own lazy value.
            3 -> (target as AccountSafeActivity).binding
            // Unlike the property reads around it, this case and case 18 take the binding from a
            // bindingOf function on the activity's class, passing the activity in.
            4 -> {
                BindingVerificationActivity.bindingOf(target as BindingVerificationActivity)
            }
            5 -> (target as CertificationActivity).binding
            6 -> (target as CertificationNextActivity).binding
            7 -> (target as ChangeBindingVerifyActivity).binding
            8 -> (target as DisplaySetupActivity).binding
            9 -> (target as LocalCurrencySelectorActivity).binding
            10 -> (target as ModeChangeActivity).binding
            11 -> (target as MyAccountActivity).binding
            12 -> (target as NetworkDetectionActivity).binding
            13 -> (target as RechargeInformationActivity).binding
            14 -> (target as VipPrivilegeActivity).binding
            15 -> (target as SecurityPasswordActivity).binding

            // Same pattern as case 0, applied to the KYC popup's content view.
            16 -> {
                val view: BasePopupView = target as KycPopup
                PopupKycBinding.bind(view.popupImplView)
            }
            // Case 17 cancelled RechargeHelper's firstJob, secondJob, thirdJob and rootJob, fields RechargeHelper
            // does not hold (it cancels its own private jobs): dropped.
            18 -> {
                Mt5DownloadActivity.bindingOf(target as Mt5DownloadActivity)
            }
            // Case 19 called Mt5WalletActivity.showCountdownTimeoutDialog, which that screen does not hold: dropped.
            20 -> {
                val popup: BasePopupView = target as FinancialBestPopup
                // This case reuses the voucher binding class that case 21 uses, so this popup's
                // content view must hold the views that binding looks up.
                PopupFinancialVoucherBinding.bind(popup.popupImplView)
            }
            21 -> {
                val popup: BasePopupView = target as FinancialVoucherPopup
                PopupFinancialVoucherBinding.bind(popup.popupImplView)
            }
            22 -> {
                val popup: BasePopupView = target as FinancialVoucherReceivePopup
                // Each financial popup branch binds its own layout class over its popupImplView.
                // Only case 20 and 21 share one class.
                PopupFinancialVoucherReceiveBinding.bind(popup.popupImplView)
            }
            23 -> {
                val popup: BasePopupView = target as FinancialVoucherSuccessPopup
                PopupFinancialVoucherSuccessBinding.bind(popup.popupImplView)
            }
            24 ->  {
                val handlers =  target as FinancialEventHelper
                // A null pendingJob is skipped by the safe call, while rootJob is cancelled on
                // every call. A null cause means the jobs get the default CancellationException.
                handlers.pendingJob?.cancel(null)
                handlers.rootJob.cancel(null)
                Unit
            }
            // Case 25 called TaskCenterFragment.clearAndFinish, which that fragment does not hold, on a
            // TaskCenterFragmentLambda's fragment (that class is still out of the build): dropped.
            26 ->  {
                // Ref.ObjectRef is Kotlin's box for a captured var, so element is read at invoke
                // time. A job stored in it after this dispatcher was built is still cancelled. A
                // null element does nothing, and a non-Job element fails the cast.
                val element = (target as Ref.ObjectRef<*>).element as Job?
                element?.cancel(null)
                Unit
            }
            27 -> {
                val popup: BasePopupView = target as ChatroomOwnerPopup
                // The chatroom popups repeat the bind-over-popupImplView pattern, each with its
                // own layout binding.
                PopupChatroomOwnerBinding.bind(popup.popupImplView)
            }
            28 -> {
                val popup: BasePopupView = target as ChatroomRechargePopup
                PopupChatroomRechargeBinding.bind(popup.popupImplView)
            }

            else -> {
                // Every index without its own branch lands here, including negative ones and
                // numbers above 28. In each such case target has to be a
                // ChatroomStrategyEntrancePopup or the cast throws.
                val popup: BasePopupView = target as ChatroomStrategyEntrancePopup
                PopupChatroomStrategyEntranceBinding.bind(popup.popupImplView)
            }
        }
    }
}
