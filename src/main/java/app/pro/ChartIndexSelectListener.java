/*
 * Applies the chart index popup's choices to ProDealChartActivity. Each selection sets the
 * activity fields, writes the position and flag to AppCacheKeys, and posts an event named for the
 * primary or secondary index that carries the new position.
 */
package app.pro;

import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.widget.popup.ChartSelectIndexPopup;

import app.analytics.NamedValue;
import app.events.EventPoster;
public final class ChartIndexSelectListener implements ChartSelectIndexPopup.CallBack {

    public final ProDealChartActivity activity;

    public ChartIndexSelectListener(ProDealChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimarySelected(int position, boolean flag) {
        ProDealChartActivity activity = this.activity;
        activity.primaryPosition = position;
        AppCacheKeys.chartPrimaryPosition.putNumber(position);

        // secondaryIndex follows the position only when flag is false; with flag true it keeps its
        // earlier value, while indexFlag and isPrimaryHide still take the flag.
        if (!flag)
            activity.secondaryIndex = position;

        activity.indexFlag = flag;
        AppCacheKeys.isPrimaryHide.putBoolean(flag);
        EventPoster.post(new NamedValue("event_chart_primary_index", activity.primaryPosition));
    }

    @Override
    public final void onSecondarySelected(int index, boolean flag) {
        ProDealChartActivity activity = this.activity;
        activity.secondaryPosition = index;
        AppCacheKeys.chartSecondaryPosition.putNumber(index);

        // Likewise, indexMode changes only when flag is false.
        if (!flag)
            activity.indexMode = index;

        activity.isIndexEnabled = flag;
        AppCacheKeys.isSecondaryHide.putBoolean(flag);
        EventPoster.post(new NamedValue("event_chart_secondary_index", activity.secondaryPosition));
    }
}
