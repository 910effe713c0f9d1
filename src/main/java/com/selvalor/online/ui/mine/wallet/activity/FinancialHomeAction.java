/*
 * Supplies deferred values for the financial home event screen, chosen by the id given at
 * construction. Id 0 returns the screen binding, id 1 reads the newCouponsBean extra as a
 * FinancialCoupon, and any other id finishes the activity.
 */
package com.selvalor.online.ui.mine.wallet.activity;

import com.selvalor.online.bean.FinancialCoupon;

import common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinancialHomeAction implements Function0 {
    public final FinancialHomeEventActivity activity;
    public final int id;

    public FinancialHomeAction(FinancialHomeEventActivity financialHomeEventActivity, int i) {
        this.id = i;
        this.activity = financialHomeEventActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The screen's binding, which the activity binds in its own lazy value.
                return this.activity.getBinding();
            case 1:
                return (FinancialCoupon) CommonUtils.getExtra(this.activity, "newCouponsBean");
            default:
                // Every id other than 0 and 1 lands here, so a wrong id closes the screen.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
