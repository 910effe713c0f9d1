/*
 * Bundles four separate callbacks behind one single-argument Kotlin function, with action choosing
 * the branch and target holding the object it acts on. In the main branch, action 1, the
 * KycAuthInfoBean argument is not what decides the outcome. The decision reads the shared
 * KycCardHelper.kycAuthInfo and sets WithdrawFragment.canWithdraw. It then either prepares the
 * wait popup and disables the withdraw view, or refreshes the bank card and records the area code.
 * The other branches stop a typewriter effect on a TextView, resume a coroutine continuation with
 * Unit, or cancel a job.
 */
package com.selvalor.online.ui.ai.activity;

import android.widget.TextView;

import com.selvalor.online.databinding.ActivityWithdrawBinding;
import com.selvalor.online.ui.ai.helper.TypewriterTextHelper;
import com.selvalor.online.ui.mine.child.WithdrawFragment;
import com.selvalor.online.widget.popup.IdentifyWaitWithdrawPopup;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.helper.KycCardHelper;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import popup.PopupConfig;

/**
 * The type of target depends on action: 0 expects a TextView, 1 a WithdrawFragment, 2 a
 * kotlin.coroutines.Continuation, and any other value a Job. A mismatched pair throws ClassCastException.
 */
public final class WithdrawKycHandler implements Function1 {
	public final int action;
	public final Object target;

	public WithdrawKycHandler(Object obj, int i) {
		this.action = i;
		this.target = obj;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.action) {
			case 0:
				TextView textView = (TextView) this.target;
				TypewriterTextHelper.INSTANCE.cancelTypewriter(textView);
				return Unit.INSTANCE;
			case 1:
				// The argument is used only for its area code on the enabled path. Every status
				// check reads KycCardHelper.kycAuthInfo instead.
				KycAuthInfoBean kycAuthInfoBean = (KycAuthInfoBean) obj;
				KycAuthInfoBean kycAuthInfo = KycCardHelper.kycAuthInfo;
				if (kycAuthInfo != null) {
					Integer pendingStatus = kycAuthInfo.getPendingStatus();
					if (pendingStatus != null) {
						int pending = pendingStatus;
						// Any pending status other than 1 or 2 blocks the withdrawal.
						if (pending != 1 && pending != 2) {
							WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
							// Withdrawal is switched off before any popup work, so the flag is
							// false even when a wait popup is already showing.
							withdrawFragment.canWithdraw = false;
							BasePopupView waitPopup = withdrawFragment.waitPopup;
							// A new wait popup is built only when none exists or the existing one
							// is not showing, so a visible popup is never replaced.
							if (waitPopup == null || !waitPopup.isShow()) {
								WithdrawFragment popupOwner = (WithdrawFragment) this.target;
								PopupConfig popupConfig = new PopupConfig();
								popupConfig.isDismissOnBackPressed = true;
								popupConfig.isDismissOnTouchOutside = true;
								popupConfig.autoDismiss = true;
								popupConfig.atView = null;
								popupConfig.watchView = null;
								popupConfig.hasBlurBg = false;
								popupConfig.isRequestFocus = true;
								popupConfig.touchPoint = null;
								popupConfig.maxHeight = Integer.MIN_VALUE;
								popupConfig.isDestroyOnDismiss = false;
								popupConfig.enableDrag = true;
								popupConfig.isCenterHorizontal = false;
								popupConfig.keepScreenOn = false;
								popupConfig.isLightStatusBar = false;
								IdentifyWaitWithdrawPopup identifyWaitWithdrawPopup = new IdentifyWaitWithdrawPopup(WithdrawFragment.supportActivityOf((WithdrawFragment) this.target));
								identifyWaitWithdrawPopup.popupInfo = popupConfig;
								// The popup is stored on the fragment, but show() is not called in
								// this branch.
								popupOwner.waitPopup = identifyWaitWithdrawPopup;
							}
							WithdrawFragment.disableWithdrawView((WithdrawFragment) this.target);
							return null;
						}
					}
				}
				// Reached when there is no kycAuthInfo, no pending status, or a pending status of
				// 1 or 2. Status 1 enables withdrawal; a null or other status disables it.
				KycAuthInfoBean kycAuthInfoBean2 = KycCardHelper.kycAuthInfo;
				Integer status = kycAuthInfoBean2 == null ? null : kycAuthInfoBean2.getStatus();
				// Example: pendingStatus 1 with status 1 reaches this check and enables
				// withdrawal. pendingStatus 2 with status 0 falls through to the disable path
				// below.
				if (status != null && status.intValue() == 1) {
					WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
					withdrawFragment.canWithdraw = true;
					ActivityWithdrawBinding binding = withdrawFragment.getBinding();
					// The bank card refresh runs only while the fragment has a binding. Its
					// callback binds the card to that captured binding and does nothing for a null
					// card.
					if (binding != null) {
						KycCardHelper.refreshBankCard(withdrawFragment, card -> {
							if (card != null) {
								WithdrawFragment.bindBankCard(withdrawFragment, binding, card);
							}
							return Unit.INSTANCE;
						});
					}
					((WithdrawFragment) this.target).countryCode = kycAuthInfoBean.getAreaCode();
					return null;
				}
				WithdrawFragment fragment = (WithdrawFragment) this.target;
				fragment.canWithdraw = false;
				WithdrawFragment.disableWithdrawView(fragment);
				return null;
			// Resumes the suspended caller with Unit as its result, then returns Unit.
			case 2:
				((kotlin.coroutines.Continuation) this.target).resumeWith(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				Job job = (Job) this.target;
				// Only an active job is cancelled. An inactive job is left
				// untouched.
				if (job.isActive()) {
					// A new CancellationException with no message is passed as the cancellation
					// cause.
					job.cancel(new java.util.concurrent.CancellationException());
				}
				return Unit.INSTANCE;
		}
	}
}
