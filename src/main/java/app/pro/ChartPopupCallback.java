/*
 * Routes the UniversalPopup's buttons for the chart screen: confirm opens the recharge page with
 * the activity as context, and cancel is empty, so dismissing changes nothing.
 */
package app.pro;

import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class ChartPopupCallback implements UniversalPopup.CallBack {

    public final ProDealChartActivity activity;

    public ChartPopupCallback(ProDealChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        InternalJumpHelper.openRecharge(this.activity);
    }
}
