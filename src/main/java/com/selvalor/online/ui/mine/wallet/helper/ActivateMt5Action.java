/*
 * Starts MT5 activation for the type given at construction through the wallet helper. The helper's
 * previous job is cancelled first, and the new job is stored in its place, so each call replaces
 * the earlier activation request.
 */
package com.selvalor.online.ui.mine.wallet.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

/**
 * The type is passed unchanged to activeMt5.
 */
public final class ActivateMt5Action implements Function0 {
    public final Mt5WalletAccountHelper helper;
    public final int type;

    public ActivateMt5Action(Mt5WalletAccountHelper mt5WalletAccountHelper, int i) {
        this.helper = mt5WalletAccountHelper;
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Mt5WalletAccountHelper mt5WalletAccountHelper = this.helper;
        Job job = mt5WalletAccountHelper.job;
        if (job != null) {
            job.cancel(null);
        }
        this.helper.job = this.helper.activeMt5(this.type);
        return Unit.INSTANCE;
    }
}
