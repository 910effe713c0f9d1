/*
 * Receives index choices from ChartSelectIndexPopup and writes them into DealChartActivity. It
 * also persists them through AppCacheKeys and announces them with an EventHelper event that
 * carries the new position. The primary and secondary handlers work the same way. Each stores the
 * chosen position and the hide flag. Each also keeps a separate index field that changes only when
 * the flag is false.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.widget.popup.ChartSelectIndexPopup;

import app.events.EventHelper;
import app.analytics.NamedValue;

public final class ChartIndexCallback implements ChartSelectIndexPopup.CallBack {
    public final DealChartActivity activity;

    public ChartIndexCallback(DealChartActivity dealChartActivity) {
        this.activity = dealChartActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChartSelectIndexPopup.CallBack
    public final void onPrimarySelected(int i, boolean z) {
        DealChartActivity dealChartActivity = this.activity;
        dealChartActivity.primaryPosition = i;
        AppCacheKeys.chartPrimaryPosition.setInt(i);
        // With z true, the index field keeps the last value chosen with z false. For example,
        // choosing 3 with z false and then 5 with z true leaves primaryIndex at 3 and
        // primaryPosition at 5.
        if (!z) {
            dealChartActivity.primaryIndex = i;
        }
        dealChartActivity.showFirstIndex = z;
        AppCacheKeys.isPrimaryHide.setBoolean(z);
        EventHelper.post(new NamedValue("event_chart_primary_index", Integer.valueOf(dealChartActivity.primaryPosition)));
    }

    @Override // com.selvalor.online.widget.popup.ChartSelectIndexPopup.CallBack
    public final void onSecondarySelected(int i, boolean z) {
        DealChartActivity dealChartActivity = this.activity;
        dealChartActivity.secondaryPosition = i;
        AppCacheKeys.chartSecondaryPosition.setInt(i);
        if (!z) {
            dealChartActivity.secondaryIndex = i;
        }
        dealChartActivity.showSecondIndex = z;
        AppCacheKeys.isSecondaryHide.setBoolean(z);
        EventHelper.post(new NamedValue("event_chart_secondary_index", Integer.valueOf(dealChartActivity.secondaryPosition)));
    }
}
