/*
 * Returns, on each invoke, either the selector activity's binding or a new CoinSelectorAdapter
 * built from the activity's selectorType, depending on the id given at construction.
 */
package com.selvalor.online.ui.mine.child.coin;

import kotlin.jvm.functions.Function0;

public final class CoinSelectorCallback implements Function0 {
    public final int classId;
    public final CoinSelectorActivity activity;

    public CoinSelectorCallback(CoinSelectorActivity coinSelectorActivity, int i) {
        this.classId = i;
        this.activity = coinSelectorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.activity.getBinding();
            default:
                // Each call builds a fresh adapter, and selectorType is read when invoke runs, not
                // when the callback is created.
                return new CoinSelectorAdapter(this.activity.selectorType);
        }
    }
}
