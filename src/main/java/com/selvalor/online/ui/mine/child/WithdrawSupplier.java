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
                fragment.mPresenter.requestData();
                return Unit.INSTANCE;
            case 2: {
                return WithdrawFragment.showRedEnvelopePopup(fragment);
            }
            default:
                return WithdrawFragment.onNextClicked(fragment);
            case 1:
                return WithdrawFragment.finishActivityOnBack(fragment);
        }
    }

}
