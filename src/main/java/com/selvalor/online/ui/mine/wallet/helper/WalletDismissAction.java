/*
 * Provides two actions for the wallet helper, chosen by id. Id 0 tears the helper down: it drops
 * the assets fragment and progress callback references, cancels the current job, dismisses the MT5
 * activation sheet if one exists, and cancels the scope job. Any other id runs the progress
 * callback when one is set.
 */
package com.selvalor.online.ui.mine.wallet.helper;

import app.callbacks.AppDefaultsFunction;

import com.lib.views.dialog.BaseFullBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class WalletDismissAction implements Function0 {
    public final Mt5WalletAccountHelper helper;
    public final int id;

    public WalletDismissAction(Mt5WalletAccountHelper mt5WalletAccountHelper, int i) {
        this.id = i;
        this.helper = mt5WalletAccountHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Mt5WalletAccountHelper mt5WalletAccountHelper = this.helper;
                mt5WalletAccountHelper.assetsFragment = null;
                Job job = this.helper.job;
                if (job != null) {
                    job.cancel(null);
                }
                this.helper.progressDialog = null;
                BaseFullBottomSheetFragment baseFullBottomSheetFragment = this.helper.mt5ActivateDialog;
                if (baseFullBottomSheetFragment != null) {
                    baseFullBottomSheetFragment.dismiss();
                }
                // Cancelling the scope job also cancels any coroutines launched as its children,
                // not only the single job cancelled above.
                this.helper.scopeJob.cancel(null);
                return Unit.INSTANCE;
            default:
                // Once id 0 has cleared progressDialog, this branch finds null and skips the call.
                AppDefaultsFunction callback = this.helper.progressDialog;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
