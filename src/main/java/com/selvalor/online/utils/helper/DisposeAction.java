package com.selvalor.online.utils.helper;

import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.ui.home.child.SimulateTradingInvokeAction;
import com.selvalor.online.ui.mine.child.WithdrawSupplier;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.meltelor.library_base.file.MediaPickerManager;
import com.meltelor.library_base.utils.GsonUtils;
import com.lib.views.dialog.BaseDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.analytics.NamedValue;
import events.AppEvents;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Runs one disposal or callback step chosen by type; the target must be the class that the
 * matching case casts to, or invoke throws ClassCastException.
 */
public final class DisposeAction implements Function0 {
    public final int type;
    public final Object target;

    public DisposeAction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 to 7, 9, 11 and 14 are listed cases; any other value falls to the default branch and treats
        // the target as a WithdrawSupplier.
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                return ((Function0) obj).invoke();
            case 1:
                List list = (List) obj;
                // Stores the whole list as one JSON string, replacing whatever the cache held
                // before.
                AppCacheKeys.listCache.save(GsonUtils.gson.toJson(list));
                return Unit.INSTANCE;
            case 2:
                ChatroomUserInfoHelper chatroomUserInfoHelper = (ChatroomUserInfoHelper) obj;
                // The child job is nullable because it exists only after work was started; the
                // parent job is always present and is cancelled last.
                Job job = chatroomUserInfoHelper.job;
                if (job != null) {
                    job.cancel(null);
                }
                chatroomUserInfoHelper.parentJob.cancel(null);
                return Unit.INSTANCE;
            case 3:
                ((SimulateTradingInvokeAction) obj).invoke();
                return Unit.INSTANCE;
            case 4:
                AllPositionFragment allPositionFragment = (AllPositionFragment) ((androidx.camera.core.impl.e) obj).b;
                ArrayList arrayList = allPositionFragment.tradeList;
                // The deal popup opens only when the trade list exists and holds at least one
                // trade.
                if (arrayList != null && arrayList.size() > 0) {
                    allPositionFragment.showChangeDealPopup(0);
                }
                return Unit.INSTANCE;
            case 5:
                HedgingAccountActivationHelper hedgingAccountActivationHelper = (HedgingAccountActivationHelper) obj;
                Job activationJob = hedgingAccountActivationHelper.activationJob;
                if (activationJob != null) {
                    activationJob.cancel(null);
                }
                hedgingAccountActivationHelper.parentJob.cancel(null);
                return Unit.INSTANCE;
            case 6:
                LiveCenterBannerHelper liveCenterBannerHelper = (LiveCenterBannerHelper) obj;
                Job bannerJob = liveCenterBannerHelper.job;
                if (bannerJob != null) {
                    bannerJob.cancel(null);
                }
                liveCenterBannerHelper.parentJob.cancel(null);
                return Unit.INSTANCE;
            case 7:
                LiveEvaluationHelper liveEvaluationHelper = (LiveEvaluationHelper) obj;
                // The live-finish event is posted only if the evaluation was shown, and before the
                // jobs are cancelled.
                if (liveEvaluationHelper.evaluationShown) {
                    AppEvents.post(new NamedValue("event_live_finish", Integer.valueOf(liveEvaluationHelper.liveId)));
                }
                Job evaluateJob = liveEvaluationHelper.evaluateJob;
                if (evaluateJob != null) {
                    evaluateJob.cancel(null);
                }
                Job stateJob = liveEvaluationHelper.stateJob;
                if (stateJob != null) {
                    stateJob.cancel(null);
                }
                Job evaluationPopupJob = liveEvaluationHelper.popupJob;
                if (evaluationPopupJob != null) {
                    evaluationPopupJob.cancel(null);
                }
                liveEvaluationHelper.parentJob.cancel(null);
                return Unit.INSTANCE;
            // Cases 8, 10, 12 and 13 (older copies of the clean-up that ConfirmCallback, PhoneBindCheckHelper,
            // RegisterDeviceIdHelper and RetrieveGoldHelper do on their own) are dropped: nothing constructs them.
            case 9:
                OpenWalletPopupHelper openWalletPopupHelper = (OpenWalletPopupHelper) obj;
                Job walletJob = openWalletPopupHelper.job;
                if (walletJob != null) {
                    walletJob.cancel(null);
                }
                BasePopupView basePopupView = openWalletPopupHelper.popup;
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                return Unit.INSTANCE;
            case 11:
                PicSelectHelper picSelectHelper = (PicSelectHelper) obj;
                // The picker is released before the jobs and the scope are cancelled.
                MediaPickerManager mediaPickerManager = picSelectHelper.getFileHelper();
                if (mediaPickerManager != null) {
                    mediaPickerManager.release();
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
                kotlinx.coroutines.CoroutineScopeKt.cancel(verificationHelper, null);
                return Unit.INSTANCE;
            // No type check happens here, so a wrong type with a non-WithdrawSupplier target fails
            // at this cast.
            default:
                ((WithdrawSupplier) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
