/*
 * Lets WithdrawFragment react to KYC or bank card events through a two-argument Kotlin function
 * that takes the event and a Continuation. Type 0 treats its argument as a KycEvent and calls
 * finishActivityOnError, and any other type treats it as a BankCardEvent and calls finishActivity.
 */
package com.selvalor.online.ui.mine.child;

import app.analytics.BankCardEvent;
import app.analytics.KycEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WithdrawCoroutineFunction implements Function2 {
    public final WithdrawFragment fragment;

    public final int type;

    public WithdrawCoroutineFunction(WithdrawFragment activity, int type) {
        this.type = type;
        this.fragment = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0: {
                KycEvent event = (KycEvent) p1;
                Continuation<? super Unit> continuation = (Continuation<? super Unit>) p2;
                // The event contents are not read, and Unit.INSTANCE is returned at once without
                // suspending.
                WithdrawFragment.finishActivityOnError(fragment); return Unit.INSTANCE;
            }
            default: {
                BankCardEvent event = (BankCardEvent) p1;
                Continuation<? super Unit> continuation = (Continuation<? super Unit>) p2;
                WithdrawFragment.finishActivity(fragment); return Unit.INSTANCE;
            }
        }
    }
}
