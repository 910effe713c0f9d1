/*
 * Answers UniversalPopup for DealChartActivity: confirming opens the recharge screen, and
 * cancelling shows the order popup instead.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class DealChartPopupCallback implements UniversalPopup.CallBack {
    public final DealChartActivity activity;

    public DealChartPopupCallback(DealChartActivity dealChartActivity) {
        this.activity = dealChartActivity;
    }

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void onConfirm() {
        InternalJumpHelper.openRecharge(this.activity);
    }

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void cancel() {
        this.activity.showOrderPopup();
    }
}
