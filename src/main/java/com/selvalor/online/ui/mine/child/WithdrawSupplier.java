/*
 * Wraps one of four WithdrawFragment actions as a no-argument Kotlin function chosen by type: 0
 * loads the binding record, 1 calls finishOnConfirm, 2 shows the red envelope popup and any other
 * value calls proceedWithdraw.
 */
package com.selvalor.online.ui.mine.child;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawSupplier implements Function0 {

    public final int type;
    public final WithdrawFragment fragment;

    public WithdrawSupplier(WithdrawFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (type) {

            case 0:
                fragment.mPresenter.loadBindingRecord();
                return Unit.INSTANCE;
            case 2: {
                WithdrawFragment.showRedEnvelopePopup(fragment); return Unit.INSTANCE;
            }
            // Although written before case 1, default still catches only values other than 0, 1
            // and 2.
            default:
                WithdrawFragment.proceedWithdraw(fragment); return Unit.INSTANCE;
            case 1:
                WithdrawFragment.finishOnConfirm(fragment); return Unit.INSTANCE;
        }
    }

}
