/*
 * Maps five ids to static helpers on CoinsWithdrawFragment, so one Function0 class can stand for
 * each deferred fragment action. invoke passes the stored fragment to the chosen helper and
 * returns whatever that helper returns.
 */
package com.selvalor.online.ui.mine.child.coin;

import kotlin.jvm.functions.Function0;

public final class CoinsWithdrawFragmentCallback implements Function0 {
    public final int classId;
    public final CoinsWithdrawFragment fragment;

    public CoinsWithdrawFragmentCallback(CoinsWithdrawFragment coinsWithdrawFragment, int i) {
        this.classId = i;
        this.fragment = coinsWithdrawFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CoinsWithdrawFragment.refreshIfAdded(this.fragment);
            case 1:
                return CoinsWithdrawFragment.showSaveAddressOrFinish(this.fragment);
            case 2:
                return CoinsWithdrawFragment.createHelper(this.fragment);
            case 3:
                return CoinsWithdrawFragment.finishActivity(this.fragment);
            // Any id outside 0 to 3, including negative ones, falls through to the real-name
            // dialog helper, so an unexpected id runs that action rather than failing.
            default:
                return CoinsWithdrawFragment.showRealNameDialog(this.fragment);
        }
    }
}
