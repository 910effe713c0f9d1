package com.selvalor.online.ui.home.child.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 平仓弹窗关闭回调: once the close popup is gone nothing waits for the close timeout, so the
 * pending timeout task is taken off the handler.
 */
public final class CloseOutDismissListener implements Function0<Unit> {
    public final DealChartHorizontalRightListFragment fragment;
    public final int type;

    public CloseOutDismissListener(DealChartHorizontalRightListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Unit invoke() {
        if (fragment.timeoutTask != null && fragment.timeoutHandler != null) {
            fragment.timeoutHandler.removeCallbacks(fragment.timeoutTask);
        }
        return Unit.INSTANCE;
    }
}
