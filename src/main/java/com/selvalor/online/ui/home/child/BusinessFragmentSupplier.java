/*
 * Lazily returns one of four BusinessFragment results, chosen by the index fixed at construction,
 * so one Function0 class stands in for four suppliers.
 */
package com.selvalor.online.ui.home.child;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of BusinessFragment, selected by index.
 */
public final class BusinessFragmentSupplier implements Function0 {
    public final int index;
    public final BusinessFragment fragment;

    public BusinessFragmentSupplier(BusinessFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 each pick their own opener; every other value, negative ones
        // included, falls through to openLimitRetrieveGold.
        switch (this.index) {
            case 0:
                return BusinessFragment.openInternalJump(this.fragment);
            case 1:
                return BusinessFragment.openRetrieveGold(this.fragment);
            case 2:
                return BusinessFragment.openLimitInternalJump(this.fragment);
            default:
                return BusinessFragment.openLimitRetrieveGold(this.fragment);
        }
    }
}
