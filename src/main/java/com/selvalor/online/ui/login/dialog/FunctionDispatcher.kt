package com.selvalor.online.ui.login.dialog

import com.selvalor.online.databinding.PopupChatroomOwnerBinding
import com.selvalor.online.databinding.PopupChatroomRechargeBinding
import com.selvalor.online.databinding.PopupChatroomStrategyEntranceBinding
import com.selvalor.online.databinding.PopupFinancialVoucherBinding
import com.selvalor.online.databinding.PopupFinancialVoucherReceiveBinding
import com.selvalor.online.databinding.PopupFinancialVoucherSuccessBinding
import com.selvalor.online.databinding.PopupKycBinding
import com.selvalor.online.databinding.PopupSendCodeBottomBinding
import com.selvalor.online.ui.home.child.task.TaskCenterFragment
import com.selvalor.online.ui.home.child.task.TaskCenterFragmentLambda
import com.selvalor.online.ui.mine.bonus.helper.BonusEventHelper
import com.selvalor.online.ui.mine.bonus.helper.BonusEventPayHelper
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
import com.selvalor.online.ui.mine.recharge.helper.RechargeHelper
import com.selvalor.online.ui.mine.wallet.activity.Mt5DownloadActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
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
     * Returns the created view binding for binding cases, Unit for cancel cases, and whatever the
     * called static helper returns otherwise, so callers must cast the result themselves.
     */
    override fun invoke(): Any? {
        // The target must be the type this index expects; a mismatch throws ClassCastException
        // only when invoke runs, not at construction.
        return when(index){
            0 -> {
                val view: BasePopupView = target as SendCodeBottomPopup
                // Binds to the popup's existing implementation view rather than inflating a new
                // layout, so no second view tree is created.
                PopupSendCodeBottomBinding.bind(view.popupImplView)
            }
            1 -> {
                val handler = target as BonusEventHelper
                // The nullable pending job is cancelled before the non-null root job; cancel(null)
                // uses the default CancellationException.
                handler.pendingJob?.cancel(null)
                handler.rootJob.cancel(null)
                Unit
            }
            2 -> {
                val handler = target as BonusEventPayHelper
                handler.pendingJob?.cancel(null)
                handler.rootJob.cancel(null)
                Unit
            }
            3 -> {
                AccountSafeActivity.bindContainerView(target as AccountSafeActivity)
            }
            4 -> {
                BindingVerificationActivity.bindingOf(target as BindingVerificationActivity)
            }
            5 -> {
                CertificationActivity.createBinding(target as CertificationActivity)
            }
            6 -> {
                CertificationNextActivity.bindActivity(target as CertificationNextActivity)
            }
            7 -> {
                ChangeBindingVerifyActivity.createBinding(target as ChangeBindingVerifyActivity)
            }
            8 -> {
                DisplaySetupActivity.bindFrom(target as DisplaySetupActivity)
            }
            9 -> {
                LocalCurrencySelectorActivity.bindFrom(target as LocalCurrencySelectorActivity)
            }
            10 -> {
                ModeChangeActivity.bindFrom(target as ModeChangeActivity)
            }
            11 -> {
                MyAccountActivity.bindingOf(target as MyAccountActivity)
            }
            12 -> {
                NetworkDetectionActivity.bindingOf(target as NetworkDetectionActivity)
            }
            13 -> {
                RechargeInformationActivity.bindingOf(target as RechargeInformationActivity)
            }
            14 -> {
                VipPrivilegeActivity.createBinding(target as VipPrivilegeActivity)
            }
            15 -> {
                SecurityPasswordActivity.bind(target as SecurityPasswordActivity)
            }

            16 -> {
                val view: BasePopupView = target as KycPopup
                PopupKycBinding.bind(view.popupImplView)
            }
            17 -> {
                val handler = target as RechargeHelper
                // Each of the three optional jobs is skipped when null; the root job is always
                // cancelled last.
                handler.firstJob?.cancel(null)
                handler.secondJob?.cancel(null)
                handler.thirdJob?.cancel(null)
                handler.rootJob.cancel(null)
                Unit
            }
            18 -> {
                Mt5DownloadActivity.bindingOf(target as Mt5DownloadActivity)
            }
            19 -> {
                // Unlike its neighbouring cases, this one is not a binding call; the result is
                // whatever the dialog helper returns.
                Mt5WalletActivity.showCountdownTimeoutDialog(target as Mt5WalletActivity)
            }
            20 -> {
                val popup: BasePopupView = target as FinancialBestPopup
                // This case and the next one both produce a PopupFinancialVoucherBinding, each
                // over its own popup's view.
                PopupFinancialVoucherBinding.bind(popup.popupImplView)
            }
            21 -> {
                val popup: BasePopupView = target as FinancialVoucherPopup
                PopupFinancialVoucherBinding.bind(popup.popupImplView)
            }
            22 -> {
                val popup: BasePopupView = target as FinancialVoucherReceivePopup
                PopupFinancialVoucherReceiveBinding.bind(popup.popupImplView)
            }
            23 -> {
                val popup: BasePopupView = target as FinancialVoucherSuccessPopup
                PopupFinancialVoucherSuccessBinding.bind(popup.popupImplView)
            }
            24 ->  {
                val handlers =  target as FinancialEventHelper
                handlers.pendingJob?.cancel(null)
                handlers.rootJob.cancel(null)
                Unit
            }
            25 ->  {
                val fragment =  target as TaskCenterFragmentLambda
                // Acts on the fragment held by the lambda wrapper, not on the wrapper itself.
                TaskCenterFragment.clearAndFinish(fragment.fragment)
            }
            26 ->  {
                // The ref is read when invoke runs, so the job cancelled is whatever the ref holds
                // then; a null element cancels nothing, and a non-Job element throws.
                val element = (target as Ref.ObjectRef<*>).element as Job?
                element?.cancel(null)
                Unit
            }
            27 -> {
                val popup: BasePopupView = target as ChatroomOwnerPopup
                PopupChatroomOwnerBinding.bind(popup.popupImplView)
            }
            28 -> {
                val popup: BasePopupView = target as ChatroomRechargePopup
                PopupChatroomRechargeBinding.bind(popup.popupImplView)
            }

            else -> {
                // Any index outside 0 to 28, negative ones included, lands here, so a wrong index
                // surfaces as a failed cast to ChatroomStrategyEntrancePopup.
                val popup: BasePopupView = target as ChatroomStrategyEntrancePopup
                PopupChatroomStrategyEntranceBinding.bind(popup.popupImplView)
            }
        }
    }
}
