/*
 * Bundles two withdraw-screen actions behind Function0, and the constructor's argument order picks
 * the action: fragment first gives id 0, activity first gives id 1. Action 0 opens the activity's
 * security dialog only when the fragment's updateSubmitButton returns true, and hands the dialog's
 * result to a CoinsMixedActionHandler. Action 1 starts the address-book add screen, passing the
 * fragment's current coin info in the bundle.
 */
package com.selvalor.online.ui.mine.child.coin;

import android.os.Bundle;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinsWithdrawCallback implements Function0 {
    public final int classId;
    public final BaseActivity activity;
    public final CoinsWithdrawFragment fragment;

    public CoinsWithdrawCallback(BaseActivity baseActivity, CoinsWithdrawFragment coinsWithdrawFragment) {
        this.classId = 1;
        this.activity = baseActivity;
        this.fragment = coinsWithdrawFragment;
    }

    public CoinsWithdrawCallback(CoinsWithdrawFragment coinsWithdrawFragment, BaseActivity baseActivity) {
        this.classId = 0;
        this.fragment = coinsWithdrawFragment;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.classId;
        CoinsWithdrawFragment coinsWithdrawFragment = this.fragment;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // When updateSubmitButton returns false, no dialog is shown; both branches return
                // Unit.
                if (coinsWithdrawFragment.updateSubmitButton()) {
                    baseActivity.showSecurityDialog(true, null, (kotlin.jvm.functions.Function1) new CoinsMixedActionHandler(0, coinsWithdrawFragment, baseActivity));
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                Bundle bundle = new Bundle();
                // The coin info is stored under the key "default_data"; if coinInfo is null, null
                // is stored under that key.
                bundle.putSerializable("default_data", coinsWithdrawFragment.coinInfo);
                Unit unit = Unit.INSTANCE;
                baseActivity.startActivity(ChainAddressBooksAddActivity.class, bundle);
                return Unit.INSTANCE;
        }
    }
}
