/*
 * Runs one of several teardown or follow-up actions against a target object, chosen by an integer
 * type fixed at construction. Several cases cancel coroutine jobs or scopes held by a helper and
 * close its popup or picker launchers, so the helper's work stops. Other cases forward to another
 * callable or open a popup. Each branch casts the target, so a type paired with the wrong kind of
 * target throws ClassCastException when invoke runs.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.ui.home.child.SimulateTradingInvokeAction;
import com.selvalor.online.ui.mine.child.WithdrawSupplier;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.meltelor.library_base.file.MediaPickerManager;
import com.lib.views.dialog.BaseDialog;
import com.lxj.xpopup.core.BasePopupView;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class DisposeAction implements Function0 {
    public final int type;
    public final Object target;

    public DisposeAction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0, 3, 4, 9, 11 and 14 are listed cases; any other value falls to the default branch and treats
        // the target as a WithdrawSupplier.
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // This case returns whatever the wrapped function returns; every other branch
                // returns Unit.
                return ((Function0) obj).invoke();
            case 3:
                ((SimulateTradingInvokeAction) obj).invoke();
                return Unit.INSTANCE;
            case 4:
                // The target here is a TargetCallback whose target field holds the fragment, not
                // the fragment itself.
                AllPositionFragment allPositionFragment = (AllPositionFragment) ((androidx.camera.core.impl.TargetCallback) obj).target;
                ArrayList arrayList = allPositionFragment.getTradeList();
                // The change-deal popup opens only when there is at least one trade. A null or
                // empty list does nothing.
                if (arrayList != null && arrayList.size() > 0) {
                    allPositionFragment.showChangeDealPopup(0);
                }
                return Unit.INSTANCE;
            // Case 1 saved to AppCacheKeys.listCache, which AppCacheKeys does not hold; cases 2, 5 to 8,
            // 10, 12 and 13 cancelled the jobs of ChatroomUserInfoHelper, HedgingAccountActivationHelper,
            // LiveCenterBannerHelper, LiveEvaluationHelper, ConfirmCallback (not in the tree),
            // PhoneBindCheckHelper, RegisterDeviceIdHelper and RetrieveGoldHelper through a parentJob
            // field none of them holds (each cancels its own jobs on destroy): dropped.
            case 9:
                OpenWalletPopupHelper openWalletPopupHelper = (OpenWalletPopupHelper) obj;
                // The wallet job is cancelled before the popup is dismissed. Each is null-checked
                // because either may be null.
                Job walletJob = openWalletPopupHelper.getJob();
                if (walletJob != null) {
                    walletJob.cancel(null);
                }
                BasePopupView basePopupView = openWalletPopupHelper.getPopup();
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                return Unit.INSTANCE;
            case 11:
                PicSelectHelper picSelectHelper = (PicSelectHelper) obj;
                // Launchers are unregistered first, then the helper's own job is cancelled, and
                // finally its whole scope, which also cancels any other coroutine launched in it.
                MediaPickerManager mediaPickerManager = picSelectHelper.getFileHelper();
                if (mediaPickerManager != null) {
                    mediaPickerManager.unregisterLaunchers();
                }
                Job picSelectJob = picSelectHelper.getJob();
                if (picSelectJob != null) {
                    picSelectJob.cancel(null);
                }
                picSelectHelper.getScope().cancel(null);
                return Unit.INSTANCE;
            case 14:
                VerificationHelper verificationHelper = (VerificationHelper) obj;
                Job popupJob = verificationHelper.getPopupJob();
                if (popupJob != null) {
                    popupJob.cancel(null);
                }
                Job verificationJob = verificationHelper.getVerificationJob();
                if (verificationJob != null) {
                    verificationJob.cancel(null);
                }
                // The helper is itself a CoroutineScope. Cancelling it after the two named jobs
                // also stops any other coroutine it started.
                kotlinx.coroutines.CoroutineScopeKt.cancel(verificationHelper, null);
                return Unit.INSTANCE;
            default:
                ((WithdrawSupplier) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
