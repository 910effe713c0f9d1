/*
 * Defers one of two fragment actions on a list row until the Kotlin caller invokes it: type 0 asks
 * the fragment to confirm closing the row at index, and any other type closes that row directly.
 */
package com.selvalor.online.ui.home.child.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 延迟调用桥接
 */
public final class ChartCallFunction implements Function0<Unit> {
    public final int type;
    public final DealChartHorizontalRightListFragment fragment;
    public final int index;


    /**
     * The second int is the row index and the third picks the action, so the arguments are stored
     * in the opposite order to how they are passed.
     */
    public ChartCallFunction(DealChartHorizontalRightListFragment fragment, int i, int i2) {
        this.type = i2;
        this.fragment = fragment;
        this.index = i;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0:
                fragment.showCloseConfirm(index);
                return Unit.INSTANCE;
            default: {
                DealChartHorizontalRightListFragment.closePosition(fragment, index);
                return Unit.INSTANCE;
            }
        }
    }
}
