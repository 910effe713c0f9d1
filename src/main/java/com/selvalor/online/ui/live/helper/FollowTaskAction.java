/*
 * Runs follow-related steps against a LiveFollowHelper, which owns the jobs and the confirm dialog
 * touched here. NotifyPermissionHandler uses type 1 as a popup's action, so confirming there turns
 * the live notification switch on.
 */
package com.selvalor.online.ui.live.helper;

import java.util.concurrent.CancellationException;

import com.lib.views.dialog.BaseFullBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * Types 0 and 1 restart the refresh job, switching the live notification off (0) or on (1). Any
 * other type tears the helper down.
 */
public final class FollowTaskAction implements Function0 {
    public final int actionType;
    public final LiveFollowHelper helper;

    public FollowTaskAction(LiveFollowHelper liveFollowHelper, int i) {
        this.actionType = i;
        this.helper = liveFollowHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        LiveFollowHelper liveFollowHelper = this.helper;
        switch (i) {
            case 0:
                // The previous refresh job is cancelled first because the field is overwritten
                // next. Otherwise it would keep running with no reference left to cancel it.
                Job job = liveFollowHelper.refreshJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                liveFollowHelper.refreshJob = liveFollowHelper.launchNotifySwitch(false);
                return Unit.INSTANCE;
            case 1:
                Job job2 = liveFollowHelper.refreshJob;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                liveFollowHelper.refreshJob = liveFollowHelper.launchNotifySwitch(true);
                return Unit.INSTANCE;
            default:
                // Teardown order: dismiss the confirm dialog if shown, cancel the three optional
                // jobs, then cancel the scope job. The scope job is dereferenced without a check,
                // so it must exist.
                BaseFullBottomSheetFragment baseFullBottomSheetFragment = liveFollowHelper.confirmDialog;
                if (baseFullBottomSheetFragment != null) {
                    baseFullBottomSheetFragment.dismiss();
                }
                Job job3 = liveFollowHelper.followJob;
                if (job3 != null) {
                    job3.cancel((CancellationException) null);
                }
                Job job4 = liveFollowHelper.unfollowJob;
                if (job4 != null) {
                    job4.cancel((CancellationException) null);
                }
                Job job5 = liveFollowHelper.refreshJob;
                if (job5 != null) {
                    job5.cancel((CancellationException) null);
                }
                liveFollowHelper.scopeJob.cancel((CancellationException) null);
                return Unit.INSTANCE;
        }
    }
}
