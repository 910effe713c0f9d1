/*
 * Supplies one of two PriceActivity values on demand, selected by the index given at construction.
 */
package com.selvalor.online.ui.home.child;

import kotlin.jvm.functions.Function0;

import common.CommonUtils;
public final class PriceActivitySupplier implements Function0 {
    public final int index;
    public final PriceActivity activity;

    public PriceActivitySupplier(PriceActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        PriceActivity activity = this.activity;
        // Index 0 returns the binding; any other index reads the int extra "type", with 0 passed
        // as the default argument.
        switch (index) {
            case 0:
                return activity.getBinding();
            default:
                return CommonUtils.getIntExtra(activity, "type", 0);
        }
    }
}
