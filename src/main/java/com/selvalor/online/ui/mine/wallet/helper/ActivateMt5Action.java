package com.selvalor.online.ui.mine.wallet.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.z_2;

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
        // An activation already in progress is cancelled before the new job replaces it, so
        // helper.job tracks only the latest request.
        f1_2 job = mt5WalletAccountHelper.job;
        if (job != null) {
            job.cancel(null);
        }
        this.helper.job = z_2.n(this.helper, null, null,
                new WalletActiveHelper$activeMt5$1(this.helper, this.type, null), 3);
        return Unit.INSTANCE;
    }
}
